/*
 * One row of an account statement, as carried in DetailBean's data list. It covers amounts, deal
 * way and type, statuses, account name and status, the linked accid and did, and a topic. All
 * twenty fields are Strings with pass-through getters and setters, so amounts must be parsed
 * before any arithmetic.
 */
package com.android.cbmanager.entity;

/**
 * Not Serializable, unlike Account or Collection, so it cannot be written with Java serialization.
 */
public class Detail {
	private String lname;
	private String dbwid;
	/**
	 * amount and samount are separate values; neither is derived from the other, so the caller
	 * must set both.
	 */
	private String amount;
	private String statementid;
	private String dealway;
	private String dealtype;
	private String dwtid;
	private String status;
	private String instatus;
	private String indate;
	private String comment;
	private String samount;//变化值
	private String realname;//账户名
	private String acc_status;//账户状态
	private String accid;
	private String did;
	private String acctype;
	private String awid;
	/**
	 * dwbid and dbwid are distinct fields with their own accessors; swapping them reads the wrong
	 * value without any error.
	 */
	private String dwbid;	
	private String topic;//项目名称
	
	 
	
	public String getDwbid() {
		return dwbid;
	}
	public void setDwbid(String dwbid) {
		this.dwbid = dwbid;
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
	public String getAcctype() {
		return acctype;
	}
	public void setAcctype(String acctype) {
		this.acctype = acctype;
	}
	public String getAwid() {
		return awid;
	}
	public void setAwid(String awid) {
		this.awid = awid;
	}
	public String getDbwid() {
		return dbwid;
	}
	public void setDbwid(String dbwid) {
		this.dbwid = dbwid;
	}
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public String getStatementid() {
		return statementid;
	}
	public void setStatementid(String statementid) {
		this.statementid = statementid;
	}
	public String getDealway() {
		return dealway;
	}
	public void setDealway(String dealway) {
		this.dealway = dealway;
	}
	public String getDealtype() {
		return dealtype;
	}
	public void setDealtype(String dealtype) {
		this.dealtype = dealtype;
	}
	public String getDwtid() {
		return dwtid;
	}
	public void setDwtid(String dwtid) {
		this.dwtid = dwtid;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getInstatus() {
		return instatus;
	}
	public void setInstatus(String instatus) {
		this.instatus = instatus;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getIndate() {
		return indate;
	}
	public void setIndate(String indate) {
		this.indate = indate;
	}
	public String getSamount() {
		return samount;
	}
	public void setSamount(String samount) {
		this.samount = samount;
	}
	public String getLname() {
		return lname;
	}
	public void setLname(String lname) {
		this.lname = lname;
	}
	public String getRealname() {
		return realname;
	}
	public void setRealname(String realname) {
		this.realname = realname;
	}
	public String getAcc_status() {
		return acc_status;
	}
	public void setAcc_status(String acc_status) {
		this.acc_status = acc_status;
	}
	public String getTopic() {
		return topic;
	}
	public void setTopic(String topic) {
		this.topic = topic;
	}
	 
	
}
