/*
 * Login check that returns true for any context without reading it.
 */
package com.android.cbmanager.util;

import android.annotation.SuppressLint;
import android.content.Context;

public class CheckLoginUtil
{
	@SuppressLint("NewApi")
	public static boolean check(Context mContext)
	{
		return true;
	}
	
}
