/*
 * Demo view object for a person grid: its annotated fields define the grid columns and search
 * items, and getSQL supplies the query that fills them. Values set through the constructor or
 * setters become query parameters through the inherited getQueryParams, and the SQL template reads
 * them to decide on its optional pin filter.
 */
package com.zk.ui.vo;

import com.zk.ui.annotation.GridColumn;
import com.zk.ui.annotation.SearchItem;
import com.zk.ui.annotation.VOComponent;

import java.util.Date;

@VOComponent
public class UIDemoVO extends VOAbstract
{
	private static final long serialVersionUID = 1L;
	
	@GridColumn(renderType="checkbox",content="ids",width="40",label="headCheckBox")
	private Integer id;
	@SearchItem(label="${pers_person_pin}")
	@GridColumn(label="${pers_person_pin}")
	private String pin;
	@SearchItem(label="${pers_person_name}")
	@GridColumn(label="${pers_person_name}")
	private String fullname;
	@GridColumn(label="${pers_person_birthday}",dateFormat="yyyy-MM-dd")
	private Date birthday;
	@GridColumn(convert="com.zk.ui.convertor.DemoGenderConvertor"
			,label="${pers_person_gender}",width="*")
	private String gender;
	
	public UIDemoVO() {}
	
	public UIDemoVO(Integer id,String pin,String fullName,Date birthday,String gender){
		this.id=id;
		this.pin=pin;
		this.fullname=fullName;
		this.birthday=birthday;
		this.gender=gender;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public String getFullname() {
		return fullname;
	}

	public void setFullname(String fullname) {
		this.fullname = fullname;
	}

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	@Override
	public String getSQL() {
		StringBuffer sql=new StringBuffer("select ");
		sql.append(" t.id as id,");
		sql.append(" t.pin as pin,");
		sql.append(" t.name as fullName,");
		sql.append(" t.gender as gender,");
		sql.append(" t.birthday as birthday");
		// The constant 1=1 condition lets each optional clause start with "and" whether or not an
		// earlier one was added.
		sql.append(" from pers_person t where 1=1");
		// FreeMarker-style directive: the pin condition is emitted only when a pin parameter
		// exists, and single quotes are doubled so the value stays inside the SQL literal, e.g.
		// O'Neil becomes 'O''Neil'.
		sql.append(" <#if pin??> and t.pin = '${pin?replace(\"'\", \"''\")}'</#if> ");
		return sql.toString();
	}
}
