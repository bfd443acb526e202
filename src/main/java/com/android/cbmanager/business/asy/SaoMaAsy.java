/*
 * Runs the SaoMa request for one account on a background thread and reports the outcome only
 * through the Handler given to execute. Success sends code 1000040 with the BaseResponse. A
 * CommonException sends 1000041 with its error description. Network failures and all other
 * failures both send 202 with the exception message.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.SaoMa;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class SaoMaAsy extends AsyncTask<Handler, Object, Object>
{
    private Context mContext=null;
    private String accid;
    private String uuid;
    private String termial;

    public SaoMaAsy(Context context, String accid, String uuid, String termial)
    {
        mContext = context;
        this.accid = accid;
        this.uuid = uuid;
        this.termial = termial;
    }

    @Override
    protected Object doInBackground(Handler... params)
    {
        try
        {
            SaoMa mSaoMa = new SaoMa(mContext);
            BaseResponse mBaseResponse = mSaoMa.getData(accid, uuid, termial);
            // Only params[0] is read, so execute must be given at least one Handler.
            SystemUtil.SendMSG(params[0], 1000040, mBaseResponse);
        }
        catch (CNetHelperException e)
        {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        catch (CommonException e)
        {
            // Unlike the other two catches, this one logs no stack trace.
            SystemUtil.SendMSG(params[0], 1000041, e.getErrorDes());
        }
        catch (Exception e)
        {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        // Always null: no onPostExecute is overridden here, so the Handler message is the only
        // result.
        return null;
    }
}
