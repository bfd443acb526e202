/*
 * Loads a SojournFoundTitle for an account through GetFoundClassy.getData_Sojourn on a background
 * thread and sends it to the first Handler with code 1000039. A CommonException is reported as 104
 * with its error description. Any other failure is reported as 202 with the exception message.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetFoundClassy;
import com.android.cbmanager.business.entity.SojournFoundTitle;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class SojournFoundAsy extends AsyncTask<Handler,Object,Object> {

    private Context mContext=null;
    private String accid;
    public SojournFoundAsy(Context context,String accid) {
        mContext = context;
        this.accid = accid;
    }

    @Override
    protected Object doInBackground(Handler... params)
    {
        try
        {
            // The local name getLoginResult holds a GetFoundClassy; no login call is made here.
            GetFoundClassy getLoginResult=new GetFoundClassy(mContext);
            SojournFoundTitle foundTitle=getLoginResult.getData_Sojourn(accid);
            SystemUtil.SendMSG(params[0], 1000039, foundTitle);
        }
        catch (CNetHelperException e)
        {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        catch (CommonException e)
        {
            // No stack trace is logged for this case.
            SystemUtil.SendMSG(params[0], 104, e.getErrorDes());
        }
        catch (Exception e)
        {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        // Always null; results go out only through the Handler.
        return null;
    }
}
