/*
 * Mutable record of one invoice's details: the account, title, address, recipient name and phone,
 * two dates, record text and ivid. Each accessor pair reads or overwrites one String field.
 */
package com.android.cbmanager.entity;

/**
 * 发票信息
 * 
 */
public class Invoice {
	/**
	 * The class does not implement Serializable, unlike several sibling entities, so instances
	 * cannot go through Java object serialization as they stand.
	 */
	private String accid;
	private String invoice_title;//发票抬头
	private String address;
	private String recipient_name;
	private String recipient_phone;
	/**
	 * indate is raw text. Nothing here checks a date format, so any parsing happens in the caller.
	 */
	private String indate; //接受日期
	private String record; //开票记录	
	private String ivid;
	
	public String getAccid() {
		return accid;
	}
	public void setAccid(String accid) {
		this.accid = accid;
	}
	
	public String getInvoice_title() {
		return invoice_title;
	}
	public void setInvoice_title(String invoice_title) {
		this.invoice_title = invoice_title;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getRecipient_name() {
		return recipient_name;
	}
	public void setRecipient_name(String recipient_name) {
		this.recipient_name = recipient_name;
	}
	public String getRecipient_phone() {
		return recipient_phone;
	}
	public void setRecipient_phone(String recipient_phone) {
		this.recipient_phone = recipient_phone;
	}
	public String getIndate() {
		return indate;
	}
	public void setIndate(String indate) {
		this.indate = indate;
	}
	public String getRecord() {
		return record;
	}
	public void setRecord(String record) {
		this.record = record;
	}
	public String getIvid() {
		return ivid;
	}
	public void setIvid(String ivid) {
		this.ivid = ivid;
	}
	
	
}
