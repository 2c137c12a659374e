/*
 * A serializable holder for the user code and tenant code. Both stay null until their setters run.
 */
package cn.com.qj.bff.core.auth;

import java.io.Serializable;

/**
 * 登录用户信息，存于 HttpSession
 *
 */
public class UserSession implements Serializable {

	/** 用户编码 */
	private String userCode;

	/** 租户ID */
	private String tenantCode;

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	/**
	 * Returns null until setTenantCode has been called.
	 */
	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
