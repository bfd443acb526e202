/*
 * A Handler that holds its Context only through a WeakReference, so a pending message does not
 * keep that Context reachable. handleMessage reads the reference, which may be null after
 * collection, and does nothing else.
 */
package com.android.cbmanager.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 通过弱引用持有Context、防止泄露的Handler类
 *
 */
public class SafeHandler extends Handler{
	WeakReference<Context> mActivityReference;
	public SafeHandler(Context context) {
		mActivityReference = new WeakReference<Context>(context);  
	}

	@Override
	public void handleMessage(Message msg) {
		final Context context = mActivityReference.get();
	}
}
