/*
 * Reuses the web page screen with its own layout, a fixed 用户案例 title, and the address taken from
 * the "url" extra.
 */
package com.android.cbmanager.activity;

import com.android.cbmanager.R;

/**
 * 案例详情：显示 "url" 给出的案例网页
 */
public class CaseInformationActivity extends Banner_Activity {

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_caseinforamtion);
	}

	@Override
	protected void initView() {
		showPage("用户案例", getIntent().getStringExtra("url"));
	}
}
