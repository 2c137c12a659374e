/*
 * 替身（stand-in）：平台类库 com.yqbsoft.laser 的 BeanUtils，只写本项目调用的成员。
 */
package com.yqbsoft.laser.service.tool.util;

import java.lang.reflect.Field;
import java.util.Map;

public class BeanUtils {

	/**
	 * 取属性值：Map 按键取，对象按字段强制读取（含父类），没有时为 null
	 */
	public static Object newForceGetProperty(Object object, String propertyName) {
		if (object instanceof Map) {
			return ((Map<?, ?>) object).get(propertyName);
		}
		for (Class<?> clazz = object.getClass(); clazz != Object.class; clazz = clazz.getSuperclass()) {
			try {
				Field field = clazz.getDeclaredField(propertyName);
				field.setAccessible(true);
				return field.get(object);
			} catch (NoSuchFieldException | IllegalAccessException e) {
				// 到父类中找
			}
		}
		return null;
	}
}
