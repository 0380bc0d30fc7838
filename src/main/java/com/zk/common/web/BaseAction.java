/*
 * Base for Struts actions. Struts injects the current request through withServletRequest, and
 * subclasses write a reply straight to the response with printWriter, bypassing any result view.
 */
package com.zk.common.web;

import com.opensymphony.xwork2.ActionSupport;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts2.ServletActionContext;
import org.apache.struts2.action.ServletRequestAware;

public class BaseAction extends ActionSupport implements ServletRequestAware
{
	private static final long serialVersionUID = 1L;
	private static Logger logger = Logger.getLogger(BaseAction.class);

	protected HttpServletRequest request;

	@Override
	public void withServletRequest(HttpServletRequest request) {
		this.request = request;
	}

	//输出内容到页面
	protected void printWriter(Object obj) {
		HttpServletResponse response = ServletActionContext.getResponse();
		// The content type is set before getWriter is called, so the writer encodes in UTF-8.
		// Setting it after the writer is obtained would not change the charset.
		response.setContentType("text/html;charset=UTF-8");
		try {
			response.getWriter().print(obj);
		} catch (IOException e) {
			// A failed write is only logged, and the caller is not told.
			logger.error(e);
		}
	}
}
