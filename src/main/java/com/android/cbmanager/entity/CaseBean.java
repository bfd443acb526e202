/*
 * Serializable description of one case example. It is linked to a service item by dsid and to a
 * category by kindid, and carries a title, an image and document content as strings.
 */
package com.android.cbmanager.entity;

import java.io.Serializable;

/**
 * Cases holds a list of these, so this class must stay Serializable for a Cases object to
 * serialize.
 */
public class CaseBean implements Serializable{

	private String cid;                 //案例参数
	private String dsid;              //服务项参数
	private String kindid;             //分类参数
	private String case_img;             //案例图片
    /**
     * Plain String with no checks, like every other field here.
     */
    private String case_title;
    private String content;                //案例文档
	
	
	public String getDsid() {
		return dsid;
	}
	public void setDsid(String dsid) {
		this.dsid = dsid;
	}
	public String getCase_title() {
		return case_title;
	}
	public void setCase_title(String case_title) {
		this.case_title = case_title;
	}
	public String getCase_img() {
		return case_img;
	}
	public void setCase_img(String case_img) {
		this.case_img = case_img;
	}
	public String getKindid() {
		return kindid;
	}
	public void setKindid(String kindid) {
		this.kindid = kindid;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getCid() {
		return cid;
	}
	public void setCid(String cid) {
		this.cid = cid;
	}
}
