/*
 * Holds the JSON a web page sends back through a link: an image url plus optional key tags.
 */
package com.android.cbmanager.business.entity;

import com.android.cbmanager.entity.key;

import java.util.List;

/**
 * 网页通过跳转链接传回的 JSON：图片地址 url 和可选标签 key。
 */
public class JSresult {
	private String url;
	private List<key> key;

	public String getUrl() {
		return url;
	}

	public List<key> getKey() {
		return key;
	}
}
