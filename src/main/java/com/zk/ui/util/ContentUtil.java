/*
 * Collects style, HTML and script fragments for one rendered tag and joins them. Each append
 * method lazily opens its buffer. Script is wrapped in an immediately invoked function inside a
 * script element, and CSS in a style element, which the end methods close and skip if never
 * opened. getContent joins style, HTML and script with newlines and passes the text through
 * PageUtil.i18n. Each instance holds state, and resetContent clears it for reuse.
 */
package com.zk.ui.util;

import com.zk.common.util.PageUtil;

import java.util.Map;

/**
 * <p>description: 处理渲染tag的页面的定义内容,如js,css等
 * </p>
 */

public class ContentUtil {


  //存放js内容
  private StringBuffer script;
  //存放html内容
  private StringBuffer html;
  //存放css内容
  private StringBuffer css;

  public static ContentUtil newInstance() {
    return new ContentUtil();
  }

  //开始输出
  public void beginScript() {
    // Calling beginScript again discards anything already buffered; the same holds for beginStyle.
    script =
        new StringBuffer(
            "<script type=\"text/javascript\">\n(function(){\n");
  }

  //输出js内容
  public void appendScript(String jsscript) {

    if (script == null) {
      beginScript();
    }

    script.append(jsscript);

  }

  //结束输出

  public void endScript() {
    if (script == null) {
      return;
    }

    script.append("\n})();\n</script>");

  }

  public void doTry() {
    // doTry and doCatch must be paired around the appended code, because doCatch closes the try
    // block and logs any error to the console.
    appendScript("try{\n");
  }

  public void doCatch() {
    appendScript("\n}\ncatch(e){\nconsole.log(e);\n}");
  }

  public String getIdentify(Map params, String tagName) {

    // Precedence is id, then name, then class, then value, then the bare tag name, giving a CSS
    // selector. For example id "a" gives "div#a", name "n" gives "div[name='n']", and class "x  y"
    // gives "div.x.y".
    Object identify = params.get("id");
    if (identify == null) {
      identify = params.get("name");
      if (identify == null) {
        identify = params.get("class");
        if (identify == null) {
          identify = params.get("value");
          if (identify == null) {
            identify = tagName;
          } else {
            identify =
                tagName + "[value='" + identify.toString().trim() + "']";
          }
        } else {
          identify =
              identify.toString().trim().replaceAll("\\s+", ".");
          identify = tagName + "." + identify;
        }
      } else {

        identify =
            tagName + "[name='" + identify.toString().trim()
                + "']";
      }
    } else {
      identify = tagName + "#" + identify.toString().trim();
    }
    return identify.toString();
  }

  //获取所有输出的js内容
  public StringBuffer getScript() {

    // When nothing was appended, a fresh empty buffer is returned, so anything appended to it is
    // not kept.
    if (script == null) {

      return new StringBuffer();
    }

    return script;
  }

  //获取所有输出的css内容
  public StringBuffer getStyle() {

    if (css == null) {

      return new StringBuffer();

    }

    return css;
  }

  //开始css内容输出
  public void beginStyle() {
    css = new StringBuffer("<style type=\"text/css\">");
  }

  //css输出
  public void appendStyle(String style) {
    if (css == null) {
      beginStyle();
    }

    css.append(style);
  }

  //css结束,就是css的结束标签
  public void endStyle() {
    if (css == null) {
      return;
    }

    css.append("</style>");
  }

  //获取所有渲染html
  public StringBuffer getHtml() {
    if (html == null) {
      return new StringBuffer();
    }
    return html;
  }

  public StringBuffer getContent() {
    StringBuffer content = new StringBuffer();
    content.append(getStyle()).append("\n");
    content.append(getHtml()).append("\n");
    content.append(getScript());

    // The whole joined content goes through i18n in one pass, and a new buffer is returned.
    return new StringBuffer(PageUtil.i18n(content.toString()));
  }

  //html输出
  public void appendHtml(String html) {

    if (this.html == null) {
      this.html = new StringBuffer("");
    }
    this.html.append(html);
  }

  //重置所有内容
  public void resetContent() {
    this.script = null;
    this.css = null;
    this.html = null;
  }
}
