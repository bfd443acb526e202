/*
 * Response extending BaseResponse that carries a list of Order items in the field demandlist, with
 * plain accessors.
 */
package com.android.cbmanager.business.entity;

import com.android.cbmanager.entity.Order;

import java.util.List;

public class ResponseNeedRelaList extends BaseResponse {
	private List<Order> demandlist;

	public List<Order> getDemandlist() {
		return demandlist;
	}

	public void setDemandlist(List<Order> demandlist) {
		this.demandlist = demandlist;
	}


}
