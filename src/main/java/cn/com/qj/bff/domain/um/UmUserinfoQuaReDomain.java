package cn.com.qj.bff.domain.um;

import java.io.Serializable;

/**
 * UmUserinfoQuaReDomain 用户资质
 */
public class UmUserinfoQuaReDomain implements Serializable {
}
