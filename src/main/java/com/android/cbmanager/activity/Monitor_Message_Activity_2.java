/*
 * Shows a pull-to-refresh list of monitor news for the key in the "key2" intent extra, which is
 * read when the layout is set. initView starts GetMonitorAsy with that key and the arguments "1"
 * and "99", starts the refresh indicator and attaches a MonitorMesAdapter. MHandle ends the
 * refresh on any reply and passes the returned news list to the adapter. Tapping a row opens
 * Banner_Activity with the row's title and url.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.android.cbmanager.R;
import com.android.cbmanager.adapter.MonitorMesAdapter;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.GetMonitorAsy;
import com.android.cbmanager.business.entity.BaseMonitor_Mess;
import com.android.cbmanager.entity.MonitorNews;
import com.android.cbmanager.util.IntentUtil;
import com.android.cbmanager.util.SafeHandler;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

public class Monitor_Message_Activity_2 extends BaseACT {

	private String key2;
	@ViewInject(R.id.need_list)
	private PullToRefreshListView mlist;
	private MonitorMesAdapter madapter;
	private List<MonitorNews> listmes;
	private MHandle mHandle;
	private BaseMonitor_Mess basemm;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}
	@Override
	public void addCurrentLayout() {
		// The key is read here rather than in onCreate; it has to be set before initView hands it
		// to GetMonitorAsy.
		getBundle();
		setContentView(R.layout.monitor_messge_list);
	}
	
	private void getBundle() {
		// Null when the extra is absent; the value goes to the task as it is.
		key2 = getIntent().getStringExtra("key2");
	}
	
	private void initView() {
		if (mHandle == null) {
			mHandle = new MHandle(instance);
		}
		new GetMonitorAsy(instance, key2,"1","99").execute(mHandle); // 加载条目
		showProgressDialog();
		madapter = new MonitorMesAdapter(instance);
		mlist.setAdapter(madapter);
		mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				MonitorNews moninfom=new MonitorNews();
				moninfom =(MonitorNews) parent.getItemAtPosition(position);
				//打开详情网页
				IntentUtil.startIntentAndParam2(instance, Banner_Activity.class,"title", "link", moninfom.getTitle(), moninfom.getUrl());
				
				
				
			}
			
		});
	}
	@OnClick({ R.id.listview_header_back })
	private void back(View v) {
		finish();
	}
	private void showProgressDialog() {
		// The guard stops setRefreshing from being called again while a refresh is already
		// running.
		if (!mlist.isRefreshing()) {
			mlist.setRefreshing();
		}

	}

	private void dismissProgressDiaog() {
		if (mlist.isRefreshing()) {
			mlist.onRefreshComplete();
		}

	}
	/**
	 * 获取信息
	 * 
	 */
	@SuppressLint("HandlerLeak")
	private class MHandle extends SafeHandler {

		public MHandle(Context context) {
			super(context);

		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int id = msg.what;
			// Every reply, whatever its code, ends the refresh indicator.
			dismissProgressDiaog();
			switch (id) {
			
			case 1000039: // /获取信息
				basemm = (BaseMonitor_Mess) msg.obj;
				// A null result keeps the adapter's current list.
				if(basemm != null){
						listmes = basemm.getNews();
						madapter.setListmes(listmes);
						
				}
				
				break;
				
				
				
			
			default:
				break;
			}
		}

	}
}
