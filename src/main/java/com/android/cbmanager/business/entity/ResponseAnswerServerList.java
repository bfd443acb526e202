/*
 * Think-tank reply that holds two separate lists, the offered services and their cases, beside the
 * shared result and desc fields.
 */
package com.android.cbmanager.business.entity;

import com.android.cbmanager.entity.AnswerServer;
import com.android.cbmanager.entity.Cases;

import java.util.List;

/**
 * 智库服务列表：服务项 service 和各服务的案例 cases。
 */
public class ResponseAnswerServerList extends BaseResponse {
	private List<AnswerServer> service;
	private List<Cases> cases;

	public List<AnswerServer> getService() {
		return service;
	}

	public List<Cases> getCases() {
		return cases;
	}
}
