/*
 * Response extending BaseResponse that carries one UserInfo object in the field member.
 */
package com.android.cbmanager.business.entity;

import com.android.cbmanager.entity.UserInfo;

public class ResponseLogin extends BaseResponse {
	private UserInfo member;

	public UserInfo getMember() {
		return member;
	}

	public void setMember(UserInfo member) {
		this.member = member;
	}

}
