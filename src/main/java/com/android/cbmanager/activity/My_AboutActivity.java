/*
 * Builds a confirmation dialog once in initView and shows it when tv_call is tapped. Confirming
 * starts a phone call to a fixed number; cancelling does nothing beyond the dialog itself.
 */
package com.android.cbmanager.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.view.MyAlertDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 *         关于我们
 */
public class My_AboutActivity extends BaseACT {

	@ViewInject(R.id.top_back)
	private RelativeLayout mback;
	@ViewInject(R.id.title)
	private TextView mtitle;
	
	@ViewInject(R.id.tv_call)
	private TextView tv_call;
	
	MyAlertDialog dialog;
	View dialogView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_my_about);
	}

	private void initView() {
		mtitle.setText(R.string.my_about_title);
		
		// Inflated with a null parent, so the layout's root layout parameters are not applied; the
		// view is handed to the dialog below.
		dialogView = LayoutInflater.from(instance).inflate(R.layout.dialoview_call, null);
		dialog = new MyAlertDialog(instance)
				.builder()
				.setTitle("温馨提示")
				.setView(dialogView)
				.setNegativeButton("取消", new View.OnClickListener() {
					
					// Empty handler: cancelling has no effect of its own.
					@Override
					public void onClick(View v) {
					}
				});
		dialog	.setPositiveButton("确定", new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
				        // ACTION_CALL places the call at once, without the dialer screen, and
				        // needs the CALL_PHONE permission.
				        Intent intent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:4000000000"));//url为你要拨打的电话号码
				        startActivity(intent);
					}
				});
	}

	@OnClick(R.id.title_back)
	private void back(View v) {
		finish();
	}
	
	
	@OnClick(R.id.tv_call)
	private void tv_call(View v){
		// dialog is set here, because initView builds it during onCreate.
		dialog.show();
	}
	
}
