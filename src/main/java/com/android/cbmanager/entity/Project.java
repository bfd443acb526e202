/*
 * Project linked to an order: its topic and its unread message count, which is 0 unless set.
 */
package com.android.cbmanager.entity;

/**
 * 订单关联的项目：主题和未读消息数。
 */
public class Project {
	private String topic;
	private int unread_msg_number;

	public String getTopic() {
		return topic;
	}

	public int getUnread_msg_number() {
		return unread_msg_number;
	}
}
