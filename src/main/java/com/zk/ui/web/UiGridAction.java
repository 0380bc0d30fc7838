/*
 * Web controller for grid pages. getGridData looks up a view-object bean named by the vo request
 * parameter, loads a page of data for that bean's class and writes it as grid JSON. getGridConfig
 * writes the grid configuration built from the request parameters as JSON. Both first reduce the
 * request parameters to one value per name, and they return null after writing the response
 * themselves.
 */
package com.zk.ui.web;

import com.google.common.collect.Maps;
import com.zk.common.bean.PagerBean;
import com.zk.common.util.ApplicationContextUtil;
import com.zk.common.util.GsonUtil;
import com.zk.common.web.BaseAction;
import com.zk.ui.util.BeanUtil;
import com.zk.ui.util.GridUtil;
import com.zk.ui.util.UIDataUtil;
import com.zk.ui.vo.VOAbstract;

import java.util.Map;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;

@Controller
@Scope("prototype")
public class UiGridAction extends BaseAction
{
	public String getAll() {
		String hql="select new com.zk.ui.vo.UIDemoVO()"
				+ " from PersPerson p,PersCard c"
				+ " where 1=1 and p.id=c.id";
		return null;
	}

	public String getGridData() {
		Map<String, String> params=getRequestParams();
		String vocls=params.get("vo");
		// The vo parameter is used as a bean name, and the bean is only used to supply its class.
		VOAbstract vo=(VOAbstract) ApplicationContextUtil.getBean(vocls);
		PagerBean pager=UIDataUtil.getData(vo.getClass(), params);
		printWriter(BeanUtil.getGridJsonData(pager, vo.getClass()));
		return null;
	}
	
	public String getGridConfig() {
		Map<String, String> params=getRequestParams();
		printWriter(GsonUtil.toJson(GridUtil.getConfig(params)));
		return null;
	}
	
	// Keeps only the first value of each request parameter
	private Map<String, String> getRequestParams(){
		Map<String, String> params=Maps.newHashMap();
		@SuppressWarnings("unchecked")
		Map<String, String[]> reqp=request.getParameterMap();
		for(Map.Entry<String, String[]> entry: reqp.entrySet())
			params.put(entry.getKey(), entry.getValue()[0]);
		return params;
	}
}
