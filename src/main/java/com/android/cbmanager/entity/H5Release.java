/*
 * Serializable record of one online release entry with five String fields. The direct accessors
 * neither parse nor check their values.
 */
package com.android.cbmanager.entity;

import java.io.Serializable;

/**
 * 网络发稿
 */
public class H5Release implements Serializable{
	private String	topic;	//话题
	/**
	 * publish_channel is the one field not shared with H5Make; the other four match it. The two
	 * classes share no common type, so a change to a shared field must be made in both.
	 */
	private String	publish_channel;	//发布渠道
	private String	limit;	//限定
	private String	publish;	//发布情况
	private String	spread_period;	//传播周期




	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public String getPublish_channel() {
		return publish_channel;
	}

	public void setPublish_channel(String publish_channel) {
		this.publish_channel = publish_channel;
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
