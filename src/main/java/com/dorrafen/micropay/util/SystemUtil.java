/*
 * Reads device and SIM identifiers, falling back when the phone-state permission is missing.
 */
package com.dorrafen.micropay.util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class SystemUtil {

	/**
	 * The device id, or the Android id where the phone state may not be read.
	 */
	public static String getIMEI(Context context) {
		try {
			String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			if (imei != null) {
				return imei;
			}
		} catch (SecurityException e) {
			// 无读取权限
		}
		// Reached when getDeviceId returns null or throws for lack of permission.
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static String getSimSeriaNo(Context context) {
		try {
			String serial = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
					.getSimSerialNumber();
			// Never returns null: no serial and no permission both give an empty string.
			return serial == null ? "" : serial;
		} catch (SecurityException e) {
			return "";
		}
	}
}
