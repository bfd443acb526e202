/*
 * Adds a new invoice profile made of company name, address, receiver and receiver phone. The save
 * tap reads and trims the four fields and stops at the first empty one with a toast. Otherwise it
 * sends them with the current account id through InvoiceAddAsy and shows a progress dialog.
 * MHandle closes the dialog on any reply and closes the screen on 1000019.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.InvoiceAddAsy;
import com.android.cbmanager.util.CustomProgressDialog;
import com.android.cbmanager.util.SafeHandler;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * @description 新增发票信息
 * 
 */
public class InvoiceAddActivity extends BaseACT {

	@ViewInject(R.id.title)
	private TextView mtitle;
	@ViewInject(R.id.top_back)
	private RelativeLayout mback;
	@ViewInject(R.id.ll_save)
	private LinearLayout mll_save;
	@ViewInject(R.id.et_invoice_firm)
	private EditText met_invoice_firm;
	@ViewInject(R.id.et_invoice_address)
	private EditText met_invoice_address;
	@ViewInject(R.id.et_invoice_receiver)
	private EditText met_invoice_receiver;
	@ViewInject(R.id.et_invoice_phone)
	private EditText met_invoice_phone;
	private MHandle mHandle;
	private CustomProgressDialog progressDialog;
	/**
	 * Plain-text copies of the inputs, refilled on every save tap.
	 */
	String accid,met_invoice_firm_txt,met_invoice_address_txt,met_invoice_receiver_txt,met_invoice_phone_txt;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_invoice_address);
	}

	private void initView() {
		mtitle.setText(R.string.invoice_add_title);
	}

	@OnClick(R.id.top_back)
	private void back(View v) {
		finish();
	}

	@OnClick(R.id.ll_save)
	private void ll_save(View v) {
		// The account id is read from the in-memory user at each tap and turned into a string by
		// concatenation.
		accid= ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"";
		met_invoice_firm_txt = met_invoice_firm.getText().toString().trim();
		met_invoice_address_txt = met_invoice_address.getText().toString().trim();
		met_invoice_receiver_txt = met_invoice_receiver.getText().toString().trim();
		met_invoice_phone_txt = met_invoice_phone.getText().toString().trim();
		// Checks run in the order firm, address, receiver, phone: with the firm filled and the
		// address blank, only the address toast shows.
		if("".equals(met_invoice_firm_txt)){
			Toast.makeText(instance, "请输入公司名称", Toast.LENGTH_SHORT).show();
		}else if ("".equals(met_invoice_address_txt)){
			Toast.makeText(instance, "请输入地址", Toast.LENGTH_SHORT).show();
		}else if ("".equals(met_invoice_receiver_txt)){
			Toast.makeText(instance, "请输入收件人", Toast.LENGTH_SHORT).show();
		}else if ("".equals(met_invoice_phone_txt)){
			Toast.makeText(instance, "请输入收件人电话", Toast.LENGTH_SHORT).show();
		}else{
			// One handler is built on the first save and reused for later attempts.
			if (mHandle == null) {
				mHandle = new MHandle(instance);
			}
			new InvoiceAddAsy(instance, accid, met_invoice_firm_txt, met_invoice_address_txt, met_invoice_receiver_txt, met_invoice_phone_txt).execute(mHandle);
			// The dialog stays up until MHandle gets a reply.
			startProgressDialog();
		}
	}

	/*-------------------------------弹出进度条事务-----------------------------------------*/
	private void startProgressDialog() {
		// Reuses an existing dialog; stopProgressDialog drops it, so the next call builds a new
		// one.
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
			stopProgressDialog();
			switch (type) {
			// 104 shows a server error toast and leaves the form filled for another try.
			case 104:
				Toast.makeText(instance, "服务器异常", Toast.LENGTH_SHORT)
						.show();
				break;
			case 1000019:
				Toast.makeText(instance, "添加成功", Toast.LENGTH_SHORT).show();
				// Success closes the screen, returning to the one that opened it.
				finish();
				break;

			default:
				break;
			}

		}
	}
}
