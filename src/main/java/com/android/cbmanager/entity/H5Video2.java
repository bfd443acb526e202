/*
 * Serializable record of six text fields for a recording or live entry. The accessors read and
 * write the fields directly, with no checks on content or format.
 */
package com.android.cbmanager.entity;

import java.io.Serializable;

/**
 * 委托录制直播
 */
public class H5Video2 implements Serializable{

	private String	limit;	//限定
	private String	mins;	//分钟
	private String	publish;	//发布情况
	private String	live_content;	//直播内容
	/**
	 * live_date is kept as raw text, so ordering or comparing dates needs parsing by the caller.
	 * Comparing the strings directly only matches date order when every value shares one
	 * fixed-width format.
	 */
	private String	live_date;	//直播时间
	private String	topic;	//话题

	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public String getLimit() {
		return limit;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

	public String getMins() {
		return mins;
	}

	public void setMins(String mins) {
		this.mins = mins;
	}

	public String getPublish() {
		return publish;
	}

	public void setPublish(String publish) {
		this.publish = publish;
	}

	public String getLive_content() {
		return live_content;
	}

	public void setLive_content(String live_content) {
		this.live_content = live_content;
	}

	public String getLive_date() {
		return live_date;
	}

	public void setLive_date(String live_date) {
		this.live_date = live_date;
	}
}
