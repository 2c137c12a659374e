/*
 * A small bean for a goods resource: an Integer key and a goods code labeled 商品编码.
 */
package cn.com.qj.bff.domain.rs;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;

/**
 * RsResourceGoodsReDomain 实体对象
 */
public class RsResourceGoodsReDomain extends BaseDomain implements Serializable {

	/** 主键 */
	private Integer goodsId;

	/** 商品编码 */
	@ColumnName("商品编码")
	private String goodsCode;

	public Integer getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Integer goodsId) {
		this.goodsId = goodsId;
	}

	/**
	 * The goods code is a plain String, null until set.
	 */
	public String getGoodsCode() {
		return goodsCode;
	}

	public void setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
	}
}
