/*
 * Extends Struts' FreeMarker setup. After the parent builds its configuration, every com.zk class
 * annotated with @ZKUIDirective is instantiated once and registered on that configuration, so a
 * page calls it by the annotation's value.
 */
package com.zk.common.web;

import com.zk.common.aop.annotation.ZKUIDirective;
import com.zk.common.util.ClassUtil;

import freemarker.template.Configuration;
import freemarker.template.TemplateException;

import javax.servlet.ServletContext;

import org.apache.log4j.Logger;
import org.apache.struts2.views.freemarker.FreemarkerManager;

/**
 * 页面的FreeMarker配置,以@ZKUIDirective的value注册com.zk下的指令
 */
public class ZKFreemarkerManager extends FreemarkerManager
{
	private static Logger logger = Logger.getLogger(ZKFreemarkerManager.class);

	@Override
	protected Configuration createConfiguration(ServletContext servletContext) throws TemplateException {
		Configuration configuration=super.createConfiguration(servletContext);
		for (Class<?> directive : ClassUtil.getTypesAnnotatedWith(ZKUIDirective.class, "com.zk")) {
			try {
				// Each class needs a no-argument constructor. Its single instance is shared by
				// every template render. If two classes give the same value, the later one
				// replaces the earlier one.
				configuration.setSharedVariable(directive.getAnnotation(ZKUIDirective.class).value(), directive.newInstance());
			} catch (ReflectiveOperationException e) {
				// A class that cannot be instantiated is logged and skipped, and the remaining
				// directives are still registered.
				logger.error(e);
			}
		}
		return configuration;
	}
}
