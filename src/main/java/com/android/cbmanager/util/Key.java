/*
 * Names of the SharedPreferences entries for the saved user, user id and password settings.
 */
package com.android.cbmanager.util;

public class Key {

	/**
	 sharedpreferences存储
	  **/
	public static String SAVE_USER_KEY = "SAVE_USER_KEY";
	public static String SAVE_USERID_KEY = "SAVE_USERID_KEY";
	public static String SAVE_PASS_ET_KEY = "SAVE_PASS_ET_KEY";
	public static String SAVE_PASS_CHECK_KEY = "SAVE_PASS_CHECK_KEY";

}
