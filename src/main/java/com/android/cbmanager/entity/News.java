/*
 * Mutable message record holding an id, content, sender and receiver ids and roles, a type and a
 * status, all Strings with direct accessors. Notify has the same eight fields plus more; unlike
 * Notify, this class is not Serializable and carries no linked objects.
 */
package com.android.cbmanager.entity;

/**
 * 消息对象
 * 
 */
public class News {

	private String infoid; // 消息id
	private String content;
	private String rece_role; // 接受消息人的角色
	private String rece_accid;// 接受消息人id
	private String send_accid; // 发送消息id
	private String send_role; // 发送消息人的角色
	/**
	 * info_type and info_status are free text here. Nothing restricts them to a fixed set of
	 * codes, and both read null until set.
	 */
	private String info_type;
	private String info_status;

	public String getInfoid() {
		return infoid;
	}

	public void setInfoid(String infoid) {
		this.infoid = infoid;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getRece_role() {
		return rece_role;
	}

	public void setRece_role(String rece_role) {
		this.rece_role = rece_role;
	}

	public String getRece_accid() {
		return rece_accid;
	}

	public void setRece_accid(String rece_accid) {
		this.rece_accid = rece_accid;
	}

	public String getSend_accid() {
		return send_accid;
	}

	public void setSend_accid(String send_accid) {
		this.send_accid = send_accid;
	}

	public String getSend_role() {
		return send_role;
	}

	public void setSend_role(String send_role) {
		this.send_role = send_role;
	}

	public String getInfo_type() {
		return info_type;
	}

	public void setInfo_type(String info_type) {
		this.info_type = info_type;
	}

	public String getInfo_status() {
		return info_status;
	}

	public void setInfo_status(String info_status) {
		this.info_status = info_status;
	}

}
