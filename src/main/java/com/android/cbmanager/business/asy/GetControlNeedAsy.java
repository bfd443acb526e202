/*
 * Calls GetControlNeed.getData with one account id on the AsyncTask worker thread and sends the
 * resulting ResponseKeyword to the first Handler given to execute under code 1000016.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetControlNeed;
import com.android.cbmanager.business.entity.ResponseKeyword;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class GetControlNeedAsy extends AsyncTask<Handler, Object, Object> {

    private Context mContext;
    private String accid;


    public GetControlNeedAsy(Context context, String accid) {
        mContext = context;
        this.accid=accid;
    }

    @Override
    protected Object doInBackground(Handler... params) {
        try {
            GetControlNeed mGetControlNeed=new GetControlNeed(mContext);
            ResponseKeyword user = mGetControlNeed.getData(accid);
            // The result travels only in this message; doInBackground returns null.
            SystemUtil.SendMSG(params[0], 1000016, user);
        } catch (CNetHelperException e) {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }catch (CommonException e) {
            SystemUtil.SendMSG(params[0], 202, e.getErrorDes());
        }catch (Exception e) {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        return null;
    }

}
