/*
 * Base class for grid view objects: subclasses provide a SQL template, and getQueryParams reads
 * their GridColumn-annotated fields reflectively to collect the values that fill that template.
 */
package com.zk.ui.vo;

import com.google.common.collect.Maps;
import com.zk.ui.annotation.GridColumn;
import com.zk.ui.util.AnnotationUtil;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public abstract class VOAbstract implements Serializable
{
	private static final long serialVersionUID = 1L;
	private static Logger logger = Logger.getLogger(VOAbstract.class);

	public Map<String, Object> getQueryParams() {
		Map<String, Object> params=Maps.newHashMap();
		List<Field> fields=AnnotationUtil.getFieldsWithAnnotation(this.getClass(), GridColumn.class);
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				Object value=field.get(this);
				// Null and empty-string values are left out, so an unset field drops its template
				// condition; a field that cannot be read is logged and skipped.
				if(value!=null&&!"".equals(value))
					params.put(field.getName(), value);
			}catch (Exception e) {
				logger.error(e);
			}
		}
		return params;
	}

	public abstract String getSQL();
}
