/* Stand-in for trinea android-common HttpCache: only its shared thread pool. */
package cn.trinea.android.common.service;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class HttpCache {

	public static final Executor THREAD_POOL_EXECUTOR = Executors.newCachedThreadPool();
}
