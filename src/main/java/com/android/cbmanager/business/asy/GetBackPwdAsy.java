/*
 * Stores a context, a login name and a password given at construction. Its doInBackground returns
 * null at once, so running it sends no message to the Handler passed in.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

public class GetBackPwdAsy extends AsyncTask<Handler, Object, Object> {
    private Context mContext;
    private String loginname;
    private String password;

    public GetBackPwdAsy(Context paramContext, String loginname, String password){
        mContext= paramContext;
        this.loginname=loginname;
        this.password=password;
    }
    @Override
    protected Object doInBackground(Handler... params) {
        return null;
    }
}
