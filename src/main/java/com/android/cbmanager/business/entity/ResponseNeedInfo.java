/*
 * Response extending BaseResponse that pairs a single NeedInfo, stored as demand, with a
 * category_name String. The two fields are set independently and are never checked against each
 * other.
 */
package com.android.cbmanager.business.entity;

import com.android.cbmanager.entity.NeedInfo;

public class ResponseNeedInfo extends BaseResponse {
	private NeedInfo demand;
	private String category_name;

	public String getCategory_name() {
		return category_name;
	}

	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}

	public NeedInfo getDemand() {
		return demand;
	}

	public void setDemand(NeedInfo demand) {
		this.demand = demand;
	}

}
