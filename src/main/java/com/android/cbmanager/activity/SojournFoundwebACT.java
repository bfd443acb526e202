/*
 * Sets the web layout, then passes a fixed title and the "url" intent extra to the inherited
 * showPage.
 */
package com.android.cbmanager.activity;

import com.android.cbmanager.R;

/**
 * 发现页的外部链接：显示 "url" 给出的网页
 */
public class SojournFoundwebACT extends Banner_Activity {

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_web);
	}

	@Override
	protected void initView() {
		showPage("传播管家", getIntent().getStringExtra("url"));
	}
}
