/*
 * Wraps a plain string as a FreeMarker scalar so templates can print it, and getAsString hands
 * back the stored value, including null.
 */
package com.zk.ui.template;

import freemarker.template.TemplateModelException;
import freemarker.template.TemplateScalarModel;

public class StringTemplateModel implements TemplateScalarModel {

  public String value = null;

  public StringTemplateModel(String value) {
    this.value = value;
  }

  @Override
  public String getAsString() throws TemplateModelException {
    return this.value;
  }

}
