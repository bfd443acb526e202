/* Stand-in for xUtils 2 RequestParams: headers, query-string values and file parts for HttpUtils.send. */
package com.lidroid.xutils.http;

import java.io.File;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RequestParams {

	/** In the order added. */
	public final List<Map.Entry<String, String>> headers = new ArrayList<Map.Entry<String, String>>();
	public final List<Map.Entry<String, String>> queryParams = new ArrayList<Map.Entry<String, String>>();
	public final List<Map.Entry<String, File>> fileParams = new ArrayList<Map.Entry<String, File>>();

	public void addHeader(String name, String value) {
		headers.add(new SimpleEntry<String, String>(name, value));
	}

	public void addQueryStringParameter(String name, String value) {
		queryParams.add(new SimpleEntry<String, String>(name, value));
	}

	public void addBodyParameter(String key, File file) {
		fileParams.add(new SimpleEntry<String, File>(key, file));
	}
}
