/*
 * A data bean for one profit-share config detail: an Integer key, its own code, the profit-share
 * setting code it belongs to, a user code and a tenant code. PteDpriceConfService sends it as JSON
 * when saving or updating.
 */
package cn.com.qj.bff.domain.pte;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;

/**
 * PteDpriceConfDomain 实体对象
 */
public class PteDpriceConfDomain extends BaseDomain implements Serializable {

	/** 主键 */
	private Integer dpriceConfId;

	/** 配置明细编码 */
	@ColumnName("配置明细编码")
	private String dpriceConfCode;

	/** 分润设置编码 */
	@ColumnName("分润设置编码")
	private String dpriceCode;

	/** 用户编码 */
	@ColumnName("用户编码")
	private String userCode;

	/** 租户ID */
	@ColumnName("租户ID")
	private String tenantCode;

	/**
	 * This Integer key is the value PteDpriceConfService passes as dpriceConfId to fetch, delete
	 * or change state.
	 */
	public Integer getDpriceConfId() {
		return dpriceConfId;
	}

	public void setDpriceConfId(Integer dpriceConfId) {
		this.dpriceConfId = dpriceConfId;
	}

	public String getDpriceConfCode() {
		return dpriceConfCode;
	}

	public void setDpriceConfCode(String dpriceConfCode) {
		this.dpriceConfCode = dpriceConfCode;
	}

	public String getDpriceCode() {
		return dpriceCode;
	}

	public void setDpriceCode(String dpriceCode) {
		this.dpriceCode = dpriceCode;
	}

	public String getUserCode() {
		return userCode;
	}

	/**
	 * The user code is stored as given; nothing here checks it.
	 */
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
