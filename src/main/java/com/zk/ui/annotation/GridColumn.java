/*
 * Field-level annotation kept at runtime that describes how a field is shown as a grid column:
 * visibility, header text, width, cell type, alignment, sorting, conversion and date format. Every
 * element has a default, so a bare @GridColumn on a field is valid.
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
public @interface GridColumn {
	
	/**
	 * A real boolean that defaults to true, unlike SearchItem.isShow, which holds the text "true".
	 */
	boolean isShow() default true;

	/**
	 * 加载页面显示的列名
	 */
	public String name() default "";

	/**
	 * Width is a String defaulting to "80", while the minimum width below is an int defaulting to
	 * 40.
	 */
	public String width() default "80";

	public int columnMinWidth() default 40;

	/**
	 * 页面显示的文字
	 */
	public String label() default "";

	/**
	 * light 多项选择复选框 Multi-selectable check box compactCombo 带过滤功能的combo
	 * ro 只读 lightCombo 选中下拉框 txt 输入框 dhxCalendar 日历 txt 输入框
	 */
	public String type() default "ro";

	public String align() default "left";
	
	public String valign() default "middle";

	public boolean headerMenu() default true;

	public String sort() default "na";

	public String convert() default "";

	public String shiro() default "";

	public String valueField() default "";

	public String content() default "";
	
	public String tooltip() default "";
	
	/**
	 * The default pattern has both date and time fields down to seconds.
	 */
	public String dateFormat() default "yyyy-MM-dd HH:mm:ss";
	
	public String renderType() default "";

}
