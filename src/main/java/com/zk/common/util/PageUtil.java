/*
 * Replaces ${key} placeholders in page text with messages from the i18n resource bundle, which is
 * loaded once when the class loads.
 */
package com.zk.common.util;

import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PageUtil {

  private static final ResourceBundle bundle = ResourceBundle.getBundle("i18n");

  /**
   * Only word characters count as a key, so text like ${a.b} does not match and stays as written.
   */
  private static final Pattern KEY = Pattern.compile("\\$\\{(\\w+)\\}");

  //替换${key}为国际化文字,没有的key保持原样
  public static String i18n(String content) {
    Matcher matcher = KEY.matcher(content);
    StringBuffer result = new StringBuffer();
    while (matcher.find()) {
      String key = matcher.group(1);
      String text = bundle.containsKey(key) ? bundle.getString(key) : matcher.group();
      // quoteReplacement stops a $ or \ in a message from being read as a group reference. A key
      // such as ${title} with no bundle entry is written back as ${title}.
      matcher.appendReplacement(result, Matcher.quoteReplacement(text));
    }
    matcher.appendTail(result);
    return result.toString();
  }
}
