/*
 * Server reply that adds the list of cases to the shared BaseResponse fields.
 */
package com.android.cbmanager.business.entity;

import com.android.cbmanager.entity.CaseBean;

import java.util.List;

/**
 * 案例列表 caselist。
 */
public class BaseCaseList extends BaseResponse {
	private List<CaseBean> caselist;

	public List<CaseBean> getCaselist() {
		return caselist;
	}
}
