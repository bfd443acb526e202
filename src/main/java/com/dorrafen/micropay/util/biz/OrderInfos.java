/*
 * Holds one order of a quota query. It is read only through Gson in SdkClient.queryIntegrateQuota,
 * which serializes the private fields, so unset fields are left out.
 */
package com.dorrafen.micropay.util.biz;

/**
 * 额度查询的一笔订单
 */
public class OrderInfos {
	private String userId;
	private String operation;
	private String currency;
	private String amount;

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}
}
