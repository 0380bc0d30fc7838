/*
 * Base for page tags used as FreeMarker directives. execute asks the subclass for HTML built from
 * the tag's parameters and writes it to the template output, ignoring any body and loop variables.
 */
package com.zk.ui.tags;

import freemarker.core.Environment;
import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateDirectiveModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.util.Map;

public abstract class ZKTagAbstract implements TemplateDirectiveModel {

	@Override
	public void execute(Environment env, Map params, TemplateModel[] loopVars,
			TemplateDirectiveBody body) throws TemplateException, IOException {
		String content=getContent(params);
		// A tag with nothing to render returns null.
		if(content!=null){
			env.getOut().write(content);
		}
	}

	/**
	 * Receives FreeMarker's parameter map as given, whose values are TemplateModel objects rather
	 * than plain strings.
	 */
	protected abstract String getContent(Map params);

}
