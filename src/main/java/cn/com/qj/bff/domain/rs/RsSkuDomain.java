/*
 * A small bean for a SKU: an Integer key and a SKU code labeled SKU编码.
 */
package cn.com.qj.bff.domain.rs;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;

/**
 * RsSkuDomain 实体对象
 */
public class RsSkuDomain extends BaseDomain implements Serializable {

	/** 主键 */
	private Integer skuId;

	/** SKU编码 */
	@ColumnName("SKU编码")
	private String skuCode;

	public Integer getSkuId() {
		return skuId;
	}

	public void setSkuId(Integer skuId) {
		this.skuId = skuId;
	}

	/**
	 * The SKU code is a plain String, null until set.
	 */
	public String getSkuCode() {
		return skuCode;
	}

	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}
}
