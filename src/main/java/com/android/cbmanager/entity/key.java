/*
 * Tag a web page sends back: its number tid and its display name.
 */
package com.android.cbmanager.entity;

/**
 * 网页传回的可选标签：tid 标签编号，name 标签名称。
 */
public class key {
	private String tid;
	private String name;

	public String getTid() {
		return tid;
	}

	public String getName() {
		return name;
	}
}
