/*
 * Serializable record of one written promotion entry with seven text fields, the most of any H5
 * record here. The accessors pass references straight in and out with no checks.
 */
package com.android.cbmanager.entity;

import java.io.Serializable;

/**
 *  软文撰写宣传
 */
public class H5Rzpropaganda  implements Serializable{
	private String	topic;	//话题
	/**
	 * financing is plain text like the rest. Nothing here parses or checks it, and null means it
	 * was never set.
	 */
	private String	financing;	//融资
	private String	content_product;	//内容产品
	private String	communi_channel;	//传播渠道
	private String	limit;	//限定
	private String	publish;	//发布情况
	private String	spread_period;	//传播周期


	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public String getFinancing() {
		return financing;
	}

	public void setFinancing(String financing) {
		this.financing = financing;
	}

	public String getContent_product() {
		return content_product;
	}

	public void setContent_product(String content_product) {
		this.content_product = content_product;
	}

	public String getCommuni_channel() {
		return communi_channel;
	}

	public void setCommuni_channel(String communi_channel) {
		this.communi_channel = communi_channel;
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
