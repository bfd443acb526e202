/*
 * Shows the firm's invoices in a pull-to-refresh list and reloads them when the screen resumes,
 * when the reload button is pressed, or when the user pulls either end of the list. A load runs
 * showProgressDialog, then getData, then getHandleAndAsy, which starts an InvoiceListAsy with the
 * account id and one shared HandleList. The list's refreshing state is also the loading indicator.
 * The reply comes back as a message to HandleList, which ends the refresh, switches between the
 * normal and error views, and passes any returned list to the adapter.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.adapter.InvoiceListAdapter;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.InvoiceListAsy;
import com.android.cbmanager.business.entity.ResponseInvoiceList;
import com.android.cbmanager.entity.InvoiceList;
import com.android.cbmanager.util.IntentUtil;
import com.android.cbmanager.util.SafeHandler;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

public class InvoiceListActivity extends BaseACT {

	
	@ViewInject(R.id.top_back)
	private RelativeLayout mback;
	@ViewInject(R.id.invoice_open)
	private TextView  minvoice_open;
	@ViewInject(R.id.title)
	private TextView  mtitle;
	@ViewInject(R.id.invoice_list)
	private PullToRefreshListView mlist;
	@ViewInject(R.id.view_normal)
	private RelativeLayout  mview_normal;
	@ViewInject(R.id.btn_reload)
	private Button mbtn_reload;
	@ViewInject(R.id.view_error)
	private RelativeLayout mview_error;
	

	private InvoiceListAdapter madapter;
	private HandleList mHandleList;

	/**
	 * Holds the last list received and is what the adapter is given; a reply with no response
	 * object leaves it as it was.
	 */
	private List<InvoiceList> listinvoice;

	private ResponseInvoiceList ril;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}
	@Override
	public void addCurrentLayout() {
		this.setContentView(R.layout.activity_invoice_list);
	}
	
	/**
	 * Starts on the normal view with an empty adapter; rows arrive later through setListInvoice in
	 * HandleList.
	 */
	private void initView() {
		mtitle.setText(R.string.invoice_list_title);
		
		mview_normal.setVisibility(View.VISIBLE);
		mview_error.setVisibility(View.GONE);
		
		madapter = new InvoiceListAdapter(instance);
		mlist.setAdapter(madapter);
	
		
	}
	@Override
	protected void onResume() {
		// getAsy only installs the refresh listener (a pull fires it); showProgressDialog sends
		// the request, since setRefreshing fires no listener.
		super.onResume();
		//发起网络请求
		getAsy();
		showProgressDialog();
		
	}
	/**
	 * Opens InvoiceActivity over this screen; onResume reloads the list when the user comes back.
	 */
	@OnClick(R.id.invoice_open)
	private void invoice_open(View v){
		IntentUtil.startIntent(instance, InvoiceActivity.class);
	}
	
	@OnClick(R.id.top_back)
	private void back(View v){
		finish();
	}
	/**
	 * Retry from the error view: the error view stays up until a reply arrives, because only
	 * HandleList switches back to the normal view.
	 */
	@OnClick(R.id.btn_reload)
	private void btn_reload(View v){
		getAsy();
		showProgressDialog();
	}
	
	/**
	 * Both pull directions do the same full reload, so there is no paging.
	 */
	private void getAsy() {
		mlist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {
				// Stamps the header with the current date and time in abbreviated form before
				// reloading.
				String label = DateUtils.formatDateTime(instance,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				getData();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				String label = DateUtils.formatDateTime(instance,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				getData();
			}
		});
	}
	
	private void getData() {
		getHandleAndAsy();
	}
	private void getHandleAndAsy() {
		// The handler is made on the first load and reused for every later request.
		if (mHandleList == null) {
			mHandleList = new HandleList(instance);
		}
		// When called from inside the refresh listener the list is already refreshing, so the
		// guard in showProgressDialog stops a second request.
		showProgressDialog();
		// String concatenation turns the numeric account id into text for the request, so 42 is
		// sent as "42".
		new InvoiceListAsy(instance,
				ApplicationCB.mApplication.userinfo.getFirm().getAccid() + "")
				.execute(mHandleList);
	}
	/**
	 * Starts the refresh animation and a load only when no refresh is running; a second call
	 * during a refresh does nothing.
	 */
	private void showProgressDialog() {
		if (!mlist.isRefreshing()) {
			mlist.setRefreshing();
			getData();
		}
	}

	/**
	 * Ends the refresh only if one is running, so the second call in case 202 has no effect.
	 */
	private void dismissProgressDiaog() {
		if (mlist.isRefreshing()) {
			mlist.onRefreshComplete();
		}
	}
	
	@SuppressLint("HandlerLeak")
	private class HandleList extends SafeHandler {
		public HandleList(Context context) {
			super(context);
		}

		/**
		 * Every reply first ends the refresh and restores the normal view, so only 100003 leaves
		 * the error view showing.
		 */
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int id = msg.what;
			dismissProgressDiaog();
			mview_normal.setVisibility(View.VISIBLE);
			mview_error.setVisibility(View.GONE);
			switch (id) {
			case 202:
				dismissProgressDiaog();
				break;
				//返回数据
			case 1000016:
				  
				 // The 1000016 reply carries a ResponseInvoiceList, and its list replaces the rows
				 // shown.
				 ril = (ResponseInvoiceList)msg.obj;
				 if (ril!=null) {
					listinvoice = ril.getList();
				}
				
				 System.err.println("请求数据 listneed "+String.valueOf(listinvoice));
				
				 madapter.setListInvoice(listinvoice);
				
				break;
			case 100003:
				mview_normal.setVisibility(View.GONE);
				mview_error.setVisibility(View.VISIBLE);
				break;
			// 104 keeps the current rows and only shows a short toast.
			case 104:
				// 无记录
				Toast.makeText(instance, "无记录", Toast.LENGTH_SHORT)
					.show();
				break;
			default:
				
				break;
			}
		}
	}
}
