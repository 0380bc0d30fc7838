/*
 * Renders a template held in a string, using a parameter map and one static FreeMarker
 * configuration shared by every call.
 */
package com.zk.common.util;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

public class FreeMarkerUtil {

  private static final Configuration cfg = new Configuration(Configuration.VERSION_2_3_32);

  //用参数渲染字符串模板
  public static String parseString(String template, Map params)
      throws IOException, TemplateException {
    StringWriter out = new StringWriter();
    // The text is parsed again on each call under the fixed name string. A syntax error throws
    // from the Template constructor before anything is written.
    new Template("string", template, cfg).process(params, out);
    return out.toString();
  }
}
