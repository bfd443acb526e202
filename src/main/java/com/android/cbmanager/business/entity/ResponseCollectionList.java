/*
 * Response extending BaseResponse whose list of Collection items lives in the field collectentity
 * but is reached through getDemandEntity and setDemandEntity.
 */
package com.android.cbmanager.business.entity;

import com.android.cbmanager.entity.Collection;

import java.util.List;

public class ResponseCollectionList extends BaseResponse {
	private List<Collection> collectentity;

	public List<Collection> getDemandEntity() {
		return collectentity;
	}

	public void setDemandEntity(List<Collection> collectentity) {
		this.collectentity = collectentity;
	}

}
