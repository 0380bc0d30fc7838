/*
 * Checks how UISQLUtil finds a VO's SQL, given either a class name or a class, and which values
 * UIDemoVO passes on as query parameters.
 */
package com.zk.ui.util;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableMap;
import com.zk.ui.annotation.VOComponent;
import com.zk.ui.vo.UIDemoVO;
import com.zk.ui.vo.VOAbstract;

import org.junit.Test;

public class UISQLUtilTest {

  // abstract, so that the app's component scan leaves it out
  @VOComponent(sql = "select 1")
  public abstract static class SqlVO extends VOAbstract {
  }

  @Test
  public void annotationSqlComesBeforeGetSQL() {
    // SqlVO sets SQL only through @VOComponent, and its class name is enough for UISQLUtil to find
    // it.
    assertEquals("select 1", UISQLUtil.getVOSQL(SqlVO.class.getName()));
    assertEquals(new UIDemoVO().getSQL(), UISQLUtil.getVOSQL(UIDemoVO.class));
  }

  @Test
  public void queryParamsLeaveOutEmptyValues() {
    // The empty string and both nulls are left out, so only id 1 and pin P001 remain.
    assertEquals(ImmutableMap.of("id", 1, "pin", "P001"),
        new UIDemoVO(1, "P001", "", null, null).getQueryParams());
  }
}
