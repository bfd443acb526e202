/*
 * Wraps a set of statement results: summary strings for trading volume, count, last balance
 * change, income, outlay and trust money, plus the Detail rows in data. The summaries are set
 * independently of data. Nothing recomputes cnt or income from the list, so they can disagree with
 * its contents.
 */
package com.android.cbmanager.entity;

import java.util.List;

public class DetailBean {
	private String trading_volume;
	private String cnt;
	private String last_samount;//上月份变化余额
	private String income;//收入
	private String putlay;//支出
	private String trust_money;
	/**
	 * Stays null until set, so callers iterating it need a null check.
	 */
	private List<Detail> data;
	
	public String getCnt() {
		return cnt;
	}
	public void setCnt(String cnt) {
		this.cnt = cnt;
	}
	public String getLast_samount() {
		return last_samount;
	}
	public void setLast_samount(String last_samount) {
		this.last_samount = last_samount;
	}
	public String getIncome() {
		return income;
	}
	public void setIncome(String income) {
		this.income = income;
	}
	public String getPutlay() {
		return putlay;
	}
	public void setPutlay(String putlay) {
		this.putlay = putlay;
	}
	public String getTrust_money() {
		return trust_money;
	}
	public void setTrust_money(String trust_money) {
		this.trust_money = trust_money;
	}
	public List<Detail> getData() {
		return data;
	}
	public void setData(List<Detail> data) {
		this.data = data;
	}
	
	public String getTrading_volume() {
		return trading_volume;
	}
	public void setTrading_volume(String trading_volume) {
		this.trading_volume = trading_volume;
	}
	
	
}
