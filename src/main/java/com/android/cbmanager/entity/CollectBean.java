/*
 * Flat record of one saved favourite. It holds who saved it (accid), what was saved (object_id
 * with collect_type), the did category, a tag name, a pseudonym, and insert and update times. All
 * ids are strings, while Account keeps accid as an int, so values moving between the two need
 * converting.
 */
package com.android.cbmanager.entity;

import java.io.Serializable;

/**
 * Serializable, since Collection holds one in collectlist.
 */
public class CollectBean implements Serializable {

	private String collid;  //收藏参数
	private String accid; //账号参数
	private String object_id;  // 收藏对象参数
	private String collect_type; //收藏对象类型
	private String did;         //项目分类参数
	private String tagname;    //智库标签类型
	private String indate;     	//生效时间
	private String mod_date;     //更新时间
	 private String pseudonym;   //智库别名
	 
	/**
	 * No serialVersionUID is declared, so the computed id changes whenever the set of fields
	 * changes.
	 */
	public String getIndate() {
		return indate;
	}
	public void setIndate(String indate) {
		this.indate = indate;
	}
	public String getMod_date() {
		return mod_date;
	}
	public void setMod_date(String mod_date) {
		this.mod_date = mod_date;
	}
	public String getAccid() {
		return accid;
	}
	
	public void setAccid(String accid) {
		this.accid = accid;
	}
	public String getObject_id() {
		return object_id;
	}
	public void setObject_id(String object_id) {
		this.object_id = object_id;
	}
	public String getCollect_type() {
		return collect_type;
	}
	public void setCollect_type(String collect_type) {
		this.collect_type = collect_type;
	}
	public String getDid() {
		return did;
	}
	public void setDid(String did) {
		this.did = did;
	}
	public String getTagname() {
		return tagname;
	}
	public void setTagname(String tagname) {
		this.tagname = tagname;
	}
	public String getCollid() {
		return collid;
	}
	public void setCollid(String collid) {
		this.collid = collid;
	}
	public String getPseudonym() {
		return pseudonym;
	}
	public void setPseudonym(String pseudonym) {
		this.pseudonym = pseudonym;
	}
	
	
}
