/*
 * Holds one device or accessory record as a plain bean: private fields with matching get and set
 * pairs, with no validation and no derived values, so each getter returns exactly what was last
 * set, or null. Every field except deviceId carries a @ColumnName label; the class extends
 * BaseDomain and implements Serializable.
 */
package cn.com.qj.bff.domain.rs;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;
import java.util.Date;

/**
 * RsDeviceInfoDomain 实体对象
 */
public class RsDeviceInfoDomain extends BaseDomain implements Serializable {

	/** 设备主键 */
	private Integer deviceId;

	/** 类型（1：设备，2：配件） */
	@ColumnName("类型（1：设备，2：配件）")
	private Integer deviceType;

	/** 设备配件编码 */
	@ColumnName("设备配件编码")
	private String deviceCode;

	/** 父设备编码 */
	@ColumnName("父设备编码")
	private String devicePcode;

	/** 设备配件名称 */
	@ColumnName("设备配件名称")
	private String deviceName;

	/** 父设备名称 */
	@ColumnName("父设备名称")
	private String devicePname;

	/** 层级 */
	@ColumnName("层级")
	private Integer deviceLevel;

	/** 设备配件主图 */
	@ColumnName("设备配件主图")
	private String deviceImg;

	/** 数量 */
	@ColumnName("数量")
	private Integer deviceNum;

	/** 主体编码 */
	@ColumnName("主体编码")
	private String deviceMatnr;

	/** 设备型号 */
	@ColumnName("设备型号")
	private String deviceModel;

	/** crm设备编码 */
	@ColumnName("crm设备编码")
	private String crmCode;

	/** 外系统编码 */
	@ColumnName("外系统编码")
	private String deviceOcode;

	/** 设备多图 */
	@ColumnName("设备多图")
	private String imgList;

	/** 设备日期 */
	@ColumnName("设备日期")
	private Date deviceDate;

	/** 扩展 */
	@ColumnName("扩展")
	private String property;

	/** 扩展1 */
	@ColumnName("扩展1")
	private String property1;

	/** 扩展2 */
	@ColumnName("扩展2")
	private String property2;

	/** 扩展3 */
	@ColumnName("扩展3")
	private String property3;

	/** 说明 */
	@ColumnName("说明")
	private String remark;
	/**
	 * Uses the value= form with the short label appcode, unlike the descriptive labels elsewhere.
	 */
	@ColumnName(value = "appcode")
	private String appmanageIcode;

	/**
	 * Labelled as tenant ID but typed String, so tenant identifiers travel as text.
	 */
	@ColumnName("租户ID")
	private String tenantCode;

	public Integer getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(Integer deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * Boxed, so it may be null; compare with equals against 1 or 2 to avoid an unboxing
	 * NullPointerException.
	 */
	public Integer getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(Integer deviceType) {
		this.deviceType = deviceType;
	}

	public String getDeviceCode() {
		return deviceCode;
	}

	public void setDeviceCode(String deviceCode) {
		this.deviceCode = deviceCode;
	}

	/**
	 * An entry points at its parent by code, not by deviceId; devicePname is a separate field, so
	 * nothing here keeps it equal to the parent's deviceName.
	 */
	public String getDevicePcode() {
		return devicePcode;
	}

	public void setDevicePcode(String devicePcode) {
		this.devicePcode = devicePcode;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getDevicePname() {
		return devicePname;
	}

	public void setDevicePname(String devicePname) {
		this.devicePname = devicePname;
	}

	/**
	 * Any value is accepted, including null or negative; the level is not checked against
	 * devicePcode.
	 */
	public Integer getDeviceLevel() {
		return deviceLevel;
	}

	public void setDeviceLevel(Integer deviceLevel) {
		this.deviceLevel = deviceLevel;
	}

	public String getDeviceImg() {
		return deviceImg;
	}

	public void setDeviceImg(String deviceImg) {
		this.deviceImg = deviceImg;
	}

	/**
	 * Null means unset and is distinct from a quantity of 0.
	 */
	public Integer getDeviceNum() {
		return deviceNum;
	}

	public void setDeviceNum(Integer deviceNum) {
		this.deviceNum = deviceNum;
	}

	public String getDeviceMatnr() {
		return deviceMatnr;
	}

	public void setDeviceMatnr(String deviceMatnr) {
		this.deviceMatnr = deviceMatnr;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}

	public String getCrmCode() {
		return crmCode;
	}

	public void setCrmCode(String crmCode) {
		this.crmCode = crmCode;
	}

	public String getDeviceOcode() {
		return deviceOcode;
	}

	public void setDeviceOcode(String deviceOcode) {
		this.deviceOcode = deviceOcode;
	}

	/**
	 * Several images share this one String, beside the single main image in deviceImg; nothing
	 * here splits or parses it.
	 */
	public String getImgList() {
		return imgList;
	}

	public void setImgList(String imgList) {
		this.imgList = imgList;
	}

	/**
	 * Returns the stored Date itself, not a copy, so changing it changes this bean.
	 */
	public Date getDeviceDate() {
		return deviceDate;
	}

	/**
	 * Keeps the caller's Date instance; later changes to that instance show up here.
	 */
	public void setDeviceDate(Date deviceDate) {
		this.deviceDate = deviceDate;
	}

	/**
	 * property through property3 are four free-form extension strings whose meaning this class
	 * does not fix.
	 */
	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public String getProperty1() {
		return property1;
	}

	public void setProperty1(String property1) {
		this.property1 = property1;
	}

	public String getProperty2() {
		return property2;
	}

	public void setProperty2(String property2) {
		this.property2 = property2;
	}

	public String getProperty3() {
		return property3;
	}

	public void setProperty3(String property3) {
		this.property3 = property3;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getAppmanageIcode() {
		return appmanageIcode;
	}

	public void setAppmanageIcode(String appmanageIcode) {
		this.appmanageIcode = appmanageIcode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

}
