/*
 * Column converter for UIDemoVO that turns the gender value into one of two display labels.
 */
package com.zk.ui.convertor;

import com.zk.ui.annotation.GridColumn;
import com.zk.ui.vo.IColumnConvert;
import com.zk.ui.vo.UIDemoVO;

import java.lang.reflect.Field;

public class DemoGenderConvertor implements IColumnConvert<UIDemoVO>{

	@Override
	public Object convert(UIDemoVO t,Field field, GridColumn column) {
		// A null gender yields an empty string; "F" yields the first label, and any other value,
		// including "f" or "", yields the second.
		if(t.getGender()==null){
			return "";
		}
		return t.getGender().equals("F")?"靓女":"屌丝";
	}

}
