/*
 * Shows a web page for choosing a service and turns any link followed in it into an
 * AnswerServerWriteActivity launch: the URL is percent-decoded as UTF-8, passed as the "url"
 * extra, and this screen finishes. Since shouldOverrideUrlLoading always returns true, the WebView
 * never navigates away from the first page by itself.
 */
package com.android.cbmanager.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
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
 *@Description:选择接单类型
 *@ClassName:SojournNeedClassyActivity
 */
public class SojournNeedClassyActivity extends BaseACT{
	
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
		title.setText("选择服务");
		mwebView1.getSettings().setDefaultTextEncodingName("utf-8");
		// A fully transparent background lets the layout behind the page show through.
		mwebView1.setBackgroundColor(Color.argb(0,0,0,0));  
		mwebView1.getSettings().setJavaScriptEnabled(true);  
		mwebView1.getSettings().setBuiltInZoomControls(false);

     		WebSettings set=mwebView1.getSettings();
     		set.setJavaScriptEnabled(true);
     		//滚动条覆盖在内容之上
     		mwebView1.setScrollBarStyle(0);
     		 
     		 mwebView1.setWebViewClient(new WebViewClient() {
		           //重写 WebViewClient 中的 shouldOverrideUrlLoading 方法，改成自己的 Activity 跳转
		            @Override
		            public boolean shouldOverrideUrlLoading(WebView view, String url) { //当点击每个接置后的操作
		              //传值
		                Intent i = new Intent(instance, AnswerServerWriteActivity.class);
		                try {
							// Decoding turns "%20" and "+" into spaces; if the charset were
							// rejected, the URL would stay as received.
							url=URLDecoder.decode(url, "utf-8");
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
		              i.putExtra("url", url);
		              System.out.println(url+"----------");
		              startActivity(i);
		              // Finishing keeps this chooser off the back stack, so back from the answer
		              // screen skips it.
		              finish();
		              return true;
		            }
		        });
     		 // Only navigations after this first load reach shouldOverrideUrlLoading; the initial
     		 // page itself loads in the WebView.
     		 mwebView1.loadUrl("http://app.example/banner/choose?role=2");
	}
	
	
	
	@OnClick(R.id.top_back)
	private void back(View v){
		finish();
	}
	
	
	
}
