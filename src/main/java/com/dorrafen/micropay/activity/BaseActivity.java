package com.dorrafen.micropay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorrafen.micropay.view.BaseView;

import java.util.Stack;

/**
 * Host of the SDK's views: one activity shows one BaseView at a time and forwards back presses,
 * results and resumes to it.
 */
public class BaseActivity extends Activity {

	/** 入口模式：0 为支付 */
	public static int viewFlag = 0;

	public SDKApplication mYjApp;
	public BaseView mBaseView;
	public Stack<BaseView> viewStack = new Stack<BaseView>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mYjApp = SDKApplication.getInstance(this);
	}

	/**
	 * Called on resume, before the current view is resumed.
	 */
	public void checkInit() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		checkInit();
		if (mBaseView != null) {
			mBaseView.onResume();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (mBaseView != null) {
			mBaseView.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		if (mBaseView != null) {
			mBaseView.onBackPressed();
		} else {
			super.onBackPressed();
		}
	}
}
