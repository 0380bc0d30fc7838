/*
 * Holds one grid column's settings, all as plain strings. Each field has a getter and setter, and
 * nothing checks or converts the values.
 */
package com.zk.common.bean;

/**
 * grid的一列,由@GridColumn的参数填充
 */
public class GridBean {

	private String id;
	private String label;
	/**
	 * Width is kept as text, so any unit or format given in the annotation passes through
	 * unchanged.
	 */
	private String width;
	private String type;
	private String align;
	private String valign;
	private String sort;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAlign() {
		return align;
	}

	public void setAlign(String align) {
		this.align = align;
	}

	public String getValign() {
		return valign;
	}

	public void setValign(String valign) {
		this.valign = valign;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}
}
