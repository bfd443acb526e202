/*
 * Lets the user pick one of the firm's saved invoices. The list is fetched with InvoiceInfoListAsy
 * on create and again on every resume, so an invoice added on the add screen appears on return.
 * Tapping a row only records its index. The choice takes effect when the back control copies that
 * invoice's ivid, title and address into the public static fields and closes the screen. Those
 * static fields keep their values after the activity ends.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.adapter.SelectInvoiceAdapter;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.InvoiceInfoListAsy;
import com.android.cbmanager.business.entity.ResponseInvoiceInfo;
import com.android.cbmanager.entity.Invoice;
import com.android.cbmanager.util.IntentUtil;
import com.android.cbmanager.util.SafeHandler;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

public class InvoiceSelectctivity extends BaseACT{

	@ViewInject(R.id.top_back)
	private RelativeLayout mback;
	@ViewInject(R.id.title)
	private TextView  mtitle;
	@ViewInject(R.id.select_invoice_list)
	private PullToRefreshListView mlist;
	private SelectInvoiceAdapter madapter;
	@ViewInject(R.id.ll_invoice_add)
	private LinearLayout mll_invoice_add;
	private HandleList mHandleList;
	private ResponseInvoiceInfo rif;
	private List<Invoice> invoices;
	
	/**
	 *  标题
	 */
	public static String  TITLE = "";
	/**
	 *  地址
	 */
	public static String  ADDRESS = "";
	
	/**
	 *  selec中的ivid 选中代表的ivid
	 */
	public static  String IVID = "";
	
	/**
	 * Row index into invoices, with header rows excluded; it starts at 0, so pressing back without
	 * tapping picks the first invoice when any exist.
	 */
	int position;	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		//发起网络请求
		if (mHandleList==null) {
			mHandleList = new HandleList(instance);
		}
		// onResume sends the same request right after this, and again each time the screen returns
		// to the front.
		new InvoiceInfoListAsy(instance, ApplicationCB.mApplication.userinfo.getFirm().getAccid()+"").execute(mHandleList);

	
	}
	@Override
	public void addCurrentLayout() {
		this.setContentView(R.layout.activity_select_invoice_list);
		
	}
	
	private void initView() {
		mtitle.setText(R.string.select_invoice_title);
		 madapter = new SelectInvoiceAdapter(instance);
		 mlist.setAdapter(madapter);
		 
			mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {	
					
					// Turns the list position into a data index by subtracting the header rows.
					// With one header, tapping position 3 gives index 2, and tapping the header
					// gives -1, which back then ignores.
					InvoiceSelectctivity.this.position = position - mlist.getRefreshableView().getHeaderViewsCount();
				}
				
			});
			
	}
	
	
	 
	
	@OnClick(R.id.top_back)
	private void back(View v){
		
		// The range check leaves the previous static values untouched when the list has not loaded
		// or the index is out of range.
		if (invoices != null && position >= 0 && position < invoices.size()) {
			IVID = invoices.get(position).getIvid();
			
			TITLE = invoices.get(position).getInvoice_title(); 
					
			ADDRESS = invoices.get(position).getAddress();
		}
		
		finish();
		
	}
	/**
	 * Opens the add screen; the reload in onResume brings in any new invoice on return.
	 */
	@OnClick(R.id.ll_invoice_add)
	private void ll_invoice_add(View v){
		IntentUtil.startIntent(instance, InvoiceAddActivity.class);
	}
	

	@Override
	protected void onResume() {
		super.onResume();
		
		if (mHandleList==null) {
			mHandleList = new HandleList(instance);
		}
		new InvoiceInfoListAsy(instance, ApplicationCB.mApplication.userinfo.getFirm().getAccid()+"").execute(mHandleList);
		
	}
	
	@SuppressLint("HandlerLeak")
	private class HandleList extends SafeHandler {
		public HandleList(Context context) {
			super(context);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int id = msg.what;
			switch (id) {
			
			// 100003 only shows a toast asking the user to retry, and the list keeps whatever it
			// last showed.
			case 100003:
				Toast.makeText(instance, "网络请求超时,请重试", Toast.LENGTH_SHORT)
					.show();
				break;
			// 1000018 carries a ResponseInvoiceInfo, and its getObj list becomes the adapter's
			// data.
			case 1000018:
				  
				 // If obj is null, invoices keeps the previous list.
				 rif = (ResponseInvoiceInfo)msg.obj;
				 if (rif!=null) {
					invoices = rif.getObj();
				}
				
				 System.err.println("请求数据 listneed "+String.valueOf(invoices));
				  
				 madapter.setInvoices(invoices);
						
				break;
			
			
			default:
				
				break;
			}
		}
	}
	 
	
}
