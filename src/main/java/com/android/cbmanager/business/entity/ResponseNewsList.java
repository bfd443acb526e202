/*
 * Response extending BaseResponse with a private list of Need entries named DemandEntity.
 */
package com.android.cbmanager.business.entity;

import com.android.cbmanager.entity.Need;

import java.util.List;

public class ResponseNewsList extends BaseResponse {
	private List<Need> DemandEntity;
}
