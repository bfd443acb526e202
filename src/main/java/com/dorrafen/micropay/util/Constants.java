/*
 * A process-wide static flag for whether the member has a bound card; it starts false in each
 * process.
 */
package com.dorrafen.micropay.util;

public class Constants {
	/** 会员是否已绑卡 */
	public static boolean hasBankCard;
}
