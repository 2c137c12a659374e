/*
 * Adds an Integer state, labeled 状态, to the module fields inherited from CmsContlistDomain. It
 * stays null until set.
 */
package cn.com.qj.bff.domain.cms;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;

/**
 * CmsContlistReDomain 模块
 */
public class CmsContlistReDomain extends CmsContlistDomain implements Serializable {

	/** 状态 */
	@ColumnName("状态")
	private Integer dataState;

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}
}
