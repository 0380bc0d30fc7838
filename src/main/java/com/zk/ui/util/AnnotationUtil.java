/*
 * Reads annotation element values reflectively into maps keyed by element name. Every lookup
 * route, whether by class name, Class, Field or Method, ends in the Annotation-instance overload,
 * which invokes each element method of the annotation type on the instance. Overloads without
 * isFilterEmpty pass true and drop empty-string values, while the single-attribute getters pass
 * false. When the target lacks the annotation, an empty map comes back rather than null. The list
 * helpers gather only the fields or methods declared on the class itself, and
 * getAnnotationParamsByClass turns each annotated field into one filtered map.
 */
package com.zk.ui.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.zk.ui.annotation.GridColumn;
import com.zk.ui.vo.UIDemoVO;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * <p>
 * description: 注解工具类
 * </p>
 */
public class AnnotationUtil {

  private static Logger logger = Logger.getLogger(AnnotationUtil.class);


  public static Map getAnnotationParams(Class<?> cls, Class<? extends Annotation> anc) {

    return getAnnotationParams(cls, anc, true);

  }

  /**
   * An unknown class name or any other lookup failure is logged and rethrown unchecked, so callers
   * need no checked handling.
   */
  public static Map getAnnotationParams(String cls,
      Class<? extends Annotation> anc, boolean isFilterEmpty) {
    try {
      Class<?> clss = Class.forName(cls);
      return getAnnotationParams(clss, anc, isFilterEmpty);
    } catch (Exception e) {
      logger.error(e);
      throw new RuntimeException(e);
    }
  }

  public static Object getAnnotationParam(String cls,
      Class<? extends Annotation> anc, String attributeName) {
    // Passes false so an element set to "" comes back as "" instead of being filtered out; a null
    // result means the annotation is absent or has no such element.
    Map map = getAnnotationParams(cls, anc, false);

    return map.get(attributeName);
  }

  public static Object getAnnotationParam(Class<?> cls,
      Class<? extends Annotation> anc, String attributeName) {
    Map map = getAnnotationParams(cls, anc, false);

    return map.get(attributeName);
  }

  /**
   * @param cls Class name with package
   * @param anc
   * @return map contains key-value
   */
  public static Map getAnnotationParams(String cls,
      Class<? extends Annotation> anc) {
    return getAnnotationParams(cls, anc, true);

  }


  public static Map getAnnotationParams(Class<?> cls,
      Class<? extends Annotation> anc,
      boolean isFilterEmpty) {
    Map map = Maps.newHashMap();

    // Starts from an empty map so a missing annotation yields an empty map, which callers such as
    // GridUtil read with get directly.
    if (cls.isAnnotationPresent(anc)) {
      map = getAnnotationParams(cls.getAnnotation(anc), anc, isFilterEmpty);

    }

    return map;

  }

  public static Map getAnnotationParams(Field field,
      Class<? extends Annotation> anc) {
    return getAnnotationParams(field, anc, true);
  }

  public static Map getAnnotationParams(Field field,
      Class<? extends Annotation> anc, boolean isFilterEmpty) {
    Map map = Maps.newHashMap();
    if (field.isAnnotationPresent(anc)) {
      map = getAnnotationParams(field.getAnnotation(anc), anc, isFilterEmpty);
    }

    return map;
  }

  public static Map getAnnotationParams(Method method,
      Class<? extends Annotation> anc) {
    return getAnnotationParams(method, anc, true);
  }

  public static Map getAnnotationParams(Method method,
      Class<? extends Annotation> anc, boolean isFilterEmpty) {
    Map map = Maps.newHashMap();
    if (method.isAnnotationPresent(anc)) {
      map = getAnnotationParams(method.getAnnotation(anc), anc, isFilterEmpty);
    }

    return map;
  }

  public static Map getAnnotationParams(Annotation ano,
      Class<? extends Annotation> anc, boolean isFilterEmpty) {
    Map map = Maps.newHashMap();


    // The annotation type's declared methods are exactly its elements, each taking no arguments,
    // so invoking one on ano reads that element's value, including defaults.
    Method[] methods = anc.getDeclaredMethods();


    for (Method method : methods) {
      try {
        Object value = method.invoke(ano);

        if (isFilterEmpty) {
          // Annotation elements can never be null, so in practice this drops only empty strings,
          // while values such as 0 or false are kept; for example label="" is omitted.
          if (value != null && !"".equals(value)) {
            map.put(method.getName(), value);
          }
        } else {
          map.put(method.getName(), value);
        }
      } catch (Exception e) {

        // A failing element is logged and skipped, so the map simply lacks that key.
        logger.error(e);
      }
    }

    return map;
  }

  public static List<Map> getAnnotationParamsByClass(String vo,
      Class<? extends Annotation> anc) {
    // getClassByName throws RuntimeException for a blank or unknown name.
    Class<?> voc = BeanUtil.getClassByName(vo);
    return getAnnotationParamsByClass(voc, anc);
  }

  public static List<Map> getAnnotationParamsByClass(Class<?> voc,
      Class<? extends Annotation> anc) {

    // Builds one map per annotated field, and each map uses the filtering two-argument overload.
    List<Field> fields = AnnotationUtil.getFieldsWithAnnotation(voc, anc);

    List list = Lists.newArrayList();

    for (Field field : fields) {

      Map map = AnnotationUtil.getAnnotationParams(field, anc);
      list.add(map);
    }

    return list;
  }

  //获以有相应注解的Field
  public static List<Field> getFieldsWithAnnotation(Class<?> cls,
      Class<? extends Annotation> anc) {

    List<Field> fields = Lists.newArrayList();

    // getDeclaredFields covers fields of any visibility declared on cls itself, but not inherited
    // ones.
    Field[] fs = cls.getDeclaredFields();

    for (Field f : fs) {
      if (f.isAnnotationPresent(anc)) {
        fields.add(f);
      }
    }
    return fields;
  }

  //获以有相应注解的Method
  public static List<Method> getMethodsWithAnnotation(Class<?> cls,
      Class<? extends Annotation> anc) {

    List<Method> methods = Lists.newArrayList();
    // As with fields, only methods declared on cls itself are checked, not inherited ones.
    Method[] ms = cls.getDeclaredMethods();

    for (Method m : ms) {
      if (m.isAnnotationPresent(anc)) {
        methods.add(m);
      }
    }

    return methods;
  }

  public static void main(String[] args) {
    AnnotationUtil.getFieldsWithAnnotation(UIDemoVO.class, GridColumn.class);
  }
}
