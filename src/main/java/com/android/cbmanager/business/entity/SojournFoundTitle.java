/*
 * Response extending BaseResponse that carries a list of SojournFoundBean entries in the field
 * obj, with plain accessors.
 */
package com.android.cbmanager.business.entity;

import com.android.cbmanager.entity.SojournFoundBean;

import java.util.List;

public class SojournFoundTitle extends BaseResponse {
	
	private List<SojournFoundBean> obj;

	public List<SojournFoundBean> getObj() {
		return obj;
	}

	public void setObj(List<SojournFoundBean> obj) {
		this.obj = obj;
	}

	
}
