/*
 * Adds a data state, labelled for column mapping, to the profit-sharing configuration detail
 * domain it extends.
 */
package cn.com.qj.bff.domain.pte;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;

/**
 * PteDpriceConfReDomain 商品分润设置配置明细
 */
public class PteDpriceConfReDomain extends PteDpriceConfDomain implements Serializable {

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
