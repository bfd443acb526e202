/*
 * Shows a web page whose address comes from the launching intent's "url" extra, and sends every
 * link tapped in that page to a separate case detail screen instead of following it. initView sets
 * up the web view after the base class's creation step, and the back control closes the screen.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

@SuppressLint("SetJavaScriptEnabled")
public class CaseMoreActivity extends BaseACT {

	@ViewInject(R.id.top_back)
	private RelativeLayout mback;

	@ViewInject(R.id.webView)
	private WebView mwebView;

	@ViewInject(R.id.title)
	private TextView mtitle;

	String url = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_casemore);
	}

	@SuppressLint("JavascriptInterface")
	private void initView() {
		mtitle.setText("用户案例");
		mwebView.getSettings().setDefaultTextEncodingName("utf-8");
		// An alpha of 0 makes the web view transparent, so the layout behind it shows until the
		// page paints its own background.
		mwebView.setBackgroundColor(Color.argb(0, 0, 0, 0));
		mwebView.getSettings().setJavaScriptEnabled(true);
		mwebView.getSettings().setBuiltInZoomControls(false);
		mwebView.loadUrl(getIntent().getStringExtra("url"));

		// Links clicked inside the page open in the case detail screen
		mwebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				System.out.println("url:" + url);
				Intent it = new Intent(instance, CaseInformationActivity.class);
				it.putExtra("url", url);
				startActivity(it);
				// Returning true stops the WebView from loading the link itself, so this page
				// stays as it is and the link is opened only in the new activity.
				return true;
			}

		});
	}

	@OnClick(2131099717)
	private void backOnClick(View view) {
		finish();

	}
}
