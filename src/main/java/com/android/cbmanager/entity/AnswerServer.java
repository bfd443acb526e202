/*
 * Serializable record of one service item. It holds pricing bounds, completion days, the modify
 * count, the picture requirement, publish and status flags, dates and a word count, plus one
 * TagEntity and one ServantEntity. Every scalar, even numeric-looking ones, is a String, so
 * callers must parse before doing arithmetic or comparisons.
 */
package com.android.cbmanager.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * removing members makes older serialized copies unreadable.
 */
public class AnswerServer implements Serializable{
	private String dsid; 		//服务项参数
	private String type_tid; 	//分类参数
	private String complete_days;	//完成天数
	private String modify_time;		//修改次数
	private String need_pic; 	//是否需要图片
	/**
	 * Kept as text; comparing lower_limit with upper_limit as strings is lexical, so "90" sorts
	 * after "100".
	 */
	private String lower_limit;	//定价下限
	private String upper_limit;  //定价上限
	private String publish;		//是否发布
	private String dsid_status;	//服务项状态
	private String indate;		//注册时间
	private String service_name;		//服务项名称
	private String mod_date;		//修改时间
	private String word_num;		//提交字数
	/**
	 * Nested objects are written along with this one, so their classes must be Serializable when
	 * set, or serialization throws NotSerializableException.
	 */
	private TagEntity tagEntity;
	private ServantEntity servantEntity;
	
	
	
	public String getUpper_limit() {
		return upper_limit;
	}
	public void setUpper_limit(String upper_limit) {
		this.upper_limit = upper_limit;
	}
	public String getDsid_status() {
		return dsid_status;
	}
	public void setDsid_status(String dsid_status) {
		this.dsid_status = dsid_status;
	}
	public String getLower_limit() {
		return lower_limit;
	}
	public void setLower_limit(String lower_limit) {
		this.lower_limit = lower_limit;
	}
	public TagEntity getTagEntity() {
		return tagEntity;
	}
	public void setTagEntity(TagEntity tagEntity) {
		this.tagEntity = tagEntity;
	}
	public String getService_name() {
		return service_name;
	}
	public void setService_name(String service_name) {
		this.service_name = service_name;
	}
	public String getDsid() {
		return dsid;
	}
	public void setDsid(String dsid) {
		this.dsid = dsid;
	}
	public String getType_tid() {
		return type_tid;
	}
	public void setType_tid(String type_tid) {
		this.type_tid = type_tid;
	}
	public String getIndate() {
		return indate;
	}
	public void setIndate(String indate) {
		this.indate = indate;
	}
	public String getComplete_days() {
		return complete_days;
	}
	public void setComplete_days(String complete_days) {
		this.complete_days = complete_days;
	}
	public String getMod_date() {
		return mod_date;
	}
	public void setMod_date(String mod_date) {
		this.mod_date = mod_date;
	}
	public String getNeed_pic() {
		return need_pic;
	}
	public void setNeed_pic(String need_pic) {
		this.need_pic = need_pic;
	}
	public String getPublish() {
		return publish;
	}
	public void setPublish(String publish) {
		this.publish = publish;
	}
	public ServantEntity getServantEntity() {
		return servantEntity;
	}
	public void setServantEntity(ServantEntity servantEntity) {
		this.servantEntity = servantEntity;
	}
	public String getModify_time() {
		return modify_time;
	}
	public void setModify_time(String modify_time) {
		this.modify_time = modify_time;
	}
	public String getWord_num() {
		return word_num;
	}
	public void setWord_num(String word_num) {
		this.word_num = word_num;
	}
}
