/*
 * Fetches one page of rows for a VO class. It renders the class's SQL template with the request
 * params through FreeMarker, reads paging from posStart and count, and hands off to
 * UISQLUtil.getPager. Any failure is logged and rethrown unchecked.
 */
package com.zk.ui.util;

import com.zk.common.bean.PagerBean;
import com.zk.common.util.FreeMarkerUtil;

import java.util.Map;

import org.apache.log4j.Logger;

public class UIDataUtil {

  private static Logger logger = Logger.getLogger(UIDataUtil.class);

  /**
   * @param c      VO class
   * @param params post参数
   * @param <T>
   * @return
   */


  public static <T> PagerBean getData(Class<T> c, Map<String, String> params) {
    PagerBean pager = new PagerBean();

    try {
      String sql = UISQLUtil.getVOSQL(c);
      sql = FreeMarkerUtil.parseString(sql, params);

      // For example posStart "100" with count missing reads from offset 100 with page size 50,
      // while non-numeric input throws NumberFormatException.
      pager.setPosStart(Integer.parseInt(BeanUtil.defaultValue(params.get("posStart"), "0")));
      pager.setPageSize(Integer.parseInt(BeanUtil.defaultValue(params.get("count"), "50")));
      logger.info(sql);
      pager = UISQLUtil.getPager(pager, c, sql);
    } catch (Exception e) {
      logger.error(e);
      throw new RuntimeException(e);
    }

    return pager;
  }


}
