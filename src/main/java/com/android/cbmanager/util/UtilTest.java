/*
 * Groups static switches and constants that other code reads to control logging and test
 * behaviour. The final fields are compile-time constants. The others can be reassigned at runtime,
 * and every class shares one value for each.
 */
package com.android.cbmanager.util;

public class UtilTest {
	public static final boolean IS_PRINT_SD = true; // 是否保存到sd卡
	public static final boolean IS_PRINT = false;
	public static final boolean IS_TEST = false;

	// eb test----------------------------
	public static boolean isGetNet = false;
	public static boolean isGetMyCoupons = false;
	public static boolean isGetMyMessage = true;
	public static boolean isGetSchoolHot = true;
	public static boolean isGetTreeHole = true;
	public static boolean isGetSearchCode = true; // 获取校验码
	public static boolean isGetFriendList = true;
	public static boolean isGetLogin = false; // 获取登陆的log

	public static boolean isTest = true;
	public static final String X_VCREAD_APPCOD = "1";
	public static final String X_VCREAD_SP = "当前版本号";
	public static final boolean IS_DB_DEBUG = false; // 是否保存数据库log
	// -----------------------------end
}
