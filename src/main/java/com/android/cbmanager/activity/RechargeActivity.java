/*
 * Top-up in three steps. The button checks login and a non-empty amount, then opens the
 * payment-method dialog. Choosing option 3 requests a top-up order number, and MHandle chains that
 * reply into a signing request for the order. The signing reply starts YijiPayActivity with
 * partner, key, order and member ids. amount, accid and orderNo live in fields because the later
 * steps run in the handler after the earlier calls have returned.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.BusinessMsg;
import com.android.cbmanager.business.asy.GetChargeOrdIDAsy;
import com.android.cbmanager.business.asy.YiJiFuSignAsy;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.util.CustomProgressDialog;
import com.android.cbmanager.util.IntentUtil;
import com.android.cbmanager.util.SafeHandler;
import com.android.cbmanager.view.MyDialog;
import com.dorrafen.micropay.sdk.YijiPayActivity;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 充值：输入金额，选择支付方式，取充值订单号；银联卡支付走易极付：取签名后进入易极付支付
 */
public class RechargeActivity extends BaseACT implements MyDialog.Dialogcallback {

	@ViewInject(R.id.title)
	private TextView mtitle;
	@ViewInject(R.id.et_recharge)
	private EditText et_recharge;

	/**
	 * Set on the button tap, then read by both the order request and the signing request.
	 */
	private String amount;
	private String accid;
	private String orderNo;
	private MHandle mHandle;
	private CustomProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mtitle.setText(R.string.recharge_title);
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_recharge);
	}

	@OnClick(R.id.recharge)
	private void rechargeOnClick(View v) {
		if (ApplicationCB.mApplication.userinfo == null) {
			IntentUtil.startIntent(instance, LoginActivity.class);
			return;
		}
		amount = et_recharge.getText().toString().trim();
		// Only emptiness is checked before the dialog opens.
		if ("".equals(amount)) {
			Toast.makeText(instance, "请输入充值金额", Toast.LENGTH_SHORT).show();
			return;
		}
		MyDialog dialog = new MyDialog(instance);
		dialog.setDialogCallback(this);
		dialog.show();
	}

	/**
	 * 选中的支付方式：1 支付宝，2 微信，3 银联，4 对公转账
	 */
	@Override
	public void dialogdo(int position) {
		// Only option 3 continues; every other choice ends with a toast and sends no request.
		if (position != 3) {
			Toast.makeText(instance, "暂不支持该支付方式，请选择银联支付", Toast.LENGTH_SHORT).show();
			return;
		}
		accid = ApplicationCB.mApplication.userinfo.getAccount().getAccid() + "";
		if (mHandle == null) {
			mHandle = new MHandle(instance);
		}
		new GetChargeOrdIDAsy(instance, accid, amount, "充值", "yijifu", "CNY", "", "").execute(mHandle);
		// The dialog stays up across both requests and closes only on the signing reply or an
		// error.
		startProgressDialog();
	}

	@OnClick(R.id.top_back)
	private void back(View v) {
		finish();
	}

	@SuppressLint("HandlerLeak")
	private class MHandle extends SafeHandler {

		public MHandle(Context context) {
			super(context);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case BusinessMsg.MSG_GET_ORDER_ID: // 充值订单号
				orderNo = ((BaseResponse) msg.obj).getOrderNo();
				// Reuses mHandle, so the signing reply comes back to this same switch with orderNo
				// already set.
				new YiJiFuSignAsy(instance, orderNo, amount).execute(mHandle);
				break;
			case BusinessMsg.MSG_GET_YIJIFU_SIGN: { // 易极付参数
				stopProgressDialog();
				BaseResponse sign = (BaseResponse) msg.obj;
				Intent intent = new Intent(instance, YijiPayActivity.class);
				intent.putExtra("kYjParamPartnerID", sign.getPartnerId());
				intent.putExtra("kYjParamSignKey", sign.getSignKey());
				intent.putExtra("kYjParamOrderID", orderNo);
				// The seller id is filled with the partner id from the same reply.
				intent.putExtra("kYjParamSellerID", sign.getPartnerId());
				intent.putExtra("kYjParamMemberID", accid);
				startActivity(intent);
				break;
			}
			case BusinessMsg.SUBMIT_ERROR:
				stopProgressDialog();
				Toast.makeText(instance, (String) msg.obj, Toast.LENGTH_SHORT).show();
				break;
			default:
				stopProgressDialog();
				Toast.makeText(instance, "服务器异常", Toast.LENGTH_SHORT).show();
				break;
			}
		}
	}

	/**
	 * Reuses an existing dialog; stopProgressDialog drops the reference, so the next start creates
	 * a new one.
	 */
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
}
