/*
 * Fetches a ResponseSelectList for a login name through GetSelectList on a background thread. It
 * delivers the list, or the failure text, only to the first Handler passed to execute.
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

public class SelectListAsy extends AsyncTask<Handler,Object,Object> {
    private Context mContext=null;
    /**
     * Holds the constructor's loginname argument, the only input to the request.
     */
    private String loginnname;

    public SelectListAsy(Context context,String loginname){
        mContext = context;
        loginnname = loginname;
    }

    @Override
    protected Object doInBackground(Handler... params)
    {
        try
        {
            GetSelectList getselect=new GetSelectList(mContext);
            // Only params[0] is used by the sends below, so execute needs at least one Handler.
            ResponseSelectList list = getselect.getData(loginnname);
            // 1000013 means success. A CNetHelperException or CommonException reports 100003 and
            // other exceptions report 202.
            SystemUtil.SendMSG(params[0], 1000013, list);
        }
        catch (CNetHelperException e)
        {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 100003, e.getMessage());
        }
        catch (CommonException e){
            e.printStackTrace();
            // Sends getMessage() and logs a stack trace, whereas several other tasks send
            // getErrorDes() for a CommonException.
            SystemUtil.SendMSG(params[0], 100003, e.getMessage());
        }
        catch (Exception e)
        {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        // Always null; the Handler message is the only way the result leaves this task.
        return null;
    }
}
