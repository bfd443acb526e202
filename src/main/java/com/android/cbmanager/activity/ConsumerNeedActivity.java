package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.adapter.NeedAdapter;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.NeedListAsy;
import com.android.cbmanager.business.entity.ResponseNeedList;
import com.android.cbmanager.entity.Need;
import com.android.cbmanager.util.IntentUtil;
import com.android.cbmanager.util.SafeHandler;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

public class ConsumerNeedActivity extends BaseACT {
	private String phoneNum = "";
	private NeedAdapter madapter;
	private HandleneedList mHandleneedList;
	private List<Need> listneed;
	private ResponseNeedList rnl;
	@ViewInject(R.id.title)
	private TextView mtitle;
	@ViewInject(R.id.top_back)
	private RelativeLayout mback;
	@ViewInject(R.id.need_list)
	private PullToRefreshListView mlist;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.consumer_need_list);
	}

	private void initView() {
		mtitle.setText(R.string.need_list_title);
		madapter = new NeedAdapter(instance);
		mlist.setAdapter(madapter);

		mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			/**
			 * Callback method to be invoked when an item in this AdapterView has
			 * been clicked.
			 * <p>
			 * Implementers can call getItemAtPosition(position) if they need to
			 * access the data associated with the selected item.
			 * 
			 * @param parent
			 *            The AdapterView where the click happened.
			 * @param view
			 *            The view within the AdapterView that was clicked (this
			 *            will be a view provided by the adapter)
			 * @param position
			 *            The position of the view in the adapter.
			 * @param id
			 *            The row id of the item that was clicked.
			 */
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Need mNeed = new Need();
				mNeed = (Need) parent.getItemAtPosition(position);
				// Needs of type "project" open the edit screen and all others the show screen.
				// Both receive the result id and the type under "needid" and "type".
				if ("project".equals(mNeed.getType())) {
					IntentUtil.startIntentAndParam2(instance, Need_Write_project_Activity.class, "needid", "type", mNeed.getResultid(), mNeed.getType());
				} else {
					IntentUtil.startIntentAndParam2(instance, Need_Show_Activity.class, "needid", "type", mNeed.getResultid(), mNeed.getType());
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// setRefreshing does not call the listener in this library, so the load starts here; the
		// listener serves the pulls.
		getAsy();
		getData();
	}

	@OnClick(R.id.top_back)
	private void back(View v) {
		finish();
	}

	@OnClick(R.id.btn_reload)
	private void btn_reload(View v) {
		getAsy();
		getData();
	}

	private void getAsy() {
		mlist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {
				String label = DateUtils.formatDateTime(instance, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);
				// 更新显示的label
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				// The pull-down and pull-up gestures both reload the whole list; neither pages.
				getData();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				String label = DateUtils.formatDateTime(instance, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);
				// 更新显示的label
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				getData();
			}
		});
	}

	private void getData() {
		// The phone number is read again on every load, so it follows the current account.
		phoneNum = ApplicationCB.mApplication.userinfo.getAccount().getPhone();
		getHandleAndAsy(phoneNum);
	}

	private void getHandleAndAsy(String phoneNum) {
		if (mHandleneedList == null) {
			mHandleneedList = new HandleneedList(instance);
		}
		// When this runs from the listener, the list is already refreshing, so no second refresh
		// starts.
		showProgressDialog();
		new NeedListAsy(instance, phoneNum).execute(mHandleneedList);
	}

	private void showProgressDialog() {
		// This guard keeps a refresh that is already running from starting again and calling the
		// listener twice.
		if (!mlist.isRefreshing()) {
			mlist.setRefreshing();
		}
	}

	private void dismissProgressDiaog() {
		if (mlist.isRefreshing()) {
			mlist.onRefreshComplete();
		}
	}

	@SuppressLint("HandlerLeak")
	private class HandleneedList extends SafeHandler {
		public HandleneedList(Context context) {
			super(context);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int id = msg.what;
			// Every reply ends the refresh animation, whatever its code.
			dismissProgressDiaog();
			switch (id) {
			case 202:// 隐藏对话框
				dismissProgressDiaog();
				break;
			case 100003:
				Toast.makeText(instance, "网络请求超时,请重试", Toast.LENGTH_SHORT).show();
				break;
			case 1000013:// 消费者发的需求列表
				rnl = (ResponseNeedList) msg.obj;
				// A null response leaves listneed as it was, so the adapter gets the previous list
				// again.
				if (rnl != null) {
					listneed = rnl.getNeed();
				}
				System.err.println("请求数据 listneed " + listneed);
				madapter.setListNeed(listneed);
				break;

			}
		}
	}
}
