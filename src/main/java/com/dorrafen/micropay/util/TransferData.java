package com.dorrafen.micropay.util;

import org.json.JSONObject;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One gateway request (service, parameters, file) and, once answered, its reply.
 */
public class TransferData {

	final int requestCode;
	final String service;
	final Map<String, String> params = new LinkedHashMap<String, String>();
	File file;

	int statusCode;
	JSONObject data;
	Throwable error;

	TransferData(int requestCode, String service) {
		this.requestCode = requestCode;
		this.service = service;
	}

	/** The reply to request, an empty object when there is none. */
	TransferData(TransferData request, int statusCode, JSONObject data, Throwable error) {
		this(request.requestCode, request.service);
		this.statusCode = statusCode;
		this.data = data == null ? new JSONObject() : data;
		this.error = error;
	}

	public int getRequestCode() {
		return requestCode;
	}

	public JSONObject getData() {
		return data;
	}
}
