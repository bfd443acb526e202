/*
 * Edits the servant's withdrawal bank details. initView fills the four fields from the in-memory
 * user in ApplicationCB, and the save button sends them with the account id through SaveBankAsy.
 * On success code 1000032, MHandle copies the field texts back into that user and closes the
 * screen. A progress dialog is shown from the request until any reply arrives.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.SaveBankAsy;
import com.android.cbmanager.util.CustomProgressDialog;
import com.android.cbmanager.util.SafeHandler;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 提现信息
 * 
 */
@SuppressLint("NewApi")
public class WithdrawActivity extends BaseACT {

	@ViewInject(R.id.top_back)
	RelativeLayout top_back;
	@ViewInject(R.id.btn_withdraw_save)
	Button btn_withdraw_save;
	@ViewInject(R.id.et_withdraw_bank)
	EditText et_withdraw_bank;
	@ViewInject(R.id.et_withdraw_idcard)
	EditText et_withdraw_idcard;
	@ViewInject(R.id.et_withdraw_keyword)
	EditText et_withdraw_keyword;
	@ViewInject(R.id.et_withdraw_name)
	EditText et_withdraw_name;
	private CustomProgressDialog progressDialog;
	private MHandle mHandle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_withdraw);
	}

	@SuppressLint("HandlerLeak")
	private class MHandle extends SafeHandler {
		public MHandle(Context context) {
			super(context);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int what = msg.what;
			stopProgressDialog();
			switch (what) {
			case 1000032: // 保存提现信息成功
				Toast.makeText(instance, "保存提现信息成功", Toast.LENGTH_SHORT).show();
				// The fields are read again when the reply arrives, not at the time the request
				// was sent.
				ApplicationCB.mApplication.userinfo.getServant()
						.setBank_account_name(et_withdraw_name.getText().toString());

				ApplicationCB.mApplication.userinfo.getServant()
						.setBank_account(et_withdraw_keyword.getText().toString());
				ApplicationCB.mApplication.userinfo.getServant()
						.setBank_name(et_withdraw_bank.getText().toString());
				ApplicationCB.mApplication.userinfo.getServant()
						.setIdentity_card(et_withdraw_idcard.getText().toString());

				finish();
				break;
			// On a server error the screen stays open so the user can save again.
			case 202:
				Toast.makeText(instance, "服务器异常", Toast.LENGTH_SHORT).show();
				break;
			}
		}
	}

	private void initView() {
		// name maps to bank_account_name, keyword to bank_account, bank to bank_name and idcard to
		// identity_card; the same mapping is used when saving and when storing the reply.
		et_withdraw_name.setText(ApplicationCB.mApplication.userinfo.getServant()
				.getBank_account_name());
		et_withdraw_keyword.setText(ApplicationCB.mApplication.userinfo
				.getServant().getBank_account());
		et_withdraw_bank.setText(ApplicationCB.mApplication.userinfo
				.getServant().getBank_name());
		et_withdraw_idcard.setText(ApplicationCB.mApplication.userinfo
				.getServant().getIdentity_card());
	}

	@OnClick(R.id.top_back)
	private void top_backOnClick(View v) {
		finish();
	}

	@OnClick(R.id.btn_withdraw_save)
	private void btn_withdraw_saveOnClick(View v) {
		// Each field must contain non-space text, so "  " is rejected, but the values sent and
		// stored keep any surrounding spaces.
		if (!"".equals(et_withdraw_keyword.getText().toString().trim())
				&& !"".equals(et_withdraw_bank.getText().toString().trim())
				&& !"".equals(et_withdraw_idcard.getText().toString().trim())
				&& !"".equals(et_withdraw_name.getText().toString().trim())) {
			saveAsy();
		} else {
			Toast.makeText(instance, "请完善提现信息", Toast.LENGTH_SHORT).show();

		}
	}

	/**
	 * 保存提现信息
	 */
	private void saveAsy() {
		if (mHandle == null) {
			mHandle = new MHandle(instance);
		}

		// After the account id, the arguments go in the order account number, bank name, ID card,
		// account-holder name.
		new SaveBankAsy(instance, ApplicationCB.mApplication.userinfo
				.getAccount().getAccid() + "", et_withdraw_keyword.getText()
				.toString(), et_withdraw_bank.getText().toString(),
				et_withdraw_idcard.getText().toString(), et_withdraw_name
						.getText().toString()).execute(mHandle);
		startProgressDialog();
	}

	private void startProgressDialog() {
		if (progressDialog == null) {
			progressDialog = CustomProgressDialog.createDialog(instance);
		}
		progressDialog.show();
	}

	private void stopProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			// Nulled so the next save builds a fresh dialog.
			progressDialog = null;
		}
	}
}
