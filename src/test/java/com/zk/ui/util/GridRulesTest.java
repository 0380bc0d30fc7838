package com.zk.ui.util;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.zk.common.bean.PagerBean;
import com.zk.ui.annotation.GridColumn;

import java.util.Map;

import net.sf.json.JSONArray;

import org.junit.Test;

public class GridRulesTest {

  public static class LinkVO {
    @GridColumn(renderType = "radio", content = "ids")
    private Integer id = 7;
    @GridColumn(renderType = "<a href='#'>${name}</a>")
    private String name = "Bob";
  }

  @Test
  public void radioAndTemplateRender() {
    PagerBean pager = new PagerBean();
    pager.setList(Lists.newArrayList(new LinkVO()));
    JSONArray data = BeanUtil.getGridJsonData(pager, LinkVO.class)
        .getJSONArray("rows").getJSONObject(0).getJSONArray("data");
    assertEquals("&nbsp;&nbsp;<input type='radio'  name='ids' class='checkClass' value='7'/>",
        data.get(0));
    assertEquals("<a href='#'>Bob</a>", data.get(1));
  }

  @Test
  public void columnWithLinkGetsNoTooltip() {
    Map params = Maps.newHashMap();
    params.put("vo", LinkVO.class.getName());
    assertEquals("true,false", GridUtil.getConfig(params).get("tooltipBuffer").toString());
  }
}
