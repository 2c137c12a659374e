/*
 * A flat view of one fee-goods line that joins three kinds of data. It repeats the fee-goods
 * fields, adds a member order number, and copies the order fields of OcContractReDomain, with the
 * order time renamed. It then holds the settlement type and balance as lists and two BigDecimal
 * totals. It does not extend BaseDomain. Both lists start empty, so their getters return a
 * non-null list until a setter replaces it.
 */
package cn.com.qj.bff.domain.pte;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * PteFeeGoodsVoDomain 分润商品结算
 */
public class PteFeeGoodsVoDomain implements Serializable {

	/** 分润商品编码 */
	@ColumnName("分润商品编码")
	private String feeGoodsCode;

	/** 订单号 */
	@ColumnName("订单号")
	private String contractBillcode;

	/** 会员订单号 */
	@ColumnName("会员订单号")
	private String memberOrderNo;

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

	/** 创建时间 */
	@ColumnName("创建时间")
	private Date gmtCreate;

	/** 业务订单号 */
	@ColumnName("业务订单号")
	private String contractBbillcode;

	/** 渠道编码 */
	@ColumnName("渠道编码")
	private String fchannelCode;

	/** 收款账户名称 */
	@ColumnName("收款账户名称")
	private String faccountName;

	/** 收货人电话 */
	@ColumnName("收货人电话")
	private String goodsReceiptPhone;

	/** 订单实付金额 */
	@ColumnName("订单实付金额")
	private BigDecimal contractInmoney;

	/** 退款金额 */
	@ColumnName("退款金额")
	private BigDecimal refundMoney;

	/** 下单时间 */
	@ColumnName("下单时间")
	private Date orderGmtCreate;

	/** 结算方式 */
	@ColumnName("结算方式")
	private List<String> contractSettlType = new ArrayList<>();

	/** 结算余额 */
	@ColumnName("结算余额")
	private List<BigDecimal> contractSettlBlance = new ArrayList<>();

	/** 营销金额合计 */
	@ColumnName("营销金额合计")
	private BigDecimal contractPmgoodsPmoney;

	/** 结算金额 */
	@ColumnName("结算金额")
	private BigDecimal contractSettlPmoney;

	public String getFeeGoodsCode() {
		return feeGoodsCode;
	}

	public void setFeeGoodsCode(String feeGoodsCode) {
		this.feeGoodsCode = feeGoodsCode;
	}

	public String getContractBillcode() {
		return contractBillcode;
	}

	public void setContractBillcode(String contractBillcode) {
		this.contractBillcode = contractBillcode;
	}

	/**
	 * The member order number, labeled 会员订单号, has no counterpart field on the other beans in this
	 * package.
	 */
	public String getMemberOrderNo() {
		return memberOrderNo;
	}

	public void setMemberOrderNo(String memberOrderNo) {
		this.memberOrderNo = memberOrderNo;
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

	public String getGoodsRemark() {
		return goodsRemark;
	}

	public void setGoodsRemark(String goodsRemark) {
		this.goodsRemark = goodsRemark;
	}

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
	 * Quantity and unit price are kept as given; the settlement amounts below are not computed
	 * from them here.
	 */
	public BigDecimal getGoodsOrdnum() {
		return goodsOrdnum;
	}

	public void setGoodsOrdnum(BigDecimal goodsOrdnum) {
		this.goodsOrdnum = goodsOrdnum;
	}

	public BigDecimal getPricesetNprice() {
		return pricesetNprice;
	}

	public void setPricesetNprice(BigDecimal pricesetNprice) {
		this.pricesetNprice = pricesetNprice;
	}

	/**
	 * Here gmtCreate is labeled 创建时间, and the order time labeled 下单时间 lives in orderGmtCreate.
	 */
	public Date getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public String getContractBbillcode() {
		return contractBbillcode;
	}

	public void setContractBbillcode(String contractBbillcode) {
		this.contractBbillcode = contractBbillcode;
	}

	public String getFchannelCode() {
		return fchannelCode;
	}

	public void setFchannelCode(String fchannelCode) {
		this.fchannelCode = fchannelCode;
	}

	public String getFaccountName() {
		return faccountName;
	}

	public void setFaccountName(String faccountName) {
		this.faccountName = faccountName;
	}

	public String getGoodsReceiptPhone() {
		return goodsReceiptPhone;
	}

	public void setGoodsReceiptPhone(String goodsReceiptPhone) {
		this.goodsReceiptPhone = goodsReceiptPhone;
	}

	public BigDecimal getContractInmoney() {
		return contractInmoney;
	}

	public void setContractInmoney(BigDecimal contractInmoney) {
		this.contractInmoney = contractInmoney;
	}

	public BigDecimal getRefundMoney() {
		return refundMoney;
	}

	public void setRefundMoney(BigDecimal refundMoney) {
		this.refundMoney = refundMoney;
	}

	/**
	 * Holds the order's time, labeled 下单时间, alongside this line's own gmtCreate.
	 */
	public Date getOrderGmtCreate() {
		return orderGmtCreate;
	}

	public void setOrderGmtCreate(Date orderGmtCreate) {
		this.orderGmtCreate = orderGmtCreate;
	}

	/**
	 * Returns the live list, so callers can append settlement types in place; for example, two
	 * settlement rows would give two entries.
	 */
	public List<String> getContractSettlType() {
		return contractSettlType;
	}

	/**
	 * Stores the given list itself, with no copy; passing null makes the getter return null.
	 */
	public void setContractSettlType(List<String> contractSettlType) {
		this.contractSettlType = contractSettlType;
	}

	/**
	 * Nothing keeps this list the same length as contractSettlType; each is filled on its own.
	 */
	public List<BigDecimal> getContractSettlBlance() {
		return contractSettlBlance;
	}

	public void setContractSettlBlance(List<BigDecimal> contractSettlBlance) {
		this.contractSettlBlance = contractSettlBlance;
	}

	/**
	 * Labeled 营销金额合计, while the per-row amount in PteBalanceopPmgoodslistReDomain is labeled 营销金额.
	 */
	public BigDecimal getContractPmgoodsPmoney() {
		return contractPmgoodsPmoney;
	}

	public void setContractPmgoodsPmoney(BigDecimal contractPmgoodsPmoney) {
		this.contractPmgoodsPmoney = contractPmgoodsPmoney;
	}

	/**
	 * The settlement amount is stored as given; no formula for it appears in this bean.
	 */
	public BigDecimal getContractSettlPmoney() {
		return contractSettlPmoney;
	}

	public void setContractSettlPmoney(BigDecimal contractSettlPmoney) {
		this.contractSettlPmoney = contractSettlPmoney;
	}
}
