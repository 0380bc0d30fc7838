/*
 * Renders a data grid: a container div and a paging div, then a script that calls ZKUIGrid.load
 * with the JSON config built by GridUtil.getConfig from the params.
 */
package com.zk.ui.tags;

import com.zk.common.util.GsonUtil;
import com.zk.ui.annotation.ZKUIComponent;
import com.zk.ui.util.BeanUtil;
import com.zk.ui.util.ContentUtil;
import com.zk.ui.util.GridUtil;

import java.util.Map;

import org.apache.log4j.Logger;

@ZKUIComponent
public class ZKGridTag extends ZKTagAbstract {
	
	private static Logger logger = Logger.getLogger(ZKGridTag.class);

	@Override
	protected String getContent(Map params) {
		ContentUtil out = ContentUtil.newInstance();
		//设置grid默认id
		params.put("gridName", BeanUtil.defaultValue(params.get("gridName"),"gridbox"));
		//设置请求地址
		params.put("path", BeanUtil.defaultValue(params.get("path"),"uiGridAction!getGridData.action")+"?vo="+BeanUtil.getSimpleClassName(params.get("vo").toString()));
		//生成dom
		String gridName=params.get("gridName").toString();
		out.appendHtml("<div id=\""+gridName+"\"></div>\n");
		// The paging div id is the grid name plus "_paging", e.g. gridbox_paging for the default
		// name.
		out.appendHtml("<div id=\""+gridName+"_paging\" class=\"dhxGridBoxPaging\"></div>\n");
		//初始化grid
		out.beginScript();
		// Unlike the other widget tags, this script has no doTry/doCatch around the load call.
		out.appendScript("ZKUIGrid.load('");
		out.appendScript(GsonUtil.toJson(GridUtil.getConfig(params)));
		out.appendScript("');");
		out.endScript();
		return out.getContent().toString();
	}

}
