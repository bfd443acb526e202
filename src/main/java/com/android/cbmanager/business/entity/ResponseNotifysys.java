/*
 * Response extending BaseResponse that carries a list of Notify_Sys items in the field data.
 */
package com.android.cbmanager.business.entity;

import com.android.cbmanager.entity.Notify_Sys;

import java.util.List;

public class ResponseNotifysys extends BaseResponse {
	private List<Notify_Sys> data;

	public List<Notify_Sys> getData() {
		return data;
	}

	public void setData(List<Notify_Sys> data) {
		this.data = data;
	}

}
