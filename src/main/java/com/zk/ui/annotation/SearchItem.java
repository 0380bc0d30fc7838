/*
 * Field-level annotation kept at runtime that describes one search input: its name, input type
 * (default "input"), label, visibility, maximum length and preset value.
 */
package com.zk.ui.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface SearchItem {
	String name() default "";

	String type() default "input";

	String label() default "";

	/**
	 * Visibility is a String, not a boolean, so readers compare text against "true".
	 */
	String isShow() default "true";//默认true
	
	String maxlength() default "";
	
	String value() default "";

}
