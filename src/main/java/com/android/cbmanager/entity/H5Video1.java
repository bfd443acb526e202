/*
 * Serializable record of one self-recorded video entry with six String fields. Each field has a
 * direct get and set pair and no validation.
 */
package com.android.cbmanager.entity;

import java.io.Serializable;

/**
 * 自主视频录制
 */
public class H5Video1 implements Serializable{
	private String	topic;	//话题
	private String	content_product;	//内容产品
	private String	limit;	//限定
	/**
	 * mins is held as a String, so a duration must be parsed before any arithmetic. Text such as
	 * "abc" is stored without complaint, and a missing value stays null.
	 */
	private String	mins;	//分钟
	private String	publish;	//发布情况
	private String	spread_period;	//传播周期


	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public String getContent_product() {
		return content_product;
	}

	public void setContent_product(String content_product) {
		this.content_product = content_product;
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

	public String getSpread_period() {
		return spread_period;
	}

	public void setSpread_period(String spread_period) {
		this.spread_period = spread_period;
	}
}
