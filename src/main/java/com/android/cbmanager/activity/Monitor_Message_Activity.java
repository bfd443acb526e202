/*
 * Shows the user's three monitoring keywords, and a tap on one opens that keyword's message list.
 * When key1 is present, ids and texts come from the intent. Otherwise GetControlNeedAsy fetches
 * them and MHandle fills the same fields, so a tap before the reply arrives forwards a null id.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.GetControlNeedAsy;
import com.android.cbmanager.business.entity.ResponseKeyword;
import com.android.cbmanager.entity.Keyword;
import com.android.cbmanager.util.SafeHandler;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 监测消息：用户的三个监测关键词，点一个打开它的消息列表。
 * 关键词id为 key1..key3，文字为 keytext..keytext3；没带来时（刚提交关键词）向服务器取
 */
public class Monitor_Message_Activity extends BaseACT {

	@ViewInject(R.id.title)
	private TextView mtitle;
	@ViewInject(R.id.tagMessage1)
	private TextView tagMessage1;
	@ViewInject(R.id.tagMessage2)
	private TextView tagMessage2;
	@ViewInject(R.id.tagMessage3)
	private TextView tagMessage3;

	/**
	 * Keyword ids forwarded to the detail screens; each screen receives only its own extra, key1,
	 * key2 or key3.
	 */
	private String key1, key2, key3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mtitle.setText(R.string.monitor_message_title);
		Intent intent = getIntent();
		// Only key1 is checked; key2, key3 and the texts are read as given, null if absent.
		if (intent.hasExtra("key1")) {
			key1 = intent.getStringExtra("key1");
			key2 = intent.getStringExtra("key2");
			key3 = intent.getStringExtra("key3");
			setKeyword(tagMessage1, intent.getStringExtra("keytext"));
			setKeyword(tagMessage2, intent.getStringExtra("keytext2"));
			setKeyword(tagMessage3, intent.getStringExtra("keytext3"));
		} else {
			// Reads the account id directly, so a user must be logged in.
			new GetControlNeedAsy(instance, ApplicationCB.mApplication.userinfo.getAccount().getAccid() + "")
					.execute(new MHandle(instance));
		}
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_monitor_message);
	}

	private void setKeyword(TextView tv, String text) {
		// Null or empty text keeps the label that the layout provides.
		if (text != null && !"".equals(text)) {
			tv.setText(text);
		}
	}

	@OnClick({ R.id.tagMessage1, R.id.tagMessage2, R.id.tagMessage3 })
	private void tagOnClick(View v) {
		Intent intent;
		if (v.getId() == R.id.tagMessage1) {
			intent = new Intent(instance, Monitor_Message_Activity_1.class);
			intent.putExtra("key1", key1);
		} else if (v.getId() == R.id.tagMessage2) {
			intent = new Intent(instance, Monitor_Message_Activity_2.class);
			intent.putExtra("key2", key2);
		} else {
			intent = new Intent(instance, Monitor_Message_Activity_3.class);
			intent.putExtra("key3", key3);
		}
		startActivity(intent);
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
			// Only reply 1000016 with a body fills the keywords; any other message is ignored and
			// the default labels stay.
			if (msg.what == 1000016 && msg.obj != null) {
				Keyword keyword = ((ResponseKeyword) msg.obj).getKeyword();
				key1 = keyword.getKeywordid1();
				key2 = keyword.getKeywordid2();
				key3 = keyword.getKeywordid3();
				setKeyword(tagMessage1, keyword.getKeyword1());
				setKeyword(tagMessage2, keyword.getKeyword2());
				setKeyword(tagMessage3, keyword.getKeyword3());
			}
		}
	}
}
