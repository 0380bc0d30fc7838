/*
 * Renders a select widget as an empty div and a client script that calls ZKUISelect.init. It sets
 * a default selectId, passes params through BeanUtil.convertParams, then reads the id from the
 * returned map.
 */
package com.zk.ui.tags;

import com.google.common.collect.Maps;
import com.zk.common.util.GsonUtil;
import com.zk.ui.annotation.ZKUIComponent;
import com.zk.ui.util.BeanUtil;
import com.zk.ui.util.ContentUtil;

import java.util.Map;

/**
 * Registered by ZKUITags under the derived name Select.
 */
@ZKUIComponent
public class ZKSelectTag extends ZKTagAbstract {

	@Override
	protected String getContent(Map params) {
		ContentUtil out = ContentUtil.newInstance();
		//设置select默认id
		params.put("selectId", BeanUtil.defaultValue(params.get("selectId"),"selectId"));
		//默认值
		params=BeanUtil.convertParams(params);
		//生成html
		String selectId=params.get("selectId").toString();
		out.appendHtml("<div id=\""+selectId+"\"></div>\n");
		//初始化js
		out.beginScript();
		out.doTry();
		out.appendScript("ZKUISelect");
		Map config=Maps.newHashMap();
		config.put("attrs", params);
		// The converted params go under "attrs", and the config reaches the client as a
		// single-quoted JSON string.
		out.appendScript(".init('"+GsonUtil.toJson(config)+"');");
		out.doCatch();
		out.endScript();
		return out.getContent().toString();
	}

}
