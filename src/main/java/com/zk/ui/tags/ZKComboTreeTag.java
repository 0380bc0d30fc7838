/*
 * Renders a combo-tree widget as an empty div and a client script that calls ZKUIComboTree.init.
 * It sets a default comboTreeId, passes params through BeanUtil.convertParams, then reads the id
 * from the returned map.
 */
package com.zk.ui.tags;

import com.google.common.collect.Maps;
import com.zk.common.util.GsonUtil;
import com.zk.ui.annotation.ZKUIComponent;
import com.zk.ui.util.BeanUtil;
import com.zk.ui.util.ContentUtil;

import java.util.Map;

/**
 * Registered by ZKUITags under the derived name ComboTree.
 */
@ZKUIComponent
public class ZKComboTreeTag extends ZKTagAbstract {

	@Override
	protected String getContent(Map params) {
		ContentUtil out = ContentUtil.newInstance();
		//设置comboTree默认id
		params.put("comboTreeId", BeanUtil.defaultValue(params.get("comboTreeId"),"comboTreeId"));
		//默认值
		params=BeanUtil.convertParams(params);
		//生成html
		String comboTreeId=params.get("comboTreeId").toString();
		out.appendHtml("<div id=\""+comboTreeId+"\"></div>\n");
		//初始化js
		out.beginScript();
		out.doTry();
		out.appendScript("ZKUIComboTree");
		Map config=Maps.newHashMap();
		config.put("attrs", params);
		// Config holds the converted params under "attrs" and is passed to the client as a
		// single-quoted JSON string.
		out.appendScript(".init('"+GsonUtil.toJson(config)+"');");
		out.doCatch();
		out.endScript();
		return out.getContent().toString();
	}

}
