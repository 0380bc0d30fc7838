/*
 * Renders a combo widget as an empty div plus a script that initialises it on the client. The
 * default comboId is put into params first, then params are passed through BeanUtil.convertParams,
 * and the id and attrs are read from the returned map.
 */
package com.zk.ui.tags;

import com.google.common.collect.Maps;
import com.zk.common.util.GsonUtil;
import com.zk.ui.annotation.ZKUIComponent;
import com.zk.ui.util.BeanUtil;
import com.zk.ui.util.ContentUtil;

import java.util.Map;

/**
 * Registered by ZKUITags under the derived name Combo.
 */
@ZKUIComponent
public class ZKComboTag extends ZKTagAbstract {

	@Override
	protected String getContent(Map params) {
		ContentUtil out = ContentUtil.newInstance();
		//设置combo默认id
		params.put("comboId", BeanUtil.defaultValue(params.get("comboId"),"comboId"));
		//默认值
		params=BeanUtil.convertParams(params);
		//生成html
		String comboId=params.get("comboId").toString();
		out.appendHtml("<div id=\""+comboId+"\"></div>\n");
		//初始化js
		out.beginScript();
		out.doTry();
		out.appendScript("ZKUICombo");
		Map config=Maps.newHashMap();
		config.put("attrs", params);
		// The JSON config is wrapped in single quotes, so ZKUICombo.init receives it as a string
		// literal, not an object.
		out.appendScript(".init('"+GsonUtil.toJson(config)+"');");
		out.doCatch();
		out.endScript();
		return out.getContent().toString();
	}

}
