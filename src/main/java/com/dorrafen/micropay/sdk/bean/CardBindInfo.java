/*
 * Fields of a bound bank card, plus the result code and message it inherits from BaseBean.
 */
package com.dorrafen.micropay.sdk.bean;

/**
 * 已绑定的银行卡
 */
public class CardBindInfo extends BaseBean {
	public String bankAccountNo;
	public String cardType;
	public String mobileNo;
	public String bankCode;
}
