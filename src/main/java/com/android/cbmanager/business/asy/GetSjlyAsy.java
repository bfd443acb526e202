/*
 * Calls GetSelectList.getData with a login name on the AsyncTask worker thread. The
 * ResponseSelectList is sent to the first Handler given to execute as code 1000013.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetSelectList;
import com.android.cbmanager.business.entity.ResponseSelectList;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class GetSjlyAsy extends AsyncTask<Handler, Object, Object> {
    private Context mContext;
    /**
     * Holds the login name copied in by the constructor; it is the only request argument.
     */
    private String loginnname;

    public GetSjlyAsy(Context context,String loginname) {
        mContext = context;
        loginnname=loginname;
    }

    @Override
    protected Object doInBackground(Handler... params) {
        try {
            GetSelectList getselect = new GetSelectList(mContext);
            ResponseSelectList list = getselect.getData(loginnname);
            SystemUtil.SendMSG(params[0], 1000013, list);
        } catch (CNetHelperException e) {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 100003, e.getMessage());

        } catch (CommonException e) {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        return null;
    }

}
