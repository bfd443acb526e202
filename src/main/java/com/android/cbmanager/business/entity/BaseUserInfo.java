/*
 * Reply that adds the signed-in user's UserInfo to the shared result and desc fields.
 */
package com.android.cbmanager.business.entity;

import com.android.cbmanager.entity.UserInfo;

/**
 * 应答中带用户信息 userinfo（登录等接口）。
 */
public class BaseUserInfo extends BaseResponse {
	private UserInfo userinfo;

	public UserInfo getUserinfo() {
		return userinfo;
	}
}
