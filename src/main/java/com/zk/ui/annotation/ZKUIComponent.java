/*
 * Marks tag classes that ZKUITags finds by scanning com.zk.ui and registers under a tag name.
 */
package com.zk.ui.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * UI组件
 *
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface ZKUIComponent {
	
	/**
	 * When left empty, ZKUITags derives the name from the simple class name, e.g. ZKComboTag
	 * becomes Combo.
	 */
	String value() default "";
	

}
