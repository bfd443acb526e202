/*
 * Runs the forgotten-password screen. It validates the phone number, checks it with the server,
 * fetches an SMS code, and then submits a new password hashed with MD5. A tap on the get-code view
 * starts CheckUserAsy, and its reply reaches MHandle: on 104 it chains GetSmsverifyCodeAsy, and on
 * 1000012 it stores the returned code in mcode. The submit tap compares the typed code with mcode
 * locally and only then runs UpdatePwdAsy; a 1000015 reply closes the screen. The validators write
 * phone, yzm and newPwd as side effects, and later steps read those fields, so the validators must
 * run first; every request shares the one lazily built MHandle.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.CheckUserAsy;
import com.android.cbmanager.business.asy.GetSmsverifyCodeAsy;
import com.android.cbmanager.business.asy.UpdatePwdAsy;
import com.android.cbmanager.business.entity.BaseSmsverifyCode;
import com.android.cbmanager.entity.UserInfo;
import com.android.cbmanager.util.CustomProgressDialog;
import com.android.cbmanager.util.MD5;
import com.android.cbmanager.util.SafeHandler;
import com.android.cbmanager.util.SystemUtil;
import com.easemob.chatuidemo.utils.TimeCount;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 
 * ************************
 * 
 * @description 忘记密码 ************************
 * 
 */
@SuppressLint("HandlerLeak")
public class GetBackPasswordACT extends BaseACT {

	@ViewInject(R.id.title)
	TextView mTop_title;
	@ViewInject(R.id.top_backBtn)
	ImageView mtop_center_backBtn;

	@ViewInject(R.id.top_back)
	RelativeLayout top_back;

	@ViewInject(R.id.register_num_phone_edt)
	EditText register_num_phone_edt;
	@ViewInject(R.id.bindphone_getcheck)
	TextView bindphone_getcheck;

	@ViewInject(R.id.idencode_tv)
	EditText idencode_tv;

