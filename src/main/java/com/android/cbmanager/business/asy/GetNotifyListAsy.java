/*
 * Fetches a ResponseNotify for phone, info_type and rece_role via GetNotifyList.getData on the
 * AsyncTask worker thread. The result is sent to the first Handler given to execute as 1000024.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetNotifyList;
import com.android.cbmanager.business.entity.ResponseNotify;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class GetNotifyListAsy extends AsyncTask<Handler, Object, Object> {

    private Context mContext;
    private String phone;
    private String info_type;
    private String rece_role;

    /**
     * The three strings are stored as given and forwarded to getData in the same order; no null or
     * empty checks happen here.
     */
    public GetNotifyListAsy(Context context, String phone, String info_type, String rece_role) {
        mContext = context;
        this.phone=phone;
        this.info_type=info_type;
        this.rece_role=rece_role;
    }

    @Override
    protected Object doInBackground(Handler... params) {
        try {
            GetNotifyList mGetNotifyList = new GetNotifyList(mContext);
            ResponseNotify mResponseNotify=mGetNotifyList.getData(phone,info_type,rece_role);
            SystemUtil.SendMSG(params[0], 1000024, mResponseNotify);
        }catch (CNetHelperException e){
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }catch (CommonException e){
            SystemUtil.SendMSG(params[0], 104, e.getErrorDes());
        }catch (Exception e) {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        return null;
    }

}
