/*
 * Finds a VO's SQL and runs it as a paged native Hibernate query. Lookup order is the VOComponent
 * sql element, then getSQL on a new VOAbstract instance, then getVOSQLByXML, and the first
 * non-empty result wins. getPager uses the current session of the HibernateGenericDao bean from
 * the Spring context. It maps rows onto the VO by column alias, then counts the total by wrapping
 * the SQL in a subquery.
 */
package com.zk.ui.util;

import com.zk.common.bean.PagerBean;
import com.zk.common.dao.generic.HibernateGenericDao;
import com.zk.common.util.ApplicationContextUtil;
import com.zk.ui.annotation.VOComponent;
import com.zk.ui.vo.VOAbstract;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;

public class UISQLUtil {
  private static Logger logger = Logger.getLogger(UISQLUtil.class);

  /**
   * @param voName vo name with package
   * @return sql template
   */
  public static String getVOSQL(String voName) {

    Class<?> cls = BeanUtil.getClassByName(voName);


    String sql = getVOSQLByClass(cls);


    if (sql != null && !"".equals(sql)) {
      return sql;
    }

    sql = getVOSQLByMethod(cls);

    if (sql != null && !"".equals(sql)) {
      return sql;
    }

    sql = getVOSQLByXML(cls);
    return sql;
  }

  public static String getVOSQL(Class<?> cls) {

    String sql = getVOSQLByClass(cls);


    if (sql != null && !"".equals(sql)) {
      return sql;
    }

    sql = getVOSQLByMethod(cls);

    if (sql != null && !"".equals(sql)) {
      return sql;
    }

    sql = getVOSQLByXML(cls);
    return sql;
  }

  @SuppressWarnings("rawtypes")
  private static String getVOSQLByClass(Class<?> cls) {

    String sql = "";
    VOComponent voa = cls.getAnnotation(VOComponent.class);
    if (voa != null) {
      sql = voa.sql();
    }

    return sql;
  }

  private static String getVOSQLByMethod(Class<?> cls) {

    String sql = "";
    try {

      // This requires a no-argument constructor and a VOAbstract subclass; otherwise the failure
      // is logged, "" is returned and the lookup moves on.
      VOAbstract vo = (VOAbstract) cls.newInstance();

      sql = vo.getSQL();
    } catch (Exception e) {
      logger.error(e);
    }
    return sql;
  }

  public static Integer getCountBySql(String sql) {

    // SQL already containing "count(" is used as is; otherwise "select a from b" becomes "select
    // count(t.*) from (select a from b) t".
    String countSQL =
        sql.indexOf("count(") == -1 ? "select count(t.*) from (" + sql + ") t"
            : sql;

    logger.info(countSQL);

    HibernateGenericDao dao =
        ApplicationContextUtil.getBean(HibernateGenericDao.class);

    int count =
        Integer.parseInt(dao.getSessionFactory().getCurrentSession()
            .createSQLQuery(countSQL).list().get(0).toString());

    return count;
  }

  public static <T> PagerBean getPager(PagerBean pager, Class<T> cls,
      String sql) {

    HibernateGenericDao dao =
        ApplicationContextUtil.getBean(HibernateGenericDao.class);

    // getCurrentSession needs a session bound to the current context, such as an open transaction,
    // or Hibernate throws.
    Session session = dao.getSessionFactory().getCurrentSession();
    SQLQuery query = session.createSQLQuery(sql);

    // aliasToBean sets the VO property named by each column alias, so the SQL's aliases must match
    // the property names.
    query.setResultTransformer(Transformers.aliasToBean(cls));

    // With posStart 50 and pageSize 50, rows 51 to 100 are returned.
    query.setMaxResults(pager.getPageSize());
    query.setFirstResult(pager.getPosStart());

    List<T> list = query.list();

    pager.setList(list);

    // The count runs over the unpaged SQL so the total covers all pages.
    String countSQL = "select count(t.*) from (" + sql + ") t";

    pager.setTotalCount(Integer.parseInt(session.createSQLQuery(countSQL)
        .list().get(0)
        .toString()));

    return pager;
  }

  @SuppressWarnings({"unused", "rawtypes"})
  private static String getVOSQLByXML(Class<?> cls) {

    // Returns an empty string, so a VO with neither of the other sources gets an empty template.
    String sql = "";

    return sql;
  }
}
