/*
 * SMS code reply that adds the sent captcha to the shared fields.
 */
package com.android.cbmanager.business.entity;

/**
 * 短信验证码应答，captcha 为下发的验证码。
 */
public class BaseSmsverifyCode extends BaseResponse {
	private String captcha;

	public String getCaptcha() {
		return captcha;
	}
}
