/*
 * Shows the messages tab with two entries bound through xUtils click annotations. The chat entry
 * opens the chat screen for anyone, while the notice entry opens notifications only when the
 * application holds user info and otherwise sends the user to login. The lifecycle hooks and the
 * View.OnClickListener method do nothing, so all behaviour lives in the annotated handlers.
 */
package com.android.cbmanager.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.activity.ChatActivity;
import com.android.cbmanager.activity.LoginActivity;
import com.android.cbmanager.activity.NotifyActivity;
import com.android.cbmanager.base.AbstractLevelFragment;
import com.android.cbmanager.util.IntentUtil;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * “消息”选项卡
 *
 */
@SuppressLint({ "NewApi", "ResourceAsColor" })
public class Newsfragment extends AbstractLevelFragment implements
		View.OnClickListener {
	/**
	 * 与买家聊天
	 */
	@ViewInject(R.id.newsinfo)
	private TextView tv_newsinfo;

	@Override
	public void onClick(View v) {

	}

	/**
	 * 与买家聊天
	 */
	@OnClick(R.id.newsinfo)
	private void newsinfoOnClick(View v) {
		Intent intent = new Intent(getActivity(), ChatActivity.class);
		startActivity(intent);

	}

	/**
	 * 通知：需登录
	 */
	@OnClick(R.id.ll_secretary)
	private void secretaryOnClick(View v) {
		// userinfo is checked at tap time, so a login made after the tab was created is honoured.
		if (ApplicationCB.mApplication.userinfo != null) {
			IntentUtil.startIntent(getActivity(), NotifyActivity.class);
		} else {
			IntentUtil.startIntent(getActivity(), LoginActivity.class);
		}
	}

	@Override
	protected View initView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.fragment_news, null);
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
