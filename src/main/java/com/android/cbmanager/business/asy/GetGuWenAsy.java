/*
 * Calls GetGuWen.getDate with did and then accid on the AsyncTask worker thread. The BaseResponse
 * is sent through SystemUtil.SendMSG to the first Handler given to execute under code 1000043.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetGuWen;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class GetGuWenAsy extends AsyncTask<Handler, Object, Object> {
    private Context mContext;
    private String did;
    private String accid;

    /**
     * The constructor takes did before accid, which is the order they are handed to getDate.
     */
    public GetGuWenAsy(Context mContext,String did,String accid){
        this.mContext=mContext;
        this.did=did;
        this.accid=accid;
    }
    @Override
    protected Object doInBackground(Handler... params) {
        try {
            GetGuWen mGetDetail= new GetGuWen(mContext);
            BaseResponse mBaseDetail=mGetDetail.getDate(did,accid);
            SystemUtil.SendMSG(params[0], 1000043, mBaseDetail);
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
