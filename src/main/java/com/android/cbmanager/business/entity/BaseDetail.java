/*
 * Server reply that adds one DetailBean of income and expense detail to the shared fields.
 */
package com.android.cbmanager.business.entity;

import com.android.cbmanager.entity.DetailBean;

/**
 * 收支明细 detail。
 */
public class BaseDetail extends BaseResponse {
	private DetailBean detail;

	public DetailBean getDetail() {
		return detail;
	}
}
