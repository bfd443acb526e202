/*
 * Shows the current account's cases in a pull-to-refresh list and opens a case's web page when a
 * row is tapped. Every load goes through getHandleAndAsy, which shows the refresh indicator and
 * runs CaseBaseAsy with MHandle. The handler hides the indicator, keeps the returned list in
 * listcase for the click handler and hands it to CaseAdapter. Loads start on each onResume and on
 * pulls in either direction. The add button opens CaptureActivity, and the back control finishes
 * the screen.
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
import com.android.cbmanager.adapter.CaseAdapter;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.CaseBaseAsy;
import com.android.cbmanager.business.entity.BaseCaseList;
import com.android.cbmanager.entity.CaseBean;
import com.android.cbmanager.util.SafeHandler;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

public class AnswerCaseActivity extends BaseACT {

	@ViewInject(R.id.lv_answer_case_list)
	private PullToRefreshListView lv_answer_case_list;
	@ViewInject(R.id.tv_answer_case_addcanswer)
	private TextView tv_answer_case_addcanswer;
	@ViewInject(R.id.title)
	private TextView mtitle;
	private MHandle mHandle;
	/**
	 * Set only by a 1000030 message and kept unchanged on failure; the item click indexes into it,
	 * so it must hold the loaded cases before a row is tapped.
	 */
	private List<CaseBean> listcase;
	private CaseAdapter madapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	public void addCurrentLayout() {
		setContentView(R.layout.answer_case_list);
	}

	private void initView() {
		mtitle.setText(R.string.answer_case_title);
		madapter = new CaseAdapter(instance);
		lv_answer_case_list.setAdapter(madapter);
		lv_answer_case_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position counts header rows, so subtracting them gives the index into
				// listcase; with one header, tapping row 1 reads case 0.
				position -= ((ListView) parent).getHeaderViewsCount();
				Intent intent = new Intent(instance,CaseInformationActivity.class);
				System.out.println("案例跳转路径   URL");
				// The case id goes in as the caseid query parameter of the page passed on as the
				// "url" extra.
				intent.putExtra("url", "http://cases.example/servant/usercase?caseid="+listcase.get(position).getCid());
				startActivity(intent);
			}
		});
	}

	@OnClick(2131099674)
	private void titleOnClick(View v) {
		finish();
	}

	@OnClick(R.id.tv_answer_case_addcanswer)
	private void tv_answer_case_addcanswerOnClick(View v) {
		Intent intent = new Intent();
		intent.setClass(instance, CaptureActivity.class);
		startActivity(intent);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 reads a "result" string from the returned extras and only prints it.
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 1:
			if (resultCode == this.RESULT_OK) {
				Bundle bundle = data.getExtras();
				String scanResult = bundle.getString("result");
				System.out.println(scanResult);

			}
			break;
		}
	}

	@OnClick(R.id.top_back)
	private void back(View v) {
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// setRefreshing does not call the listener in this library, so the load starts here; the
		// listener serves the pulls.
		getAsy();
		getData();
	}

	private void showProgressDialog() {
		// The guard keeps a refresh that is already showing from being started again.
		if (!lv_answer_case_list.isRefreshing()) {
			lv_answer_case_list.setRefreshing();
		}
	}

	private void dismissProgressDiaog() {
		// Completes only an active refresh, so a message that arrives while no indicator is
		// showing does nothing here.
		if (lv_answer_case_list.isRefreshing()) {
			lv_answer_case_list.onRefreshComplete();
		}
	}

	private void getAsy() {
		// Each resume sets this listener again; pulling in either direction stamps the label and
		// reloads the same full list rather than paging.
		lv_answer_case_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// The label is the moment of the pull, with date and time in abbreviated form.
				String label = DateUtils.formatDateTime(instance,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				getData();
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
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
		if (mHandle == null) {
			mHandle = new MHandle(instance);
		}
		showProgressDialog();
		// Appending "" turns the account id into the string CaseBaseAsy takes; userinfo and its
		// account must already be set by login.
		CaseBaseAsy asy = new CaseBaseAsy(instance, ApplicationCB.mApplication.userinfo.getAccount().getAccid()+ "");
		asy.execute(mHandle);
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
			// Placed before the switch so that any message, including 202 or an unhandled code,
			// ends the refresh indicator.
			dismissProgressDiaog();
			switch (id) {
			case 1000030:
				BaseCaseList mBaseCaseList = (BaseCaseList) msg.obj;
				if (mBaseCaseList != null) {
					listcase = mBaseCaseList.getCaselist();
				}
				if (listcase != null) {
					
					madapter.setListcase(listcase);
				}
				break;
			case 202:
				Toast.makeText(instance, "服务器异常", Toast.LENGTH_SHORT).show();
				break;
			}
		}
	}
}
