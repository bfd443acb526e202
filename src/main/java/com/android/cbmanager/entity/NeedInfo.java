/*
 * Serializable full record of one need: ids, a title, a background image, category and type tags,
 * a description, dates, price bounds, a voice location, a word count, a topic, a TagEntity, a
 * shield status and an unread count. Each accessor pair reads or replaces one field directly with
 * no parsing, so the formats and codes in the field notes are conventions the caller must keep.
 * Only unread_msg_number is primitive and starts at 0; every other field starts null.
 */
package com.android.cbmanager.entity;

import java.io.Serializable;

/**
 * 需求信息实体类
 * 
 *
 */
public class NeedInfo implements Serializable{

	private String complete_date;
	private String did; // string 需求ID
	private String accid; // string 帐号ID
	private String firm; // string 需求标题
	private String need_pic; // string 背景图
	private String category_tid; // string 代表一级分类的标
	private String category_name;
	private String type_tid; // string 代表二级分类的标签id
	private String description; // 需求描述内容
	private String closed; // 关闭时间 格式:yyyy-MM-dd HH:MM
	/**
	 * comment is held as a String, so the 0 or 1 codes in the note must be compared as text, for
	 * example "0".equals(comment). The setter accepts any other text too.
	 */
	private String comment; // integer 评论0或1,0表示此项目无评论
	private String publish; // 发布时间 格式:yyyy-MM-dd HH:MM
	/**
	 * modify_time is kept as a String. Comparing two values as strings only orders them correctly
	 * when both have the same digit count.
	 */
	private String modify_time; // timestamp 最后一次修改时间 精确到ms
	private String indate;
	/**
	 * The count defaults to 0 when never set, the same value as a real zero count.
	 */
	private int unread_msg_number;
	private String voice_location; // 语音所在位置
	private String word_num;
	private String topic;
	/**
	 * Both price bounds are text, so checking lower_limit against upper_limit needs each parsed
	 * first. String order puts "100" before "20".
	 */
	private String upper_limit; // 价格上限
	private String lower_limit; // 价格下限
	/**
	 * Serializing a NeedInfo with a non-null tag only succeeds if TagEntity is itself
	 * Serializable; otherwise writeObject throws NotSerializableException.
	 */
	private TagEntity tag;
	/**
	 * The status is compared as a String. An unset status reads null rather than "0".
	 */
	private String shield_status; //屏蔽状态，0表示未屏蔽，1表示屏蔽
	
	public String getCategory_name() {
		return category_name;
	}
	public void setCategory_name(String category_name) {
		this.category_name = category_name;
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
	public String getUpper_limit() {
		return upper_limit;
	}
	public void setUpper_limit(String upper_limit) {
		this.upper_limit = upper_limit;
	}
	public String getLower_limit() {
		return lower_limit;
	}
	public void setLower_limit(String lower_limit) {
		this.lower_limit = lower_limit;
	}
	public String getAccid() {
		return accid;
	}
	public void setAccid(String accid) {
		this.accid = accid;
	}
	public TagEntity getTag() {
		return tag;
	}
	public void setTag(TagEntity tag) {
		this.tag = tag;
	}
	public String getShield_status() {
		return shield_status;
	}
	public void setShield_status(String shield_status) {
		this.shield_status = shield_status;
	}
	public String getFirm() {
		return firm;
	}
	public void setFirm(String firm) {
		this.firm = firm;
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
	public String getVoice_location() {
		return voice_location;
	}
	public void setVoice_location(String voice_location) {
		this.voice_location = voice_location;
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
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getNeed_pic() {
		return need_pic;
	}
	public void setNeed_pic(String need_pic) {
		this.need_pic = need_pic;
	}
	public String getClosed() {
		return closed;
	}
	public void setClosed(String closed) {
		this.closed = closed;
	}
	public String getPublish() {
		return publish;
	}
	public void setPublish(String publish) {
		this.publish = publish;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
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
