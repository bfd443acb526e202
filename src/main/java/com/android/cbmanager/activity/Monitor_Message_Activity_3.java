/*
 * Shows a pull-to-refresh list of monitoring news for the key passed in the "key3" intent extra.
 * initView starts a GetMonitorAsy request for that key, with the arguments "1" and "99", and turns
 * on the list's refresh indicator. The result comes back as a message to MHandle, which stops the
 * indicator and gives the news list to the adapter. Tapping a row opens Banner_Activity with that
 * item's title and URL.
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

/**
 * 
 *         监控-新闻
 */
public class Monitor_Message_Activity_3 extends BaseACT {
	@ViewInject(R.id.need_list)
	private PullToRefreshListView mlist;
	private MonitorMesAdapter madapter;
	private List<MonitorNews> listmes;
	private MHandle mHandle;
	/**
	 * Key taken from the "key3" extra and sent as the first request argument; it is null if the
	 * extra is absent.
	 */
	private String key3;
	private BaseMonitor_Mess basemm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
	public void addCurrentLayout() {
		getBundle();
		setContentView(R.layout.monitor_messge_list);
	}

	private void getBundle() {
		key3 = getIntent().getStringExtra("key3");
	}

	/**
	 * Uses key3 and the injected mlist, so it must run only after addCurrentLayout and view
	 * injection have set them.
	 */
	private void initView() {
		// Built once and reused; the async task posts its result to this handler.
		if (mHandle == null) {
			mHandle = new MHandle(instance);
		}
		new GetMonitorAsy(instance, key3, "1", "99").execute(mHandle);
		showProgressDialog();
		// The adapter must exist before MHandle gets a result, because handleMessage calls
		// madapter.setListmes.
		madapter = new MonitorMesAdapter(instance);
		mlist.setAdapter(madapter);
		mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				MonitorNews m = new MonitorNews();
				m = (MonitorNews) parent.getItemAtPosition(position);
				// Passes the title under "title" and the URL under "link".
				IntentUtil.startIntentAndParam2(instance, Banner_Activity.class,
						"title", "link", m.getTitle(), m.getUrl());
			}
		});
	}

	@OnClick(R.id.title_back)
	private void back(View v) {
		finish();
	}

	// 显示正在加载数据的对话框
	private void showProgressDialog() {
		if (!mlist.isRefreshing()) {
			mlist.setRefreshing();
		}
	}

	// 关闭加载数据对话框
	private void dismissProgressDiaog() {
		if (mlist.isRefreshing()) {
			mlist.onRefreshComplete();
		}
	}

	@SuppressLint("HandlerLeak")
	private class MHandle extends SafeHandler {

		public MHandle(Context activity) {
			super(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int id = msg.what;
			// Stops the indicator for every message code, including failures, before the switch
			// runs.
			dismissProgressDiaog();
			switch (id) {

			// Only this code carries a BaseMonitor_Mess; any other code just ends loading and
			// leaves the list as it was.
			case 1000039:
				basemm = (BaseMonitor_Mess) msg.obj;
				if (basemm != null) {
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
