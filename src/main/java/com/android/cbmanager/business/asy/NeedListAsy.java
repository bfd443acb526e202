/*
 * Fetches a list for a login name through GetNeedList in the background and posts the
 * ResponseNeedList to the first Handler as 1000013. Network failures go out as 100003. A
 * CommonException here is printed and sent with getMessage under 202, the same code used for
 * unexpected exceptions, so the handler cannot tell those two apart by code.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetNeedList;
import com.android.cbmanager.business.entity.ResponseNeedList;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class NeedListAsy extends AsyncTask<Handler, Object, Object> {
    private String   loginnname;
    private Context mContext;

    public NeedListAsy(Context context, String loginname) {

        this.mContext = context;
        this.loginnname = loginname;
    }

    @Override
    protected Object doInBackground(Handler... params) {
        try {

            GetNeedList getneed = new GetNeedList(mContext);
            // The list is sent under the success code whatever result field it carries, so the
            // handler must check it.
            ResponseNeedList list = getneed.getData(loginnname);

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
