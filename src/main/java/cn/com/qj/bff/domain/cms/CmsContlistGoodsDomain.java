/*
 * A data bean for one goods entry under a module. It holds an Integer key, the module-goods code,
 * the goods code, a second goods code labeled 商品池编码, the SPU code and the tenant code. Each code
 * field carries a @ColumnName label.
 */
package cn.com.qj.bff.domain.cms;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;

/**
 * CmsContlistGoodsDomain 实体对象
 */
public class CmsContlistGoodsDomain extends BaseDomain implements Serializable {

	/** 主键 */
	private Integer contlistGoodsId;

	/** 模块商品编码 */
	@ColumnName("模块商品编码")
	private String contlistGoodsCode;

	/** 商品编码 */
	@ColumnName("商品编码")
	private String goodsCode;

	/** 商品池编码 */
	@ColumnName("商品池编码")
	private String goodsCodeOld;

	/** SPU编码 */
	@ColumnName("SPU编码")
	private String spuCode;

	/** 租户ID */
	@ColumnName("租户ID")
	private String tenantCode;

	public Integer getContlistGoodsId() {
		return contlistGoodsId;
	}

	public void setContlistGoodsId(Integer contlistGoodsId) {
		this.contlistGoodsId = contlistGoodsId;
	}

	public String getContlistGoodsCode() {
		return contlistGoodsCode;
	}

	public void setContlistGoodsCode(String contlistGoodsCode) {
		this.contlistGoodsCode = contlistGoodsCode;
	}

	public String getGoodsCode() {
		return goodsCode;
	}

	public void setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
	}

	/**
	 * Holds the value labeled 商品池编码, which is stored apart from goodsCode and its label 商品编码.
	 */
	public String getGoodsCodeOld() {
		return goodsCodeOld;
	}

	public void setGoodsCodeOld(String goodsCodeOld) {
		this.goodsCodeOld = goodsCodeOld;
	}

	/**
	 * The SPU code is a plain String; nothing here checks it against goodsCode.
	 */
	public String getSpuCode() {
		return spuCode;
	}

	public void setSpuCode(String spuCode) {
		this.spuCode = spuCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	/**
	 * Stored as given; null is kept.
	 */
	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
