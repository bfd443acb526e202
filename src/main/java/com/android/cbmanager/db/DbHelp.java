/*
 * Builds a single shared xUtils DbUtils handle for the app's SQLite database, creating it on first
 * use. Every later caller gets that same object back. The context passed on the first call is the
 * one the handle and its upgrade listener keep.
 */
package com.android.cbmanager.db;

import android.content.Context;

import com.lidroid.xutils.DbUtils;

public class DbHelp {

    public static final String DB_NAME ="oleducation.db"; //数据库名字
    public static final int DB_VERSION = 1;
    private static DbUtils dbUtils ; //单例
    private DbHelp(){

    }

    public static DbUtils getDbUtils(Context context) {
        if (dbUtils == null) {
            // The listener runs when the stored database version differs from DB_VERSION; upgrade
            // only logs the two versions, so tables are left unchanged.
            dbUtils  = DbUtils.create(context, DB_NAME, DB_VERSION, new DbUtils.DbUpgradeListener() {
                @Override
                public void onUpgrade(DbUtils dbUtils, int oldVersion, int newVersion) {
                    upgrade(context, dbUtils, oldVersion, newVersion);
                }
            });
            // Turns on xUtils transaction wrapping for writes made through this shared handle, so
            // it affects every class that uses it.
            dbUtils.configAllowTransaction(true);
        }
        return dbUtils;
    }

    //从旧的版本更新到新的版本，目前只打印版本号
    private static void upgrade(Context context, DbUtils dbUtils, int oldVersion, int newVersion) {
        System.out.println("oldVersion:" + oldVersion + "\n" + " newVersion:" + newVersion);
    }
}
