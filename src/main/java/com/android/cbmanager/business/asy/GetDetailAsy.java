/*
 * Fetches a paged BaseDetail for an account on the AsyncTask worker thread with
 * GetDetail.getDate(accid, acctype, page, length). The result is sent to the first Handler given
 * to execute as code 1000037.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetDetail;
import com.android.cbmanager.business.entity.BaseDetail;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class GetDetailAsy extends AsyncTask<Handler, Object, Object> {
    private Context mContext;
    private String accid;
    private String acctype;
    private String page;
    private String length;

    /**
     * page and length stay strings and are not validated here; GetDetail receives them unchanged.
     */
    public GetDetailAsy(Context paramContext, String accid, String acctype, String page, String length){
        mContext= paramContext;
        this.accid=accid;
        this.acctype=acctype;
        this.page=page;
        this.length=length;
    }
    @Override
    protected Object doInBackground(Handler... params) {
        try {
            GetDetail mGetDetail= new GetDetail(mContext);
            BaseDetail mBaseDetail=mGetDetail.getDate(accid,acctype,page,length);
            SystemUtil.SendMSG(params[0], 1000037, mBaseDetail);
        }catch (CNetHelperException e) {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 100003, e.getMessage());
        }catch (CommonException e){
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 100003, e.getErrorDes());
        } catch (Exception e) {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        return null;
    }
}
