/*
 * Stand-in for the Easemob demo's HXSDKHelper: the single helper the app reaches through
 * getInstance() for the IM settings model and the message notifier. The Application creates it
 * (new DemoHXSDKHelper().onInit(context)) before any screen runs.
 */
package com.easemob.applib.controller;

import android.content.Context;

import com.easemob.chatuidemo.DemoHXSDKModel;

public abstract class HXSDKHelper {

	private static HXSDKHelper me;

	private Context appContext;
	private DemoHXSDKModel model;
	private final Notifier notifier = new Notifier();

	protected HXSDKHelper() {
		me = this;
	}

	public static HXSDKHelper getInstance() {
		return me;
	}

	/** Returns false when already initialised. */
	public synchronized boolean onInit(Context context) {
		if (appContext != null) {
			return false;
		}
		appContext = context;
		model = new DemoHXSDKModel(context);
		return true;
	}

	public DemoHXSDKModel getModel() {
		return model;
	}

	public Notifier getNotifier() {
		return notifier;
	}

	/** New-message notifier. The stand-in receives no messages, so no notification is ever pending. */
	public static class Notifier {

		public void reset() {
		}
	}
}
