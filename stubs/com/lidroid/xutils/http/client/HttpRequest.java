/* Stand-in for xUtils 2 HttpRequest: only its HttpMethod names, as HttpUtils.send takes them. */
package com.lidroid.xutils.http.client;

public class HttpRequest {

	public enum HttpMethod {
		POST
	}
}
