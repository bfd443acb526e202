/*
 * Shows the user's notification list and links to the system notification screen. initView picks
 * the receiver role from the saved role, then requests the list for the account phone through
 * GetNotifyListAsy, whose reply reaches MHandle. Message 1000024 fills the adapter and message 202
 * shows a server error toast.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.adapter.NotifyAdapter;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.GetNotifyListAsy;
import com.android.cbmanager.business.entity.ResponseNotify;
import com.android.cbmanager.entity.Notify;
import com.android.cbmanager.util.IntentUtil;
import com.android.cbmanager.util.SafeHandler;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

/**
 * 通知列表
 */
public class NotifyActivity extends BaseACT {

	@ViewInject(R.id.top_back) private RelativeLayout mback;
	@ViewInject(R.id.title) private TextView mtitle;
	@ViewInject(R.id.notify_list) private PullToRefreshListView mlist;
	@ViewInject(R.id.ll_notifu_system) private LinearLayout ll_notifu_system;

	private NotifyAdapter madapter;
	private List<Notify> listnotify;

	private MHandle mHandle;
	private String rece_role;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}
	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_notify_list);
	}
	
	private void initView() {
		mtitle.setText(R.string.notify_list_title);
		madapter = new NotifyAdapter(instance);
		mlist.setAdapter(madapter);
		
		String role = getSharedPreferences("cbmanager", Context.MODE_APPEND).getString("role", "1");
		// Any saved role other than "1" is sent as "servant"; a missing role defaults to "1" and
		// so to "firm".
		if ("1".equals(role)) {
			rece_role = "firm";
		} else {
			rece_role = "servant";
		}
		if(mHandle == null) {
			mHandle = new MHandle(instance);
		}
		new GetNotifyListAsy(instance, ApplicationCB.mApplication.userinfo.getAccount().getPhone(), "user", rece_role)
				.execute(mHandle);
	}
	
	@OnClick(R.id.top_back)
	private void back (View v) {
		finish();
	}
	
	/**
	 * Opens the system notification screen on top of this one.
	 */
	@OnClick(R.id.ll_notifu_system)
	private void ll_monitor_message (View v) {
		IntentUtil.startIntent(instance, Notify_sys_Activity.class);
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
			case 1000024:
				ResponseNotify rn = (ResponseNotify)msg.obj;
				// A null reply keeps whatever list was held before.
				if(rn != null) {
					listnotify = rn.getInformation();
				}
				
				// A null or empty list leaves the adapter as it was, so an earlier list is not
				// cleared from the screen.
				if(listnotify != null && listnotify.size() > 0) {
					madapter.setListnotify(listnotify);
				}
				break;
			case 202:
                Toast.makeText(instance, "服务器异常,请重试", Toast.LENGTH_SHORT).show();
                break;
			default:
				break;
			}
		}
	}
	
	
}
