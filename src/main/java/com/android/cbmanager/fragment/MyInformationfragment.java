/*
 * Shows the account tab, switching between a logged-in layout and a logged-out layout depending on
 * whether the application holds user info. When logged in, it fills in the firm name and logo and
 * fetches balances. On each resume it re-reads the login state and, if logged in, runs a balance
 * request with a role code taken from shared preferences and shows a progress dialog.
 * NeedInfoHandle then writes the two amounts into text views and dismisses the dialog. Click
 * handlers bound by xUtils annotations open detail screens when isLogin is set and the login
 * screen otherwise; the login button and recharge entry open their screens directly.
 */
package com.android.cbmanager.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.activity.BaseInformationActivity;
import com.android.cbmanager.activity.CollectionActivity;
import com.android.cbmanager.activity.ConsumerNeedActivity;
import com.android.cbmanager.activity.InOut_DetailActivity;
import com.android.cbmanager.activity.LoginActivity;
import com.android.cbmanager.activity.My_Changectivity;
import com.android.cbmanager.activity.RechargeActivity;
import com.android.cbmanager.activity.SetUpActivity;
import com.android.cbmanager.base.AbstractLevelFragment;
import com.android.cbmanager.business.asy.MgetBalanceAsy;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.util.CustomProgressDialog;
import com.android.cbmanager.util.IntentUtil;
import com.android.cbmanager.util.SafeHandler;
import com.android.cbmanager.view.CircleImageView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * "我的"选项卡
 *
 */
@SuppressLint({ "NewApi", "ResourceAsColor" })
public class MyInformationfragment extends AbstractLevelFragment{
	/**
	 * 消费者或供应商名称
	 */
	@ViewInject(R.id.consumer_username)
	TextView mconsumer_username;
	/**
	 * 个人基本信息
	 */
	@ViewInject(R.id.tv_consumer_information)
	TextView mtv_consumer_information;
	/**
	 * 消费者需求
	 */
	@ViewInject(R.id.tv_consumer_need)
	TextView mtv_consumer_need;
	
	// Tapping it always opens the login screen.
	@ViewInject(R.id.but_login)
	Button mbut_login;
	/**
	 * 消费者收藏
	 */
	@ViewInject(R.id.tv_consumer_collection)
	TextView mtv_consumer_collection;
	/**
	 * 设置
	 */
	@ViewInject(R.id.comsumer_set_up)
	TextView mcomsumer_set_up;
	/**
	 * 消费者头像
	 */
	@ViewInject(R.id.myfragment_comsumer_img)
	CircleImageView comsumer_img;

	/**
	 * 切换角色
	 */
	@ViewInject(R.id.tv_consumer_changrole)
	TextView mtv_consumer_changrole;

	// Shown only while no user info is present; initView and onResume always give it and mll_login
	// opposite visibilities.
	@ViewInject(R.id.ll_unlogin)
	LinearLayout mll_unlogin;
	
	@ViewInject(R.id.ll_login)
	LinearLayout mll_login;
	
	// Opens the recharge screen when tapped, whether or not a user is logged in.
	@ViewInject(R.id.recharge)
	TextView recharge;
	
	/**
	 * 账号余额
	 */
	@ViewInject(R.id.balance)
	TextView balance;
	
	/**
	 * 可提现余额
	 */
	@ViewInject(R.id.tv_balance)
	TextView tv_balance;
	// Holds the firm name last written into mconsumer_username, refreshed on each logged-in
	// initView or onResume.
	String frim_name="";
	// Built once in initView and reused by onResume for the logo: the stub, empty-URI and failure
	// cases all show the default avatar drawable, images are cached in memory and on disc, and
	// they are decoded as RGB_565.
	private DisplayImageOptions options;
	// 判断是否登录
	boolean isLogin = ApplicationCB.mApplication
			.userinfo != null;
	// Created lazily by startProgressDialog and reset to null on dismiss, so each request gets a
	// fresh dialog and a second stop call does nothing.
	private CustomProgressDialog progressDialog;
	// Created on the first balance request and reused for later ones.
	private NeedInfoHandle mNeedInfoHandle;

