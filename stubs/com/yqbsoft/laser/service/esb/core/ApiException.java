/*
 * 替身（stand-in）：平台类库 com.yqbsoft.laser 的业务异常 ApiException，只写本项目调用的成员。
 */
package com.yqbsoft.laser.service.esb.core;

public class ApiException extends RuntimeException {

	public ApiException(String message) {
		super(message);
	}
}
