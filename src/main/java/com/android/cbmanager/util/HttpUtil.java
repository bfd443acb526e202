/*
 * Exposes the shared thread pool of HttpCache so other code can run tasks on the same executor.
 */
package com.android.cbmanager.util;

import cn.trinea.android.common.service.HttpCache;

import java.util.concurrent.Executor;

public class HttpUtil {
	
	public static Executor getThreadPoolExecutor(){
		return HttpCache.THREAD_POOL_EXECUTOR;
	}

}
