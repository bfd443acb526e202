/*
 * Shows the user agreement. The text comes entirely from the layout; code only sets the title and
 * a back button that closes the screen.
 */
package com.android.cbmanager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 用户协议
 */
public class RegistAgreement extends BaseACT {

	@ViewInject(R.id.title)
	private TextView mtitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mtitle.setText("用户协议");
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.webview_xieyi);
	}

	@OnClick(R.id.top_back)
	private void back(View v) {
		finish();
	}
}
