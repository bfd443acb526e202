/*
 * Sends the code taken from a scan result, together with the account id, to SaoMaAsy, and shows a
 * progress dialog until MHandle gets the reply, which it reports by toast or log. The screen stays
 * open until a button closes it.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.SaoMaAsy;
import com.android.cbmanager.util.CustomProgressDialog;
import com.android.cbmanager.util.SafeHandler;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 扫码文章（不含商家的发布文章）
 * 
 */
public class SweepActivity extends BaseACT {
	@ViewInject(R.id.top_back)
	RelativeLayout top_back;
	@ViewInject(R.id.btn_sweep_save)
	Button btn_sweep_save;
	private MHandle mHandle;
	private String result;
	private String uuid;
	private CustomProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getBundle must run first because initView needs uuid.
		getBundle();
		initView();
	}

	private void getBundle() {
		result = getIntent().getStringExtra("result");
		System.out.println("扫码返回结果：" + result);
		// An empty result leaves uuid null, so initView only logs.
		if (!"".equals(result)) {

			// The text after the last '=' is the code: "a=1&b=XY" gives "XY", and with no '=' the
			// index is -1 and the whole result is used.
			int index = result.lastIndexOf('='); // 获取最后一次
			uuid = result.substring(index + 1);
			System.out.println("扫码返回结果UUID：" + uuid);
		}
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_sweep);
	}

	private void initView() {
		if (mHandle == null) {
			mHandle = new MHandle(instance);
		}

		if (uuid != null && !"".equals(uuid)) {
			new SaoMaAsy(instance, ApplicationCB.mApplication.userinfo
					.getAccount().getAccid() + "", uuid, "android")
					.execute(mHandle);
			startProgressDialog();
		} else {
			System.out.println("截取uuid失败");
		}
	}

	@SuppressLint("HandlerLeak")
	private class MHandle extends SafeHandler {
		public MHandle(Context context) {
			super(context);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int whatId = msg.what;
			// Every reply closes the dialog before its code is handled.
			stopProgressDialog();
			switch (whatId) {
			case 202:
				Toast.makeText(instance, "服务器异常", Toast.LENGTH_SHORT).show();
				break;

			case 1000040: // 后台扫码无异常
				System.out.println("扫码无异常");

				break;
			case 1000041: // 二维码过期请重新生成
				Toast.makeText(instance, "二维码已过期请重新生成",
						Toast.LENGTH_SHORT).show();

				break;
			default:
				break;
			}
		}
	}

	/**
	 * Both the back button and the save button only close the screen.
	 */
	@OnClick({ R.id.top_back, R.id.btn_sweep_save })
	private void top_backOnClick(View v) {
		this.finish();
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
			// Nulled so the next start builds a new dialog.
			progressDialog = null;
		}
	}
}
