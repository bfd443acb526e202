/*
 * Shows the user's own profile page when ApplicationCB.mApplication.userinfo holds a user, with
 * name, avatar and balances, and a sign-in prompt when it does not. Login state is cached in
 * isLogin, which is set when the fragment object is created and recomputed on every onResume.
 * onResume also reloads the bank fields and calls getAsy, which starts the balance request through
 * MgetBalanceAsy and shows a progress dialog. NeedInfoHandle receives the reply, closes that
 * dialog and fills the balance labels. Most click handlers open their page when logged in and
 * LoginActivity otherwise.
 */
package com.android.cbmanager.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.activity.AnswerBaseInformationActivity;
import com.android.cbmanager.activity.AnswerCaseActivity;
import com.android.cbmanager.activity.AnswerServerActivity;
import com.android.cbmanager.activity.LoginActivity;
import com.android.cbmanager.activity.My_Changectivity;
import com.android.cbmanager.activity.SetUpActivity;
import com.android.cbmanager.activity.SojournCollectionActivity;
import com.android.cbmanager.activity.SojournInOut_DetailActivity;
import com.android.cbmanager.activity.WithdrawActivity;
import com.android.cbmanager.base.AbstractLevelFragment;
import com.android.cbmanager.business.asy.MgetBalanceAsy;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.util.CustomProgressDialog;
import com.android.cbmanager.util.IntentUtil;
import com.android.cbmanager.util.SafeHandler;
import com.android.cbmanager.view.CircleImageView;
import com.android.cbmanager.view.WithdrawDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

