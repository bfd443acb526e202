/*
 * Builds the "my information" screen from fragment_my_information and sends taps on its entries to
 * other activities. The xUtils @ViewInject and @OnClick annotations bind the views and the private
 * click handlers by resource id. They take effect only when xUtils injection is run on this
 * fragment, because nothing here calls the handlers directly. Each handler starts one activity
 * through IntentUtil.startIntent, with the host activity as context and no extras. The view-setup,
 * data and release hooks do nothing.
 */
package com.android.cbmanager.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.android.cbmanager.activity.BaseInformationActivity;
import com.android.cbmanager.activity.CollectionActivity;
import com.android.cbmanager.activity.ConsumerNeedActivity;
import com.android.cbmanager.activity.InOut_DetailActivity;
import com.android.cbmanager.activity.Need_Write_Activity;
import com.android.cbmanager.activity.RechargeActivity;
import com.android.cbmanager.activity.SetUpActivity;
import com.android.cbmanager.base.AbstractLevelFragment;
import com.android.cbmanager.util.IntentUtil;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 描述：我的---信息
 */
@SuppressLint({ "NewApi", "ResourceAsColor" })
public class AnswerInformationfragment extends AbstractLevelFragment {
	//基本信息
	@ViewInject(R.id.tv_consumer_information)
	ImageView  mtv_consumer_information;
   //改变个人角色
	@ViewInject(R.id.tv_consumer_changrole)
	ImageView  mtv_consumer_changrole;
	
   //个人设置
	@ViewInject(R.id.comsumer_set_up)
	ImageView  mcomsumer_set_up;
	
   
   //充值中心
	@ViewInject(R.id.recharge)
	TextView recharge;
	
	//我的收藏
	@ViewInject(R.id.tv_consumer_collection)
	ImageView mtv_consumer_collection;
	
   //我的需求
	@ViewInject(R.id.tv_consumer_need)
	ImageView mtv_consumer_need;
	
	@Override
	protected View initView(LayoutInflater inflater) {
		// Passing null as the root means the layout's own root layout parameters are not resolved
		// against a parent container.
		return inflater.inflate(R.layout.fragment_my_information, null);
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

	//我的信息--基本信息
	@OnClick(R.id.tv_consumer_information)
	private void tv_consumer_informationOnClick(View v) {
		IntentUtil.startIntent(getActivity(), BaseInformationActivity.class);
		
	}
	

	
	//我的信息--我的需求
	@OnClick(R.id.tv_consumer_need)
	private void tv_consumer_needOnClick(View v) {
		IntentUtil.startIntent(getActivity(), ConsumerNeedActivity.class);
		
	}
	
   //我的信息--我的收藏
	@OnClick(R.id.tv_consumer_collection)
	private void tv_consumer_collectionOnClick(View v) {
		IntentUtil.startIntent(getActivity(), CollectionActivity.class);
		
	}	

   //我的信息--我的明细
	@OnClick(R.id.tv_consumer_detail)
	private void tv_consumer_detailOnClick(View v) {
		// The detail entry has no injected field; its handler is bound by the resource id alone.
		IntentUtil.startIntent(getActivity(), InOut_DetailActivity.class);
		
	}	
	
   //个人设置
	@OnClick(R.id.comsumer_set_up)
	private void comsumer_set_upOnClick(View v) {
		IntentUtil.startIntent(getActivity(), SetUpActivity.class);
	}		
   
	//充值中心
	@OnClick(R.id.recharge)
	private void rechargeClick(View v) {
		IntentUtil.startIntent(getActivity(), RechargeActivity.class);
	}	
	
	//改变个人角色
	@OnClick(R.id.tv_consumer_changrole)
	private void tv_consumer_changroleClick(View v) {
		
		// The change-role entry opens the same Need_Write_Activity that the home page uses for
		// unmatched links, but here it is not started for a result.
		IntentUtil.startIntent(getActivity(), Need_Write_Activity.class);
	}	
	
	
	
	
	
}
