/*
 * Mutable row for an invoice list, holding the title, type, amount, application date and issue
 * date. Each value is a String with a plain getter and setter and no validation.
 */
package com.android.cbmanager.entity;

/**
 * 发票信息列表
 *
 */
public class InvoiceList {

	private String invoice_title;
	private String invoice_type;
	/**
	 * amount is text, so totals across rows need each value parsed first. A null means the setter
	 * was never called.
	 */
	private String amount; //金额
	private String indate; //申请日期
	private String mod_date; //开票日期

	public String getInvoice_type() {
		return invoice_type;
	}

	public void setInvoice_type(String invoice_type) {
		this.invoice_type = invoice_type;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getIndate() {
		return indate;
	}

	public void setIndate(String indate) {
		this.indate = indate;
	}

	public String getMod_date() {
		return mod_date;
	}

	public void setMod_date(String mod_date) {
		this.mod_date = mod_date;
	}

	public String getInvoice_title() {
		return invoice_title;
	}

	public void setInvoice_title(String invoice_title) {
		this.invoice_title = invoice_title;
	}
}
