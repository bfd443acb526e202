/*
 * Serializable profile record. It holds IM id and password, pseudonym, description, head and show
 * images, shield flag, job name, bank name and job start date, along with a TagBean list and a
 * single CollectBean. Serializing it also writes the list and the CollectBean, so each class
 * reachable from those fields must be Serializable.
 */
package com.android.cbmanager.entity;

import java.io.Serializable;
import java.util.List;

public class Collection implements Serializable{
	/**
	 * Fixed id keeps older serialized copies readable.
	 */
	private static final long serialVersionUID = 1390961016807216941L;
	private String imid;         //智库IM参数
    private String impassword;    //IM密码
	private String indate;        //生效时间
	 private String pseudonym;      //别名
	private String description;   //描述
	private String head_img;      //头像图片地址
	/**
	 * A String here, whereas Account stores shield_status as an int.
	 */
	private String shield_status; //是否开启屏蔽功能
	private String show_img;
	/**
	 * Elements are serialized with this object, so TagBean must be Serializable whenever the list
	 * is non-empty.
	 */
	private List<TagBean> taglist;
	/**
	 * Holds one CollectBean rather than a List; its getter and setter take a single object.
	 */
	private CollectBean collectlist;
	private String jobname;
	private String bank_name;
	
	/**
	 * Raw string; no date parsing or format check happens here.
	 */
	private String job_start_date;
	
	public String getShow_img() {
		return show_img;
	}
	public void setShow_img(String show_img) {
		this.show_img = show_img;
	}
	public String getBank_name() {
		return bank_name;
	}
	public void setBank_name(String bank_name) {
		this.bank_name = bank_name;
	}
	public String getJobname() {
		return jobname;
	}
	public void setJobname(String jobname) {
		this.jobname = jobname;
	}
	public String getImpassword() {
		return impassword;
	}
	public void setImpassword(String impassword) {
		this.impassword = impassword;
	}
	public String getJob_start_date() {
		return job_start_date;
	}
	public void setJob_start_date(String job_start_date) {
		this.job_start_date = job_start_date;
	}
	public String getShield_status() {
		return shield_status;
	}
	public void setShield_status(String shield_status) {
		this.shield_status = shield_status;
	}
	public String getImid() {
		return imid;
	}
	public void setImid(String imid) {
		this.imid = imid;
	}
	public String getIndate() {
		return indate;
	}
	public void setIndate(String indate) {
		this.indate = indate;
	}
	public List<TagBean> getTaglist() {
		return taglist;
	}
	public void setTaglist(List<TagBean> taglist) {
		this.taglist = taglist;
	}
	public String getPseudonym() {
		return pseudonym;
	}
	public void setPseudonym(String pseudonym) {
		this.pseudonym = pseudonym;
	}
	public String getHead_img() {
		return head_img;
	}
	public void setHead_img(String head_img) {
		this.head_img = head_img;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public CollectBean getCollectlist() {
		return collectlist;
	}
	public void setCollectlist(CollectBean collectlist) {
		this.collectlist = collectlist;
	}
	
}
