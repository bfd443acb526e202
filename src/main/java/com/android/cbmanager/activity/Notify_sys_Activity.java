/*
 * System notice list. initView binds an empty adapter, picks the push alias from the user's firm
 * or servant profile according to role, and requests the list from GetNotifyListsysAsy. MHandle
 * puts the returned data into the adapter or shows an error toast.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.adapter.NotifySysAdapter;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.GetNotifyListsysAsy;
import com.android.cbmanager.business.entity.ResponseNotifysys;
import com.android.cbmanager.entity.UserInfo;
import com.android.cbmanager.util.SafeHandler;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 系统通知列表
 */
public class Notify_sys_Activity extends BaseACT {

	@ViewInject(R.id.title)
	private TextView mtitle;
	@ViewInject(R.id.answer_notify_sys_list)
	private ListView mlist;

	private NotifySysAdapter madapter;
	private MHandle mHandle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_notify_sys_list);
	}

	private void initView() {
		mtitle.setText("系统通知");
		madapter = new NotifySysAdapter(instance);
		mlist.setAdapter(madapter);
		// 按当前身份取别名（极光别名即环信账号）
		String role = getSharedPreferences("cbmanager", Context.MODE_PRIVATE).getString("role", "1");
		UserInfo userinfo = ApplicationCB.mApplication.userinfo;
		String alias = "1".equals(role) ? userinfo.getFirm().getImid() : userinfo.getServant().getImid();
		if (mHandle == null) {
			mHandle = new MHandle(instance);
		}
		new GetNotifyListsysAsy(instance, role, userinfo.getAccount().getAccid() + "", alias, "android", "1", "99")
				.execute(mHandle);
	}

	@OnClick(R.id.top_back)
	private void back(View v) {
		finish();
	}

	@SuppressLint("HandlerLeak")
	private class MHandle extends SafeHandler {

		public MHandle(Context context) {
			super(context);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1000059:
				ResponseNotifysys rn = (ResponseNotifysys) msg.obj;
				// A reply without data leaves the list as it was.
				if (rn != null && rn.getData() != null) {
					madapter.setListnotify(rn.getData());
				}
				break;
			// Code 104 carries server text in obj; 202 shows a generic retry message; other codes
			// are ignored.
			case 104:
				Toast.makeText(instance, (String) msg.obj, Toast.LENGTH_SHORT).show();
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
