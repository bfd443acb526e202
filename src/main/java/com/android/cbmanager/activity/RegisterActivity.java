/*
 * Runs a phone-number sign-up screen in two stages: fetch an SMS verification code, then submit
 * the account. Tapping the get-code view runs CheckUserAsy. When the shared handler receives
 * 1000011 it starts the countdown and runs GetSmsverifyCodeAsy. Message 1000012 stores the
 * returned captcha in mcode. register() then checks the phone, password and entered code against
 * mcode before running RegisterAsy. All three tasks report to one lazily created MHandle, whose
 * handleMessage is the single place results are acted on.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.CheckUserAsy;
import com.android.cbmanager.business.asy.GetSmsverifyCodeAsy;
import com.android.cbmanager.business.asy.RegisterAsy;
import com.android.cbmanager.business.entity.BaseSmsverifyCode;
import com.android.cbmanager.util.CustomProgressDialog;
import com.android.cbmanager.util.IntentUtil;
import com.android.cbmanager.util.MD5;
import com.android.cbmanager.util.MobileUtil;
import com.android.cbmanager.util.SafeHandler;
import com.android.cbmanager.util.SystemUtil;
import com.easemob.chatuidemo.utils.TimeCount;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/** 注册 */
public class RegisterActivity extends BaseACT {

	private static final String TAG = "RegisterActivity";
	@ViewInject(R.id.et_register_username)
	EditText et_register_username;
	@ViewInject(R.id.et_register_code)
	EditText met_register_code;
	@ViewInject(R.id.et_register_pwd)
	TextView et_register_pwd;
	@ViewInject(R.id.iv_closepwd)
	ImageView iv_closepwd;
	@ViewInject(R.id.tv_register)
	TextView mtv_register;
	@ViewInject(R.id.tv_register_getcode)
	TextView mtv_register_getcode;
	@ViewInject(R.id.regiter_xieyi)
	TextView regiter_xieyi;

