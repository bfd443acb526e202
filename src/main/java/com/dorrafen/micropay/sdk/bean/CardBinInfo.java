/*
 * Public string fields for a card's number, bank, type, and single and daily amount limits.
 */
package com.dorrafen.micropay.sdk.bean;

/**
 * 卡bin信息（querySupportBank 的 banks）
 */
public class CardBinInfo {
	public String cardNo;
	public String bankCode;
	public String cardType;
	public String bankName;
	public String singleMaxAmount;
	public String dailyMaxAmount;
}
