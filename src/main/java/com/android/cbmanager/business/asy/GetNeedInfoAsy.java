/*
 * Loads a ResponseNeedInfo through GetNeedInfoResult.getData on the AsyncTask worker thread and
 * hands it to the first Handler given to execute as code 1000028. A CommonException becomes 104
 * with its error description. Network failures and other exceptions become 202 with their message.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetNeedInfoResult;
import com.android.cbmanager.business.entity.ResponseNeedInfo;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

/**
 * @Description 需求详情
 */
public class GetNeedInfoAsy extends AsyncTask<Handler, Object, Object> {

    private Context mContext;
    private String did;
    private String type;

    public GetNeedInfoAsy(Context context, String did) {
        mContext = context;
        this.did=did;
    }

    /**
     * execute must receive at least one Handler, and only params[0] is read. The return value is
     * always null, so results reach callers only as Handler messages.
     */
    @Override
    protected Object doInBackground(Handler... params) {
        try {
            GetNeedInfoResult getNeedInfoResult=new GetNeedInfoResult(mContext);
            ResponseNeedInfo user = getNeedInfoResult.getData(did,type);
            SystemUtil.SendMSG(params[0], 1000028, user);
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
