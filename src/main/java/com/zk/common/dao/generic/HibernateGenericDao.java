/*
 * Empty subclass of Spring's HibernateDaoSupport; WebAppTest looks it up by type to reach the
 * SessionFactory.
 */
package com.zk.common.dao.generic;

import org.springframework.orm.hibernate5.support.HibernateDaoSupport;

public class HibernateGenericDao extends HibernateDaoSupport {

}
