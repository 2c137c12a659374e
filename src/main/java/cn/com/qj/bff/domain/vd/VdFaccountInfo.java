package cn.com.qj.bff.domain.vd;

import java.io.Serializable;

/**
 * VdFaccountInfo 账户信息
 */
public class VdFaccountInfo implements Serializable {
}
