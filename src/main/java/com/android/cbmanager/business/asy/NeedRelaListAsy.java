/*
 * Retrieves a related list for two account ids and a type through GetNeedRelaList on a background
 * thread. It posts the ResponseNeedRelaList to the first Handler under 1000031. Network failures
 * are reported as 100003. CommonException and any other exception are both reported as 202 with
 * getMessage, so the code alone does not separate them.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetNeedRelaList;
import com.android.cbmanager.business.entity.ResponseNeedRelaList;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class NeedRelaListAsy extends AsyncTask<Handler, Object, Object> {
    /**
     * Set only in the constructor, and read only by doInBackground.
     */
    private String accid,accfid,type;
    private Context mContext;

    public NeedRelaListAsy(Context mContext, String accid, String accfid, String type) {
        this.mContext = mContext;
        this.accid = accid;
        this.accfid = accfid;
        this.type = type;
    }

    @Override
    protected Object doInBackground(Handler... params) {
        try {
            GetNeedRelaList getneed = new GetNeedRelaList(mContext);
            // Arguments go to getData in the order accid, accfid, type, which matches the
            // constructor's order.
            ResponseNeedRelaList list = getneed.getData(accid,accfid,type);
            SystemUtil.SendMSG(params[0], 1000031, list);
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
