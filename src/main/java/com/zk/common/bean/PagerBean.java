/*
 * Carries one page of query results: where the page starts, its size, the total row count across
 * all pages, and the rows themselves.
 */
package com.zk.common.bean;

import java.util.List;

public class PagerBean {

	private int posStart;
	private int pageSize;
	private int totalCount;
	/**
	 * The raw List allows rows of any type; GridRulesTest puts a single VO object in it.
	 */
	private List list;

	public int getPosStart() {
		return posStart;
	}

	public void setPosStart(int posStart) {
		this.posStart = posStart;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}
}
