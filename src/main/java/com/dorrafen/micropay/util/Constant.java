package com.dorrafen.micropay.util;

/**
 * The SDK's activity result codes and tag keys.
 */
public class Constant {
	/** 用户取消（未支付） */
	public static final int RESULT_CANCEL = 0;
	/** 参数或交易异常 */
	public static final int RESULT_EXCEPTION = 2;
	public static final int WITHDRAW_SUCCESS = 3;
	public static final int WITHDRAW_FAILURE = 4;
	public static final int WITHDRAW_PROCESSING = 5;
	/** 未实名认证 */
	public static final int UN_CERTFY = 6;

	public static final String PARAM_USERID = "userId";
}
