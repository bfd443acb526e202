/*
 * Serializable text-only record of one media packaging entry. Each getter returns its field and
 * each setter overwrites it without parsing or null checks, so values keep whatever format the
 * caller stored.
 */
package com.android.cbmanager.entity;

import java.io.Serializable;

/**
 * 媒介包装
 */
public class H5Founder_packaging implements Serializable{
	/**
	 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing
	 * or retyping these fields stops previously serialized instances from loading.
	 */
	private String	topic;	//话题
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
