package com.android.cbmanager.activity;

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
 * 监测消息：三个监测关键词（keytext..keytext3），点一个打开它的消息列表（key1..key3 为关键词id）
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mtitle.setText(R.string.monitor_message_title);
		// ControlActivity opens this screen without extras after a keyword submit: fetch them then
		if (getIntent().getStringExtra("key1") == null) {
			new GetControlNeedAsy(instance, ApplicationCB.mApplication.userinfo.getAccount().getAccid() + "")
					.execute(new KeywordHandle(instance));
		}
		showKeywords();
	}

	private void showKeywords() {
		setKeyword(tagMessage1, "keytext");
		setKeyword(tagMessage2, "keytext2");
		setKeyword(tagMessage3, "keytext3");
	}

	private class KeywordHandle extends SafeHandler {
		public KeywordHandle(Context context) {
			super(context);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1000016 && msg.obj != null) {
				Keyword k = ((ResponseKeyword) msg.obj).getKeyword();
				getIntent().putExtra("key1", k.getKeywordid1()).putExtra("key2", k.getKeywordid2())
						.putExtra("key3", k.getKeywordid3()).putExtra("keytext", k.getKeyword1())
						.putExtra("keytext2", k.getKeyword2()).putExtra("keytext3", k.getKeyword3());
				showKeywords();
			}
		}
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_monitor_message);
	}

	private void setKeyword(TextView tv, String key) {
		String text = getIntent().getStringExtra(key);
		if (text != null && !"".equals(text)) {
			tv.setText(text);
		}
	}

	@OnClick({ R.id.tagMessage1, R.id.tagMessage2, R.id.tagMessage3 })
	private void tagOnClick(View v) {
		Intent intent;
		if (v.getId() == R.id.tagMessage1) {
			intent = new Intent(instance, Monitor_Message_Activity_1.class);
			intent.putExtra("key1", getIntent().getStringExtra("key1"));
		} else if (v.getId() == R.id.tagMessage2) {
			intent = new Intent(instance, Monitor_Message_Activity_2.class);
			intent.putExtra("key2", getIntent().getStringExtra("key2"));
		} else {
			intent = new Intent(instance, Monitor_Message_Activity_3.class);
			intent.putExtra("key3", getIntent().getStringExtra("key3"));
		}
		startActivity(intent);
	}

	@OnClick(R.id.top_back)
	private void back(View v) {
		finish();
	}
}
