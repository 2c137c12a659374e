/*
 * A data bean for a module row: an Integer key, the module code, a home-page title code and a
 * tenant code. The three codes carry @ColumnName labels and the key carries none. conttitleCode
 * has the same name and label as the field in CmsConttitleDomain.
 */
package cn.com.qj.bff.domain.cms;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;

/**
 * CmsContlistDomain 实体对象
 */
public class CmsContlistDomain extends BaseDomain implements Serializable {

	/** 主键 */
	private Integer contlistId;

	/** 模块编码 */
	@ColumnName("模块编码")
	private String contlistCode;

	/** 首页名称编码 */
	@ColumnName("首页名称编码")
	private String conttitleCode;

	/** 租户ID */
	@ColumnName("租户ID")
	private String tenantCode;

	/**
	 * The key is an Integer, so it is null until set, and unboxing it to int while unset throws a
	 * NullPointerException.
	 */
	public Integer getContlistId() {
		return contlistId;
	}

	public void setContlistId(Integer contlistId) {
		this.contlistId = contlistId;
	}

	public String getContlistCode() {
		return contlistCode;
	}

	public void setContlistCode(String contlistCode) {
		this.contlistCode = contlistCode;
	}

	public String getConttitleCode() {
		return conttitleCode;
	}

	public void setConttitleCode(String conttitleCode) {
		this.conttitleCode = conttitleCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
