/*
 * Tool bar tag registered under the explicit name ToolBar; getContent returns null for any params.
 */
package com.zk.ui.tags;

import com.zk.ui.annotation.ZKUIComponent;

import java.util.Map;

@ZKUIComponent("ToolBar")
public class ZKToolTag extends ZKTagAbstract {

	@Override
	protected String getContent(Map params) {
		return null;
	}

}
