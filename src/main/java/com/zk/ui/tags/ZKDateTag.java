/*
 * Renders a date field by reusing ZKInputTag's input element and script, then adding a script that
 * calls ZKUIDate.init for that input.
 */
package com.zk.ui.tags;

import com.google.common.collect.Maps;
import com.zk.common.util.GsonUtil;
import com.zk.ui.annotation.ZKUIComponent;
import com.zk.ui.util.BeanUtil;
import com.zk.ui.util.ContentUtil;

import java.util.Map;

@ZKUIComponent
public class ZKDateTag extends ZKInputTag {

	@Override
	protected String getContent(Map params) {
		ContentUtil out = ContentUtil.newInstance();
		//默认值
		params=BeanUtil.convertParams(params);
		//生成html
		out.appendHtml(super.getContent(params));
		//初始化js
		out.beginScript();
		out.doTry();
		out.appendScript("ZKUIDate");
		Map config=Maps.newHashMap();
		// The key is spelled "indentify" as the client script receives it; its value comes from
		// getIdentify with tag name "input".
		config.put("indentify", out.getIdentify(params, "input"));
		config.put("attrs", params);
		out.appendScript(".init('"+GsonUtil.toJson(config)+"');");
		out.doCatch();
		out.endScript();
		return out.getContent().toString();
	}
}
