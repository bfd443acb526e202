/*
 * Keeps the one running application instance in a static field so screens can reach the logged-in
 * user. At process start it sets up the image loader with its default configuration, then the
 * Easemob helper, then JPush.
 */
package com.android.cbmanager;

import android.app.Application;

import com.android.cbmanager.entity.UserInfo;
import com.easemob.chatuidemo.DemoHXSDKHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口：保存当前登录用户，初始化图片加载、环信和极光推送。
 */
public class ApplicationCB extends Application {

	/**
	 * Assigned in onCreate, which runs before any activity is created; screens read userinfo
	 * through this field.
	 */
	public static ApplicationCB mApplication;

	/** 当前登录用户，未登录时为 null */
	public UserInfo userinfo;

	@Override
	public void onCreate() {
		super.onCreate();
		mApplication = this;
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		// 环信：HXSDKHelper.getInstance() 取到的就是这个 DemoHXSDKHelper
		new DemoHXSDKHelper().onInit(this);
		JPushInterface.init(this);
	}
}
