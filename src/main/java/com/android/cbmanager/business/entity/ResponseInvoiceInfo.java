/*
 * Response extending BaseResponse that carries a list of Invoice items in the field obj.
 */
package com.android.cbmanager.business.entity;

import com.android.cbmanager.entity.Invoice;

import java.util.List;

public class ResponseInvoiceInfo extends BaseResponse {
	private List<Invoice> obj;

	public List<Invoice> getObj() {
		return obj;
	}

	public void setObj(List<Invoice> obj) {
		this.obj = obj;
	}

}