	@ViewInject(R.id.register_pwd_edt)
	EditText register_pwd_edt;
	@ViewInject(R.id.register_btn)
	Button register_btn;
	/**
	 * Countdown built with a 60000 ms total and a 1000 ms step and tied to the get-code view; it
	 * is started on each accepted get-code tap.
	 */
	private TimeCount mTimeCount;
	/**
	 * SMS code from the server, set only by a 1000012 reply; it is null until then, so a submit
	 * before any code arrives always fails the comparison.
	 */
	private String mcode;
	/**
	 * One handler shared by every request of this screen, created on first use.
	 */
	private MHandle mhandle;
	private String phone,yzm,newPwd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView uses the injected views, so it runs after super.onCreate.
		initView();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_forgetpwd);
	}

	/**
	 * ************************
	 * 
	 * @description 初始化界面
	 * ************************
	 */
	private void initView() {
		mTop_title.setText("忘记密码");
		mTimeCount = new TimeCount(instance, 60000, 1000, bindphone_getcheck);
	}

	@OnClick(value = { R.id.top_backBtn, R.id.top_back, R.id.login_backBtn })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_backBtn:
		case R.id.top_backBtn:
		case R.id.top_back:
			finish();
			break;
		}
	}

	private boolean checkPhone() {
		boolean isok=false;
		// Accepts 11 digits starting with 13, 15, 17 or 18: 13812345678 passes, while 12812345678
		// and 1381234567 fail.
		String checkUserPhoneRegex = "^(13[0-9]|15[0-9]|18[0-9]|17[0-9])\\d{8}$";
		// Stores the trimmed number in the phone field, which the SMS chain and the update request
		// read later.
		phone = register_num_phone_edt.getText().toString().trim();
		boolean isPhoneUser = phone.matches(checkUserPhoneRegex);

		if (phone == null || phone.equals("")) {
			Toast.makeText(instance, getString(R.string.toast_user_phone_null),
					Toast.LENGTH_SHORT).show();
		} else if (!isPhoneUser) {
			Toast.makeText(instance,
					getString(R.string.feedback_contact_exception),
					Toast.LENGTH_SHORT).show();
		} else {
			isok=true;
		}
		return isok;
	}

	private boolean checkYzmAndNewPwd() {
		boolean isok=false;
		// Requires 6 to 16 letters or digits, not all digits and not all letters: abc123 passes,
		// while 123456 and abcdef fail.
		String checkUserPwdRegex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";
		yzm = idencode_tv.getText().toString().trim();
		newPwd = register_pwd_edt.getText().toString().trim();
		
		boolean isPwdRegex = newPwd.matches(checkUserPwdRegex);

		if (yzm == null || yzm.equals("")) {
			Toast.makeText(instance,getString(R.string.updateBindPhone_identifyingCode_null), Toast.LENGTH_SHORT).show();
		}else if (newPwd == null || newPwd.equals("")) {
			Toast.makeText(instance,
					getString(R.string.update_password_newpwd),
					Toast.LENGTH_SHORT).show();
		} else if (!isPwdRegex) {
			SystemUtil.showToast(instance, getString(R.string.user_register_password));
		} else {
			isok=true;
		}
		return isok;
	}
	
	/**
	 * ************************
	 * 
	 * @description 获取验证码
	 * ************************
	 */
	@OnClick(R.id.bindphone_getcheck)
	public void bindphone_getcheckonClick(View v) {
		// The countdown and progress dialog start only after the number passes, and the countdown
		// starts without waiting for the server reply.
		if(checkPhone()){
			if (mhandle == null) {
				mhandle = new MHandle(instance);
			}
			new CheckUserAsy(instance, phone)
					.execute(mhandle);
			mTimeCount.start();
			startProgressDialog();
		}
	}

	/**
	 * ************************
	 * 
	 * @description 完成忘记密码
	 * ************************
	 */
	@OnClick(R.id.register_btn)
	public void register_btnOnClick(View v) {
		// Short-circuit: an invalid phone stops here before the code and password fields are read.
		if(checkPhone() && checkYzmAndNewPwd()){
			// The typed code is checked against the one stored from the 1000012 reply, not sent to
			// the server.
			if (!yzm.equals(mcode)) {
				Toast.makeText(instance, "验证码错误", Toast.LENGTH_SHORT).show();
			}else{
				if(mhandle==null){
					mhandle = new MHandle(instance);
				}
				// The request carries the MD5 of a fixed prefix joined to the new password, not
				// the plain text.
				new UpdatePwdAsy(instance, phone, MD5.MD5Encode("s#3"+newPwd),
						true).execute(mhandle);
			}
			
		}
	}

	/*-------------------------------弹出进度条事务-----------------------------------------*/
	private CustomProgressDialog progressDialog;

	private void startProgressDialog() {
		if (progressDialog == null) {
			progressDialog = CustomProgressDialog.createDialog(instance);

		}
		progressDialog.show();
	}

	private void stopProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/*-------------------------------异步请求返回的handle-------------------------------------------------------------------*/
	@SuppressLint("HandlerLeak")
	private class MHandle extends SafeHandler {

		public MHandle(Context context) {
			super(context);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int type = msg.what;
			// Every reply, including failures and unknown codes, closes the progress dialog, so
			// the SMS request chained on 104 runs with no dialog showing.
			stopProgressDialog();
			switch (type) {
			// 验证手机
			case 104:
				if (mhandle == null) {
					mhandle = new MHandle(instance);
				}
				// Uses the phone field as last set by checkPhone.
				new GetSmsverifyCodeAsy(instance, phone).execute(mhandle);
				break;

			case 1000011:
				Toast.makeText(instance, "手机号未注册", Toast.LENGTH_SHORT).show();
				break;
			case 1000012:
				BaseSmsverifyCode bs=(BaseSmsverifyCode) msg.obj;
				mcode=bs.getCaptcha();
				break;
			case 105:
				Toast.makeText(instance, "验证码 获取失败", Toast.LENGTH_SHORT).show();
				break;
			case 1000015:
				Toast.makeText(instance, "密码成功找回", Toast.LENGTH_SHORT).show();
				// Only an existing in-memory user gets the new hash, and that hash is the MD5 of
				// the bare new password.
				if (ApplicationCB.mApplication.userinfo != null)
					ApplicationCB.mApplication.userinfo.setPwd(MD5.MD5Encode(newPwd));
				finish();
				break;
			default:
				break;
			}

		}
	}
}
