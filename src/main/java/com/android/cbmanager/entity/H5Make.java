/*
 * Serializable record of one self-media entry with five text fields. Every getter returns its
 * field unchanged and every setter replaces it, accepting null or any format.
 */
package com.android.cbmanager.entity;

import java.io.Serializable;

/**
 * 自媒体推广执行
 */
public class H5Make implements Serializable{
	/**
	 * These fields are the object's only state, and their names are its default serialized form,
	 * so a rename breaks older serialized data.
	 */
	private String	topic;	//话题
	private String	content_product;	//内容产品
	private String	limit;	//限定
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
