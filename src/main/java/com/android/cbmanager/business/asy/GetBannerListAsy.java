/*
 * Loads a ResponseBanner for one type string through getBannerList on the AsyncTask worker thread
 * and reports to the first Handler given to execute. Success is sent as 1000046 with the response.
 * A CommonException is sent as 104 with its error description. Network failures and any other
 * exception are sent as 202 with their message.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.entity.ResponseBanner;
import com.android.cbmanager.business.getBannerList;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class GetBannerListAsy extends AsyncTask<Handler, Object, Object> {
    private Context mContext;
    private String type;

    public GetBannerListAsy(Context mContext,String type){
        this.mContext=mContext;
        this.type=type;
    }
    @Override
    protected Object doInBackground(Handler... params){
        // execute must be given at least one Handler, because every branch, the catch-all
        // included, reads params[0].
        try{
            getBannerList mGetNotifyList = new getBannerList(mContext);
            ResponseBanner mResponseNotify=mGetNotifyList.getData(type);
            SystemUtil.SendMSG(params[0], 1000046, mResponseNotify);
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
