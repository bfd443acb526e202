/*
 * Classifies an 11-digit number against three families of regular expressions, each paired with a
 * narrower subset pattern, and stores the matched label, a match flag and a subset flag on the
 * instance. The constructor runs setMobileNew, which tests the families in a fixed order and stops
 * at the first match. setMobile does the same classification with String.matches. The getters and
 * toString read those fields back. formatNumber is a separate static helper that strips a leading
 * 86 country prefix.
 */
package com.android.cbmanager.util;

import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MobileUtil {
	//移动正则表达式
	private static String regMobileStr = "^1((78)|(57)|(8[23478])|(47)|([3][456789])|([5][01289]))[0-9]{8}$";
	//移动3G正则
	private static String regMobile3GStr = "^((178)|(157)|(18[23478]))[0-9]{8}$";
	
	//联通正则表达式
	private static String regUnicomStr = "^1(76|(5[56])|(8[56])|([3][012])|([4][5]))[0-9]{8}$";
	//联通3G正则
	private static String regUnicom3GStr = "^(176|(15[56])|(18[56]))[0-9]{8}$";
	
	//电信正则表达式
	private static String regTelecomStr = "^1(([7][7])|([8][019])|([3][3])|([5][3]))[0-9]{8}$";
	//电信3G正则
	private static String regTelocom3GStr = "^1(([7][7])|([8][019]))[0-9]{8}$";
	
	/**
	 * These defaults remain when nothing matches: mobile stays empty, yysh stays UNKNOWN and both
	 * flags stay false.
	 */
	private String mobile = "";
	private String yysh = "UNKNOWN";
	private boolean isMobile = false;
	private boolean is3G = false;
	
	public MobileUtil(String mobile) {
		this.setMobileNew(mobile);
		
		// The result is only logged; it does not change any field.
		boolean boRet = checkPhone(mobile, regTelocom3GStr);
		Log.e("MobileUtil", "result:333" + boRet);
	}

	/**
	 * 功能：手机号码是否匹配给定的正则表达式
	 */
	private boolean checkPhone(String paramPhone, String paramRegExp) {
		Pattern p = Pattern.compile(paramRegExp);
		Matcher m = p.matcher(paramPhone);

		// On an anchored pattern, find() behaves like a full match: 13000000000 against
		// regUnicomStr matches 1, then 30 via [3][012], then eight zeros, giving true.
		return (m.find() ? true : false);
	}

	
	public void setMobileNew(String mobile) {
		// A null number, or one of any length other than 11, leaves every field as it was.
		if (mobile!=null&&mobile.length()==11){
			// The three wide patterns share no prefix, so at most one branch can match a given
			// number.
			if (checkPhone(mobile,regMobileStr)) {
				//移动通讯
				this.mobile = mobile;
				this.setYysh("中国移动");
				this.setIsMobile(true);
				// set3G is only ever called with true, so on a fresh instance a number outside the
				// 3G subset leaves is3G false.
				if (checkPhone(mobile,regMobile3GStr)) {
					this.set3G(true);
				}
			}else if(checkPhone(mobile, regUnicomStr)){
				//联通通讯
				this.mobile = mobile;
				this.setYysh("中国联通");
				this.setIsMobile(true);
				if (checkPhone(mobile, regUnicom3GStr)) {
					this.set3G(true);
				}
			}else if(checkPhone(mobile, regTelecomStr)){
				//电信通讯
				this.mobile = mobile;
				this.setYysh("中国电信");
				this.setIsMobile(true);
				if (checkPhone(mobile, regTelocom3GStr)) {
					this.set3G(true);
				}
			}
		}
	}
	
	/**
	 * Uses the same order and branches as setMobileNew, but String.matches requires the whole
	 * string to match the pattern.
	 */
	public void setMobile(String mobile) {
		if (mobile!=null&&mobile.length()==11){
			if (mobile.matches(regMobileStr)) {
				//移动通讯
				this.mobile = mobile;
				this.setYysh("中国移动");
				this.setIsMobile(true);
				if (mobile.matches(regMobile3GStr)) {
					this.set3G(true);
				}
			}else if(mobile.matches(regUnicomStr)){
				//联通通讯
				this.mobile = mobile;
				this.setYysh("中国联通");
				this.setIsMobile(true);
				if (mobile.matches(regUnicom3GStr)) {
					this.set3G(true);
				}
			}else if(mobile.matches(regTelecomStr)){
				//电信通讯
				this.mobile = mobile;
				this.setYysh("中国电信");
				this.setIsMobile(true);
				if (mobile.matches(regTelocom3GStr)) {
					this.set3G(true);
				}
			}
		}
		
	}
	
	public String getMobile() {
		return mobile;
	}
    
	public boolean isMobile() {
		return isMobile;
	}
	
	public boolean is3G() {
		return is3G;
	}
	
	private void setIsMobile(boolean isLawful) {
		this.isMobile = isLawful;
	}
	
	private void set3G(boolean is3G) {
		this.is3G = is3G;
	}

	public String getYysh() {
		return yysh;
	}

	public void setYysh(String yysh) {
		this.yysh = yysh;
	}

	@Override
	public String toString() {
		// For the number used in main, the output is mobile:13000000000, the second family's
		// label, isLawful:true and is3G:false, because prefix 130 is not in the 3G subset.
		StringBuffer str = new StringBuffer();
		str.append("mobile:").append(this.getMobile()).append(",")
		   .append("yysh:").append(this.getYysh()).append(",")
		   .append("isLawful:").append(this.isMobile()).append(",")
		   .append("is3G:").append(this.is3G()).append(";");
		return str.toString();
	}
	
	public static void main(String[] args) {
		MobileUtil mobile = new MobileUtil("13000000000");
		System.out.println(mobile.toString());
	}
	
	/**
	 * Null or empty input returns an empty string. +86 is tested before 86, so at most one prefix
	 * is removed: +8613800000000 and 8613800000000 both become 13800000000.
	 */
	public static String formatNumber(String num){
		if(num==null||num.equals("")){
			num="";
		}else {
			if(num.startsWith("+86")){
				num=num.substring(3, num.length());
			}else{
				if(num.startsWith("86")){
					num=num.substring(2, num.length());
				}
			}
		}
		return num;
	}
}
