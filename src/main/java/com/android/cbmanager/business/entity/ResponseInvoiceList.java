/*
 * Response extending BaseResponse that holds a list of InvoiceList entries, exposed through
 * getList and setList.
 */
package com.android.cbmanager.business.entity;

import com.android.cbmanager.entity.InvoiceList;

import java.util.List;

public class ResponseInvoiceList extends BaseResponse {
	private List<InvoiceList> list;
	public List<InvoiceList> getList() {
		return list;
	}

	public void setList(List<InvoiceList> list) {
		this.list = list;
	}

}
