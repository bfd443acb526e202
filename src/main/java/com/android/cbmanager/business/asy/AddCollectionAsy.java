/*
 * Runs an add-collection request on a background thread and reports the outcome through a handler
 * message, not a task result. The constructor captures the request values. doInBackground builds
 * an AddCollection with the stored context and calls getData. It then posts either the response or
 * an error text to the first handler passed to execute, so execute must be given at least one
 * handler.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.AddCollection;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class AddCollectionAsy extends AsyncTask<Handler, Object, Object> {	
private Context mContext=null;
private String accid;
private String objectID;
private String role;
private String  did;
    public AddCollectionAsy(Context paramContext,String accid,String objectID,String role,String did)
    {  	
        this.mContext = paramContext;
        this.accid=accid;
        this.objectID=objectID;
        this.role=role;
        this.did=did;
    }
	
	@Override
	protected Object doInBackground(Handler... params) {
		try {
			AddCollection mAddCollection=new AddCollection(mContext);
			BaseResponse mBaseResponse=mAddCollection.getData(accid,objectID,role,did);
			// Success code 1000020 carries the BaseResponse itself.
			SystemUtil.SendMSG(params[0], 1000020, mBaseResponse);
		} catch (CNetHelperException e) {
			e.printStackTrace();
		    SystemUtil.SendMSG(params[0], 202,e.getMessage());
		} 
		 catch (CommonException e) {
	          // Business errors use 104 with getErrorDes; network and other failures share 202.
	          SystemUtil.SendMSG(params[0],104,e.getErrorDes());
	      }
		catch (Exception e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 202,e.getMessage());
		}
		return null;
	}

}
