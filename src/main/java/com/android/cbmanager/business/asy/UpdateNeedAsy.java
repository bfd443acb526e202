/*
 * Submits a need update through needUpdate on a background thread. It sends the type id,
 * description, did, account id, a Need_New object and a voice location. The BaseResponse is sent
 * to the first Handler with code 1000042. All failures are sent with 202, carrying getErrorDes()
 * for a CommonException and getMessage() otherwise.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.entity.Need_New;
import com.android.cbmanager.business.needUpdate;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class UpdateNeedAsy extends AsyncTask<Handler,Object,Object> {
    private Context mContext=null;
    private String did;
    private String description;
    private String type_tid;
    private String accid;
    /**
     * Null until the constructor stores the caller's value, which is then handed to getData as is.
     */
    private Need_New neednew=null;
    private String voice_location;

    /**
     * Parameters arrive in the same order getData takes them: type_tid, description, did, accid,
     * neednew, voice_location.
     */
    public UpdateNeedAsy(Context context,String type_tid,String description,String did,String accid
                   ,Need_New neednew,String voice_location) {
        mContext = context;
        this.type_tid = type_tid;
        this.description = description;
        this.did = did;
        this.accid = accid;
        this.neednew = neednew;
        this.voice_location = voice_location;
    }

    @Override
    protected Object doInBackground(Handler... params)
    {
        try
        {
            needUpdate mGetControlNeed = new needUpdate(mContext);
            BaseResponse user=mGetControlNeed.getData(type_tid,description,did,accid,neednew,voice_location);
            SystemUtil.SendMSG(params[0], 1000042, user);
        }
        catch (CNetHelperException e)
        {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        catch (CommonException e)
        {
            // No stack trace is logged here.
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
