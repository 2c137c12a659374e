/*
 * Adds a creation time labeled 创建时间 and an Integer state labeled 状态 to the inherited fee-goods
 * fields.
 */
package cn.com.qj.bff.domain.pte;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;
import java.util.Date;

/**
 * PteFeeGoodsReDomain 分润商品
 */
public class PteFeeGoodsReDomain extends PteFeeGoodsDomain implements Serializable {

	/** 创建时间 */
	@ColumnName("创建时间")
	private Date gmtCreate;

	/** 状态 */
	@ColumnName("状态")
	private Integer dataState;

	public Date getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public Integer getDataState() {
		return dataState;
	}

	/**
	 * An unset state is null, and unboxing it to int throws a NullPointerException.
	 */
	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}
}
