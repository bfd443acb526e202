/*
 * Shows the current account's answer-service list in a pull-to-refresh list and opens a detail
 * screen for a tapped entry. Each onResume, and each pull down or up, reads the account id from
 * the application's user info and starts an AnswerServerListAsy with one shared HandleList
 * handler. The handler ends the list's refreshing state and, on the result message, stores the
 * response's services and cases in fields. The services go to the adapter, while the cases are
 * kept so that a click can find the case whose dsid matches the tapped service. Tapping an entry
 * opens nothing while cases is still null.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.adapter.ServerAdapter;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.AnswerServerListAsy;
import com.android.cbmanager.business.entity.ResponseAnswerServerList;
import com.android.cbmanager.entity.AnswerServer;
import com.android.cbmanager.entity.Cases;
import com.android.cbmanager.util.IntentUtil;
import com.android.cbmanager.util.SafeHandler;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

// 接单服务列表页面activity
public class AnswerServerActivity extends BaseACT {

	private ServerAdapter madapter;
	private List<AnswerServer> listserver;
	/**
	 * Cases from the last response; item clicks search it by dsid and are ignored while it is
	 * null.
	 */
	private List<Cases> cases;
	private String accid;
	/**
	 * Copied from the tapped AnswerServer on each click and passed on as string extras to
	 * Server_Show_Activity.
	 */
	private String dsid,lower_limit,upper_limit,word_num,modify_time,complete_days,need_pic,tag,publish;
	/**
	 * Last element of cases whose dsid matches the tapped entry, or null when none matches; sent
	 * as the serializable extra "casesnew".
	 */
	Cases casesnew;
	@ViewInject(R.id.title)
	private TextView mtitle;
	@ViewInject(R.id.top_back)
	private RelativeLayout mback;
	@ViewInject(R.id.answer_server_list)
	private PullToRefreshListView mlist;
	@ViewInject(R.id.ll_comment_case)
	private LinearLayout mll_comment_case;
	/**
	 * Created once and reused by every request, so all results arrive on the same handler.
	 */
	private HandleList mHandleList;
	private ResponseAnswerServerList rasl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.answer_server_list);
	}

	private void initView() {
		mtitle.setText(R.string.answer_server_title);
		madapter = new ServerAdapter(instance);
		mlist.setAdapter(madapter);
		mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = null;
					AnswerServer bean = (AnswerServer) parent.getItemAtPosition(position);
					dsid = bean.getDsid();
					lower_limit = bean.getLower_limit();
					upper_limit = bean.getUpper_limit();
					word_num = bean.getWord_num();
					modify_time = bean.getModify_time();
					complete_days = bean.getComplete_days();
					need_pic = bean.getNeed_pic();
					tag = bean.getTagEntity().getTag();
					publish = bean.getPublish();
					// Without a loaded cases list the click starts no activity.
					if(cases!=null){
					casesnew = null;
					// The loop does not stop at a match, so the last match wins; for cases with
					// dsids A, B, A and a tapped A, casesnew is the third element.
					for (int i = 0; i < cases.size(); i++) {
						System.out.println(cases.get(i).getDsid());
						if (dsid.equals(cases.get(i).getDsid())) {
							casesnew = cases.get(i);
							System.out.println("cases.get(i)   "+cases.get(i));
						}
					}
					System.out.println("dsid   "+dsid);
					System.out.println("lower_limit   "+lower_limit);
					System.out.println("upper_limit   "+upper_limit);
					System.out.println("word_num   "+word_num);
					System.out.println("modify_time   "+modify_time);
					System.out.println("complete_days   "+complete_days);
					System.out.println("need_pic   "+need_pic);
					System.out.println("casesnew   "+casesnew);
					System.out.println("tag   " +tag);
					// The detail screen gets the tapped entry's fields plus the matching case,
					// which may be null if no dsid matched.
					intent = new Intent(AnswerServerActivity.this,Server_Show_Activity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("casesnew", casesnew);
					bundle.putString("dsid", dsid);
					bundle.putString("lower_limit", lower_limit);
					bundle.putString("upper_limit", upper_limit);
					bundle.putString("word_num", word_num);
					bundle.putString("modify_time", modify_time);
					bundle.putString("complete_days", complete_days);
					bundle.putString("complete_days", complete_days);
					bundle.putString("need_pic", need_pic);
					bundle.putString("tag", tag);
					bundle.putString("publish", publish);
					intent.putExtras(bundle);
					startActivity(intent);
					}
			}
		});
	}

	@OnClick(R.id.top_back)
	private void back(View v) {
		finish();
	}
	
	@OnClick(R.id.ll_comment_case)
	private void ll_comment_case(View v) {
		// Opens SojournNeedClassyActivity and closes this screen, so pressing back there does not
		// return here.
		IntentUtil.startIntent(this, SojournNeedClassyActivity.class);
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// setRefreshing puts the list into its refreshing state but does not call the listener
		// registered in getAsy, so the load starts here; the listener serves the pulls.
		getAsy();
		getData();
	}

	private void getAsy() {
		// Registered again on each resume; both pull directions stamp the loading header with the
		// current date and time and then reload the whole list the same way.
		mlist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {
				String label = DateUtils.formatDateTime(instance,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				// Update the LastUpdatedLabel
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				getData();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				String label = DateUtils.formatDateTime(instance,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);

				// Update the LastUpdatedLabel
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				getData();
			}
		});
	}

	private void getData() {
		// Appending an empty string turns the account id into the String the request takes.
		accid = ApplicationCB.mApplication.userinfo.getAccount().getAccid() + "";
		getHandleAndAsy(accid);
	}

	private void getHandleAndAsy(String accid) {
		if (mHandleList == null) {
			mHandleList = new HandleList(instance);
		}

		// Puts the list into its refreshing state so its header shows progress until the handler
		// ends it.
		showProgressDialog();
		AnswerServerListAsy asy = new AnswerServerListAsy(instance,accid);
		asy.execute(mHandleList);
		
	}

	private void showProgressDialog() {
		// The guard keeps a request started during a pull from calling setRefreshing a second
		// time.
		if (!mlist.isRefreshing()) {
			mlist.setRefreshing();
		}
	}

	private void dismissProgressDiaog() {
		// Only ends a refresh that is in progress, so calling this more than once for a message
		// has no further effect.
		if (mlist.isRefreshing()) {
			mlist.onRefreshComplete();
		}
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
			// Every message ends the refresh state first, whatever its code, so case 202 adds
			// nothing beyond this.
			dismissProgressDiaog();
			switch (id) {
			case 202:
				dismissProgressDiaog();
				break;
			// With no break here, control continues into the next case and reads msg.obj as a list
			// response.
			case 100003:
				Toast.makeText(instance, "网络请求超时,请重试",
						Toast.LENGTH_SHORT).show();
			case 1000026:
				rasl = (ResponseAnswerServerList) msg.obj;
				// When the response object is null, the fields keep their earlier values and those
				// are handed to the adapter again; before any response that value is null.
				if (rasl != null) {
					listserver = rasl.getService();
					cases = rasl.getCases();
				}
				madapter.setListServer(listserver);
				break;
			default:
				break;
			}
		}
	}

}
