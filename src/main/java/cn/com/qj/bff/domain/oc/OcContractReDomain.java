/*
 * An order bean holding the order codes, channel, payee name, receiver phone, paid and refunded
 * amounts, and order time. It supplies every field named by the three order export headers in
 * ExcelExportTemplate. Amounts are BigDecimal and the time is a java.util.Date.
 */
package cn.com.qj.bff.domain.oc;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * OcContractReDomain 实体对象
 */
public class OcContractReDomain extends BaseDomain implements Serializable {

	/** 主键 */
	private Integer contractId;

	/** 订单编码 */
	@ColumnName("订单编码")
	private String contractCode;

	/** 订单号 */
	@ColumnName("订单号")
	private String contractBillcode;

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
	private Date gmtCreate;

	public Integer getContractId() {
		return contractId;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	/**
	 * The order code is kept in its own field, apart from contractBillcode and contractBbillcode.
	 */
	public String getContractCode() {
		return contractCode;
	}

	public void setContractCode(String contractCode) {
		this.contractCode = contractCode;
	}

	public String getContractBillcode() {
		return contractBillcode;
	}

	public void setContractBillcode(String contractBillcode) {
		this.contractBillcode = contractBillcode;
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

	/**
	 * Compare amounts with compareTo, not equals. BigDecimal.equals also checks scale, so 10.0 and
	 * 10.00 are unequal under equals, while compareTo returns 0.
	 */
	public BigDecimal getContractInmoney() {
		return contractInmoney;
	}

	public void setContractInmoney(BigDecimal contractInmoney) {
		this.contractInmoney = contractInmoney;
	}

	/**
	 * Nothing here ties refundMoney to contractInmoney; a refund larger than the paid amount is
	 * stored as given.
	 */
	public BigDecimal getRefundMoney() {
		return refundMoney;
	}

	public void setRefundMoney(BigDecimal refundMoney) {
		this.refundMoney = refundMoney;
	}

	/**
	 * Returns the stored Date itself, so a caller that changes it also changes this bean's order
	 * time.
	 */
	public Date getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
}
