/*
 * Builds search form config: when vo names a class, each of its @SearchItem fields becomes one
 * attribute map under items, and all params go stringified under attrs.
 */
package com.zk.ui.util;

import com.google.common.collect.Maps;
import com.zk.ui.annotation.SearchItem;

import java.util.List;
import java.util.Map;

public class UIVOUtils {

  public static Map getSearchConfig(Map params) {

    Map config = Maps.newHashMap();

    Object vo = params.get("vo");

    if (vo != null && !"".equals(vo.toString())) {


      List<Map> items =
          AnnotationUtil.getAnnotationParamsByClass(vo.toString(),
              SearchItem.class);

      config.put("items", items);
    }

    config.put("attrs", BeanUtil.convertParams(params));

    return config;
  }

}
