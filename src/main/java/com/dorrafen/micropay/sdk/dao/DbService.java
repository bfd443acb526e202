/*
 * Lazy singleton over UserStatusDao that stores one submit time per user id. The first getInstance
 * call takes the DAO from the application's DaoSession. addSubmitTimeByUserId replaces every
 * stored row for the id with a single new row. getSubmitTimeByUserId reads that value back, or
 * returns -1 when no row exists.
 */
package com.dorrafen.micropay.sdk.dao;

import android.content.Context;

import com.dorrafen.micropay.activity.SDKApplication;

import java.util.List;

public class DbService {
	private static final String				TAG	= DbService.class
														.getSimpleName();

	// 不能创建过多的DbService实例
	private static DbService				instance;
	private static Context					appContext;

	private DaoSession						mDaoSession;
	private UserStatusDao					userStatusDao;

	private DbService() {
	}

	/**
	 * Only the first call's Context is used; later calls return the existing instance and ignore
	 * ct.
	 */
	public static DbService getInstance(Context ct) {
		if (instance == null) {
			instance = new DbService();
			if (appContext == null) {
				appContext = ct.getApplicationContext();
			}
			instance.mDaoSession = SDKApplication.getDaoSession(ct);
			instance.userStatusDao = instance.mDaoSession.getUserStatusDao();
		}
		return instance;
	}

	public void addSubmitTimeByUserId(String uid, long submitTime) {
		List<UserStatus> userStatusList = userStatusDao.queryBuilder()
				.where(UserStatusDao.Properties.UserId.eq(uid)).list();
		// All rows for the id are deleted before the insert, so after this method runs the id has
		// exactly one row holding the new time.
		if (userStatusList != null && userStatusList.size() > 0) {
			for (UserStatus us : userStatusList) {
				userStatusDao.delete(us);
			}

		}

		UserStatus newStatus = new UserStatus();
		newStatus.setUserId(uid);
		newStatus.setSubmitTime(submitTime);
		userStatusDao.insert(newStatus);
	}

	public long getSubmitTimeByUserId(String uid) {
		// -1 marks "no record for this user id", so callers must treat it differently from a real
		// time.
		long submitTime = -1;

		List<UserStatus> userStatusList = userStatusDao.queryBuilder()
				.where(UserStatusDao.Properties.UserId.eq(uid)).list();

		if (userStatusList != null && userStatusList.size() > 0) {
			// If several rows match, the first one the query returns wins. The add method above
			// prevents duplicates only for rows it wrote itself.
			submitTime = userStatusList.get(0).getSubmitTime();
		}

		return submitTime;
	}
}
