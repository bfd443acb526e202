/*
 * Entity for one USER_STATUS row: a nullable id, which is the key and stays null until insert,
 * plus a userId and a submitTime that UserStatusDao reads and writes.
 */
package com.dorrafen.micropay.sdk.dao;

/**
 * 用户证件照的本地提交时间
 */
public class UserStatus {
	private Long id;
	private String userId;
	private long submitTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public long getSubmitTime() {
		return submitTime;
	}

	public void setSubmitTime(long submitTime) {
		this.submitTime = submitTime;
	}
}
