/*
 * Pushes two reminder settings, remind_monitor and remind_sys, for an account and role through
 * UpdateControlSwithNeed on a background thread. The ResponseKeyword result goes to the first
 * Handler with code 1000055. All failures go with 202, carrying getErrorDes() for a
 * CommonException and getMessage() otherwise.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.UpdateControlSwithNeed;
import com.android.cbmanager.business.entity.ResponseKeyword;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class UpdateControlSwitchAsy extends AsyncTask<Handler,Object,Object> {
    private Context mContext=null;
    private String accid,remind_monitor,remind_sys,role;

    /**
     * The argument order is remind_monitor, remind_sys, accid, role, not the field declaration
     * order. getData receives them in this same order, so swapping two String arguments at a call
     * site still compiles.
     */
    public UpdateControlSwitchAsy(Context context,String remind_monitor,String remind_sys,String accid,String role) {
        mContext = context;
        this.remind_monitor = remind_monitor;
        this.remind_sys = remind_sys;
        this.accid = accid;
        this.role = role;
    }

    @Override
    protected Object doInBackground(Handler... params)
    {
        try
        {
            UpdateControlSwithNeed mGetControlNeed = new UpdateControlSwithNeed(mContext);
            ResponseKeyword user=mGetControlNeed.getData(remind_monitor,remind_sys,accid,role);
            SystemUtil.SendMSG(params[0], 1000055, user);
        }
        catch (CNetHelperException e)
        {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        catch (CommonException e)
        {
            // Logs no stack trace, unlike the other two catches.
            SystemUtil.SendMSG(params[0], 202, e.getErrorDes());
        }
        catch (Exception e)
        {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        return null;
    }
}
