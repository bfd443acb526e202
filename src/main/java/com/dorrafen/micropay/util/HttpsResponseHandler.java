/*
 * Receives a JSON reply from the async HTTP client. Success and each failure callback wrap
 * request, status code, body and error in a TransferData and pass it to handResponse. An optional
 * UploadFileView shows loading from onStart to onFinish, and an optional BaseView receives the
 * result.
 */
package com.dorrafen.micropay.util;

import android.util.Log;

import com.dorrafen.micropay.sdk.view.UploadFileView;
import com.dorrafen.micropay.view.BaseView;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Turns the gateway's reply into a TransferData: a view gets it in handResponse with the service
 * name, an upload view sees loading while the request runs.
 */
public class HttpsResponseHandler extends JsonHttpResponseHandler {

	private final String tag;
	private final UploadFileView uploadView;
	private final BaseView view;
	/**
	 * Package-private and not set by the constructor; whatever it holds when a reply arrives is
	 * copied into the TransferData.
	 */
	TransferData request;

	public HttpsResponseHandler(Class<?> owner, UploadFileView uploadView, BaseView view) {
		// The owner's simple class name becomes the log tag.
		this.tag = owner.getSimpleName();
		this.uploadView = uploadView;
		this.view = view;
	}

	@Override
	public void onStart() {
		if (uploadView != null) {
			uploadView.showLoading();
		}
	}

	@Override
	public void onFinish() {
		if (uploadView != null) {
			uploadView.hideLoading();
		}
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		handResponse(new TransferData(request, statusCode, response, null));
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject response) {
		// An error with a JSON body passes both the body and the error on.
		handResponse(new TransferData(request, statusCode, response, error));
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String response, Throwable error) {
		// For an error whose body is not JSON, the raw text is dropped and null data goes on with
		// the error.
		handResponse(new TransferData(request, statusCode, null, error));
	}

	/**
	 * Errors are logged with service and status first. A non-null view gets status, service, data
	 * and error and handles any dialog itself; with no view, the progress dialog is only closed.
	 */
	protected void handResponse(TransferData data) {
		if (data.error != null) {
			Log.w(tag, data.service + " failed: " + data.statusCode, data.error);
		}
		if (view != null) {
			view.handResponse(data.statusCode, data.service, data.data, data.error);
		} else {
			DialogUtils.dismissProgressDialog();
		}
	}
}
