/*
 * Holds the SDK's state in static fields shared by every caller: one instance with a string-keyed
 * tag map and the latest application context, and one lazily opened greenDAO session. getInstance
 * must run before getConfig, because getConfig reads the stored context. Tags stay until clearUp
 * empties them.
 */
package com.dorrafen.micropay.activity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.dorrafen.micropay.sdk.dao.DaoMaster;
import com.dorrafen.micropay.sdk.dao.DaoSession;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's process-wide state: the tag map the views share, the SDK config (application
 * meta-data) and the greenDAO session.
 */
public class SDKApplication {

	private static SDKApplication instance;
	private static DaoSession daoSession;

	private final Map<String, Object> tags = new HashMap<String, Object>();
	private Context appContext;

	public static SDKApplication getInstance(Context context) {
		if (instance == null) {
			instance = new SDKApplication();
		}
		// The stored context is replaced on every call and is the application context, so no
		// activity is held.
		instance.appContext = context.getApplicationContext();
		return instance;
	}

	/**
	 * Reads a value from the application meta-data, or def when it is not configured.
	 */
	public String getConfig(String key, String def) {
		try {
			ApplicationInfo info = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(),
					PackageManager.GET_META_DATA);
			// A key with no value falls back to def; numbers and booleans come back as their text.
			if (info.metaData != null && info.metaData.get(key) != null) {
				return String.valueOf(info.metaData.get(key));
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return def;
	}

	public void setTag(String key, Object value) {
		tags.put(key, value);
	}

	public Object getTag(String key) {
		return tags.get(key);
	}

	public Object getTag(String key, Object def) {
		Object value = tags.get(key);
		// A key stored with a null value also yields def.
		return value == null ? def : value;
	}

	public void clearUp() {
		tags.clear();
	}

	public static DaoSession getDaoSession(Context context) {
		if (daoSession == null) {
			// The session is opened once per process on the first call; contexts passed on later
			// calls are not used.
			DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), "yjpay-db", null);
			daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
		}
		return daoSession;
	}

	/**
	 * 卡类型显示名
	 */
	public static String getCardType(String cardType) {
		if ("DEBIT_CARD".equals(cardType)) {
			return "储蓄卡";
		} else if ("CREDIT_CARD".equals(cardType)) {
			return "信用卡";
		}
		return cardType == null ? "" : cardType;
	}
}
