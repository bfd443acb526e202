/*
 * Serializable holder for a company account as a flat set of fields, with pass-through getters and
 * setters and no validation. accid, industryid, financingid and shield_status are ints. Names, the
 * LOGO address, contact details, password, role, phone and both date fields are strings stored as
 * given. Any field never set stays 0 or null.
 */
package com.android.cbmanager.entity;

import java.io.Serializable;

public class Account implements Serializable{
	
	/**
	 * A fixed id keeps serialized Account objects readable after compatible field changes; editing
	 * it makes existing serialized copies fail to load.
	 */
	private static final long serialVersionUID = -8680246603106505108L;
	private int accid;                // 账号参数
	private String firm_name;		  // 企业名称
	private int industryid; 		  // 行业分类参数
	private int financingid; 		  // 融资阶段参数
	private String log;				  // LOGO地址
	private String description;       // 公司详细描述
	private String contact_person;    // 联系人
	private String contact_email;     // 邮箱
	private String contact_wechatid;  // 微信
	private String pwd;               //密码
	/**
	 * An int here, while FirmEntity, Collection and Domain keep shield_status as a String, so
	 * copying between them needs conversion.
	 */
	private int shield_status;        //是否开启
	private String role;             //角色
	private String phone;		     //用户手机号码
	/**
	 * indate and mod_date are plain strings; no date parsing or ordering happens in this class.
	 */
	private String indate;            //生效时间
	private String mod_date;          //更新时间

	/**
	 * All ints start at 0 and all strings at null until setters run, so 0 cannot be told apart
	 * from an unset id.
	 */
	public Account() {
		super();
	}
	
	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public int getAccid() {
		return accid;
	}

	public void setAccid(int accid) {
		this.accid = accid;
	}

	public String getFirm_name() {
		return firm_name;
	}
	
	public void setFirm_name(String firm_name) {
		this.firm_name = firm_name;
	}
	
	public int getIndustryid() {
		return industryid;
	}
	
	public void setIndustryid(int industryid) {
		this.industryid = industryid;
	}
	
	public int getFinancingid() {
		return financingid;
	}
	
	public void setFinancingid(int financingid) {
		this.financingid = financingid;
	}
	
	public String getLog() {
		return log;
	}
	
	public void setLog(String log) {
		this.log = log;
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public String getContact_person() {
		return contact_person;
	}
	
	public void setContact_person(String contact_person) {
		this.contact_person = contact_person;
	}
	
	public String getContact_email() {
		return contact_email;
	}
	
	public void setContact_email(String contact_email) {
		this.contact_email = contact_email;
	}
	
	public String getContact_wechatid() {
		return contact_wechatid;
	}
	
	public void setContact_wechatid(String contact_wechatid) {
		this.contact_wechatid = contact_wechatid;
	}

	public int getShield_status() {
		return shield_status;
	}

	public void setShield_status(int shield_status) {
		this.shield_status = shield_status;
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

	/**
	 * Static accessor for the serialization constant; it reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
