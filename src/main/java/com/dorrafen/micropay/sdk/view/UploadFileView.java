/*
 * Callbacks for a screen that uploads images: the result URL, loading and retry indicators, and
 * messages.
 */
package com.dorrafen.micropay.sdk.view;

/** 上传图片的界面 */
public interface UploadFileView {
	void onUploaded(String imgUrl);

	void showLoading();

	void hideLoading();

	void showRetry();

	void hideRetry();

	void showMsg(String msg);
}
