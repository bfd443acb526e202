/*
 * Changes the password. Each of the three fields is checked for format. The salted MD5 of the old
 * entry must match the hash stored by UserOperation, and the two new entries must be equal. Only
 * then does UpdatePwdAsy send the account id and the hashed new password. MHandle closes the
 * progress dialog. On the success code it updates the in-memory user and the stored hash, then
 * closes the screen.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.UpdatePwdAsy;
import com.android.cbmanager.db.UserOperation;
import com.android.cbmanager.entity.UserBean;
import com.android.cbmanager.util.CustomProgressDialog;
import com.android.cbmanager.util.MD5;
import com.android.cbmanager.util.SafeHandler;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 *         修改密码界面
 */
public class My_Update_PwdActivity extends BaseACT {

	@ViewInject(R.id.top_back)
	private RelativeLayout mback;
	@ViewInject(R.id.title)
	private TextView mtitle;
	@ViewInject(R.id.et_oldpwd)
	EditText met_oldpwd;
	@ViewInject(R.id.et_newpwd_1)
	EditText met_newpwd_1;
	@ViewInject(R.id.et_newpwd_2)
	EditText met_newpwd_2;
	@ViewInject(R.id.ll_set_update)
	TextView mll_set_update;
	private MHandle mHandle;
	private CustomProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_my_updatepwd);
	}

	private void initView() {
		mtitle.setText(R.string.my_updatepwd_title);
	}

	@OnClick(R.id.title_back)
	private void back(View v) {
		finish();
	}

	// 保存按钮
	@OnClick(R.id.ll_set_update)
	private void ll_set_updateOnClick(View v) {
		UserOperation userOperation = new UserOperation(instance);
		// The stored password is a hash, so the old entry is hashed with the same fixed prefix
		// before comparing.
		String pwd = userOperation.getUser().getPwd();

		// && stops at the first field that fails, so each tap shows at most one format toast.
		if (checkPwd(met_oldpwd.getText().toString().trim())
				&& checkPwd(met_newpwd_1.getText().toString().trim())
				&& checkPwd(met_newpwd_2.getText().toString().trim())) {
			if(!pwd.equals(MD5.MD5Encode("s#3"+met_oldpwd.getText().toString().trim()))){
				Toast.makeText(instance, "密码输入错误", Toast.LENGTH_SHORT).show();
			}else if(!met_newpwd_1.getText().toString().trim().equals(met_newpwd_2.getText().toString().trim())){
				Toast.makeText(instance, "两次输入新密码不一致", Toast.LENGTH_SHORT).show();
			}else{
				if(mHandle == null){
					mHandle = new MHandle(instance);
				}
				// The account id becomes a string through + "". Only the hash of the new password
				// is sent.
				new UpdatePwdAsy(instance,ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"",MD5.MD5Encode("s#3"+met_newpwd_1.getText().toString().trim())).execute(mHandle);
				startProgressDialog();
			}
		}
	}

	@SuppressLint("NewApi")
	private boolean checkPwd(String pwd) {
		boolean flg = false;
		// 6~16位，只能是数字和字母，且必须同时包含数字和字母
		String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";
		boolean matches = pwd.matches(regex);
		// An empty entry and a bad format show the same message.
		if (pwd.isEmpty() || pwd.length() == 0) {
			Toast.makeText(instance, getString(R.string.user_password_null),
					Toast.LENGTH_SHORT).show();
		} else if (!matches) {
			Toast.makeText(instance, getString(R.string.user_password_null),
					Toast.LENGTH_SHORT).show();
		} else {
			flg = true;
		}
		return flg;
	}

	/**
	 * 开启进度条
	 */
	private void startProgressDialog() {
		// Created on first use. stopProgressDialog clears it, so the next start creates a fresh
		// dialog.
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
	@SuppressLint("HandlerLeak")
	private class MHandle extends SafeHandler {

		public MHandle(Context activity) {
			super(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int id = msg.what;
			// Stops the dialog for every code before the switch.
			stopProgressDialog();
			switch (id) {
			case 1000015:
				Toast.makeText(instance, "密码修改成功", Toast.LENGTH_SHORT).show();
				// The in-memory user gets the plain new password, and the database record gets its
				// hash. The fields can still be read because finish has not run yet.
				ApplicationCB.mApplication.userinfo.setPwd(met_newpwd_1.getText().toString().trim());
				UserOperation userOperation =new UserOperation(instance);
				String username =userOperation.getUser().getLoginname();
				// A new UserBean holds only the login name and the new hash.
				UserBean ub = new UserBean();
				ub.setLoginname(username);
				ub.setPwd(MD5.MD5Encode("s#3"+met_newpwd_2.getText().toString().trim()));
				userOperation.insertUser(ub);
				
				finish();
				break;
			case 100003:
			// Both codes show the same toast and keep the screen open for another try.
			case 202:
				Toast.makeText(instance, "服务器异常", Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
			}
		}

	}
}
