/*
 * Changes an account password through GetUpdatePwd on a background thread, choosing between
 * getData and getData_find by the isfind flag. It reports to the first Handler given to execute.
 * Both calls report success as 1000015 with the BaseResponse, so the code does not show which one
 * ran. A CommonException is sent as 100003 with its error description; other failures are sent as
 * 202 with the exception message.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetUpdatePwd;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class UpdatePwdAsy extends AsyncTask<Handler,Object,Object>{

    private Context mContext=null;
    private String accid;
    private String passwd;
    /**
     * The three-argument constructor leaves this false, so tasks built with it always take the
     * getData path.
     */
    private boolean isfind=false;
    public UpdatePwdAsy(Context context,String accid,String passwd) {
        mContext = context;
        this.accid = accid;
        this.passwd = passwd;
    }

    public UpdatePwdAsy(Context context,String accid,String passwd,boolean isfind) {
        mContext = context;
        this.accid = accid;
        this.passwd = passwd;
        this.isfind = isfind;
    }

    @Override
    protected Object doInBackground(Handler... params)
    {
        try
        {
            GetUpdatePwd getUpdatePwd = new GetUpdatePwd(mContext);
            BaseResponse user=null;
            // isfind selects the forgotten-password reset request instead of a normal change
            if(isfind){
                user=getUpdatePwd.getData_find(accid,passwd);
            }else{
                user=getUpdatePwd.getData(accid,passwd);
            }
            SystemUtil.SendMSG(params[0], 1000015, user);
        }
        catch (CNetHelperException e)
        {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        catch (CommonException e)
        {
            // No stack trace is logged here, unlike the other two catches.
            SystemUtil.SendMSG(params[0], 100003, e.getErrorDes());
        }
        catch (Exception e)
        {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        // Always null; the result reaches the caller only through the Handler.
        return null;
    }
}
