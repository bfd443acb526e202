/*
 * Bridge object for WebView JavaScript whose only callable method, despite its name, opens
 * Need_Write_Activity; the context passed in must be an Activity.
 */
package com.android.cbmanager.business;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.android.cbmanager.activity.Need_Write_Activity;

public class JavaScriptinterface {
	private Context mContext;
	Activity activity;
	public JavaScriptinterface(Context c){
		this.mContext=c;
		// A non-Activity context throws ClassCastException here.
		this.activity=(Activity)c;
	}
	/**
	 * 页面接口，跳转用
	 */
	 @JavascriptInterface
	 public void showToast(){
		 Intent intent=new Intent();
		 intent.setClass(mContext, Need_Write_Activity.class);//进入需要补充个性资料服务
		 activity.startActivity(intent);
	 }
}
