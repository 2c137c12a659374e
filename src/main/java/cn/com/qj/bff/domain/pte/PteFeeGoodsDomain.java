/*
 * A data bean for one profit-share goods line. It holds an Integer key, the fee-goods code, order
 * and order-goods codes, the SKU, names and remark, the merchant code and name, the quantity and
 * unit price, and the tenant code. Its fields cover every key of the fee-goods export header in
 * ExcelExportTemplate, and the labels match it.
 */
package cn.com.qj.bff.domain.pte;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * PteFeeGoodsDomain 实体对象
 */
public class PteFeeGoodsDomain extends BaseDomain implements Serializable {

	/** 主键 */
	private Integer feeGoodsId;

	/** 分润商品编码 */
	@ColumnName("分润商品编码")
	private String feeGoodsCode;

	/** 订单号 */
	@ColumnName("订单号")
	private String contractBillcode;

	/** 订单商品编码 */
	@ColumnName("订单商品编码")
	private String contractGoodsCode;

	/** SKU编码 */
	@ColumnName("SKU编码")
	private String skuCode;

	/** 商品名称 */
	@ColumnName("商品名称")
	private String goodsName;

	/** 商品展示名称 */
	@ColumnName("商品展示名称")
	private String goodsShowname;

	/** 商品备注 */
	@ColumnName("商品备注")
	private String goodsRemark;

	/** 商家编码 */
	@ColumnName("商家编码")
	private String memberCcode;

	/** 商家名称 */
	@ColumnName("商家名称")
	private String memberCname;

	/** 购买数量 */
	@ColumnName("购买数量")
	private BigDecimal goodsOrdnum;

	/** 商品单价 */
	@ColumnName("商品单价")
	private BigDecimal pricesetNprice;

	/** 租户ID */
	@ColumnName("租户ID")
	private String tenantCode;

	public Integer getFeeGoodsId() {
		return feeGoodsId;
	}

	public void setFeeGoodsId(Integer feeGoodsId) {
		this.feeGoodsId = feeGoodsId;
	}

	public String getFeeGoodsCode() {
		return feeGoodsCode;
	}

	public void setFeeGoodsCode(String feeGoodsCode) {
		this.feeGoodsCode = feeGoodsCode;
	}

	/**
	 * The order number here has the same name and label as contractBillcode on OcContractReDomain.
	 */
	public String getContractBillcode() {
		return contractBillcode;
	}

	public void setContractBillcode(String contractBillcode) {
		this.contractBillcode = contractBillcode;
	}

	public String getContractGoodsCode() {
		return contractGoodsCode;
	}

	public void setContractGoodsCode(String contractGoodsCode) {
		this.contractGoodsCode = contractGoodsCode;
	}

	public String getSkuCode() {
		return skuCode;
	}

	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsShowname() {
		return goodsShowname;
	}

	public void setGoodsShowname(String goodsShowname) {
		this.goodsShowname = goodsShowname;
	}

	/**
	 * The remark is declared before the merchant fields, but the export header puts its column
	 * last.
	 */
	public String getGoodsRemark() {
		return goodsRemark;
	}

	public void setGoodsRemark(String goodsRemark) {
		this.goodsRemark = goodsRemark;
	}

	/**
	 * The merchant code and name are stored separately, and nothing here keeps them consistent
	 * with each other.
	 */
	public String getMemberCcode() {
		return memberCcode;
	}

	public void setMemberCcode(String memberCcode) {
		this.memberCcode = memberCcode;
	}

	public String getMemberCname() {
		return memberCname;
	}

	public void setMemberCname(String memberCname) {
		this.memberCname = memberCname;
	}

	/**
	 * The quantity is a BigDecimal, so fractional quantities such as 1.5 fit.
	 */
	public BigDecimal getGoodsOrdnum() {
		return goodsOrdnum;
	}

	public void setGoodsOrdnum(BigDecimal goodsOrdnum) {
		this.goodsOrdnum = goodsOrdnum;
	}

	/**
	 * No line total is stored: quantity 3 times unit price 12.50 would give 37.50, but that
	 * product is computed outside this bean.
	 */
	public BigDecimal getPricesetNprice() {
		return pricesetNprice;
	}

	public void setPricesetNprice(BigDecimal pricesetNprice) {
		this.pricesetNprice = pricesetNprice;
	}

	/**
	 * Stored as given; it stays null until set.
	 */
	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
