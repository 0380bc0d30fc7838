/*
 * Builds grid column definitions from the @GridColumn fields of a VO class. getGridColumn and
 * getGridColumnFields apply the same two filters, a Shiro permission check and the isShowExtend
 * hook, so header metadata and BeanUtil's row cells line up. getConfig reads the vo class name
 * from the request params and copies each column map into a GridBean. It joins per-column min
 * widths, header menus and tooltips into comma-separated strings. It also adds the VOComponent
 * fixed value and the stringified params.
 */
package com.zk.ui.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.zk.common.bean.GridBean;
import com.zk.common.util.EncrypAESUtil;
import com.zk.ui.annotation.GridColumn;
import com.zk.ui.annotation.VOComponent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;
import org.apache.shiro.SecurityUtils;

/**
 * <p>description: grid相关工具类
 * </p>
 */
public class GridUtil {

  private static Logger logger = Logger.getLogger(GridUtil.class);


  public static List<Map> getGridColumn(Class<?> vo) {

    List<Map> list = new ArrayList<Map>();

    List<Field> fields =
        AnnotationUtil.getFieldsWithAnnotation(vo, GridColumn.class);

    for (Field field : fields) {

      Map column = AnnotationUtil.getAnnotationParams(field, GridColumn.class);

      Object shiro = column.get("shiro");

      //判断放shiro的权限
      if (shiro != null && shiro.toString().indexOf(":") != -1
          && !SecurityUtils.getSubject().isPermitted(shiro.toString())) {
        continue;
      }

      Object isShow = column.get("isShow");
      //是否扩展展示
      if (isShow != null && !isShowExtend(isShow)) {
        continue;
      }

      // The map is already filtered, so an empty name is absent and the field's own name is used
      // instead.
      if (column.get("name") == null || "".equals(column.get("name"))) {

        column.put("name", field.getName());
      }

      list.add(column);
    }

    return list;
  }


  //grid需要的列
  public static List<Field> getGridColumnFields(Class<?> vo) {

    List<Field> list = Lists.newArrayList();

    List<Field> fields =
        AnnotationUtil.getFieldsWithAnnotation(vo, GridColumn.class);

    for (Field field : fields) {

      Map column = AnnotationUtil.getAnnotationParams(field, GridColumn.class);

      Object shiro = column.get("shiro");

      // These filters must mirror getGridColumn; if only one side changes, headers and row cells
      // misalign.
      if (shiro != null && shiro.toString().indexOf(":") != -1
          && !SecurityUtils.getSubject().isPermitted(shiro.toString())) {
        continue;
      }

      Object isShow = column.get("isShow");

      if (isShow != null && !isShowExtend(isShow)) {
        continue;
      }
      list.add(field);

    }

    return list;
  }

  //扩展判断是否展示
  public static boolean isShowExtend(Object isShow) {

    return true;
  }

  public static List<Map> getGridColumn(String vo) {

    List<Map> list = Lists.newArrayList();
    try {
      // An unknown class is logged and yields an empty list rather than an exception.
      Class cls = Class.forName(vo);
      list = getGridColumn(cls);
    } catch (ClassNotFoundException e) {
      logger.error(e);
    }

    return list;
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  public static Map getConfig(Map params) {

    Map config = Maps.newHashMap();
    Object vo = params.get("vo"); //name with package

    if (vo != null) {
      try {
        List<Map> columnsCfg =
            getGridColumn(vo.toString());//获取columns注解参数

        List<GridBean> columnList = Lists.newArrayList();//处理后的列表
        StringBuffer minWidthBuffer = new StringBuffer();//最小列宽buffer
        StringBuffer headerMenuBuffer = new StringBuffer();//列头菜单buffer
        StringBuffer tooltipBuffer = new StringBuffer(); //列tip

        if (columnsCfg.size() > 0) {
          for (Map col : columnsCfg) {

            GridBean bean = new GridBean();//列model

            // Commons BeanUtils copies each map entry onto the matching GridBean property, with
            // the target as the first argument.
            BeanUtils.copyProperties(bean, col);
            // name is never null here because getGridColumn fills it from the field name.
            bean.setId(col.get("name").toString());//处理id

            //处理checkbox
            if (bean.getLabel() != null
                && bean.getLabel().toLowerCase().endsWith("checkbox")) {
              bean.setLabel("<input type='checkbox' id='" + bean.getLabel()
                  + "' class='checkClass' onclick=checkedAll('"
                  + col.get("content") + "','" + col.get("label")
                  + "','count') >");
            }

            // String concatenation turns a missing element into "null"; for example widths 50, 80
            // and absent give "50,80,null".
            minWidthBuffer.append(col.get("columnMinWidth") + ",");
            headerMenuBuffer.append(col.get("headerMenu") + ",");
            String tooltip = (String) col.get("tooltip");
            // An empty tooltip defaults to false when the column's map text contains "</a>", and
            // to true otherwise.
            if (tooltip == null || tooltip.equals("")) {
              if (col.toString().contains("</a>")) {
                tooltip = "false";
              } else {
                tooltip = "true";
              }
            }
            tooltipBuffer.append(tooltip + ",");

            columnList.add(bean);
          }

          // Trims the trailing comma, and the size check above matters because deleteCharAt on an
          // empty buffer would throw.
          minWidthBuffer.deleteCharAt(minWidthBuffer.length() - 1);
          tooltipBuffer.deleteCharAt(tooltipBuffer.length() - 1);
          headerMenuBuffer.deleteCharAt(headerMenuBuffer.length() - 1);

        }

        // fixed is null when the class has no VOComponent annotation.
        String fixed =
            (String) AnnotationUtil.getAnnotationParam(vo.toString(),
                VOComponent.class,
                "fixed");//获取固定参数

        config.put("columns", columnList);
        config.put("headerMenuBuffer", headerMenuBuffer);
        config.put("minWidthBuffer", minWidthBuffer);
        config.put("tooltipBuffer", tooltipBuffer);
        config.put("fixed", fixed);

        config.put("attrs", BeanUtil.convertParams(params));
      } catch (Exception e) {
        logger.error(e);
        throw new RuntimeException(e);
      }

    }

    return config;
  }

  public static void main(String[] args) {
    System.out.println(EncrypAESUtil
        .decryptToString("489E83C55FC76266239425897876B5DE"));
  }

}
