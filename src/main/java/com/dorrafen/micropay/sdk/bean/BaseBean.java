/*
 * Holds resultCode and resultMessage, readable only through getters, and CardBindInfo inherits
 * them.
 */
package com.dorrafen.micropay.sdk.bean;

/**
 * 网关应答的公共部分
 */
public class BaseBean {
	private String resultCode;
	private String resultMessage;

	public String getResultCode() {
		return resultCode;
	}

	public String getResultMessage() {
		return resultMessage;
	}
}
