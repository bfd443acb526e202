/*
 * Sends every POST through one shared asynchronous client. Before each call it sets the client's
 * proxy from the JVM's http proxy properties, or removes a proxy left by an earlier call.
 */
package com.dorrafen.micropay.util;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import org.apache.http.conn.params.ConnRoutePNames;

public class HttpsClient {

	private static final AsyncHttpClient client = new AsyncHttpClient();

	/**
	 * Posts the parameters; like HttpURLConnection, it goes through the JVM's http.proxyHost/Port
	 * when they are set.
	 */
	public static void post(String url, RequestParams params, ResponseHandlerInterface handler) {
		String proxyHost = System.getProperty("http.proxyHost");
		if (proxyHost != null) {
			// The port defaults to 80 when only the host is set; a port that is not a number
			// throws NumberFormatException before anything is sent.
			client.setProxy(proxyHost, Integer.parseInt(System.getProperty("http.proxyPort", "80")));
		} else {
			// The client is shared, so a proxy set by an earlier call would stay unless it is
			// removed here.
			client.getHttpClient().getParams().removeParameter(ConnRoutePNames.DEFAULT_PROXY);
		}
		client.post(url, params, handler);
	}
}
