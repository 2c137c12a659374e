/*
 * A data bean for one settlement marketing detail row, with an Integer key, a detail code, a
 * settlement type, a settlement balance and a marketing amount. The amounts are BigDecimal.
 * PteFeeGoodsVoDomain has fields with the same names, but there the type and balance are lists.
 */
package cn.com.qj.bff.domain.pte;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * PteBalanceopPmgoodslistReDomain 实体对象
 */
public class PteBalanceopPmgoodslistReDomain extends BaseDomain implements Serializable {

	/** 主键 */
	private Integer balanceopPmgoodslistId;

	/** 结算营销明细编码 */
	@ColumnName("结算营销明细编码")
	private String balanceopPmgoodslistCode;

	/** 结算方式 */
	@ColumnName("结算方式")
	private String contractSettlType;

	/** 结算余额 */
	@ColumnName("结算余额")
	private BigDecimal contractSettlBlance;

	/** 营销金额 */
	@ColumnName("营销金额")
	private BigDecimal contractPmgoodsPmoney;

	public Integer getBalanceopPmgoodslistId() {
		return balanceopPmgoodslistId;
	}

	public void setBalanceopPmgoodslistId(Integer balanceopPmgoodslistId) {
		this.balanceopPmgoodslistId = balanceopPmgoodslistId;
	}

	public String getBalanceopPmgoodslistCode() {
		return balanceopPmgoodslistCode;
	}

	public void setBalanceopPmgoodslistCode(String balanceopPmgoodslistCode) {
		this.balanceopPmgoodslistCode = balanceopPmgoodslistCode;
	}

	public String getContractSettlType() {
		return contractSettlType;
	}

	/**
	 * The settlement type is a free String, and no allowed set of values is checked here.
	 */
	public void setContractSettlType(String contractSettlType) {
		this.contractSettlType = contractSettlType;
	}

	/**
	 * Holds one balance per row, whereas PteFeeGoodsVoDomain keeps contractSettlBlance as a list
	 * of these values.
	 */
	public BigDecimal getContractSettlBlance() {
		return contractSettlBlance;
	}

	public void setContractSettlBlance(BigDecimal contractSettlBlance) {
		this.contractSettlBlance = contractSettlBlance;
	}

	/**
	 * This per-row amount is labeled 营销金额; the label 营销金额合计 belongs to the field of the same name
	 * in PteFeeGoodsVoDomain.
	 */
	public BigDecimal getContractPmgoodsPmoney() {
		return contractPmgoodsPmoney;
	}

	public void setContractPmgoodsPmoney(BigDecimal contractPmgoodsPmoney) {
		this.contractPmgoodsPmoney = contractPmgoodsPmoney;
	}
}
