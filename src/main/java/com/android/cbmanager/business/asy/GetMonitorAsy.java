/*
 * Fetches one page of BaseMonitor_Mess for kwid with GetMonitor.getData(kwid, page, length) on the
 * AsyncTask worker thread. The outcome is reported to the first Handler given to execute.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetMonitor;
import com.android.cbmanager.business.entity.BaseMonitor_Mess;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class GetMonitorAsy extends AsyncTask<Handler, Object, Object> {

    private Context mContext;
    private String kwid;
    private String page;
    private String length;


    public GetMonitorAsy(Context context, String kwid, String page,String length) {
        mContext = context;
        this.kwid=kwid;
        this.page=page;
        this.length=length;
    }

    @Override
    protected Object doInBackground(Handler... params) {
        try {
            GetMonitor mGetMonitor=new GetMonitor(mContext);
            BaseMonitor_Mess mBaseMonitor_Mess= mGetMonitor.getData(kwid,page,length);
            // Success uses code 1000039, the same code FoundClassyAsy uses for a FoundTitle, so a
            // Handler that receives both must check the payload type.
            SystemUtil.SendMSG(params[0], 1000039, mBaseMonitor_Mess);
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
