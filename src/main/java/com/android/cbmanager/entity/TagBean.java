/*
 * Serializable tag on a collected visit; it holds only tag_name.
 */
package com.android.cbmanager.entity;

import java.io.Serializable;

/**
 * 收藏的作客所带的标签。
 */
public class TagBean implements Serializable {
	private String tag_name;

	public String getTag_name() {
		return tag_name;
	}
}
