/* Stand-in for the Easemob demo's CommonUtils: the storage check the app makes before recording. */
package com.easemob.chatuidemo.utils;

import android.os.Environment;

public class CommonUtils {

	public static boolean isExitsSdcard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
