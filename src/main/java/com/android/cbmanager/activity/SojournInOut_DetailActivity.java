/*
 * Shows the signed-in account's transaction details: balance, income and trading volume in three
 * header labels and the entries in a list. initView, run once from onCreate, picks a request id
 * from the stored role and starts a single GetDetailAsy whose result MHandle writes into those
 * labels and the adapter. No refresh listener is registered, so the data loads once per screen
 * creation. Result code 100003 shows a server error toast and closes the screen.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.adapter.SojournInOut_DetailAdapter;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.GetDetailAsy;
import com.android.cbmanager.business.entity.BaseDetail;
import com.android.cbmanager.entity.Detail;
import com.android.cbmanager.util.SafeHandler;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

/**
 * 
 * @Description:暂托中收支明细
 * @ClassName:SojournInOut_DetailActivity
 */
public class SojournInOut_DetailActivity extends BaseACT {

	/**
	 * iv_invoice and miv_invoice are bound to the same view id, so both refer to the same image.
	 */
	@ViewInject(R.id.iv_invoice)
	private ImageView iv_invoice;
	@ViewInject(R.id.top_back)
	private RelativeLayout mback;
	@ViewInject(R.id.title)
	private TextView mtitle;
	@ViewInject(R.id.iv_invoice)
	private ImageView miv_invoice;
	@ViewInject(R.id.detail_list)
	private PullToRefreshListView mlist;
	@ViewInject(R.id.tv_detatil_yue)
	private TextView tv_detatil_yue;  //余额
	@ViewInject(R.id.tv_detatil_tg)
	private TextView tv_detatil_tg;// 收入
	@ViewInject(R.id.tv_detail_money)
	private TextView tv_detail_money; // 交易额
	

	private SojournInOut_DetailAdapter madapter;
	private List<Detail> detail;
	private MHandle mHandle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_sojourndeatil);
	}

	private void initView() {
		mtitle.setText("交易明细");
		madapter = new SojournInOut_DetailAdapter(instance);
		mlist.setAdapter(madapter);
		
		String role = getSharedPreferences("cbmanager", Context.MODE_APPEND).getString("role", "1");
		if (mHandle == null) {
			mHandle = new MHandle(instance);
		}
		// Any role other than "1", including an unknown one, is sent with id "200"; with no stored
		// role the default "1" gives "300".
		String id;
		//如果客官收支明细id是300，如果作客就是200
		if("1".equals(role)){
			id = "300";
		}else{
			id = "200";
		}
		// The account id is turned into text by concatenation; userinfo has to be set when the
		// screen opens.
		new GetDetailAsy(instance, ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"", id,"1","99")
				.execute(mHandle);
		// The invoice icon is always hidden on this screen.
		iv_invoice.setVisibility(View.GONE);
	}
	
	
	 @OnClick(R.id.top_back)
		private void back(View v){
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
			int id = msg.what;
			switch (id) {

			case 1000037: // 获取交易明细列表
				BaseDetail bd = (BaseDetail) msg.obj;
				if (bd != null) {
					// Concatenating with an empty string turns each amount into text whatever its
					// type.
					tv_detatil_yue.setText(bd.getDetail().getLast_samount()+"");
					tv_detatil_tg.setText(bd.getDetail().getIncome()+"");
					tv_detail_money.setText(bd.getDetail().getTrading_volume()+"");
					detail = bd.getDetail().getData();
					madapter.setDetails(detail);
				}
				break;
			case 100003:
				Toast.makeText(instance, "服务器异常", Toast.LENGTH_SHORT).show();
				finish();
				break;
			}
		}
	}
}
