package cn.com.qj.bff.domain.um;

import java.io.Serializable;

/**
 * UmUserinfoDomainBean 用户信息
 */
public class UmUserinfoDomainBean implements Serializable {
}
