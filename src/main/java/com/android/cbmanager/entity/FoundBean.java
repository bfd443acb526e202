/*
 * Plain mutable holder for a closed value, a completion date, a tag, a did and a topic. Each
 * setter stores its argument as given and each getter returns it, with no parsing, copying or null
 * checks.
 */
package com.android.cbmanager.entity;

public class FoundBean {
	private String closed;
	private String complete_date;
	private TagEntity tag;
	private String did;
	private String topic;

	public String getClosed() {
		return closed;
	}
	public void setClosed(String closed) {
		this.closed = closed;
	}
	public String getComplete_date() {
		return complete_date;
	}
	public void setComplete_date(String complete_date) {
		this.complete_date = complete_date;
	}





	public TagEntity getTag() {
		return tag;
	}
	public void setTag(TagEntity tag) {
		this.tag = tag;
	}
	public String getDid() {
		return did;
	}
	public void setDid(String did) {
		this.did = did;
	}
	public String getTopic() {
		return topic;
	}
	public void setTopic(String topic) {
		this.topic = topic;
	}
}
