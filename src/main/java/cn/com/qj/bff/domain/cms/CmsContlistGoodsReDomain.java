/*
 * Adds an Integer state and a list of SKU codes to the inherited module-goods fields.
 */
package cn.com.qj.bff.domain.cms;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;
import java.util.List;

/**
 * CmsContlistGoodsReDomain 模块商品
 */
public class CmsContlistGoodsReDomain extends CmsContlistGoodsDomain implements Serializable {

	/** 状态 */
	@ColumnName("状态")
	private Integer dataState;

	/** SKU编码 */
	private List<String> skuCodes;

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}

	public List<String> getSkuCodes() {
		return skuCodes;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through here, and null
	 * stays null.
	 */
	public void setSkuCodes(List<String> skuCodes) {
		this.skuCodes = skuCodes;
	}
}
