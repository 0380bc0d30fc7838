/*
 * Scans a package with the Reflections library and returns the classes that carry a given
 * annotation, as ZKFreemarkerManager does for directives.
 */
package com.zk.common.util;

import java.lang.annotation.Annotation;
import java.util.Set;

import org.reflections.Reflections;

public class ClassUtil {

  //获取包下有相应注解的类
  public static Set<Class<?>> getTypesAnnotatedWith(
      Class<? extends Annotation> annotation, String packageName) {
    return new Reflections(packageName).getTypesAnnotatedWith(annotation);
  }
}
