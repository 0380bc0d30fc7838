/*
 * Runs the app in an embedded Jetty on a free port and reseeds pers_person with three people in
 * PostgreSQL, read from the jdbc.url system property. It fetches the demo page once for all the
 * tag tests. The grid tests call the grid actions over HTTP and parse the JSON replies. The tag
 * tests search the stored page text. countBySqlWrapsOrKeepsACount calls UISQLUtil directly, so it
 * opens and binds its own Hibernate session.
 */
package com.zk.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zk.common.dao.generic.HibernateGenericDao;
import com.zk.common.util.ApplicationContextUtil;
import com.zk.ui.util.UISQLUtil;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.orm.hibernate5.SessionHolder;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Starts the web app from its own web.xml, Spring and Struts files against PostgreSQL.
 */
public class WebAppTest {

	/**
	 * Shared by all tests; started once in start and stopped in stop.
	 */
	private static Server server;
	/**
	 * Fetched once after seeding, so every tag test reads the same HTML.
	 */
	private static String page;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the system choose a free port; get reads the actual port back from the
		// connector.
		server=new Server(0);
		WebAppContext app=new WebAppContext("src/main/webapp", "/");
		// Parent-first loading makes the app use the test classpath's classes. The
		// ApplicationContextUtil the tests call is then the same class the app filled in.
		app.setParentLoaderPriority(true);
		server.setHandler(app);
		server.start();
		try (Connection con=DriverManager.getConnection(System.getProperty("jdbc.url"), "postgres", "");
				Statement st=con.createStatement()) {
			// Truncating first leaves ids 1 to 3 as the only rows, so the counts and ids asserted
			// below are exact.
			st.execute("truncate pers_person");
			// Chris has no gender and no birthday; the gender column test relies on this for its
			// empty cell.
			st.execute("insert into pers_person values (1,'P001','Alice','F','1990-05-01'),"
					+ "(2,'P002','Bob','M','1985-12-24'),(3,'P003','Chris',null,null)");
		}
		page=get("uiDemo.action");
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	private static String get(String path) throws Exception {
		// Connector 0 is the one made by new Server(0). Its real port is known only after the
		// server has started.
		int port=((ServerConnector) server.getConnectors()[0]).getLocalPort();
		try (InputStream in=new URL("http://localhost:"+port+"/"+path).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	private static JsonObject getGridData(String query) throws Exception {
		// Here vo is the short name UIDemoVO, while gridConfigListsColumns passes the full class
		// name.
		return JsonParser.parseString(get("uiGridAction!getGridData.action?vo=UIDemoVO"+query)).getAsJsonObject();
	}

	@Test
	public void gridDataRendersEachColumn() throws Exception {
		JsonObject json=getGridData("");
		// total_count counts all three seeded rows, and pos echoes the start offset, which is 0
		// when none is given.
		assertEquals(3, json.get("total_count").getAsInt());
		assertEquals(0, json.get("pos").getAsInt());
		JsonArray rows=json.getAsJsonArray("rows");
		JsonObject first=rows.get(0).getAsJsonObject();
		assertEquals(1, first.get("id").getAsInt());
		JsonArray data=first.getAsJsonArray("data");
		// Cell 0 is the id checkbox named ids, whose click handler refers to the headCheckBox
		// header box.
		assertEquals("&nbsp;&nbsp;<input type='checkbox' onclick=isCheckedAll('ids','headCheckBox','count')"
				+ " name='ids' class='checkClass' value='1'/>", data.get(0).getAsString());
		assertEquals("P001", data.get(1).getAsString());
		assertEquals("Alice", data.get(2).getAsString());
		// The birthday comes back as 1990-05-01, the same text that was inserted.
		assertEquals("1990-05-01", data.get(3).getAsString());
		// DemoGenderConvertor: "F", any other value, none
		assertEquals("靓女", data.get(4).getAsString());
		// Bob's M gives the second label and Chris's null gives an empty string, covering the
		// other two cases named above.
		assertEquals("屌丝", rows.get(1).getAsJsonObject().getAsJsonArray("data").get(4).getAsString());
		assertEquals("", rows.get(2).getAsJsonObject().getAsJsonArray("data").get(4).getAsString());
	}

	@Test
	public void gridDataFiltersByPin() throws Exception {
		// The pin filter leaves one row, Bob with id 2, and total_count counts only the matching
		// rows.
		JsonObject json=getGridData("&pin=P002");
		assertEquals(1, json.get("total_count").getAsInt());
		assertEquals(2, json.getAsJsonArray("rows").get(0).getAsJsonObject().get("id").getAsInt());
	}

	@Test
	public void gridDataPagesAndCountsAll() throws Exception {
		// posStart=1 with count=1 skips Alice and returns only Bob, while total_count still counts
		// all three rows.
		JsonObject json=getGridData("&posStart=1&count=1");
		assertEquals(3, json.get("total_count").getAsInt());
		assertEquals(1, json.get("pos").getAsInt());
		assertEquals(1, json.getAsJsonArray("rows").size());
		assertEquals(2, json.getAsJsonArray("rows").get(0).getAsJsonObject().get("id").getAsInt());
	}

	@Test
	public void gridConfigListsColumns() throws Exception {
		JsonObject json=JsonParser.parseString(get("uiGridAction!getGridConfig.action?vo=com.zk.ui.vo.UIDemoVO")).getAsJsonObject();
		JsonArray columns=json.getAsJsonArray("columns");
		// Five columns, one for each cell in a data row; column 2 is fullname, which matches Alice
		// in cell 2.
		assertEquals(5, columns.size());
		assertEquals("fullname", columns.get(2).getAsJsonObject().get("id").getAsString());
		assertTrue(columns.get(0).getAsJsonObject().get("label").getAsString().startsWith("<input type='checkbox' id='headCheckBox'"));
		// Each buffer is a comma-joined string with one entry per column, in column order.
		assertEquals("40,40,40,40,40", json.get("minWidthBuffer").getAsString());
		assertEquals("true,true,true,true,true", json.get("tooltipBuffer").getAsString());
		assertEquals("0", json.get("fixed").getAsString());
		// The vo passed in the request is echoed back under attrs.
		assertEquals("com.zk.ui.vo.UIDemoVO", json.getAsJsonObject("attrs").get("vo").getAsString());
	}

	@Test
	public void countBySqlWrapsOrKeepsACount() {
		// Outside a web request no session is bound to the thread. One is opened and bound to the
		// SessionFactory for UISQLUtil to use, then unbound and closed in finally.
		SessionFactory sessionFactory=ApplicationContextUtil.getBean(HibernateGenericDao.class).getSessionFactory();
		Session session=sessionFactory.openSession();
		TransactionSynchronizationManager.bindResource(sessionFactory, new SessionHolder(session));
		try {
			// A plain select is counted as its three rows. A query that already counts returns its
			// own result, 1 for the single F row.
			assertEquals(3, (int) UISQLUtil.getCountBySql("select id from pers_person"));
			assertEquals(1, (int) UISQLUtil.getCountBySql("select count(id) from pers_person where gender='F'"));
		} finally {
			TransactionSynchronizationManager.unbindResource(sessionFactory);
			session.close();
		}
	}

	@Test
	public void gridTag() {
		// The grid tag writes the grid box and then its paging box, separated by one newline.
		assertTrue(page.contains("<div id=\"gridbox\"></div>\n<div id=\"gridbox_paging\" class=\"dhxGridBoxPaging\"></div>"));
		assertTrue(page.contains("ZKUIGrid.load('"));
		assertTrue(page.contains("\"label\":\"人员编号\""));
		assertTrue(page.contains("\"path\":\"uiGridAction!getGridData.action?vo\\u003dUIDemoVO\""));
	}

	@Test
	public void searchTag() {
		assertTrue(page.contains("<div id=\"gridbox_search\" class=\"zkuiSearch\">"));
		// Only the first two search items are checked, each with its label, the input type and
		// isShow true.
		assertTrue(page.contains("ZKUISearch.init('{\"items\":[{\"label\":\"人员编号\",\"type\":\"input\",\"isShow\":\"true\"},"
				+ "{\"label\":\"姓名\",\"type\":\"input\",\"isShow\":\"true\"}]"));
	}

	@Test
	public void inputTag() {
		assertTrue(page.contains("<input name=\"pin\" id=\"pin\" type=\"text\"/>"));
		// The selector passed to init is the one ContentUtil builds from the id, as
		// ContentUtilTest shows.
		assertTrue(page.contains("ZKUIInput.init(\"input#pin\");"));
	}

	@Test
	public void dateTag() {
		assertTrue(page.contains("<input name=\"birthday\" id=\"birthday\" type=\"text\"/>"));
		assertTrue(page.contains("ZKUIDate.init('{\"indentify\":\"input#birthday\",\"attrs\":{"));
	}

	@Test
	public void divTagsTakeGivenOrDefaultId() {
		// Each div or init call carries an id, either given by the page or defaulted by the tag.
		// The tree's div and its treeBoxId attribute share the same id.
		assertTrue(page.contains("<div id=\"genderCombo\"></div>"));
		assertTrue(page.contains("ZKUICombo.init('{\"attrs\":{\"comboId\":\"genderCombo\"}}');"));
		assertTrue(page.contains("ZKUIComboTree.init('{\"attrs\":{\"comboTreeId\":\"deptTree\"}}');"));
		assertTrue(page.contains("ZKUISelect.init('{\"attrs\":{\"selectId\":\"personSelect\"}}');"));
		assertTrue(page.contains("ZKUITimer.init('{\"attrs\":{\"timerId\":\"timer\"}}');"));
		assertTrue(page.contains("<div id=\"treeBoxId\"></div>"));
		assertTrue(page.contains("ZKUITree.init('{\"attrs\":{\"treeBoxId\":\"treeBoxId\",\"name\":\"personTree\"}}');"));
	}

	@Test
	public void toolBarRendersNothing() {
		// The script ends directly before the grid box and no ToolBar text appears anywhere, so
		// the toolbar tag produced no output.
		assertTrue(page.contains("})();\n</script>\n<div id=\"gridbox\">"));
		assertFalse(page.contains("ToolBar"));
	}
}
