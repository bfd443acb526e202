/*
 * Sends blocking HTTP requests through HttpURLConnection and returns the response body as UTF-8
 * text. doGetData and doPostData both form-encode their parameter map with encodeParams. They then
 * hand the URL, method, optional body and headers to request. request opens the connection, sets
 * the timeouts, writes any body, rejects statuses outside 2xx and reads the reply. I/O failures
 * and bad statuses reach the caller as CNetHelperException; getNetState is a separate check of the
 * active network.
 */
package com.android.cbmanager.business.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 网络访问工具类：同步的 GET/POST 请求，返回响应体文本。须在工作线程调用。
 */
public class CNetHelper {

	/**
	 * Milliseconds, used for both the connect timeout and the read timeout. A request may wait up
	 * to 30 s to connect and up to 30 s on each read.
	 */
	private static final int TIMEOUT = 30 * 1000;

	/**
	 * 判断网络是否正常：1 WIFI，2 其它连接，3 表示未连接
	 */
	public static int getNetState(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager and a missing active network both count as not connected
		// and give 3.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return 3;
		}
		// Any connected network that is not WIFI, such as mobile data, gives 2.
		return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
	}

	/**
	 * GET 请求，参数拼在 URL 查询串里
	 */
	public String doGetData(Context context, String url, Map<String, String> params,
			Map<String, String> headers) throws CNetHelperException {
		// Empty when params is null or empty, and then the URL goes out unchanged.
		String query = encodeParams(params);
		if (query.length() > 0) {
			// Appends with & when the URL already has a query: "a?x=1" plus "y=2" gives
			// "a?x=1&y=2".
			url = url + (url.contains("?") ? "&" : "?") + query;
		}
		return request(url, "GET", null, headers);
	}

	/**
	 * POST 请求，参数以表单形式放在请求体里
	 */
	public String doPostData(Context context, String url, Map<String, String> params,
			Map<String, String> headers) throws CNetHelperException {
		// A null params map still yields a non-null "" body, so the request stays a POST with a
		// zero-length body.
		return request(url, "POST", encodeParams(params), headers);
	}

	// 参数值为 null 时按空串发送
	private static String encodeParams(Map<String, String> params) throws CNetHelperException {
		StringBuilder sb = new StringBuilder();
		if (params == null) {
			return "";
		}
		try {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (sb.length() > 0) {
					sb.append('&');
				}
				// Keys and values are URL-encoded, so a space becomes + and an & or = inside a
				// value cannot split fields.
				sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=');
				if (entry.getValue() != null) {
					sb.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
				}
			}
		} catch (IOException e) {
			// Reached only if UTF-8 is unsupported, because UnsupportedEncodingException is an
			// IOException.
			throw new CNetHelperException(-1, e.getMessage());
		}
		return sb.toString();
	}

	private static String request(String url, String method, String body,
			Map<String, String> headers) throws CNetHelperException {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod(method);
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setUseCaches(false);
			if (headers != null) {
				for (Map.Entry<String, String> entry : headers.entrySet()) {
					conn.setRequestProperty(entry.getKey(), entry.getValue());
				}
			}
			if (body != null) {
				byte[] data = body.getBytes("UTF-8");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type",
						"application/x-www-form-urlencoded; charset=UTF-8");
				// Fixed-length streaming sends Content-Length up front and streams the body
				// without buffering it again.
				conn.setFixedLengthStreamingMode(data.length);
				OutputStream out = conn.getOutputStream();
				out.write(data);
				out.close();
			}
			// Reading the status sends the request and waits for the reply headers.
			int code = conn.getResponseCode();
			if (code < 200 || code >= 300) {
				// CNetHelperException is not an IOException, so the catch below passes it through
				// with the status code intact.
				throw new CNetHelperException(code, "服务器错误(" + code + ")");
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) != -1) {
				bos.write(buf, 0, n);
			}
			in.close();
			// The body is always decoded as UTF-8, whatever charset the response header names.
			return bos.toString("UTF-8");
		} catch (IOException e) {
			// Connection, timeout and stream errors all map to code -1.
			throw new CNetHelperException(-1, "网络请求失败：" + e.getMessage());
		} finally {
			if (conn != null) {
				// Runs on every path, the status error included, so the connection is always
				// released.
				conn.disconnect();
			}
		}
	}
}
