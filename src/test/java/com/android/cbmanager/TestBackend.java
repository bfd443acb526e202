package com.android.cbmanager;

import com.android.cbmanager.stub.Backend;

/**
 * Starts the backend stand-in once (per JVM, or per Robolectric sandbox, which loads its own copy of this class)
 * on a free loopback port, and points every http:// request of HttpURLConnection at it through the proxy settings.
 */
public final class TestBackend {
	private static Backend backend;

	private TestBackend() {
	}

	public static synchronized Backend get() {
		if (backend == null) {
			backend = Backend.start();
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(backend.port()));
		// An empty list, so that loopback-looking hosts go through the proxy too.
		System.setProperty("http.nonProxyHosts", "");
		return backend;
	}
}
