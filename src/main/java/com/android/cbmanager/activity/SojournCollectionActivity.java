/*
 * Lists the signed-in user's collected items in a pull-to-refresh list. Each onResume registers
 * the refresh listeners and starts a CollectionListAsy load for the user's phone and the fixed
 * role "servant"; pulling down or up both reload the whole list rather than paging. Results arrive
 * on HandleneedList, which ends the refresh indicator and then shows a toast on timeout or keeps
 * the BaseSonjournCollection in rnl and hands it to the adapter. A row tap opens
 * WriterInformation_Activity with extras built from that row of rnl.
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
import com.android.cbmanager.adapter.SojournCollectionAdapter;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.CollectionListAsy;
import com.android.cbmanager.business.entity.BaseSonjournCollection;
import com.android.cbmanager.util.SafeHandler;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * @Description:暂托中收藏列表Activity
 * @ClassName:SojournCollectionActivity
 */
public class SojournCollectionActivity extends BaseACT {

	@ViewInject(R.id.collection_list)
	private PullToRefreshListView mlist;
	@ViewInject(R.id.title)
	private TextView mtitle;

	private SojournCollectionAdapter madapter;

	private String phoneNum;
	private HandleneedList mHandleneedList;
	/**
	 * Last loaded result; row clicks index into its collect list, so it has to match what the
	 * adapter shows.
	 */
	private BaseSonjournCollection rnl;
	private String rol;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needs a logged-in user in ApplicationCB.mApplication.userinfo when the screen is
		// created.
		phoneNum=ApplicationCB.mApplication.userinfo.getAccount().getPhone();
		rol="servant";
		initView();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_sojourncollection);
	}

	private void initView() {
		mtitle.setText(R.string.collection_list_title);
		madapter = new SojournCollectionAdapter(instance);
		mlist.setAdapter(madapter);
		mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Positions count the list's header rows, so those are subtracted to get the index
				// into rnl. Example: with one header, tapping the first data row gives 1 - 1 = 0.
				position -= ((ListView) parent).getHeaderViewsCount();
				Intent	intent=new Intent(instance, WriterInformation_Activity.class);

				// The chat id is the object id with "_0" appended, e.g. object id 57 gives "57_0";
				// xuqiuId receives the same id without the suffix.
				String imid=rnl.getCollectentity().get(position).getObject_id()+"_0";
				String accid=rnl.getCollectentity().get(position).getObject_id();
				String did=rnl.getCollectentity().get(position).getDid();
				intent.putExtra("url", "http://app.example/demand/demandsee?did="+did+"&type=demand");
				intent.putExtra("from", "zkcollection");
				intent.putExtra("imid", imid);
				intent.putExtra("did", did);
				intent.putExtra("name", rnl.getCollectentity().get(position).getFirmEntity().getContact_person());
				intent.putExtra("xuqiuId", accid);
				startActivity(intent);
			}
		});
	}

	 @OnClick(R.id.top_back)
		private void back(View v){
			finish();
		}
	 
	 @Override
		protected void onResume() {
			super.onResume();
			// Registering here replaces any listener set on an earlier resume.
			getAsy();
			getData(phoneNum,rol);
		}

		private void getAsy() {
			mlist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

				@Override
				public void onPullDownToRefresh(
						PullToRefreshBase<ListView> refreshView) {
					String label = DateUtils.formatDateTime(
							instance,
							System.currentTimeMillis(),
							DateUtils.FORMAT_SHOW_TIME
									| DateUtils.FORMAT_SHOW_DATE
									| DateUtils.FORMAT_ABBREV_ALL);
					refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
							label);
					getData(phoneNum,rol);
				}

				@Override
				public void onPullUpToRefresh(
						PullToRefreshBase<ListView> refreshView) {
					String label = DateUtils.formatDateTime(
							instance,
							System.currentTimeMillis(),
							DateUtils.FORMAT_SHOW_TIME
									| DateUtils.FORMAT_SHOW_DATE
									| DateUtils.FORMAT_ABBREV_ALL);
					refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
							label);
					getData(phoneNum,rol);
				}

				

				
			});
		}

		private void getData(String phone, String rol) {

			getHandleAndAsy(phone, rol);
		}

		private void getHandleAndAsy(String phone, String rol) {
			// Created once and reused, so the result of every load goes to the same handler.
			if (mHandleneedList == null) {
				mHandleneedList = new HandleneedList(instance);
			}
			showProgressDialog();
			new CollectionListAsy(instance, phone, rol).execute(mHandleneedList);
		}

		private void showProgressDialog() {
			// The list's own refresh state serves as the loading indicator; it is set only when
			// not already refreshing, as during a pull.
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
				// Ends the refresh indicator for every result code before the switch, so the call
				// for 202 finds it already finished.
				dismissProgressDiaog();
				switch (id) {
				case 202:
					
					dismissProgressDiaog();
					break;
				// 100003 is the timeout code and 1000013 carries the loaded collection; any other
				// code only stops the indicator.
				case 100003:
					Toast.makeText(instance, "网络请求超时,请重试",
							Toast.LENGTH_SHORT).show();
					break;
				case 1000013:
					rnl = (BaseSonjournCollection) msg.obj;
					if (rnl != null) {
						madapter.setBsc(rnl);
					}

					break;
				default:
					break;
				}
			}
		}
}
