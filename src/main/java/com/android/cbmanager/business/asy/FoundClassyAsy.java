/*
 * Runs GetFoundClassy.getData for one account id on the AsyncTask worker thread and hands the
 * outcome to SystemUtil.SendMSG with the first Handler given to execute. A FoundTitle is sent as
 * 1000039 on success. A CommonException is sent as 104 with its error description. Network
 * failures and other exceptions are sent as 202 with their message.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetFoundClassy;
import com.android.cbmanager.business.entity.FoundTitle;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class FoundClassyAsy extends AsyncTask<Handler, Object, Object> {

    private Context mContext;
    private String accid;

    public FoundClassyAsy(Context context, String accid) {
        mContext = context;
        this.accid=accid;
    }

    @Override
    protected Object doInBackground(Handler... params) {
        try {
            GetFoundClassy getLoginResult = new GetFoundClassy(mContext);
            FoundTitle foundTitle = getLoginResult.getData(accid);
            // Nothing is returned to onPostExecute, so the Handler message is the only way the
            // result reaches a caller.
            SystemUtil.SendMSG(params[0], 1000039, foundTitle);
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
