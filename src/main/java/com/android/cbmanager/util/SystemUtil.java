/*
 * Small helpers: sending a result code and object to a Handler, and showing a short toast.
 */
package com.android.cbmanager.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 系统工具：向 Handler 发消息、弹出提示。
 */
public class SystemUtil {

	/**
	 * 把结果码 what 和数据 obj 发给 handler（可在工作线程调用）
	 */
	public static void SendMSG(Handler handler, int what, Object obj) {
		// Takes a message from the pool; the handler then receives it on its own thread, so a
		// worker's result reaches that thread.
		Message msg = handler.obtainMessage(what, obj);
		handler.sendMessage(msg);
	}

	/**
	 * 短时间提示
	 */
	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
