/*
 * Runs BeanUtil.getGridJsonData and GridUtil.getConfig on small VO classes whose fields carry
 * @GridColumn. rowData wraps one VO in a PagerBean and returns the data array of the first row, so
 * the assertions show which cell each annotated field produces in declaration order. The tests
 * cover radio, checkbox and template cells, HTML escaping, a failing converter, a null value, and
 * the per-column tooltip flags.
 */
package com.zk.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.zk.common.bean.PagerBean;
import com.zk.ui.annotation.GridColumn;
import com.zk.ui.vo.IColumnConvert;

import java.lang.reflect.Field;
import java.util.Map;

import net.sf.json.JSONArray;

import org.junit.Test;

public class GridRulesTest {

  public static class LinkVO {
    /**
     * A radio column named by content renders an input named ids whose value is the field, 7 here.
     */
    @GridColumn(renderType = "radio", content = "ids")
    private Integer id = 7;
    /**
     * This renderType is not radio or checkbox but a template; ${name} takes this object's name
     * field, giving Bob inside the link.
     */
    @GridColumn(renderType = "<a href='#'>${name}</a>")
    private String name = "Bob";
  }

  private static JSONArray rowData(Object vo) {
    PagerBean pager = new PagerBean();
    pager.setList(Lists.newArrayList(vo));
    return BeanUtil.getGridJsonData(pager, vo.getClass())
        .getJSONArray("rows").getJSONObject(0).getJSONArray("data");
  }

  @Test
  public void radioAndTemplateRender() {
    JSONArray data = rowData(new LinkVO());
    assertEquals("&nbsp;&nbsp;<input type='radio'  name='ids' class='checkClass' value='7'/>",
        data.get(0));
    assertEquals("<a href='#'>Bob</a>", data.get(1));
  }

  /**
   * This converter always throws. It shows that a failing column yields an empty string in its own
   * cell, and the cells after it keep their positions.
   */
  public static class Fail implements IColumnConvert<Object> {
    public Object convert(Object o, Field f, GridColumn config) {
      throw new IllegalStateException();
    }
  }

  public static class NoteVO {
    @GridColumn(renderType = "checkbox", content = "ids")
    private String code = "a'<b>";
    @GridColumn(convert = "com.zk.ui.util.GridRulesTest$Fail")
    private String gender = "F";
    /**
     * Left null, so the template renders with an empty value and gives <i></i>.
     */
    @GridColumn(renderType = "<i>${note}</i>")
    private String note;
    @GridColumn
    private String pin = "P1";
  }

  @Test
  public void cellsEscapedAndKeptUnderTheirColumns() {
    JSONArray data = rowData(new NoteVO());
    // a'<b> becomes a&#39;&lt;b&gt;, so the quote cannot end the single-quoted value attribute
    // early.
    assertTrue(data.getString(0).endsWith("value='a&#39;&lt;b&gt;'/>"));
    assertEquals(Lists.newArrayList("", "<i></i>", "P1"), data.subList(1, 4));
  }

  @Test
  public void columnWithLinkGetsNoTooltip() {
    Map params = Maps.newHashMap();
    params.put("vo", LinkVO.class.getName());
    // The flags follow column order: the radio column gets true, and the link-template column gets
    // false.
    assertEquals("true,false", GridUtil.getConfig(params).get("tooltipBuffer").toString());
  }
}
