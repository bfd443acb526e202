/*
 * Serializable record of one online interview entry, holding six text fields that the accessors
 * read and overwrite directly. Nothing is validated, and a null field means its setter never ran.
 */
package com.android.cbmanager.entity;

import java.io.Serializable;

/**
 * 网络专访
 */
public class H5Interview implements Serializable {
	/**
	 * Java serialization matches fields by name, so renaming or retyping any of these breaks
	 * loading copies written before the change.
	 */
	private String topic;	//话题

	private String domain;	//覆盖领域
	private String media_kind;	//媒体种类
	private String limit;	//限定
	private String publish;	//发布情况
	private String spread_period;	//传播周期



	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getMedia_kind() {
		return media_kind;
	}

	public void setMedia_kind(String media_kind) {
		this.media_kind = media_kind;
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
