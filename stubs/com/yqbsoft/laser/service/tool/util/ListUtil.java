/*
 * 替身（stand-in）：平台类库 com.yqbsoft.laser 的 ListUtil，只写本项目调用的成员。
 */
package com.yqbsoft.laser.service.tool.util;

import java.util.List;

public class ListUtil {

	public static boolean isEmpty(List<?> list) {
		return null == list || list.isEmpty();
	}
}
