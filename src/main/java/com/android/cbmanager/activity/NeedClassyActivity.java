/*
 * Requirement-type picker shown as a web page. Any link the page tries to open is URL-decoded and
 * passed to Need_Write_Activity as its "url" extra, and this screen then closes, so the page
 * itself never navigates.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 选择需求类型（需求方）：点中的类型进入发布需求页面
 */
@SuppressLint("SetJavaScriptEnabled")
public class NeedClassyActivity extends BaseACT {

	@ViewInject(R.id.webView1)
	private WebView mwebView1;
	@ViewInject(R.id.title)
	private TextView title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_neeclassy);
	}

	private void initView() {
		title.setText("选择需求");
		mwebView1.getSettings().setDefaultTextEncodingName("utf-8");
		mwebView1.getSettings().setJavaScriptEnabled(true);
		mwebView1.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				try {
					// Decoding makes non-ASCII query values readable to the next screen. UTF-8 is
					// always supported, so the catch is not expected to run; if it did, the raw
					// url would be passed on.
					url = URLDecoder.decode(url, "utf-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				Intent i = new Intent(instance, Need_Write_Activity.class);
				i.putExtra("url", url);
				startActivity(i);
				finish();
				// Returning true cancels the WebView's own navigation.
				return true;
			}
		});
		mwebView1.loadUrl("http://app.example/banner/choose?role=1");
	}

	@OnClick(R.id.top_back)
	private void back(View v) {
		finish();
	}
}
