/*
 * Stand-in for xUtils 2 DbUtils: keeps plain objects in SQLite, a table per class (its name with
 * '.' as '_') and a column per non-static field of a simple type. A whole-number field named "id"
 * is the row key, filled in by save when it is 0.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class DbUtils {

	public interface DbUpgradeListener {
		void onUpgrade(DbUtils db, int oldVersion, int newVersion);
	}

	private final SQLiteDatabase database;
	private boolean allowTransaction;

	private DbUtils(SQLiteDatabase database) {
		this.database = database;
	}

	public static DbUtils create(Context context, String dbName, int dbVersion, DbUpgradeListener listener) {
		DbUtils db = new DbUtils(context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
		int oldVersion = db.database.getVersion();
		if (oldVersion != dbVersion) {
			if (oldVersion != 0 && listener != null) {
				listener.onUpgrade(db, oldVersion, dbVersion);
			}
			db.database.setVersion(dbVersion);
		}
		return db;
	}

	public void configAllowTransaction(boolean allowTransaction) {
		this.allowTransaction = allowTransaction;
	}

	/** The first stored row, or null when there is none (or no table yet). */
	public <T> T findFirst(Class<T> entityType) throws DbException {
		String table = tableName(entityType);
		Cursor cursor = null;
		try {
			if (!tableExists(table)) {
				return null;
			}
			cursor = database.rawQuery("SELECT * FROM " + table + " LIMIT 1", null);
			if (!cursor.moveToFirst()) {
				return null;
			}
			Constructor<T> constructor = entityType.getDeclaredConstructor();
			constructor.setAccessible(true);
			T entity = constructor.newInstance();
			for (Field field : columns(entityType)) {
				int index = cursor.getColumnIndex(field.getName());
				if (index >= 0 && !cursor.isNull(index)) {
					field.set(entity, read(cursor, index, field.getType()));
				}
			}
			return entity;
		} catch (Exception e) {
			throw new DbException(e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	public void deleteAll(Class<?> entityType) throws DbException {
		String table = tableName(entityType);
		try {
			if (tableExists(table)) {
				database.execSQL("DELETE FROM " + table);
			}
		} catch (Exception e) {
			throw new DbException(e);
		}
	}

	public void save(Object entity) throws DbException {
		Class<?> type = entity.getClass();
		if (allowTransaction) {
			database.beginTransaction();
		}
		try {
			List<Field> fields = columns(type);
			StringBuilder create = new StringBuilder();
			StringBuilder names = new StringBuilder();
			StringBuilder marks = new StringBuilder();
			List<Object> values = new ArrayList<Object>();
			Field idField = null;
			for (Field field : fields) {
				if (create.length() > 0) {
					create.append(", ");
				}
				create.append(field.getName()).append(' ').append(columnType(field));
				Object value = field.get(entity);
				if (isId(field)) {
					idField = field;
					if (value == null || ((Number) value).longValue() == 0) {
						continue;
					}
				}
				if (names.length() > 0) {
					names.append(", ");
					marks.append(", ");
				}
				names.append(field.getName());
				marks.append('?');
				values.add(value);
			}
			String table = tableName(type);
			database.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + create + ")");
			SQLiteStatement insert = database.compileStatement(names.length() == 0
					? "INSERT INTO " + table + " DEFAULT VALUES"
					: "INSERT INTO " + table + " (" + names + ") VALUES (" + marks + ")");
			try {
				for (int i = 0; i < values.size(); i++) {
					bind(insert, i + 1, values.get(i));
				}
				long rowId = insert.executeInsert();
				if (idField != null) {
					Class<?> idType = idField.getType();
					idField.set(entity, idType == long.class || idType == Long.class
							? (Object) rowId : (Object) (int) rowId);
				}
			} finally {
				insert.close();
			}
			if (allowTransaction) {
				database.setTransactionSuccessful();
			}
		} catch (Exception e) {
			throw new DbException(e);
		} finally {
			if (allowTransaction) {
				database.endTransaction();
			}
		}
	}

	private boolean tableExists(String table) {
		Cursor cursor = database.rawQuery(
				"SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[] { table });
		try {
			return cursor.moveToFirst() && cursor.getInt(0) > 0;
		} finally {
			cursor.close();
		}
	}

	private static String tableName(Class<?> type) {
		return type.getName().replace('.', '_');
	}

	private static List<Field> columns(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		for (Field field : type.getDeclaredFields()) {
			int modifiers = field.getModifiers();
			if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
					|| columnType(field) == null) {
				continue;
			}
			field.setAccessible(true);
			fields.add(field);
		}
		return fields;
	}

	private static boolean isId(Field field) {
		Class<?> t = field.getType();
		return field.getName().equals("id")
				&& (t == int.class || t == Integer.class || t == long.class || t == Long.class);
	}

	private static String columnType(Field field) {
		Class<?> t = field.getType();
		if (isId(field)) {
			return "INTEGER PRIMARY KEY AUTOINCREMENT";
		}
		if (t == String.class) {
			return "TEXT";
		}
		if (t == int.class || t == Integer.class || t == long.class || t == Long.class
				|| t == boolean.class || t == Boolean.class) {
			return "INTEGER";
		}
		if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
			return "REAL";
		}
		return null;
	}

	private static Object read(Cursor cursor, int index, Class<?> t) {
		if (t == String.class) {
			return cursor.getString(index);
		}
		if (t == int.class || t == Integer.class) {
			return cursor.getInt(index);
		}
		if (t == long.class || t == Long.class) {
			return cursor.getLong(index);
		}
		if (t == boolean.class || t == Boolean.class) {
			return cursor.getInt(index) != 0;
		}
		if (t == float.class || t == Float.class) {
			return cursor.getFloat(index);
		}
		return cursor.getDouble(index);
	}

	private static void bind(SQLiteStatement statement, int index, Object value) {
		if (value == null) {
			statement.bindNull(index);
		} else if (value instanceof Boolean) {
			statement.bindLong(index, (Boolean) value ? 1 : 0);
		} else if (value instanceof Double || value instanceof Float) {
			statement.bindDouble(index, ((Number) value).doubleValue());
		} else if (value instanceof Number) {
			statement.bindLong(index, ((Number) value).longValue());
		} else {
			statement.bindString(index, value.toString());
		}
	}
}
