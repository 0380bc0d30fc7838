/*
 * FreeMarker directive that renders a search area directly instead of going through ZKTagAbstract.
 * It sets a default gridName, copies every param into the template environment as local variables,
 * and includes the uiSearchContent.html template, which writes its output. It then writes a script
 * calling ZKUISearch.init with the search config that UIVOUtils builds from the same params. The
 * variables must be set before the include so the template can read them.
 */
package com.zk.ui.tags;

import com.zk.common.util.GsonUtil;
import com.zk.ui.annotation.ZKUIComponent;
import com.zk.ui.template.StringTemplateModel;
import com.zk.ui.util.BeanUtil;
import com.zk.ui.util.ContentUtil;
import com.zk.ui.util.UIVOUtils;

import freemarker.core.Environment;
import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateDirectiveModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Registered by ZKUITags under the derived name Search.
 */
@ZKUIComponent
public class ZKSearchTag implements TemplateDirectiveModel {

	private static Logger logger = Logger.getLogger(ZKSearchTag.class);

	@Override
	public void execute(Environment env, Map params, TemplateModel[] loopVars,
			TemplateDirectiveBody body) throws TemplateException, IOException {
		//设置grid默认id
		params.put("gridName", BeanUtil.defaultValue(params.get("gridName"),"gridbox"));
		//调用模板
		addLocalVariable(params,env);
		// Includes the template in UTF-8 with the parse flag true, so it runs as FreeMarker markup
		// and sees the local variables set just before.
		env.include("/ui/template/uiSearchContent.html", "utf-8", true);
		ContentUtil out = ContentUtil.newInstance();
		out.beginScript();
		out.appendScript("ZKUISearch.init('");
		out.appendScript(GsonUtil.toJson(UIVOUtils.getSearchConfig(params)));
		out.appendScript("');");
		out.endScript();
		// The init script is written after the template output, so the search markup comes before
		// the script that initialises it.
		env.getOut().write(out.getContent().toString());
	}

	public void addLocalVariable(Map params, Environment env) {
		Set<Map.Entry> map = params.entrySet();
		for (Map.Entry e : map) {
			// Each value is turned into text with toString, so a null param value throws here.
			env.setLocalVariable(e.getKey().toString(),new StringTemplateModel(e.getValue().toString()));
		}
	}
}
