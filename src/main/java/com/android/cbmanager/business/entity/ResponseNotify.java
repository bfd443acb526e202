/*
 * Response extending BaseResponse that holds a list of Notify items in the field information,
 * exposed by plain accessors.
 */
package com.android.cbmanager.business.entity;

import com.android.cbmanager.entity.Notify;

import java.util.List;

public class ResponseNotify extends BaseResponse {
	private List<Notify> information;

	public List<Notify> getInformation() {
		return information;
	}

	public void setInformation(List<Notify> information) {
		this.information = information;
	}

	

}
