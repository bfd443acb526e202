package com.dorrafen.micropay.sdk.request;

public interface IResponseHandler {
	/** code 0 with the reply, -1 with the Throwable */
	void handleResponse(Request request, int code, Object data);
}
