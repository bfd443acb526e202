/*
 * Response extending BaseResponse that holds a list of FoundBean entries in the field foundtitles,
 * with plain accessors.
 */
package com.android.cbmanager.business.entity;

import com.android.cbmanager.entity.FoundBean;

import java.util.List;

public class FoundTitle extends BaseResponse {
	private List<FoundBean> foundtitles;

	public List<FoundBean> getFoundtitles() {
		return foundtitles;
	}

	public void setFoundtitles(List<FoundBean> foundtitles) {
		this.foundtitles = foundtitles;
	}
}
