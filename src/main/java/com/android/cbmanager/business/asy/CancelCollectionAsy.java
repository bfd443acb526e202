/*
 * Cancels a collection entry for an account on a background thread through
 * GetCollectionState.getData_cancel. It posts the result to the first handler passed to execute.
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

public class CancelCollectionAsy extends AsyncTask<Handler, Object, Object> {	
private Context mContext=null;
private String accid;
private String objectID;

    public CancelCollectionAsy(Context paramContext,String accid,String objectID)
    {  	
        this.mContext = paramContext;
        this.accid=accid;
        this.objectID=objectID;
    }
	
	@Override
	protected Object doInBackground(Handler... params) {
		try {
			GetCollectionState mGetCollectionState=new GetCollectionState(mContext);
			BaseResponse mBaseResponse=mGetCollectionState.getData_cancel(accid, objectID);
			// 1000035 reports success and carries the BaseResponse.
			SystemUtil.SendMSG(params[0], 1000035, mBaseResponse);
		} catch (CNetHelperException e) {
			e.printStackTrace();
		    // Network failures are printed and sent as 202 with getMessage.
		    SystemUtil.SendMSG(params[0], 202,e.getMessage());
		    
		}
		 catch (CommonException e) {
	          // Business errors get their own code, 1000036, with getErrorDes, so the handler can
	          // tell them apart from the 202 failures.
	          SystemUtil.SendMSG(params[0],1000036,e.getErrorDes());
	      }
		catch (Exception e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 202,e.getMessage());
		}
		return null;
	}

}