	@Override
	protected View initView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.fragment_my_information,
				null);
	}

	@Override
	protected void initView(View view) {
		// 显示头像的配置文件
		options = new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.morentouxiang)
		.showImageForEmptyUri(R.drawable.morentouxiang)
		.showImageOnFail(R.drawable.morentouxiang).cacheInMemory()
		.cacheOnDisc()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();

				// isLogin here is the value captured when the fragment object was constructed;
				// onResume re-reads it, so the shown state can change after returning from the
				// login screen.
				if (isLogin) {
					mll_unlogin.setVisibility(View.GONE);
					mll_login.setVisibility(View.VISIBLE);
					
					// The firm name is read through getFirm(), so userinfo must carry a non-null
					// firm or this line throws.
					frim_name = ApplicationCB.mApplication
							.userinfo.getFirm().getFirm_name();
					mconsumer_username.setText(frim_name);
				} else {
					mll_login.setVisibility(View.GONE);
					mll_unlogin.setVisibility(View.VISIBLE);
				}
	}
	
	// Builds and runs one balance request for the current account, then shows the progress dialog;
	// it reads userinfo's account, so it is only called when logged in, as onResume does.
	private void getAsy() {
		
		String role = "";
		// The stored role defaults to "1" when absent; "1" maps to code "300", "2" to "200", and
		// any other value leaves role as an empty string, e.g. a stored "2" sends "200".
		String name = getActivity().getSharedPreferences("cbmanager", Context.MODE_APPEND).getString("role", "1");
		if("1".equals(name)){
			role = "300";
		}else if("2".equals(name)){
			role = "200";
		}
			
		if (mNeedInfoHandle == null) {
			mNeedInfoHandle = new NeedInfoHandle(getActivity());
		}
		// The account id becomes a string by concatenation with an empty string, and the handler
		// given to execute is the one whose handleMessage fills in the balance views.
		MgetBalanceAsy mgetBalanceAsy = new MgetBalanceAsy(getActivity(), ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"",role);
		mgetBalanceAsy.execute(mNeedInfoHandle);
		// Shown after execute; it is dismissed in handleMessage or in release.
		startProgressDialog();
	}
	
	// Handles the outcome of the balance request keyed by msg.what, touching the fragment's views
	// through the outer instance.
	@SuppressLint("HandlerLeak")
	private class NeedInfoHandle extends SafeHandler{

		public NeedInfoHandle(Context context) {
			super(context);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int id = msg.what;
			// Dismissed before the switch, so every message, a known code or not, ends the loading
			// state.
			stopProgressDialog();
			switch (id) {
			// 余额查询结果
			case 1000032:
				// For this code msg.obj must be a BaseResponse; remain goes into balance and trust
				// money into tv_balance.
				BaseResponse brp = (BaseResponse) msg.obj;
				MyInformationfragment.this.balance.setText(brp.getRemain());
				MyInformationfragment.this.tv_balance.setText(brp.getTrust_money());
				break;
			// 服务器异常
			case 104:
				// Shows a long toast asking the user to retry; the balance views keep their
				// previous text.
				Toast.makeText(getActivity(), "\u670d\u52a1\u5668\u5f02\u5e38,\u8bf7\u91cd\u8bd5",
						Toast.LENGTH_LONG).show();
				break;

			default:
				break;
			}
			
		}
		
	}

	private void startProgressDialog(){
        if (progressDialog == null){
            progressDialog = CustomProgressDialog.createDialog(getActivity());
        }
        progressDialog.show();
    }

	private void stopProgressDialog(){
        if (progressDialog != null){
        	// Clearing the field lets startProgressDialog build a new dialog next time.
        	progressDialog.dismiss();
            progressDialog = null;
        }
    }

	@Override
	protected void initData(Bundle savedInstanceState) {

	}

	@Override
	protected void release() {
		// Dismisses a dialog still showing if the fragment is released before a reply arrives.
		stopProgressDialog();
	}

	/**
	 * 个人基本信息onclick事件，未登录时转到login界面
	 * 
	 * @param v
	 */
	@OnClick(R.id.tv_consumer_information)
	private void tv_consumer_informationOnClick(View v) {
		// Like the other guarded handlers, this reads the isLogin value set in onResume rather
		// than checking userinfo at tap time.
		if (isLogin) {
			IntentUtil.startIntent(getActivity(),
					BaseInformationActivity.class);
		} else {
			IntentUtil.startIntent(getActivity(), LoginActivity.class);
		}

	}

	/**
	 * 消费者需求
	 * 
	 * @param v
	 */
	@OnClick(R.id.tv_consumer_need)
	private void tv_consumer_needOnClick(View v) {
		if (isLogin) {
			IntentUtil
					.startIntent(getActivity(), ConsumerNeedActivity.class);
		} else {
			IntentUtil.startIntent(getActivity(), LoginActivity.class);
		}

	}
	@OnClick(R.id.but_login)
	private void but_login(View v) {
			IntentUtil.startIntent(getActivity(), LoginActivity.class);
	}
	/**
	 * 消费者收藏
	 * 
	 * @param v
	 */
	@OnClick(R.id.tv_consumer_collection)
	private void tv_consumer_collectionOnClick(View v) {
		if (isLogin) {
			IntentUtil.startIntent(getActivity(),
					CollectionActivity.class);
		} else {
			IntentUtil.startIntent(getActivity(), LoginActivity.class);
		}

	}

	/**
	 * 消费者账单明细
	 * 
	 * @param v
	 */
	@OnClick(R.id.tv_consumer_detail)
	private void tv_consumer_detailOnClick(View v) {
		if (isLogin) {
			IntentUtil.startIntent(getActivity(),
					InOut_DetailActivity.class);
		} else {
			IntentUtil.startIntent(getActivity(), LoginActivity.class);
		}

	}

	/**
	 * 消费者设置
	 * 
	 * @param v
	 */
	@OnClick(R.id.comsumer_set_up)
	private void comsumer_set_upOnClick(View v) {
		if (isLogin) {
			IntentUtil.startIntent(getActivity(), SetUpActivity.class);
		} else {
			IntentUtil.startIntent(getActivity(), LoginActivity.class);
		}
	}
	/**
	 * 充值
	 */
	@OnClick(R.id.recharge)
	private void rechargeClick(View v) {
			IntentUtil.startIntent(getActivity(), RechargeActivity.class);
	}

	/**
	 * 消费者切换角色
	 * 
	 * @param v
	 */
	@OnClick(R.id.tv_consumer_changrole)
	private void tv_consumer_changroleClick(View v) {
		if (isLogin) {
			IntentUtil.startIntent(getActivity(),
					My_Changectivity.class);
		} else {
			IntentUtil.startIntent(getActivity(), LoginActivity.class);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-read on every resume, so returning from login or logout updates both the layout and
		// the click routing.
		isLogin = ApplicationCB.mApplication.userinfo != null;

				if (isLogin) {
					// The request starts first; the layout switch and name below are applied while
					// it is still pending.
					getAsy();
				mll_unlogin.setVisibility(View.GONE);
				mll_login.setVisibility(View.VISIBLE);
				frim_name = ApplicationCB.mApplication
						.userinfo.getFirm()
						.getFirm_name();
				mconsumer_username.setText(frim_name);
				
				// Only a non-null logo URL is passed to the image loader; with no logo the view
				// keeps whatever image it already had.
				if (ApplicationCB.mApplication.userinfo
						.getFirm().getLogo() != null) {
					String str = ApplicationCB.mApplication.userinfo
							.getFirm().getLogo();
					System.out.println("SojournMyfragment:" + str);
					ImageLoader.getInstance().displayImage(str,
							comsumer_img, options);
				}
			} else {
				mll_login.setVisibility(View.GONE);
				mll_unlogin.setVisibility(View.VISIBLE);
			}

	}
}
