/*
 * Plain entity of six String fields: topic, category_tid, complete_date, publish, limit and
 * categroy_name. Every value, including the date and the limit, is kept as text, and no parsing or
 * range check happens in this class.
 */
package com.android.cbmanager.business.entity;

/**
 * @explain 返回商机最新实体
 *
 */
public class Need_New {
	private String topic;
	private String category_tid;
	private String complete_date;
	private String publish;
	private String limit;
	/**
	 * The accessors keep this exact spelling: getCategroy_name and setCategroy_name.
	 */
	private String categroy_name;
	public String getTopic() {
		return topic;
	}
	public void setTopic(String topic) {
		this.topic = topic;
	}
	public String getCategory_tid() {
		return category_tid;
	}
	public void setCategory_tid(String category_tid) {
		this.category_tid = category_tid;
	}
	public String getLimit() {
		return limit;
	}
	public void setLimit(String limit) {
		this.limit = limit;
	}
	public String getComplete_date() {
		return complete_date;
	}
	public void setComplete_date(String complete_date) {
		this.complete_date = complete_date;
	}
	public String getPublish() {
		return publish;
	}
	public void setPublish(String publish) {
		this.publish = publish;
	}
	public String getCategroy_name() {
		return categroy_name;
	}
	public void setCategroy_name(String categroy_name) {
		this.categroy_name = categroy_name;
	}

}
