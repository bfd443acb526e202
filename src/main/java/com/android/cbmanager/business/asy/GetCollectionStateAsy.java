/*
 * Calls GetCollectionState.getData with accid, objectID and did on the AsyncTask worker thread and
 * reports to the first Handler given to execute. Success is sent as 1000033 with the BaseResponse.
 * A CommonException is sent as 1000034 with its error description. Network failures and any other
 * exception are sent as 202 with their message.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetCollectionState;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class GetCollectionStateAsy extends AsyncTask<Handler, Object, Object> {
    private Context mContext;
    private String accid;
    private String objectID;
    private String did;

    public GetCollectionStateAsy(Context context, String accid,String objectID,String did) {
        mContext = context;
        this.accid = accid;
        this.objectID = objectID;
        this.did = did;
    }

    @Override
    protected Object doInBackground(Handler... params) {
        try {
            GetCollectionState mGetCollectionState=new GetCollectionState(mContext);
            BaseResponse mBaseResponse=mGetCollectionState.getData(accid,objectID,did);
            SystemUtil.SendMSG(params[0], 1000033, mBaseResponse);
        }catch (CNetHelperException e){
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }catch (CommonException e){
            // A CommonException gets its own code, 1000034, rather than the 104 most sibling tasks
            // use, so the Handler can treat it separately.
            SystemUtil.SendMSG(params[0], 1000034, e.getErrorDes());
        }catch (Exception e) {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        return null;
    }
}
