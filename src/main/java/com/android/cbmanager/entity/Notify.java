/*
 * Serializable message record with the same eight text fields as News, plus a demand name and
 * links to a ServantEntity and a FirmEntity. The accessors store and return references as given,
 * so the linked objects are shared with whoever set them, not copied.
 */
package com.android.cbmanager.entity;

import java.io.Serializable;

public class Notify implements Serializable{
	private String infoid; // 消息id
	private String content;
	private String rece_role; // 接受消息人的角色
	private String rece_accid;// 接受消息人id
	private String send_accid; // 发送消息id
	private String send_role; // 发送消息人的角色
	private String info_type;
	private String info_status;
	private String demandname;
	/**
	 * Serializing a Notify with servant set only works if ServantEntity is Serializable; otherwise
	 * writeObject throws NotSerializableException.
	 */
	private ServantEntity servant;

	public ServantEntity getServant() {
		return servant;
	}

	public void setServant(ServantEntity servant) {
		this.servant = servant;
	}

	/**
	 * This field is declared mid-class, next to its accessors, which has no effect in Java. The
	 * same serialization rule applies: FirmEntity must be Serializable whenever firm is non-null.
	 */
	private FirmEntity firm;

	public FirmEntity getFirm() {
		return firm;
	}

	public void setFirm(FirmEntity firm) {
		this.firm = firm;
	}

	public String getInfoid() {
		return infoid;
	}

	public void setInfoid(String infoid) {
		this.infoid = infoid;
	}

	public String getRece_accid() {
		return rece_accid;
	}

	public void setRece_accid(String rece_accid) {
		this.rece_accid = rece_accid;
	}

	public String getRece_role() {
		return rece_role;
	}

	public void setRece_role(String rece_role) {
		this.rece_role = rece_role;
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

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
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

	public String getDemandname() {
		return demandname;
	}

	public void setDemandname(String demandname) {
		this.demandname = demandname;
	}
}
