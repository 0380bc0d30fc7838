/*
 * Marks a class that ZKFreemarkerManager creates and shares with FreeMarker templates under the
 * annotation's runtime value.
 */
package com.zk.common.aop.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 页面FreeMarker指令,value为页面上使用的名称
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ZKUIDirective {

	String value();

}
