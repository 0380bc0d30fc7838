/*
 * Turns a page of VO objects into the JSON payload a grid expects, plus small conversion helpers.
 * getGridJsonData wraps the total count and start position around getGridRows. getGridRows takes
 * the fields that GridUtil.getGridColumnFields lets through and builds one cell array per row in
 * that field order. For each cell, getColumnValue picks a converter class, a render template or
 * the raw value, formatting dates. A cell that throws becomes "" so the later cells stay under
 * their headers.
 */
package com.zk.ui.util;

import com.google.common.collect.Maps;
import com.zk.common.bean.PagerBean;
import com.zk.common.util.DateUtils;
import com.zk.ui.annotation.GridColumn;
import com.zk.ui.vo.IColumnConvert;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.lang3.ClassUtils;
import org.apache.log4j.Logger;
import org.springframework.util.Assert;
import org.springframework.web.util.HtmlUtils;

public class BeanUtil {

  private static Logger logger = Logger.getLogger(BeanUtil.class);

  /**
   * 用于处理默认值
   *
   * @param obj 检验的对象
   * @param def 默认值
   * @param <T>
   * @return
   */

  public static <T> T defaultValue(Object obj, T def) {

    // Both null and any object whose toString is empty count as missing; for example
    // defaultValue("", "0") gives "0" and defaultValue("20", "50") gives "20". The cast is
    // unchecked, so a wrong type fails only where the caller uses it.
    if (obj == null || "".equals(obj.toString())) {
      return def;
    }

    return (T) obj;
  }

  public static
  Map convertParams(Map params) {
    Map map = Maps.newHashMap();

    for (Object obj : params.entrySet()) {
      Map.Entry entry = (Map.Entry) obj;
      // Each value goes through toString, so a null value throws NullPointerException, while keys
      // are kept unchanged.
      map.put(entry.getKey(), entry.getValue().toString());
    }

    return map;
  }

  public static Class<?> getClassByName(String name) {

    // Assert.hasText rejects null, empty or whitespace-only names with IllegalArgumentException
    // before any lookup.
    Assert.hasText(name);

    Class<?> cls = null;
    try {
      // Any lookup failure is replaced by a message-only RuntimeException, and the original cause
      // is not attached.
      cls = ClassUtils.getClass(name);
    } catch (Exception e) {
      throw new RuntimeException("has no class " + name);
    }

    if (cls == null) {
      throw new RuntimeException("has no class " + name);
    }
    return cls;
  }

  /**
   * @param className with package
   * @return simpleName
   */

  public static String getSimpleClassName(String className) {

    // For example "com.zk.ui.vo.UIDemoVO" becomes "UIDemoVO", and a name without a dot is returned
    // unchanged.
    if (className.indexOf(".") != -1) {
      className = className.substring(className.lastIndexOf(".") + 1);
    }

    return className;
  }

  /**
   * 获取grid的json格式数据
   *
   * @param pager
   * @param c
   * @return
   */

  public static JSONObject getGridJsonData(PagerBean pager, Class<?> c) {
    JSONObject dataJson = new JSONObject();
    try {
      dataJson.put("total_count", pager.getTotalCount());
      // pos echoes the requested start offset so the client can place these rows within the full
      // result.
      dataJson.put("pos", pager.getPosStart());
      dataJson.put("rows", getGridRows(pager, c));
      return dataJson;
    } catch (Exception e) {
      logger.error(e);
      throw new RuntimeException(e);
    }

  }

  //处理每列的值

  private static <T> Object getColumnValue(Field field, T t) throws Exception {

    Object value = "";

    GridColumn col = field.getAnnotation(GridColumn.class);

    // Precedence runs convert first, then renderType, then the plain value, and an empty string
    // means the element is unset.
    if (!col.convert().equals("")) {//转换类型
      value = getColumnConvert(field, t, col);
    } else if (!col.renderType().equals("")) {//渲染类型

      value = getColumnRender(field, t, col);
    } else {//一般处理
      value = getColumnByType(field, t, col);
    }
    return value;
  }

  private static <T> Object getColumnByType(Field field, T t, GridColumn col)
      throws Exception {
    Object value = field.get(t);
    // Only a field whose declared type is exactly java.util.Date is formatted, using the column's
    // dateFormat.
    if (value != null && field.getType() == Date.class) {
      value = DateUtils.dateToString((Date) value, col.dateFormat());
    }

    return value;
  }

  //处理转换列
  private static <T> Object getColumnConvert(Field field, T t, GridColumn col)
      throws Exception {

    // A fresh converter is created for every cell through the no-argument constructor of the fully
    // qualified class named in convert.
    IColumnConvert convertor =
        (IColumnConvert) ClassUtils.getClass(col.convert()).newInstance();
    return convertor.convert(t, field, col);
  }

  //处理渲染列

  private static <T> Object getColumnRender(Field field, T t, GridColumn col)
      throws Exception {

    Object value = field.get(t);
    String type = col.renderType();
    if (type.equals("checkbox")) {
      // The cell value is HTML-escaped into the value attribute, but content and label are
      // inserted as they stand.
      value = "&nbsp;&nbsp;<input type='checkbox' onclick=isCheckedAll('"
          + col.content() + "','"
          + col.label()
          + "','count') name='" + col.content() + "' class='checkClass' value='"
          + HtmlUtils.htmlEscape(String.valueOf(value)) + "'/>";

    } else if (type.equals("radio")) {
      value = "&nbsp;&nbsp;<input type='radio'  name='" + col.content()
          + "' class='checkClass' value='"
          + HtmlUtils.htmlEscape(String.valueOf(value)) + "'/>";
    } else if (type.startsWith("dateInput") || type.startsWith("combox")) {

    } else {
      // Any other renderType is a template in which ${fieldName} is replaced by the escaped field
      // value, with null becoming "". For example "<b>${name}</b>" with name "A&B" gives
      // "<b>A&amp;B</b>". Types starting with dateInput or combox skip this step and keep the raw
      // value.
      value = type.replace("${" + field.getName() + "}",
          HtmlUtils.htmlEscape(Objects.toString(field.get(t), "")));
    }

    return value;
  }

  private static <T> JSONArray getGridRows(PagerBean pager, Class<T> c) {

    JSONArray rows = new JSONArray();

    List<T> list = pager.getList();

    // The field list is computed once and reused for every row, so all rows share the same cell
    // order and count, with the same filters as GridUtil.getGridColumn.
    List<Field> fields = GridUtil.getGridColumnFields(c);

    for (int i = 0; i < list.size(); i++) {// 这个for for row

      JSONObject row = new JSONObject();
      T r = list.get(i);

      JSONArray data = new JSONArray();
      for (int j = 0; j < fields.size(); j++) {// 这个for for column
        try {
          Field field = fields.get(j);

          // setAccessible lets field.get read private VO fields.
          field.setAccessible(true);
          if (field.getName().equals("id"))// 这个id 是对应于grid中的VisualID
          {
            // The id field's value becomes the row id and also stays as an ordinary cell in data.
            row.put("id", field.get(r));
          }

          data.add(getColumnValue(field, r));
        } catch (Exception e) {
          logger.error(e);
          data.add("");// keeps later cells under their columns
        }
      }
      row.put("data", data);
      rows.add(row);
    }

    return rows;
  }
}
