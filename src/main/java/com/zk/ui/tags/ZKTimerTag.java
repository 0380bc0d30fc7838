/*
 * Renders a timer widget as an empty div and a client script that calls ZKUITimer.init. It sets a
 * default timerId, passes params through BeanUtil.convertParams, then reads the id from the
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
 * Registered by ZKUITags under the derived name Timer.
 */
@ZKUIComponent
public class ZKTimerTag extends ZKTagAbstract {

	@Override
	protected String getContent(Map params) {
		ContentUtil out = ContentUtil.newInstance();
		//设置timer默认id
		params.put("timerId", BeanUtil.defaultValue(params.get("timerId"),"timerId"));
		//默认值
		params=BeanUtil.convertParams(params);
		//生成html
		String timerId=params.get("timerId").toString();
		out.appendHtml("<div id=\""+timerId+"\"></div>\n");
		//初始化js
		out.beginScript();
		out.doTry();
		out.appendScript("ZKUITimer");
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
