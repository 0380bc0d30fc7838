/*
 * Spring hands its context to setApplicationContext, which stores it in a static field. Code
 * outside Spring can then look up beans by name or type.
 */
package com.zk.common.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class ApplicationContextUtil implements ApplicationContextAware {

  private static ApplicationContext context;

  @Override
  public void setApplicationContext(ApplicationContext applicationContext) {
    context = applicationContext;
  }

  /**
   * If Spring has not yet set the context, context is null and this throws a NullPointerException.
   */
  public static Object getBean(String name) {
    return context.getBean(name);
  }

  public static <T> T getBean(Class<T> cls) {
    return context.getBean(cls);
  }
}
