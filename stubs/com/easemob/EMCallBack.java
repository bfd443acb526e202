/* Stand-in for the Easemob IM SDK callback: how the in-process IM stand-in reports the end of a call. */
package com.easemob;

public interface EMCallBack {

	void onSuccess();

	void onError(int code, String message);

	void onProgress(int progress, String status);
}
