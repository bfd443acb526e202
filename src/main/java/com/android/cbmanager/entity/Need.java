/*
 * Serializable summary of one need or project entry for an account: ids, category and type tag
 * ids, dates, a closed state, an icon, a topic and an unread message count. Accessors read and
 * overwrite fields directly with no parsing. unread_msg_number is the only primitive field, so it
 * reads 0 until set, while every String field reads null.
 */
package com.android.cbmanager.entity;

import java.io.Serializable;

public class Need implements Serializable{
	private String resultid;
	/**
	 * type is held as a String, so checks against the codes in the note must compare strings such
	 * as "1", not the int 1.
	 */
	private String type;//1表示需求，2表示项目

	private String  accid;//	string	帐号ID
	private String  did;// 	string	需求ID
	private String  category_tid;// string	代表一级分类的标签id
	private String publish;
	private String  type_tid;// 	string	代表二级分类的标签id
	/**
	 * The format in the trailing note is not enforced; the setter stores any text.
	 */
	private String  complete_date;// 	string	完成时间预期 格式:yyyy-MM-dd HH:MM
	private String  indate;// 	string	创建时间
	private String  mod_date;// 	string	最后一次修改时间
	private String closed;
	private String icon;
	/**
	 * As an int, a missing count cannot be told apart from a real count of zero. A value set to 3
	 * reads back as 3, and an unset one reads as 0.
	 */
	private int unread_msg_number;
	private String topic;

	public String getResultid() {
		return resultid;
	}

	public void setResultid(String resultid) {
		this.resultid = resultid;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public int getUnread_msg_number() {
		return unread_msg_number;
	}

	public void setUnread_msg_number(int unread_msg_number) {
		this.unread_msg_number = unread_msg_number;
	}

	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public String getAccid() {
		return accid;
	}

	public void setAccid(String accid) {
		this.accid = accid;
	}

	public String getDid() {
		return did;
	}

	public void setDid(String did) {
		this.did = did;
	}

	public String getCategory_tid() {
		return category_tid;
	}

	public void setCategory_tid(String category_tid) {
		this.category_tid = category_tid;
	}

	public String getType_tid() {
		return type_tid;
	}

	public void setType_tid(String type_tid) {
		this.type_tid = type_tid;
	}

	public String getComplete_date() {
		return complete_date;
	}

	public void setComplete_date(String complete_date) {
		this.complete_date = complete_date;
	}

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

	public String getPublish() {
		return publish;
	}

	public void setPublish(String publish) {
		this.publish = publish;
	}

	public String getClosed() {
		return closed;
	}

	public void setClosed(String closed) {
		this.closed = closed;
	}
}
