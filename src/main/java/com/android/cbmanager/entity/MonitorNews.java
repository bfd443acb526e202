/*
 * Mutable record of one monitored news item, linked to an account and a keyword by id, plus its
 * title, url, media, publish date and two timestamps. The accessors only read or replace fields.
 */
package com.android.cbmanager.entity;

/**
 * 监测新闻对象
 * 
 *
 */
public class MonitorNews {

	private  String cnid; //新闻id
	private  String accid;
	private  String  kwid; //关键词id
	private  String title;
	/**
	 * The url is stored exactly as given. Nothing here checks that it is well formed or non-null.
	 */
	private  String url;
	private  String  media;
	private  String pub_date;
	
	public String getCnid() {
		return cnid;
	}
	public void setCnid(String cnid) {
		this.cnid = cnid;
	}
	public String getAccid() {
		return accid;
	}
	public void setAccid(String accid) {
		this.accid = accid;
	}
	public String getKwid() {
		return kwid;
	}
	public void setKwid(String kwid) {
		this.kwid = kwid;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getMedia() {
		return media;
	}
	public void setMedia(String media) {
		this.media = media;
	}
	public String getPub_date() {
		return pub_date;
	}
	public void setPub_date(String pub_date) {
		this.pub_date = pub_date;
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
	/**
	 * These fields are declared after the accessors that use them. Java resolves fields anywhere
	 * in the class body, so this placement has no effect.
	 */
	private  String indate;
	private  String mod_date;

	
	
}
