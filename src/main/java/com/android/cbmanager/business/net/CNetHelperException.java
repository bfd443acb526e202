/*
 * Checked exception that carries a code with its message: -1 for connection failures, otherwise
 * the HTTP status from CNetHelper.
 */
package com.android.cbmanager.business.net;

/**
 * 网络访问异常：未联网、连接失败、超时或服务器返回非 2xx 状态时抛出。
 */
public class CNetHelperException extends Exception {

	private static final long serialVersionUID = 1L;

	// 错误码：-1 表示未联网或连接失败，其余为 HTTP 状态码
	private int mErrCode;

	public CNetHelperException(int errCode, String message) {
		super(message);
		mErrCode = errCode;
	}

	public int getErrCode() {
		return mErrCode;
	}
}
