/*
 * Shows a web page in the app. initView passes the "title" and "link" extras to showPage, which
 * sets the title, turns on JavaScript, sets UTF-8 as the default text encoding and loads the page.
 * Subclasses change only the layout and what initView passes in.
 */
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
 * 详情网页：显示 "link" 给出的网页，标题为 "title"
 */
@SuppressLint("SetJavaScriptEnabled")
public class Banner_Activity extends BaseACT {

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
		setContentView(R.layout.layout_banner_link);
	}

	protected void initView() {
		showPage(getIntent().getStringExtra("title"), getIntent().getStringExtra("link"));
	}

	/** The subclasses show their pages here too, each in its own layout */
	protected void showPage(String title, String url) {
		mtitle.setText(title);
		// The WebView uses this encoding only for pages that do not declare their own.
		mwebView.getSettings().setDefaultTextEncodingName("utf-8");
		mwebView.getSettings().setJavaScriptEnabled(true);
		// links open in this page
		mwebView.setWebViewClient(new WebViewClient());
		mwebView.loadUrl(url);
	}

	@OnClick(R.id.top_back)
	private void back(View v) {
		finish();
	}
}