	/**
	 * Written by both the get-code click and register(); the 1000011 branch requests the SMS for
	 * whatever number was last stored here.
	 */
	private String musername;
	private String mpwd;
	private MHandle mhandle;
	private CustomProgressDialog progressDialog;
	/**
	 * Password visibility toggle state: 0 means masked, 1 means visible.
	 */
	private int num = 0;
	private TimeCount mTimeCount;
	/**
	 * Stays null until a 1000012 message arrives, so register() rejects every code before then,
	 * because code.equals(null) is false.
	 */
	private String mcode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_regiter_new);
	}

	private void initView() {
		// A countdown of 60000 ms in 1000 ms ticks, bound to the get-code view. It is started only
		// from the handler's 1000011 branch.
		mTimeCount = new TimeCount(instance, 60000L, 1000, mtv_register_getcode);
	}

	/**
	 * 注册
	 * */
	private void register() {
		musername = et_register_username.getText().toString().trim();
		// checkPhoneNum shows its own toast on failure, so this method returns silently when it is
		// false; the regex below is a second, stricter check.
		if (checkPhoneNum(musername)) {
			// 判断手机号码格式是否正确
			String regex = "^1[0|3|4|5|7|8]\\d{9}$";
			boolean matches = musername.matches(regex);
			if (!matches) {
				SystemUtil.showToast(instance,
						instance.getString(R.string.user_register_phone_zz));
				return;
			}
			mpwd = et_register_pwd.getText().toString().trim();
			if (checkPwd(mpwd)) {
				// 字母数字组合密码
				regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";
				if (!mpwd.matches(regex)) {
					SystemUtil
							.showToast(
									instance,
									instance.getString(R.string.user_register_password));
					return;
				}

				String code = met_register_code.getText().toString().trim();
				if (code == null || "".equals(code)) {
					Toast.makeText(instance, "请输入验证码", Toast.LENGTH_SHORT).show();
					return;
				}
				if (!code.equals(mcode)) {
					Toast.makeText(instance, "验证码有误", Toast.LENGTH_SHORT).show();
					return;
				}

				if (mhandle == null) {
					mhandle = new MHandle(instance);
				}
				// The password is prefixed with a fixed string and MD5-hashed before it leaves the
				// device, so the plain text is never passed to the task.
				RegisterAsy asy = new RegisterAsy(instance, musername,
						MD5.MD5Encode("s#3" + mpwd));
				asy.execute(mhandle);
				// Blocks repeat submissions while the request runs; only the 106 and 1000010
				// branches make the view clickable again.
				mtv_register.setClickable(false);
				startProgressDialog();
			}
		}
	}

	/** 判断手机号码是否正确 */
	private boolean checkPhoneNum(String phoneNum) {
		// Returns false, after a toast, for empty input or when MobileUtil rejects the number; it
		// returns true only when isMobile() succeeds.
		boolean flag = false;
		if (TextUtils.isEmpty(phoneNum)) {
			SystemUtil.showToast(instance,
					instance.getString(R.string.toast_user_phone_null));
		} else {
			MobileUtil mobileUtil = new MobileUtil(phoneNum);
			flag = mobileUtil.isMobile();
			if (!flag) {
				SystemUtil.showToast(instance,
						getString(R.string.toast_user_phone_format_error));
			} else {
				flag = true;
			}
		}
		return flag;
	}

	/** 判断密码 */
	private boolean checkPwd(String pwd) {
		boolean flag = false;
		if (TextUtils.isEmpty(pwd)) {
			SystemUtil.showToast(instance,
					getString(R.string.toast_user_pwd_null));
		} else {
			flag = true;
		}
		return flag;
	}

	/** 注册按钮 点击 */
	@OnClick(R.id.tv_register)
	private void registerOnClick(View view) {
		register();
	}

	/** 注册协议 点击 */
	@OnClick(R.id.regiter_xieyi)
	private void xieyiOnClick(View view) {
		startActivity(new Intent(this, RegistAgreement.class));
	}

	/** 获取验证码 点击 */
	@OnClick(R.id.tv_register_getcode)
	private void tv_register_getcodeOnClick(View view) {
		musername = et_register_username.getText().toString().trim();
		if (mhandle == null) {
			mhandle = new MHandle(instance);
		}
		CheckUserAsy asy = new CheckUserAsy(instance, musername);
		asy.execute(mhandle);
	}

	/** 切换密码明文/密文显示 */
	@OnClick(R.id.iv_closepwd)
	private void iv_closepwdOnClick(View view) {
		// Switching the input type between visible and masked password classes flips the display;
		// num records which one is active.
		if (num == 0) {
			et_register_pwd.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			num = 1;
		} else if (1 == num) {
			et_register_pwd.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_PASSWORD);
			num = 0;
		}
	}

	/**
	 * 开启进度条
	 */
	private void startProgressDialog() {
		// Created lazily; stopProgressDialog discards the instance, so each start after a stop
		// builds a new dialog.
		if (progressDialog == null) {
			progressDialog = CustomProgressDialog.createDialog(instance);
		}
		progressDialog.show();
	}

	/**
	 * 停止进度条
	 */
	private void stopProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/** 注册 结果处理 */
	@SuppressLint("HandlerLeak")
	private class MHandle extends SafeHandler {

		public MHandle(Context context) {
			super(context);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int id = msg.what;
			// Runs for every message, including get-code results that never showed a dialog; the
			// null check in stopProgressDialog makes that harmless.
			stopProgressDialog();
			switch (id) {
			case 106:
				mtv_register.setClickable(true);
				Toast.makeText(instance, "注册异常,请重试", Toast.LENGTH_SHORT).show();
				break;
			case 104:
				Toast.makeText(instance, "手机号已存在", Toast.LENGTH_SHORT).show();
				break;
			case 105:
				Toast.makeText(instance, "验证码 获取失败", Toast.LENGTH_SHORT).show();
				break;
			case 1000011:
				// The user check passed, so the countdown starts and the SMS request is chained on
				// the same handler.
				mTimeCount.start();
				Log.e(TAG, "可以注册 去获取验证码");
				if (mhandle == null) {
					mhandle = new MHandle(instance);
				}
				new GetSmsverifyCodeAsy(instance, musername).execute(mhandle);
				break;
			/**
			 * 注册成功 打开 登录界面
			 * */
			case 1000010:
				mtv_register.setClickable(true);
				Toast.makeText(instance, "注册成功,请登录", Toast.LENGTH_SHORT).show();
				IntentUtil.startIntent(instance, LoginActivity.class);
				finish();
				break;
			case 1000012:
				// The cast assumes the SMS task always posts a BaseSmsverifyCode as msg.obj with
				// this code.
				BaseSmsverifyCode bs = (BaseSmsverifyCode) msg.obj;
				mcode = bs.getCaptcha();
				break;

			}

		}

	}
}
