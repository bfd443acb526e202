/*
 * Response extending BaseResponse that holds a list of Select items in the field obj.
 */
package com.android.cbmanager.business.entity;

import com.android.cbmanager.entity.Select;

import java.util.List;

public class ResponseSelectList extends BaseResponse{
	private List<Select> obj;

	public List<Select> getObj() {
		return obj;
	}

	public void setObj(List<Select> obj) {
		this.obj = obj;
	}

}
