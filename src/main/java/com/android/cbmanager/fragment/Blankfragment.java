/*
 * Placeholder fragment whose only work is inflating fragment_blank without a parent. Its
 * view-setup, data and release hooks are empty, so it shows the layout and holds no state.
 */
package com.android.cbmanager.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.android.cbmanager.R;
import com.android.cbmanager.base.AbstractLevelFragment;

/**
 * 描述：空白界面
 */
@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
public class Blankfragment  extends AbstractLevelFragment{
	@Override
	protected View initView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.fragment_blank, null);
	}

	@Override
	protected void initView(View view) {
		
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		
	}

	@Override
	protected void release() {
		
	}

}
