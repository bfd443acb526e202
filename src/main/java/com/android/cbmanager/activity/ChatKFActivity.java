/*
 * Reads the stored adviser IM id, where an empty string means none. If one is stored, it opens
 * ChatActivity with that id and a fixed adviser name; otherwise it shows a notice. The screen
 * finishes in both cases.
 */
package com.android.cbmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.util.SPUtil;

/**
 * 联系客服：与传播管家顾问聊天。顾问的IM账号是发布需求时为用户匹配并保存的那个
 */
public class ChatKFActivity extends BaseACT {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String imid = SPUtil.getGuWenImIdSP(instance);
		if ("".equals(imid)) {
			Toast.makeText(instance, "暂无顾问，发布需求后将为您匹配顾问", Toast.LENGTH_SHORT).show();
		} else {
			Intent intent = new Intent(instance, ChatActivity.class);
			intent.putExtra("imid", imid);
			intent.putExtra("name", "传播管家顾问");
			intent.putExtra("imgurl", "guwen");
			intent.putExtra("from", "GW");
			startActivity(intent);
		}
		finish();
	}
}
