/*
 * Stand-in for the JPush push client: no push service; it records the calls and the alias and
 * tags last set, and answers setAliasAndTags with code 0 on the main thread.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class JPushInterface {

	/** "init", "onResume", "onPause", "setAliasAndTags", in call order. */
	public static final List<String> calls = new ArrayList<String>();
	public static String alias;
	public static Set<String> tags;

	public static void init(Context context) {
		calls.add("init");
	}

	public static void onResume(Context context) {
		calls.add("onResume");
	}

	public static void onPause(Context context) {
		calls.add("onPause");
	}

	/** A null alias or null tags leaves that value as it was. */
	public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
			final TagAliasCallback callback) {
		calls.add("setAliasAndTags");
		if (alias != null) {
			JPushInterface.alias = alias;
		}
		if (tags != null) {
			JPushInterface.tags = tags;
		}
		if (callback != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					callback.gotResult(0, alias, tags);
				}
			});
		}
	}
}
