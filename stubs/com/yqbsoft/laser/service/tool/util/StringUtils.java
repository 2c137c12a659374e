/*
 * 替身（stand-in）：平台类库 com.yqbsoft.laser 的 StringUtils，只写本项目调用的成员。
 */
package com.yqbsoft.laser.service.tool.util;

public class StringUtils {

	/**
	 * 为 null 或去掉空白后为空串
	 */
	public static boolean isBlank(Object str) {
		return null == str || str.toString().trim().isEmpty();
	}
}
