/*
 * A FreeMarker hash, annotated as directive ZKUI, that maps tag names to tag instances. Building
 * it scans com.zk.ui for classes marked ZKUIComponent, works out each name, and stores one new
 * instance per name.
 */
package com.zk.ui.tags;

import com.zk.common.aop.annotation.ZKUIDirective;
import com.zk.common.util.ClassUtil;
import com.zk.ui.annotation.ZKUIComponent;

import freemarker.template.SimpleHash;

import java.util.Set;

import org.apache.log4j.Logger;

@ZKUIDirective("ZKUI")
public class ZKUITags extends SimpleHash {
	private static final long serialVersionUID = 1L;

	private Logger logger = Logger.getLogger(ZKUITags.class);

	public ZKUITags() {
		initTags();
	}
	
	private void initTags(){
		Set<Class<?>> tags=ClassUtil.getTypesAnnotatedWith(ZKUIComponent.class,"com.zk.ui");
		for (Class<?> tag : tags) {
        	String tagName=tag.getAnnotation(ZKUIComponent.class).value();
        	if(tagName.equals("")){
        		// Names of the form ZK…Tag lose the ZK prefix and Tag suffix, e.g. ZKGridTag gives
        		// substring(2, 9) = Grid; any other name, such as ZKTag, is kept whole.
        		if(tag.getSimpleName().matches("ZK(.)+Tag")){
        			tagName=tag.getSimpleName().substring(2, tag.getSimpleName().length()-3);
        		}else{
        			tagName=tag.getSimpleName();
        		}
        	}
			try {
				// Needs an accessible no-arg constructor; a failure is only logged, and that tag
				// is skipped while the rest still register. A duplicate name replaces the earlier
				// entry.
				this.put(tagName, tag.newInstance());
			} catch (Exception e) {
				logger.error(e);
			}
		}
	}
	
	/**
	 * Builds the hash once, then prints false for both checks: ZKTag has nothing between ZK and
	 * Tag, and matches needs the whole of ZKToolTagsd to fit.
	 */
	public static void main(String[] args) {
		new ZKUITags();
		System.out.println("ZKTag".matches("ZK(.)+Tag"));
		System.out.println("ZKToolTagsd".matches("ZK(.)+Tag"));
	}

}
