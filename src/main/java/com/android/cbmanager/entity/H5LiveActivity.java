/*
 * Serializable record of one live activity entry with six String fields and plain get and set
 * pairs. Nothing is validated or copied, and each field is null until its setter runs.
 */
package com.android.cbmanager.entity;

import java.io.Serializable;

/**
 * 现场活动推广执行
 */
public class H5LiveActivity implements Serializable{
	/**
	 * The class declares no serialVersionUID, so its serialized identity is computed from these
	 * fields and shifts whenever they are added, removed or renamed.
	 */
	private String	topic;	//话题
	private String	substance;	//实质
	private String	activity_kind;	//活动种类
	private String	limit;	//限定
	private String	publish;	//发布
	private String	spread_period;	//传播周期


	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public String getSubstance() {
		return substance;
	}

	public void setSubstance(String substance) {
		this.substance = substance;
	}

	public String getActivity_kind() {
		return activity_kind;
	}

	public void setActivity_kind(String activity_kind) {
		this.activity_kind = activity_kind;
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
