/*
 * Builds the custom request headers that the request classes attach: an agent string, the fixed
 * app code "1" and a fixed version literal. getHeaderMap returns them as a map for CNetHelper
 * calls, and addHeadParams writes the same three onto an xUtils RequestParams. Both take the agent
 * from getAgent, which reads the app's versionName through PackageManager.
 */
package com.android.cbmanager.business;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.lidroid.xutils.http.RequestParams;

import java.util.HashMap;
import java.util.Map;

public class HeaderParamsManger {

	/** http 请求头-设备类型 **/
	public static final String HTTP_HEADER_AGENT = "x-vcread-agent";
	/** http 请求头-版本信息 **/
	public static final String HTTP_HEADER_SP = "x-vcread-sp";
	public static final String HTTP_HEADER_APPCODE = "x-vcread-appcode";

	/**
	 * 获取http请求头Map
	 * 
	 * @param context
	 */
	public static Map<String, String> getHeaderMap(Context context) {
		// A new map is built on each call, so one caller changing it does not affect another
		// request.
		Map<String, String> aHeaderMap = new HashMap<String, String>();
		aHeaderMap.put(HTTP_HEADER_AGENT, getAgent(context));
		aHeaderMap.put(HTTP_HEADER_APPCODE, "1");
		String sp = "当前版本号";
		aHeaderMap.put(HTTP_HEADER_SP, sp);

		return aHeaderMap;
	}

	/**
	 * 添加http头
	 * 
	 * @param context
	 *            上下文
	 * @param params
	 *            http头
	 */
	public static void addHeadParams(Context context, RequestParams params) {
		params.addHeader(HTTP_HEADER_AGENT, getAgent(context));
		params.addHeader(HTTP_HEADER_APPCODE, "1");
		params.addHeader(HTTP_HEADER_SP, "当前版本号");
	}

	/**
	 * 获取设备品牌、系统版本和应用版本号组成的agent
	 * 
	 * @param context
	 */
	public static String getAgent(Context context) {
		String version = "";
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packInfo;
		try {
			packInfo = packageManager.getPackageInfo(context.getPackageName(),
					0);
			version = packInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// For brand "google", release "10" and versionName "1.2" this yields
		// "google;android/10;androidPhone/1.2"; if the package lookup failed, the string ends in
		// "androidPhone/".
		StringBuffer buffer = new StringBuffer();
		buffer.append(Build.BRAND + ";");
		buffer.append("android/" + Build.VERSION.RELEASE + ";");
		buffer.append("androidPhone" + "/" + version);
		return buffer.toString();
	}
}
