/*
 * Mutable holder of five string properties for one tag record, each stored and returned unchanged
 * by a getter and setter, and each null until set.
 */
package com.android.cbmanager.entity;

public class TagEntity {

	private  String trid;
	public String getTrid() {
		return trid;
	}
	public void setTrid(String trid) {
		this.trid = trid;
	}
	private String object_id;
	private String tid;
	private String tag_type;
	
	private String tag;
	
	public String getObject_id() {
		return object_id;
	}
	public void setObject_id(String object_id) {
		this.object_id = object_id;
	}
	public String getTid() {
		return tid;
	}
	public void setTid(String tid) {
		this.tid = tid;
	}
	public String getTag_type() {
		return tag_type;
	}
	public String getTag() {
		return tag;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	/**
	 * This setter sits apart from its getter but writes the same tag_type field.
	 */
	public void setTag_type(String tag_type) {
		this.tag_type = tag_type;
	}
	
}
