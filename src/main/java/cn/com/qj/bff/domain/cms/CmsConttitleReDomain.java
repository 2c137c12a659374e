/*
 * Extends the title domain with a data state, labelled for column mapping, and the ordered list of
 * module domains shown under that title.
 */
package cn.com.qj.bff.domain.cms;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;
import java.util.List;

/**
 * CmsConttitleReDomain 首页名称信息
 */
public class CmsConttitleReDomain extends CmsConttitleDomain implements Serializable {

	/** 状态 */
	@ColumnName("状态")
	private Integer dataState;

	/** 模块 */
	private List<CmsContlistReDomain> cmsContlistReDomainList;

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}

	/**
	 * Returns the stored list itself with no copy, or null when nothing was set, so callers
	 * walking it must allow for null.
	 */
	public List<CmsContlistReDomain> getCmsContlistReDomainList() {
		return cmsContlistReDomainList;
	}

	public void setCmsContlistReDomainList(List<CmsContlistReDomain> cmsContlistReDomainList) {
		this.cmsContlistReDomainList = cmsContlistReDomainList;
	}
}
