/*
 * Push-setup helpers: a network check through IsConnect and a toast posted to the main thread.
 */
package com.android.cbmanager.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 极光推送设置别名/标签时用到的工具。
 */
public class JPushExampleUtil {

	/**
	 * 网络是否可用
	 */
	public static boolean isConnected(Context context) {
		return IsConnect.isConnect(context);
	}

	/**
	 * 提示推送设置结果；回调可能不在主线程，所以投递到主线程显示
	 */
	public static void showToast(final String toast, final Context context) {
		// A Handler on the main looper lets a callback from any thread show the toast.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
