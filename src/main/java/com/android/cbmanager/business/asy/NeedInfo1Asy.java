/*
 * Loads detail information for the item identified by did and type through GetNeedInfoResult on a
 * background thread. It sends the ResponseNeedInfo to the first Handler under code 1000028 without
 * inspecting it. CommonException reports its error description as 104, and network errors and any
 * other exception report their message as 202.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetNeedInfoResult;
import com.android.cbmanager.business.entity.ResponseNeedInfo;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class NeedInfo1Asy extends AsyncTask<Handler, Object, Object> {
    private String  did,type;
    private Context mContext;

    public NeedInfo1Asy(Context mContext, String did,String type) {
        this.mContext = mContext;
        this.did = did;
        this.type = type;
    }

    @Override
    protected Object doInBackground(Handler... params) {
        try {
            GetNeedInfoResult mGetNeedInfo1Result = new GetNeedInfoResult(mContext);
            ResponseNeedInfo user = mGetNeedInfo1Result.getData(did, type);
            // Whatever getData returns is handed to SendMSG as is, with no check on its result
            // field.
            SystemUtil.SendMSG(params[0], 1000028, user);
        } catch (CNetHelperException e) {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        } catch (CommonException e) {
            SystemUtil.SendMSG(params[0], 104, e.getErrorDes());
        } catch (Exception e) {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        return null;
    }
}
