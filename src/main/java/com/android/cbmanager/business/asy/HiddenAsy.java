/*
 * Sends did, type and hidden to HiddenResult.getData on the AsyncTask worker thread. The
 * BaseResponse is passed to the first Handler given to execute as code 1000045.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.HiddenResult;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class HiddenAsy extends AsyncTask<Handler, Object, Object> {

    private Context mContext;
    private String did;
    private String type;
    private String hidden;

    /**
     * All three values are strings kept as given; hidden is not reduced to a boolean here, and
     * HiddenResult receives it unchanged.
     */
    public HiddenAsy(Context mContext, String did,String type,String hidden) {
        this.mContext = mContext;
        this.did=did;
        this.type=type;
        this.hidden=hidden;
    }

    @Override
    protected Object doInBackground(Handler... params) {
        try {
            HiddenResult getAnswerBaseInfoResult=new HiddenResult(mContext);
            BaseResponse user = getAnswerBaseInfoResult.getData(did,type,hidden);
            SystemUtil.SendMSG(params[0], 1000045, user);
        } catch (CNetHelperException e) {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }catch (CommonException e) {
            SystemUtil.SendMSG(params[0], 104, e.getErrorDes());
        }catch (Exception e) {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        return null;
    }

}
