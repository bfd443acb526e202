/*
 * Keeps the logged-in user in the local database. insertUser clears the UserBean table and then
 * saves, getUser reads the first row back, and deleteUser clears the table. Through this class
 * there is at most one stored user. Database errors are printed and swallowed, so callers see null
 * or no change instead of an exception.
 */
package com.android.cbmanager.db;

import android.content.Context;

import com.android.cbmanager.entity.UserBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

/**登录用户信息处理
 *
 */
public class UserOperation {

    private DbUtils mDb;
    public UserOperation(Context context){
        mDb = DbHelp.getDbUtils(context);
    }

    /**查询登录的用户信息
     * @return
     */
    public UserBean getUser(){
        UserBean user = null;
        try {
            // findFirst gives null when no row is stored, and that null reaches the caller
            // unchanged.
            user = mDb.findFirst(UserBean.class);
            if ( null == user){
                user = null;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }  catch (Exception e){
            e.printStackTrace();
        }
        return user;
    }

    /**登录成功,插入登录的信息
     * @param userBean
     */
    public void insertUser(UserBean userBean){
        if (null != userBean){
            try {
                // Deleting first is what keeps a single row; if save then fails, the table stays
                // empty and getUser returns null.
                mDb.deleteAll(UserBean.class);
                mDb.save(userBean);
            } catch (DbException e) {
                e.printStackTrace();
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**删除现在记录的用户信息
     *
     */
    public void deleteUser(){
        try {
            mDb.deleteAll(UserBean.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
