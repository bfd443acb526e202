/*
 * Writing-service list entry that holds only its title, with a setter and a getter.
 */
package com.android.cbmanager.entity;

/**
 * 撰写服务列表项。
 */
public class Server {
	private String title;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
