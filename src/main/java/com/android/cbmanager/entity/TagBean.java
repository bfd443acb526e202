package com.android.cbmanager.entity;

/**
 * 收藏的作客所带的标签。
 */
public class TagBean {
	private String tag_name;

	public String getTag_name() {
		return tag_name;
	}
}
