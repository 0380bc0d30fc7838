/*
 * Plain input tag that defaults the type attribute to text before delegating to
 * ZKFormItemAbstract, which writes a self-closed input and calls ZKUIInput.init.
 */
package com.zk.ui.tags;

import com.zk.ui.annotation.ZKUIComponent;
import com.zk.ui.util.BeanUtil;

import java.util.Map;

@ZKUIComponent
public class ZKInputTag extends ZKFormItemAbstract {

	
	@Override
	protected String getContent(Map params) {
		//默认值
		params.put("type",BeanUtil.defaultValue(params.get("type"),"text"));
		return super.getContent(params);
	}


	@Override
	protected String getTagName() {
		return "input";
	}


}
