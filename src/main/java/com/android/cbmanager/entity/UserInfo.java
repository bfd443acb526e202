/*
 * Groups a servant profile, an account, a firm, a password string and a role string for one user.
 * Each part can be replaced through its setter, and each is null until set.
 */
package com.android.cbmanager.entity;

public class UserInfo {

	/**
	 * No getter or setter touches id, so it keeps its default of 0.
	 */
	private int id;
	
	private ServantEntity servant;
	private Account account;
	private String pwd;
	private String role;
	
	
	public String getRole() {
		return role;
	}
	public void setRole(String role) {
		this.role = role;
	}
	public FirmEntity getFirm() {
		return firm;
	}
	public void setFirm(FirmEntity firm) {
		this.firm = firm;
	}
	private FirmEntity firm ;
	
	
	public ServantEntity getServant() {
		return servant;
	}
	public void setServant(ServantEntity servant) {
		this.servant = servant;
	}
	public Account getAccount() {
		return account;
	}
	public void setAccount(Account account) {
		this.account = account;
	}
	public String getPwd() {
		return pwd;
	}
	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
	
	
	
}
