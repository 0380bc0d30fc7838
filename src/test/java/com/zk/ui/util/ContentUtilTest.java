/*
 * Checks which single tag attribute ContentUtil.getIdentify turns into a CSS selector that starts
 * with the tag name.
 */
package com.zk.ui.util;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.Maps;

import java.util.Map;

import org.junit.Test;

public class ContentUtilTest {

  private String identify(String key, String value) {
    Map params = Maps.newHashMap();
    if (key != null) {
      params.put(key, value);
    }
    // The map holds at most one entry, so each assertion shows how that one attribute alone is
    // rendered.
    return ContentUtil.newInstance().getIdentify(params, "input");
  }

  @Test
  public void identifyTakesIdThenNameClassValue() {
    // Values are trimmed: " pin " gives #pin, and " a  b " gives .a.b with the extra space
    // dropped. With no parameter, only the tag name remains.
    assertEquals("input#pin", identify("id", " pin "));
    assertEquals("input[name='pin']", identify("name", "pin"));
    assertEquals("input.a.b", identify("class", " a  b "));
    assertEquals("input[value='1']", identify("value", "1"));
    assertEquals("input", identify(null, null));
  }
}
