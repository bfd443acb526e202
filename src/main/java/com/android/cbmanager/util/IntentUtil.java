/*
 * Static helpers that build an explicit Intent for a target activity class, optionally attach a
 * Bundle of extras, and start it from the given context.
 */
package com.android.cbmanager.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

/**
 * 页面跳转的工具类
 */
public class IntentUtil {
	/**
	 * 日志的标识
	 */
	public static final String TAG = "IntentUtil";
	/**
	 * 跳转页面的工具方法，不传参数
	 */
	public static void startIntent(Context mContext, Class<?> clazz) {

		Intent intent = new Intent(mContext, clazz);

		mContext.startActivity(intent);
	}

	/**
	 * 跳转页面的工具方法，传递一个参数
	 */
	public static void startIntentAndParam(Context mContext, Class<?> clazz,
			String key, Object value) {

		Intent intent = new Intent();

		Bundle bundle = new Bundle();

		intent.setClass(mContext, clazz);

		// The value must be Serializable or null; any other object makes the cast throw
		// ClassCastException before the activity starts.
		bundle.putSerializable(key, (Serializable) value);

		intent.putExtras(bundle);

		mContext.startActivity(intent);
	}
	/**
	 * 跳转页面的工具方法，传递两个参数
	 */
	public static void startIntentAndParam2(Context mContext, Class<?> clazz,
			String key1,String key2, Object value,Object value2) {

		Intent intent = new Intent();

		Bundle bundle = new Bundle();

		intent.setClass(mContext, clazz);

		bundle.putSerializable(key1, (Serializable) value);
		// If key1 equals key2, value2 replaces value in the bundle.
		bundle.putSerializable(key2, (Serializable)value2);

		intent.putExtras(bundle);

		mContext.startActivity(intent);
	}
	/**
	 * 跳转页面的工具方法，附带一个空的Bundle（key未使用）
	 */
	public static void startIntentAndParam3(Context mContext, Class<?> clazz,
			String key) {

		Intent intent = new Intent();

		Bundle bundle = new Bundle();

		intent.setClass(mContext, clazz);

		intent.putExtras(bundle);

		mContext.startActivity(intent);
	}
	public static void startIntentAndParamtourl(Context mContext,
			Class<?> clazz, String string, String url) {
		Intent intent = new Intent();

		Bundle bundle = new Bundle();

		intent.setClass(mContext, clazz);
		// The url is stored as a plain string under the given key, so the target reads it with
		// getString rather than getSerializable.
		bundle.putString(string, url);
		intent.putExtras(bundle);

		mContext.startActivity(intent);

	}
}
