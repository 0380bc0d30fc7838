/*
 * Type-level annotation kept at runtime that carries fixed, sql and checkValueField strings for a
 * view-object class.
 */
package com.zk.ui.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Component
public @interface VOComponent {
	String fixed() default "0";

	String sql() default "";

	String checkValueField() default "";
}
