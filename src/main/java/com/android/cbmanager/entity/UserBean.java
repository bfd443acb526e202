/*
 * Login record kept in a local table for automatic login, holding an auto-filled key, the login
 * name and the password.
 */
package com.android.cbmanager.entity;

/**
 * 本地保存的登录用户（数据库表），用于自动登录。
 */
public class UserBean {
	// 主键，由 DbUtils 按字段名 id 自增填写
	private int id;
	private String loginname;
	private String pwd;

	public String getLoginname() {
		return loginname;
	}

	public void setLoginname(String loginname) {
		this.loginname = loginname;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
}
