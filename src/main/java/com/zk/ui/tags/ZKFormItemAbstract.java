/*
 * Base for single form elements: it writes one element named by getTagName with every param as an
 * attribute, then a script that calls the matching client init.
 */
package com.zk.ui.tags;

import com.zk.ui.util.ContentUtil;

import java.util.Map;

public abstract class ZKFormItemAbstract extends ZKTagAbstract {

	@Override
	protected String getContent(Map params) {
		ContentUtil out = ContentUtil.newInstance();
		//获取标签名称
		String tagName=getTagName();
		//生成html
		out.appendHtml("<"+tagName);
		// Attributes appear in the map's iteration order, and values are inserted as they are.
		for (Object obj : params.entrySet()) {
			Map.Entry entry=(Map.Entry) obj;
			out.appendHtml(" "+entry.getKey()+"=\""+entry.getValue()+"\"");
		}
		// Only "input" is self-closed; any other tag gets an empty body and a closing tag.
		if(tagName.equals("input")){
			out.appendHtml("/>");
		}else{
			out.appendHtml("></"+tagName+">");
		}
		//初始化js
		out.beginScript();
		out.doTry();
		out.appendScript("ZKUI");
		// Builds the client object name by capitalising the tag name, e.g. "input" gives
		// ZKUIInput.init(...).
		out.appendScript((tagName.charAt(0)+"").toUpperCase());
		out.appendScript(tagName.substring(1));
		out.appendScript(".init(\""+out.getIdentify(params,tagName)+"\");");
		out.doCatch();
		out.endScript();
		return out.getContent().toString().trim();
	}
	
	/**
	 * Must return a non-empty name, because charAt(0) is called on it.
	 */
	protected abstract String getTagName();

}
