/*
 * Carries the outcome of a change request: a success flag, an error code, a message and any
 * returned data. The no-argument constructor leaves success true, and the two-argument constructor
 * marks failure.
 */
package cn.com.qj.bff.core.bean;

import java.io.Serializable;

/**
 * 变更类请求的返回信息
 *
 */
public class HtmlJsonReBean implements Serializable {

	/** 失败时的错误码 */
	public static final String ERRORCODE = "error";

	/** 是否成功 */
	private boolean success = true;

	/** 错误码 */
	private String errorCode;

	/** 提示信息 */
	private String msg;

	/** 返回数据 */
	private Object dataObj;

	/**
	 * 成功
	 */
	public HtmlJsonReBean() {
	}

	/**
	 * 失败
	 */
	public HtmlJsonReBean(String errorCode, String msg) {
		// Failure is fixed here whatever is passed, so a caller giving null for both arguments
		// still gets success false.
		this.success = false;
		this.errorCode = errorCode;
		this.msg = msg;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Object getDataObj() {
		return dataObj;
	}

	/**
	 * Holds any object as given, for example a generated code after a save, which callers read
	 * back as plain text.
	 */
	public void setDataObj(Object dataObj) {
		this.dataObj = dataObj;
	}
}
