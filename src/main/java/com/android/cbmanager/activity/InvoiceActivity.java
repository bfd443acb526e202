/*
 * Collects an invoice request (the amount, a fixed invoice type and a chosen invoice profile) and
 * sends it with OPenInvoiceAsy. The profile is chosen in InvoiceSelectctivity, whose static IVID,
 * TITLE and ADDRESS fields are read back in onResume. A non-empty IVID swaps the placeholder text
 * for the selected block, and that block's visibility is what invoice_comment checks before
 * sending. A 1000016 reply closes the screen.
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
import com.android.cbmanager.business.asy.OPenInvoiceAsy;
import com.android.cbmanager.util.CustomProgressDialog;
import com.android.cbmanager.util.IntentUtil;
import com.android.cbmanager.util.SafeHandler;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class InvoiceActivity extends BaseACT {

	@ViewInject(R.id.title)
	private TextView mtitle;
	@ViewInject(R.id.top_back)
	private RelativeLayout mback;
	@ViewInject(R.id.tv_invoice_select)
	private TextView mtv_invoice_select;
	@ViewInject(R.id.rl_invoice)
	private TextView mrl_invoice;
	@ViewInject(R.id.et_invoice)
	private EditText met_invoice;
	@ViewInject(R.id.invoice_comment)
	private TextView minvoice_comment;
	private String accid, amount ;
	private String invoice_title ;
	private String invoice_type = "测试";
	private MHandle mhandle;
	private CustomProgressDialog progressDialog;
	@ViewInject(R.id.ll_invoice_selected)
	private LinearLayout mll_invoice_selected;
	@ViewInject(R.id.tv_frim)
	private TextView mtv_frim;
	@ViewInject(R.id.tv_address)
	private TextView mtv_address;
	/**
	 * Profile id sent with the request; it stays "1" until onResume copies a non-empty IVID.
	 */
	private String ivid="1";
	@ViewInject(R.id.et_invoice_type)
	private EditText et_invoice_type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_invoice);
	}

	private void initView() {
		mtitle.setText(R.string.my_invoice_title);
		mtv_invoice_select.setVisibility(View.VISIBLE);
		mll_invoice_selected.setVisibility(View.GONE);
		accid = ApplicationCB.mApplication.userinfo.getAccount().getAccid()
				+ "";
		// The type text is fixed here and is the value sent as the invoice type.
		et_invoice_type.setText("增值税普通发票");
		et_invoice_type.setClickable(false);
	}

	@OnClick(R.id.top_back)
	private void back(View v) {
		finish();
	}

	@OnClick(R.id.rl_invoice)
	private void rl_invoice(View v) {
		IntentUtil.startIntent(instance, InvoiceSelectctivity.class);
	}

	@OnClick(R.id.invoice_comment)
	private void invoice_comment(View v) {
		amount = met_invoice.getText().toString().trim();
		// The firm text is taken as the title only when it is not empty; otherwise the earlier
		// value stays.
		if (!"".equals(mtv_frim.getText().toString().trim())) {
			invoice_title = mtv_frim.getText().toString().trim();
		}
		// Checks run in order: a profile must be selected, then an amount entered; the first
		// failure shows its toast and nothing is sent.
		if (mll_invoice_selected.getVisibility() == View.GONE) {
			Toast.makeText(instance, "请选择发票信息", Toast.LENGTH_SHORT).show();
		} else if ("".equals(met_invoice.getText().toString().trim())) {
			Toast.makeText(instance, "请输入发票金额", Toast.LENGTH_SHORT).show();
		} else {
			if (mhandle == null) {
				mhandle = new MHandle(instance);
			}
			// The amount is the trimmed text, sent as typed with no numeric check.
			new OPenInvoiceAsy(instance, accid,amount, et_invoice_type.getText().toString(), ivid)
					.execute(mhandle);
			startProgressDialog();

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// An empty IVID means nothing is selected yet, and the placeholder stays visible.
		if (!"".equals(InvoiceSelectctivity.IVID)) {
			mtv_invoice_select.setVisibility(View.GONE);
			mll_invoice_selected.setVisibility(View.VISIBLE);
			this.ivid=InvoiceSelectctivity.IVID;
			mtv_frim.setText(InvoiceSelectctivity.TITLE);
			mtv_address.setText(InvoiceSelectctivity.ADDRESS);
		}

	}

	/*-------------------------------弹出进度条事务-----------------------------------------*/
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
			// Any reply closes the dialog first.
			stopProgressDialog();
			switch (type) {
			case 104:
				Toast.makeText(instance, "服务器异常", Toast.LENGTH_SHORT)
						.show();
				break;
			case 1000016:
				Toast.makeText(instance, "开发票成功", Toast.LENGTH_SHORT).show();
				finish();
				break;

			default:
				break;
			}

		}
	}
}
