/*
 * Serializable record of one income or expense line: an id, a payee, incoming and outgoing
 * amounts, a source and a time, all held as text. Setters store values unchanged and getters
 * return them, so amounts are never parsed here.
 */
package com.android.cbmanager.entity;

import java.io.Serializable;

public class InOut_Detail implements Serializable{
	private String id; //id
	
	private  String tv_income_name;//收款方
	private  String tv_income_money;//收入金额
	
	/**
	 * Amounts stay as Strings, so summing them needs parsing first. An entry may carry an income
	 * amount, an outcome amount, both or neither, because nothing links the two fields.
	 */
	private  String tv_outcome_money;//金额
	private  String tv_income_source;//收入来源
	private  String tv_come_time;//时间
	
	
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTv_income_name() {
		return tv_income_name;
	}
	public void setTv_income_name(String tv_income_name) {
		this.tv_income_name = tv_income_name;
	}
	public String getTv_income_money() {
		return tv_income_money;
	}
	public void setTv_income_money(String tv_income_money) {
		this.tv_income_money = tv_income_money;
	}
	public String getTv_outcome_money() {
		return tv_outcome_money;
	}
	public void setTv_outcome_money(String tv_outcome_money) {
		this.tv_outcome_money = tv_outcome_money;
	}



	public String getTv_income_source() {
		return tv_income_source;
	}
	public void setTv_income_source(String tv_income_source) {
		this.tv_income_source = tv_income_source;
	}
	public String getTv_come_time() {
		return tv_come_time;
	}
	public void setTv_come_time(String tv_come_time) {
		this.tv_come_time = tv_come_time;
	}	
	
	
	
}
