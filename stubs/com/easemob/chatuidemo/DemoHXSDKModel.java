/* Stand-in for the Easemob demo's DemoHXSDKModel: the IM settings the app keeps, stored in SharedPreferences. */
package com.easemob.chatuidemo;

import android.content.Context;
import android.content.SharedPreferences;

public class DemoHXSDKModel {

	private static final String KEY_MSG_NOTIFICATION = "setting_msg_notification";

	private final SharedPreferences prefs;

	public DemoHXSDKModel(Context context) {
		prefs = context.getSharedPreferences("hx_settings", Context.MODE_PRIVATE);
	}

	/** On until the user turns it off. */
	public boolean getSettingMsgNotification() {
		return prefs.getBoolean(KEY_MSG_NOTIFICATION, true);
	}

	public void setSettingMsgNotification(boolean enable) {
		prefs.edit().putBoolean(KEY_MSG_NOTIFICATION, enable).commit();
	}
}
