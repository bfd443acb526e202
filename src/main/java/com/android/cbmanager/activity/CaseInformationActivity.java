package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 案例详情：显示 "url" 给出的案例网页
 */
@SuppressLint("SetJavaScriptEnabled")
public class CaseInformationActivity extends BaseACT {

	@ViewInject(R.id.title)
	private TextView mtitle;
	@ViewInject(R.id.webView)
	private WebView mwebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_caseinforamtion);
	}

	private void initView() {
		mtitle.setText("用户案例");
		mwebView.getSettings().setDefaultTextEncodingName("utf-8");
		mwebView.getSettings().setJavaScriptEnabled(true);
		// links open in this page
		mwebView.setWebViewClient(new WebViewClient());
		mwebView.loadUrl(getIntent().getStringExtra("url"));
	}

	@OnClick(R.id.top_back)
	private void back(View v) {
		finish();
	}
}
