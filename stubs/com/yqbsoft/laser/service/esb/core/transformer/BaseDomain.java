/*
 * 替身（stand-in）：平台类库 com.yqbsoft.laser 的实体基类 BaseDomain；本项目不调用它的成员。
 */
package com.yqbsoft.laser.service.esb.core.transformer;

public class BaseDomain {
}