@SuppressLint({ "NewApi", "ResourceAsColor" })
public class SojournMyInformationfragment extends AbstractLevelFragment implements
		WithdrawDialog.Dialogcallback {

	@ViewInject(R.id.tv_answer_information)
	TextView mtv_answer_information;
	@ViewInject(R.id.tv_answer_server)
	TextView mtv_answer_server;
	@ViewInject(R.id.tv_answer_case)
	TextView mtv_answer_case;
	@ViewInject(R.id.tv_answer_collection)
	TextView mtv_answer_collection;
	@ViewInject(R.id.tv_answer_detail)
	TextView mtv_answer_detail;
	@ViewInject(R.id.tv_answer_out)
	TextView mtv_answer_out;
	@ViewInject(R.id.but_login)
	Button mbut_login;
	@ViewInject(R.id.ll_login)
	LinearLayout mll_login;
	@ViewInject(R.id.ll_unlogin)
	LinearLayout mll_unlogin;
	@ViewInject(R.id.answer_username)
	TextView manswer_username;
	@ViewInject(R.id.answer_img)
	CircleImageView answer_img;
	@ViewInject(R.id.out_money)
	TextView recharge;
	@ViewInject(R.id.tv_balance)
	TextView tv_balance;
	@ViewInject(R.id.balance)
	TextView balance;
	private DisplayImageOptions options;


	String answer_name = "";

	// Evaluated once when the fragment object is created, so initView sees the state at that
	// moment; onResume recomputes it before the click handlers read it again.
	boolean isLogin = ApplicationCB.mApplication.userinfo != null;

	// 提现
	String withdraw_keyword;
	String withdraw_name;
	String withdraw_bank;
	String money;
	String explain;
	private NeedInfoHandle mNeedInfoHandle;
	private CustomProgressDialog progressDialog;

	@Override
	protected View initView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.fragment_sojourn_my_information,
				null);
	}

	@Override
	protected void initView(View view) {
		// The withdrawal account fields are filled when a user is logged in; onResume reloads them.
		if (ApplicationCB.mApplication.userinfo != null) {
		withdraw_keyword=ApplicationCB.mApplication.userinfo.getServant().getBank_account();
		withdraw_name=ApplicationCB.mApplication.userinfo.getServant().getBank_account_name();
		withdraw_bank=ApplicationCB.mApplication.userinfo.getServant().getBank_name();
		}
		explain="提现说明";
		
		// The avatar shows the same default drawable while loading, for a null or empty URI and on
		// failure; images are cached in memory and on disk and decoded as RGB_565.
		options = new DisplayImageOptions.Builder().showStubImage(R.drawable.morentouxiang)
				.showImageForEmptyUri(R.drawable.morentouxiang).showImageOnFail(R.drawable.morentouxiang)
				.cacheInMemory().cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();
		
		if (isLogin) {
			// Exactly one of the two layouts is shown.
			mll_unlogin.setVisibility(View.GONE);
			mll_login.setVisibility(View.VISIBLE);
			answer_name = ApplicationCB.mApplication.userinfo.getServant()
					.getPseudonym();
			manswer_username.setText(answer_name);
		} else {
			mll_login.setVisibility(View.GONE);
			mll_unlogin.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		
	}

	@Override
	protected void release() {
		// Closes any progress dialog left open by a pending balance request so it does not outlive
		// the fragment.
		stopProgressDialog();
	}

	// 进入基本信息页
	@OnClick({ R.id.tv_answer_information })
	private void tv_answer_informationOnClick(View v) {
		if (isLogin) {
			IntentUtil.startIntent(getActivity(),
					AnswerBaseInformationActivity.class);
		} else {
			IntentUtil.startIntent(getActivity(), LoginActivity.class);
		}
	}
    
	// 进入服务页
	@OnClick({ R.id.tv_consumer_need })
	private void tv_consumer_needOnClick(View v) {
		if (isLogin) {
			IntentUtil.startIntent(getActivity(), AnswerServerActivity.class);
		} else {
			IntentUtil.startIntent(getActivity(), LoginActivity.class);
		}
	}

	// 案例页
	@OnClick({ R.id.tv_answer_case })
	private void tv_answer_case(View v) {
		if (isLogin) {
			IntentUtil.startIntent(getActivity(), AnswerCaseActivity.class);
		} else {
			IntentUtil.startIntent(getActivity(), LoginActivity.class);
		}
	}

	// 收藏页
	@OnClick({ R.id.tv_answer_collection })
	private void tv_answer_collection(View v) {
		if (isLogin) {
			IntentUtil.startIntent(getActivity(), SojournCollectionActivity.class);
		} else {
			IntentUtil.startIntent(getActivity(), LoginActivity.class);
		}
	}

	// 进入收支明细页
	@OnClick({ R.id.tv_answer_detail })
	private void tv_answer_detail(View v) {
		if (isLogin) {
			IntentUtil.startIntent(getActivity(),
					SojournInOut_DetailActivity.class);
		} else {
			IntentUtil.startIntent(getActivity(), LoginActivity.class);
		}
	}

	// 提现
	@OnClick({ R.id.tv_answer_out })
	private void tv_answer_out(View v) {
		if (isLogin) {
			IntentUtil.startIntent(getActivity(), WithdrawActivity.class);
		} else {
			IntentUtil.startIntent(getActivity(), LoginActivity.class);
		}
	}

	@OnClick({ R.id.but_login })
	private void but_login(View v) {
		IntentUtil.startIntent(getActivity(), LoginActivity.class);
	}

	@OnClick({ R.id.comsumer_set_up })
	private void comsumer_set_upOnClick(View v) {
		if (isLogin) {
			IntentUtil.startIntent(getActivity(), SetUpActivity.class);
		} else {
			IntentUtil.startIntent(getActivity(), LoginActivity.class);
		}
	}
    
	// 我要提现
	@OnClick({ R.id.out_money })
	private void rechargeClick(View v) {
		// Branches on the stored bank name rather than isLogin: a null or empty bank name opens
		// WithdrawActivity, otherwise the withdrawal dialog opens with the stored account details.
		if (withdraw_bank==null || "".equals(withdraw_bank)) {
			IntentUtil.startIntent(getActivity(), WithdrawActivity.class);
		}else{
			// The amount is the balance label's current text, trimmed; for example a label showing
			// " 120.00 " gives "120.00". The label is only filled by a balance reply in
			// NeedInfoHandle.
			money=tv_balance.getText().toString().trim();
			
			System.out.println("withdraw_keyword  "+withdraw_keyword);
			System.out.println("withdraw_name  "+withdraw_name);
			System.out.println("money  "+money);
			System.out.println("withdraw_bank  "+withdraw_bank);
			System.out.println("explain  "+explain);
			
			// Each setter hands one stored field to the dialog before show() is called.
			WithdrawDialog myDialog = new WithdrawDialog(getActivity());
			myDialog.setwithdraw_keyword(withdraw_keyword);
			myDialog.setwithdraw_name(withdraw_name);
			myDialog.setmoney(money);
			myDialog.setwithdraw_bank(withdraw_bank);
			myDialog.setexplain(explain);
			myDialog.show();
		}
	}

	// 切换角色
	@OnClick({ R.id.tv_consumer_changrole })
	private void tv_consumer_changroleClick(View v) {
		if (isLogin) {
			IntentUtil.startIntent(getActivity(), My_Changectivity.class);
		} else {
			IntentUtil.startIntent(getActivity(), LoginActivity.class);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Recomputed here so that coming back from LoginActivity, or after a logout, switches the
		// layout and the click handlers without recreating the fragment.
		isLogin = ApplicationCB.mApplication.userinfo != null;
		if (isLogin) {
			// Only starts the request; the balances arrive later through NeedInfoHandle.
			getAsy();
			mll_unlogin.setVisibility(View.GONE);
			mll_login.setVisibility(View.VISIBLE);
			answer_name = ApplicationCB.mApplication.userinfo.getServant()
					.getPseudonym();
			manswer_username.setText(answer_name);
			// Reloaded on every resume, so bank details changed elsewhere are picked up before the
			// next withdrawal click.
			withdraw_keyword=ApplicationCB.mApplication.userinfo.getServant().getBank_account();
			withdraw_name=ApplicationCB.mApplication.userinfo.getServant().getBank_account_name();
			withdraw_bank=ApplicationCB.mApplication.userinfo.getServant().getBank_name();
			// The avatar is only requested when a head image path exists; otherwise the view keeps
			// its current image.
			if (ApplicationCB.mApplication.userinfo.getServant().getHead_img() != null) {
				String str = ApplicationCB.mApplication.userinfo.getServant()
						.getHead_img();
				ImageLoader.getInstance().displayImage(str, answer_img,options);
				
				System.out.println("SojournMyfragment:http://host.example/"+ApplicationCB.mApplication.userinfo.getServant()
						.getHead_img());
			}
		} else {
			mll_login.setVisibility(View.GONE);
			mll_unlogin.setVisibility(View.VISIBLE);
		}
	}

	private void getAsy() {
		// Reads the stored role, defaulting to "1" when none is saved, and maps it to the code
		// sent with the request: "1" gives "300", "2" gives "200", and any other value sends an
		// empty code.
		String role = getActivity().getSharedPreferences(
				"cbmanager", Context.MODE_APPEND).getString(
				"role", "1");
		String role_code = "";
		if ("1".equals(role)) {
			role_code = "300";
		} else if ("2".equals(role)) {
			role_code = "200";
		}
		// Created on first use and reused for every later request.
		if (mNeedInfoHandle == null) {
			mNeedInfoHandle = new NeedInfoHandle(getActivity());
		}
		// Needs a logged-in user for the account id, which onResume checks before calling; the id
		// is turned into a string by concatenation.
		new MgetBalanceAsy(getActivity(), ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"",role_code).execute(mNeedInfoHandle);
		startProgressDialog();
	}

	@SuppressLint("HandlerLeak")
	private class NeedInfoHandle extends SafeHandler {
		public NeedInfoHandle(Context context) {
			super(context);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			BaseResponse brp;
			int id = msg.what;
			// The dialog closes for every message code, including codes neither case handles.
			stopProgressDialog();
			switch (id) {
			case 1000032:

				// For code 1000032 the payload is a BaseResponse: withdraw_money fills tv_balance,
				// which rechargeClick later reads as the amount, and remain fills balance.
				brp = (BaseResponse) msg.obj;
				tv_balance.setText(brp.getWithdraw_money());
				balance.setText(brp.getRemain());
			
				break;
			case 104:
				// Code 104 leaves the labels unchanged and shows a long toast saying the server
				// failed and asking to retry.
				Toast.makeText(SojournMyInformationfragment.this.getActivity(),"服务器异常,请重试",
						Toast.LENGTH_LONG).show();
				break;
			}

		}
	}

	private void startProgressDialog() {
		// Built on first use and again after every stop, because stopProgressDialog discards the
		// instance.
		if (progressDialog == null) {
			progressDialog = CustomProgressDialog.createDialog(getActivity());
		}
		progressDialog.show();
	}

	private void stopProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			// Clearing the reference makes repeated calls harmless and makes startProgressDialog
			// build a new dialog.
			progressDialog = null;
		}
	}

	// Implements WithdrawDialog.Dialogcallback with an empty body, so the dialog's callback
	// triggers no action here.
	@Override
	public void dialogdo() {
		
	}

	public void refresh() {
		
	}
}
