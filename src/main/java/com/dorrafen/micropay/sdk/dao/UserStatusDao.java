/*
 * Maps UserStatus objects to rows of USER_STATUS for greenDAO: it binds values on write, reads
 * cursors on load, and sets the key after an insert. Column order is _id, USER_ID, SUBMIT_TIME,
 * and it is fixed in three places: the Properties ordinals, bind indexes 1 to 3, and cursor
 * offsets 0 to 2. A new column must be added to all three.
 */
package com.dorrafen.micropay.sdk.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table USER_STATUS.
 */
public class UserStatusDao extends AbstractDao<UserStatus, Long> {

	public static final String TABLENAME = "USER_STATUS";

	public static class Properties {
		public final static Property Id = new Property(0, Long.class, "id", true, "_id");
		public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
		public final static Property SubmitTime = new Property(2, long.class, "submitTime", false, "SUBMIT_TIME");
	}

	public UserStatusDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
		// Because _id is an INTEGER PRIMARY KEY, SQLite uses it as the rowid and assigns one when
		// NULL is inserted. SUBMIT_TIME is NOT NULL because the entity holds it as a primitive
		// long.
		db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "'USER_STATUS' ("
				+ "'_id' INTEGER PRIMARY KEY ,'USER_ID' TEXT,'SUBMIT_TIME' INTEGER NOT NULL);");
	}

	public static void dropTable(SQLiteDatabase db, boolean ifExists) {
		db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'USER_STATUS'");
	}

	@Override
	protected void bindValues(SQLiteStatement stmt, UserStatus entity) {
		// Clearing first stops values of the previous entity from staying bound on this reused
		// statement when the current entity leaves a slot null.
		stmt.clearBindings();
		// A null id stays unbound, meaning NULL, which lets SQLite choose the key on insert.
		if (entity.getId() != null) {
			stmt.bindLong(1, entity.getId());
		}
		if (entity.getUserId() != null) {
			stmt.bindString(2, entity.getUserId());
		}
		stmt.bindLong(3, entity.getSubmitTime());
	}

	@Override
	protected Long readKey(Cursor cursor, int offset) {
		// A NULL key reads as null rather than the value getLong would return.
		return cursor.isNull(offset) ? null : cursor.getLong(offset);
	}

	@Override
	protected UserStatus readEntity(Cursor cursor, int offset) {
		UserStatus entity = new UserStatus();
		readEntity(cursor, entity, offset);
		return entity;
	}

	@Override
	protected void readEntity(Cursor cursor, UserStatus entity, int offset) {
		entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
		entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
		// No null check is needed here, because the column is NOT NULL.
		entity.setSubmitTime(cursor.getLong(offset + 2));
	}

	@Override
	protected Long updateKeyAfterInsert(UserStatus entity, long rowId) {
		// Writes the rowid that SQLite assigned back into the entity, so later updates and deletes
		// find the row.
		entity.setId(rowId);
		return rowId;
	}

	@Override
	protected Long getKey(UserStatus entity) {
		return entity == null ? null : entity.getId();
	}

	@Override
	protected boolean isEntityUpdateable() {
		return true;
	}
}
