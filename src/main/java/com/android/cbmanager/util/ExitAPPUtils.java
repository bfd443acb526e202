package com.android.cbmanager.util;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

/**
 * Activity管理工具类
 */
public class ExitAPPUtils extends Application {

	/**
	 * Holds weak references to added activities in the order they were added.
	 */
	private List activityList = new LinkedList();

	private static ExitAPPUtils instance;

	private ExitAPPUtils() {
	}

	/**
	 * Creates the instance lazily with new and no locking. This object is not the Application the
	 * system starts.
	 */
	public static ExitAPPUtils getInstance() {
		if (instance == null) {
			instance = new ExitAPPUtils();
		}
		return instance;
	}

	// 添加Activity到容器中
	public void addActivity(Activity activity) {
		activityList.add(new WeakReference<Activity>(activity));
	}

}
