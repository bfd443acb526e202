/*
 * Upload reply for an avatar or logo; head holds the image address.
 */
package com.android.cbmanager.business.entity;

/**
 * 上传头像/logo 的应答，head 为图片地址。
 */
public class ResponseIcon extends BaseResponse {
	private String head;

	public String getHead() {
		return head;
	}
}
