/*
 * Lists the signed-in account's collected items, requested by phone number with the role fixed to
 * "firm", using the same layout and flow as CollectionActivity. Each resume attaches the pull
 * listeners, runs a fetch and sets the row click listener. Every fetch shows the list's refreshing
 * state and runs CollectionListAsy with one shared handler, which ends that state and then shows a
 * timeout toast or passes the new list to the adapter. A tapped row opens a detail screen carrying
 * the item's ids, name and its own "did" value.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.adapter.CollectionAdapter;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.CollectionListAsy;
import com.android.cbmanager.business.entity.ResponseCollectionList;
import com.android.cbmanager.entity.Collection;
import com.android.cbmanager.util.SafeHandler;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

public class ConfigurationActivity extends BaseACT {

	@ViewInject(R.id.title)
	private TextView mtitle;
	@ViewInject(R.id.collection_list)
	private PullToRefreshListView mlist;
	private CollectionAdapter madapter;
	private ResponseCollectionList rnl;
	private HandleneedList mHandleneedList;
	private List<Collection> listcollection;
	private String phoneNum, rol;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read once at creation, so all fetches, whether from resume or from a pull, send this
		// phone number.
		phoneNum = ApplicationCB.mApplication.userinfo.getAccount().getPhone();
		rol = "firm";
		initView();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.consumer_collection_list);
	}

	private void initView() {
		mtitle.setText(R.string.collection_list_title);
		madapter = new CollectionAdapter(instance);
		mlist.setAdapter(madapter);
	}


	@OnClick(2131099674)
	private void backOnClick(View view) {
		ConfigurationActivity.this.finish();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// setRefreshing() on the pull-to-refresh list does not fire the refresh listener, so the
		// first fetch starts here each time the screen resumes; the listener serves the pulls.
		getAsy();
		getData(phoneNum, rol);
		mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Header rows of the wrapped list view are included in position; subtracting them
				// gives the index into listcollection, so with one header the first data row maps
				// to 1 - 1 = 0.
				position -= ((ListView) parent).getHeaderViewsCount();
				Intent intent = new Intent(instance,
						WriterInformation_Activity.class);
				String imid = listcollection.get(position).getImid();
				String accid = listcollection.get(position).getCollectlist()
						.getObject_id();
				intent.putExtra("url",
						"http://app.service.example/servant/servantnews?accid="
								+ accid);
				intent.putExtra("from", "kgcollection");
				intent.putExtra("imid", imid);
				intent.putExtra("name", listcollection.get(position)
						.getCollectlist().getPseudonym());
				// Unlike the page address, which is built from the object id, "did" here is taken
				// from the collected item itself.
				intent.putExtra("did", listcollection.get(position)
						.getCollectlist().getDid());
				intent.putExtra("xuqiuId", accid);
				startActivity(intent);
			}
		});
	}

	// 上啦下啦刷新
	private void getAsy() {
		mlist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {
				// Both pull directions set the last-updated label to the current date and time and
				// repeat the identical request, so a pull up reloads the whole list instead of
				// adding a further page.
				String label = DateUtils.formatDateTime(instance, System
						.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				getData(phoneNum, rol);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				String label = DateUtils.formatDateTime(instance, System
						.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				getData(phoneNum, rol);
			}
		});
	}

	private void getData(String phone, String rol) {
		getHandleAndAsy(phone, rol);
	}

	private void getHandleAndAsy(String phoneNum, String rol) {
		if (mHandleneedList == null) {
			// Built on first use and then kept, so responses from all requests arrive at this one
			// handler.
			mHandleneedList = new HandleneedList(instance);
		}
		showProgressDialog();
		new CollectionListAsy(instance, phoneNum, rol)
				.execute(mHandleneedList);
	}

	private void showProgressDialog() {
		// Guarded so a pull that already shows the refreshing state is left alone, while a fetch
		// from onResume turns the state on.
		if (mlist.isRefreshing() == false) {
			mlist.setRefreshing();
		}
	}

	private void dismissProgressDiaog() {
		// Completing only when refreshing means a later message, after the state has already
		// ended, leaves the list untouched.
		if (mlist.isRefreshing()) {
			mlist.onRefreshComplete();
		}
	}

	@SuppressLint("HandlerLeak")
	private class HandleneedList extends SafeHandler {
		public HandleneedList(Context context) {
			super(context);
		}

		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int msgWhat = msg.what;
			// Runs before the switch, so every message code ends the refreshing state.
			dismissProgressDiaog();
			switch (msgWhat) {
			// Code 202 only ends the refreshing state again, so no toast or list update follows
			// it.
			case 202:
				dismissProgressDiaog();
				break;
			case 100003: {
				Toast.makeText(instance, "网络请求超时,请重试", Toast.LENGTH_SHORT)
						.show();

			}
				break;
			case 1000013:
				rnl = (ResponseCollectionList) msg.obj;
				// If the response object is null, listcollection keeps its previous contents and
				// those are handed to the adapter once more.
				if (rnl != null) {
					listcollection = rnl.getDemandEntity();
				}
				madapter.setListcollection(listcollection);
			default:
				break;
			}
		}
	}

}
