/*
 * Shows the account's transaction details: a summary of three amounts and a list. initView reads
 * the stored role and picks the request type from it. It then starts GetDetailAsy with the current
 * account id and shows a progress dialog. The reply lands in MHandle, which fills the three
 * summary texts and hands the list to InOut_DetailAdapter. The invoice icon opens a popup that
 * dims the window and leads to InvoiceListActivity.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.adapter.InOut_DetailAdapter;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.GetDetailAsy;
import com.android.cbmanager.business.entity.BaseDetail;
import com.android.cbmanager.entity.Detail;
import com.android.cbmanager.util.CustomProgressDialog;
import com.android.cbmanager.util.IntentUtil;
import com.android.cbmanager.util.SafeHandler;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

public class InOut_DetailActivity extends BaseACT {

	/**
	 * View fields are filled by xUtils view injection from the activity_buy_detail layout.
	 */
	@ViewInject(R.id.title)
	private TextView mtitle;
	@ViewInject(R.id.top_back)
	private RelativeLayout mback;
	@ViewInject(R.id.iv_invoice)
	private ImageView miv_invoice;

	@ViewInject(R.id.tv_detatil_yue)
	private TextView tv_detatil_yue;
	@ViewInject(R.id.tv_detatil_tg)
	private TextView tv_detatil_tg;
	@ViewInject(R.id.tv_detail_money)
	private TextView tv_detail_money;

	@ViewInject(R.id.detail_list)
	private ListView mlist;
	private InOut_DetailAdapter madapter;
	private MHandle mHandle;
	/**
	 * Last list received from the server, also handed to the adapter.
	 */
	private List<Detail> detail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_buy_detail);
	}

	private void initView() {
		mtitle.setText("交易明细");
		madapter = new InOut_DetailAdapter(instance);
		// The adapter is attached empty; rows appear when the 1000037 reply calls setDetails.
		mlist.setAdapter(madapter);
		SharedPreferences prefs = getSharedPreferences("cbmanager",
				Context.MODE_APPEND);
		// Role defaults to "1" when nothing is stored, so without a stored role the request uses
		// type 300.
		String role = prefs.getString("role", "1");
		if (mHandle == null) {
			mHandle = new MHandle(instance);
		}
		String type;
		// Role "1" maps to type "300"; any other value, such as "2", maps to "200".
		if ("1".equals(role)) {
			type = "300";
		} else {
			type = "200";
		}
		// The account id is turned into a string by concatenation, and "1" and "99" are passed
		// unchanged as the last two arguments.
		new GetDetailAsy(instance, ApplicationCB.mApplication.userinfo
				.getAccount().getAccid()
				+ "", type, "1", "99").execute(mHandle);
		startProgressDialog();
	}

	@OnClick(R.id.top_back)
	private void back(View v) {
		finish();
	}

	@OnClick(R.id.iv_invoice)
	private void iv_invoice(View v) {
		showPopupWindow(v);
	}

	/**
	 * 开发票按钮弹出
	 * */
	private void showPopupWindow(View v) {
		// 一个自定义的布局，作为显示的内容
		View contentView = LayoutInflater.from(instance).inflate(
				R.layout.pop_incoive, null);
		TextView mtv_invoice = (TextView) contentView
				.findViewById(R.id.tv_invoice);

		final PopupWindow popupWindow = new PopupWindow(contentView,
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT, true);

		// 设置背景半透明
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Dims the whole activity window to 70% opacity while the popup is up; the dismiss
		// listener sets it back to 1.
		lp.alpha = 0.7f;
		getWindow().setAttributes(lp);

		// 当PopupWindow消失的时候，将背景恢复成不透明
		popupWindow.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				WindowManager.LayoutParams lp = getWindow().getAttributes();
				lp.alpha = 1f;
				getWindow().setAttributes(lp);
			}
		});

		popupWindow.setTouchable(true);

		popupWindow.setTouchInterceptor(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				System.out.print("mengddonTouch : ");
				// Returning false lets every touch go on to the popup as usual.
				return false;
			}
		});

		// A background drawable is set so the focusable popup can be dismissed by touches outside
		// it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.showAtLocation(v, Gravity.RIGHT | Gravity.TOP, 20, 120);
		// 设置按钮的点击事件
		mtv_invoice.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				IntentUtil.startIntent(instance, InvoiceListActivity.class);
				// Dismissing also triggers the listener above, which restores full opacity.
				popupWindow.dismiss();
			}
		});

		popupWindow.setBackgroundDrawable(getResources().getDrawable(
				R.color.trans));
		popupWindow.showAsDropDown(v, 100, 20);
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
			// The dialog closes for every reply, including error and unknown codes.
			stopProgressDialog();
			switch (type) {
			case 100003:
				Toast.makeText(instance, "服务器异常", Toast.LENGTH_SHORT)
						.show();
				break;
			case 1000037:
				BaseDetail bd = (BaseDetail) msg.obj;
				System.out.println("交易余额        返回数据  bd    " + bd);
				// A null payload leaves the screen as it was, and no message is shown.
				if (bd != null) {
					// Numbers are turned into text by concatenating an empty string.
					tv_detatil_yue.setText(bd.getDetail().getLast_samount()
							+ "");
					tv_detatil_tg
							.setText(bd.getDetail().getTrust_money()+"");
					tv_detail_money.setText(bd.getDetail()
							.getTrading_volume()
							+ "");
					detail=bd.getDetail().getData();
					madapter.setDetails(detail);
				}
				break;

			default:
				break;
			}

		}
	}

}
