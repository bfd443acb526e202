/*
 * Response extending BaseResponse whose Need list is stored in DemandEntity but is read and
 * written through getNeed and setNeed.
 */
package com.android.cbmanager.business.entity;

import com.android.cbmanager.entity.Need;

import java.util.List;

public class ResponseNeedList extends BaseResponse {
	private List<Need> DemandEntity;

	public List<Need> getNeed() {
		return DemandEntity;
	}

	public void setNeed(List<Need> need) {
		this.DemandEntity = need;
	}

}
