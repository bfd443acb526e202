/*
 * Response extending BaseResponse that wraps a single Keyword object with a plain getter and
 * setter.
 */
package com.android.cbmanager.business.entity;

import com.android.cbmanager.entity.Keyword;

public class ResponseKeyword extends BaseResponse {
	private Keyword keyword;

	public Keyword getKeyword() {
		return keyword;
	}

	public void setKeyword(Keyword keyword) {
		this.keyword = keyword;
	}


}
