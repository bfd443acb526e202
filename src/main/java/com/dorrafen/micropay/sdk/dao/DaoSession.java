/*
 * greenDAO session that owns one DAO, for UserStatus records. The constructor clones the shared
 * config for UserStatusDao, gives the clone an identity scope of the requested type, builds the
 * DAO on it and registers it for the entity class. clear() empties that session-local scope.
 */
package com.dorrafen.micropay.sdk.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

	private final DaoConfig userStatusDaoConfig;

	private final UserStatusDao userStatusDao;

	public DaoSession(SQLiteDatabase db, IdentityScopeType type,
			Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
		super(db);
		// Cloning keeps the identity scope set next private to this session instead of altering
		// the shared config in the map. A map with no UserStatusDao entry makes get return null
		// and throws NullPointerException here.
		userStatusDaoConfig = daoConfigMap.get(UserStatusDao.class).clone();
		userStatusDaoConfig.initIdentityScope(type);
		userStatusDao = new UserStatusDao(userStatusDaoConfig, this);
		registerDao(UserStatus.class, userStatusDao);
	}

	public void clear() {
		// This drops only the cached entity objects held in memory; rows stored in the database
		// are untouched.
		userStatusDaoConfig.getIdentityScope().clear();
	}

	public UserStatusDao getUserStatusDao() {
		return userStatusDao;
	}

}
