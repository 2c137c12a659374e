/*
 * Extends the user-info bean with extra data for display or transfer: audit and status fields,
 * creation and change times, a set of money and points figures, a map of VdFaccountInfo entries,
 * management and brand lists, and a link to a parent user of the same type. All members are plain
 * fields with get and set pairs, and no getter computes a value from another field, so totals and
 * balances are only as consistent as whoever fills them in.
 */
package cn.com.qj.bff.domain.um;

import cn.com.qj.bff.domain.vd.VdFaccountInfo;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class UmUserinfoReDomainBean extends UmUserinfoDomainBean implements Serializable {
	/**
	 * Fixed so that streams written before compatible field changes still deserialize; changing it
	 * makes those streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -8563294376606646461L;

	  /** 创建时间 */
    @ColumnName("创建时间")
    private Date gmtCreate;
    
    /** 修改时间 */
     @ColumnName("修改时间")
    private Date gmtModified;

    /** 备注 */
     @ColumnName("备注")
    private String memo;
    
   
    /** 状态 */
     
     @ColumnName("状态")
  	private Integer dataState;
    
    
    /**
     * vdSum, vdjifenSum, vdBasicSum and vdFrozenSum are independent totals; nothing here adds them
     * up or checks one against another.
     */
    private BigDecimal vdSum;
    
    private BigDecimal vdjifenSum;
    
    private String  checkModifyAudit;//修改审批状态
    
    private String  checkRegisterAudit;//注册审批状态
    
    
    private String  userinfoLevelName;  //用户等级名称
    
    
    /**
     * Each amount is a BigDecimal, so compare with compareTo: equals treats 1.0 and 1.00 as
     * different.
     */
    private BigDecimal addToStr;//充值订单金额

    private BigDecimal reduceStr;//提现额
     
    private BigDecimal addTo;//充值额
     
    /**
     * balance and balanceStr are separate fields; setting one leaves the other unchanged.
     */
    private BigDecimal balance;

    private BigDecimal balanceStr;//账户余额
    
    /**
     * start and startStr carry the same comment but are stored apart; neither is derived from the
     * other.
     */
    private BigDecimal start;//期初余额
    
    private BigDecimal startStr;//期初余额
    
    
    
    
    
    private BigDecimal reduce;//提现额
    
    
	public String getUserinfoLevelName() {
		return userinfoLevelName;
	}

	public void setUserinfoLevelName(String userinfoLevelName) {
		this.userinfoLevelName = userinfoLevelName;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public BigDecimal getBalanceStr() {
		return balanceStr;
	}

	public void setBalanceStr(BigDecimal balanceStr) {
		this.balanceStr = balanceStr;
	}

	public BigDecimal getStart() {
		return start;
	}

	public void setStart(BigDecimal start) {
		this.start = start;
	}

	public BigDecimal getStartStr() {
		return startStr;
	}

	public void setStartStr(BigDecimal startStr) {
		this.startStr = startStr;
	}

	public BigDecimal getAddToStr() {
		return addToStr;
	}

	public void setAddToStr(BigDecimal addToStr) {
		this.addToStr = addToStr;
	}

	public BigDecimal getReduceStr() {
		return reduceStr;
	}

	public void setReduceStr(BigDecimal reduceStr) {
		this.reduceStr = reduceStr;
	}

	public BigDecimal getAddTo() {
		return addTo;
	}

	public void setAddTo(BigDecimal addTo) {
		this.addTo = addTo;
	}

	public BigDecimal getReduce() {
		return reduce;
	}

	public void setReduce(BigDecimal reduce) {
		this.reduce = reduce;
	}

	/**
	 * Audit states are Strings, not Integers like dataState, so compare them as text.
	 */
	public String getCheckRegisterAudit() {
		return checkRegisterAudit;
	}

	public void setCheckRegisterAudit(String checkRegisterAudit) {
		this.checkRegisterAudit = checkRegisterAudit;
	}

	public String getCheckModifyAudit() {
		return checkModifyAudit;
	}

	public void setCheckModifyAudit(String checkModifyAudit) {
		this.checkModifyAudit = checkModifyAudit;
	}

	public BigDecimal getVdSum() {
		return vdSum;
	}

	public void setVdSum(BigDecimal vdSum) {
		this.vdSum = vdSum;
	}

	
    private Map<String, VdFaccountInfo>  vdFaccountInfoMap;

	/**
	 * Returns the map by reference; its key scheme is set by whoever fills it.
	 */
	public Map<String, VdFaccountInfo> getVdFaccountInfoMap() {
		return vdFaccountInfoMap;
	}

	public void setVdFaccountInfoMap(Map<String, VdFaccountInfo> vdFaccountInfoMap) {
		this.vdFaccountInfoMap = vdFaccountInfoMap;
	}

	/**
	 * The timestamps are stored and returned as the same Date objects, so changes to them reach
	 * this bean.
	 */
	public Date getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public Date getGmtModified() {
		return gmtModified;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}
     
	private BigDecimal vdBasicSum;

	public BigDecimal getVdBasicSum() {
		return vdBasicSum;
	}

	public void setVdBasicSum(BigDecimal vdBasicSum) {
		this.vdBasicSum = vdBasicSum;
	}

	private BigDecimal vdFrozenSum;

	public BigDecimal getVdFrozenSum() {
		return vdFrozenSum;
	}

	public void setVdFrozenSum(BigDecimal vdFrozenSum) {
		this.vdFrozenSum = vdFrozenSum;
	}

	public BigDecimal getVdjifenSum() {
		return vdjifenSum;
	}

	public void setVdjifenSum(BigDecimal vdjifenSum) {
		this.vdjifenSum = vdjifenSum;
	}
	

	//父用户
	private UmUserinfoReDomainBean userinfoParentDomain;

	/**
	 * Points to another bean of this same class, so parents can chain to any depth; null ends the
	 * chain.
	 */
	public UmUserinfoReDomainBean getUserinfoParentDomain() {
		return userinfoParentDomain;
	}

	public void setUserinfoParentDomain(UmUserinfoReDomainBean userinfoParentDomain) {
		this.userinfoParentDomain = userinfoParentDomain;
	}
	//经营类别
	private String  managementStr;

	/**
	 * A single String beside managementList; nothing here builds one from the other.
	 */
	public String getManagementStr() {
		return managementStr;
	}

	public void setManagementStr(String managementStr) {
		this.managementStr = managementStr;
	}
	
	private String  shopdeName;

	public String getShopdeName() {
		return shopdeName;
	}

	public void setShopdeName(String shopdeName) {
		this.shopdeName = shopdeName;
	}
	
	//经营类型
	private List<UmUserinfoQuaReDomain> managementList;
	//经营品牌
	private List<UmUserinfoQuaReDomain> brandList;

	public List<UmUserinfoQuaReDomain> getManagementList() {
		return managementList;
	}

	/**
	 * Stores the caller's list itself; managementList and brandList share the element type
	 * UmUserinfoQuaReDomain.
	 */
	public void setManagementList(List<UmUserinfoQuaReDomain> managementList) {
		this.managementList = managementList;
	}

	public List<UmUserinfoQuaReDomain> getBrandList() {
		return brandList;
	}

	public void setBrandList(List<UmUserinfoQuaReDomain> brandList) {
		this.brandList = brandList;
	}
	
}
