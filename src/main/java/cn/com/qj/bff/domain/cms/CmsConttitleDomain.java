/*
 * A data bean for a home-page title row: an Integer key, the title code, a menu code and a tenant
 * code. The title code's field name and label match conttitleCode in CmsContlistDomain.
 */
package cn.com.qj.bff.domain.cms;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;

/**
 * CmsConttitleDomain 实体对象
 */
public class CmsConttitleDomain extends BaseDomain implements Serializable {

	/** 主键 */
	private Integer conttitleId;

	/** 首页名称编码 */
	@ColumnName("首页名称编码")
	private String conttitleCode;

	/** 菜单编码 */
	@ColumnName("菜单编码")
	private String tginfoMenuCode;

	/** 租户ID */
	@ColumnName("租户ID")
	private String tenantCode;

	public Integer getConttitleId() {
		return conttitleId;
	}

	public void setConttitleId(Integer conttitleId) {
		this.conttitleId = conttitleId;
	}

	public String getConttitleCode() {
		return conttitleCode;
	}

	public void setConttitleCode(String conttitleCode) {
		this.conttitleCode = conttitleCode;
	}

	/**
	 * Holds the menu code labeled 菜单编码 as a plain String, with no format check here.
	 */
	public String getTginfoMenuCode() {
		return tginfoMenuCode;
	}

	public void setTginfoMenuCode(String tginfoMenuCode) {
		this.tginfoMenuCode = tginfoMenuCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
