/*
 * Contract for turning one object's annotated field into a grid column value.
 */
package com.zk.ui.vo;

import com.zk.ui.annotation.GridColumn;

import java.lang.reflect.Field;

public interface IColumnConvert<T>
{	
	public Object convert(T o,Field f,GridColumn config);
}
