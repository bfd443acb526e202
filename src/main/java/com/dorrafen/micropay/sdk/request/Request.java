/*
 * Base for runnable HTTP calls. A subclass sets requestUrl, and run() posts to it through
 * HttpsClient with empty parameters, then reports through IResponseHandler. On success
 * handleResponse gets (this request, 0, payload), where the payload is the byte array for image
 * URLs and the JSONArray otherwise. On failure it gets (this request, -1, the Throwable).
 */
package com.dorrafen.micropay.sdk.request;

import android.content.Context;

import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dorrafen.micropay.util.HttpsClient;

import org.apache.http.Header;
import org.json.JSONArray;

public abstract class Request implements Runnable {
	protected String			TAG			= "Request";
	/**
	 * The empty default never ends in .png or .jpg, so a subclass that leaves it unset takes the
	 * JSON branch and posts to an empty URL.
	 */
	protected String			requestUrl	= "";
	protected IResponseHandler	respHandler;
	protected Context			context;

	public Request(IResponseHandler respHandler, Context context) {
		this.context = context;
		this.respHandler = respHandler;
	}

	/**
	 * This is set at the end of run(), right after the post call returns. No callback sets it, so
	 * true does not mean handleResponse has been called.
	 */
	private boolean	isFinished;

	public String getRequestUrl() {
		return requestUrl;
	}

	public boolean isFinished() {
		return isFinished;
	}

	@Override
	public void run() {
		// URLs ending in .png or .jpg are fetched as raw bytes, accepting the listed image content
		// types; any other URL expects a JSON array in the response.
		if (requestUrl.endsWith(".png") || requestUrl.endsWith(".jpg")) {
			String[] tp = { "image/png;charset=UTF-8", "image/jpeg" };
			HttpsClient.post(requestUrl, new RequestParams(), new BinaryHttpResponseHandler(tp) {

				@Override
				public void onFailure(int statusCode, Header[] headers,
						byte[] losponsed, Throwable error) {
					if (respHandler != null) {
						// A failure passes the Throwable instead of data, and the response bytes
						// are dropped. With no respHandler, both outcomes are discarded without
						// notice.
						respHandler.handleResponse(Request.this, -1, error);
					}
				}

				@Override
				public void onSuccess(int statusCode, Header[] headers,
						byte[] losponsed) {
					if (respHandler != null) {
						respHandler.handleResponse(Request.this, 0, losponsed);
					}
				}
			});
		} else {
			// A JSON response that is not an array does not reach either override shown here, so
			// the handler hears nothing for it.
			HttpsClient.post(requestUrl, new RequestParams(), new JsonHttpResponseHandler() {
				@Override
				public void onFailure(int statusCode, Header[] headers,
						Throwable error, JSONArray rep) {
					if (respHandler != null) {
						respHandler.handleResponse(Request.this, -1, error);
					}
				}

				@Override
				public void onSuccess(int statusCode, Header[] headers,
						JSONArray rep) {
					if (respHandler != null) {
						respHandler.handleResponse(Request.this, 0, rep);
					}
				}
			});

		}
		isFinished = true;
	}
}
