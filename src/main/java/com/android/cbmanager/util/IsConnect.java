/*
 * Reports whether the device has an active network that is available.
 */
package com.android.cbmanager.util;

import android.content.Context;
import android.net.ConnectivityManager;

public class IsConnect {

	public static boolean isConnect(Context context) 
	{
		// 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
		ConnectivityManager connManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the result is false; otherwise the network's own availability
		// flag decides.
		if (connManager.getActiveNetworkInfo() != null) {
			return connManager.getActiveNetworkInfo().isAvailable();
		}
		return false;
	}
}
