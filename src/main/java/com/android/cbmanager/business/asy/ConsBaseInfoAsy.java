/*
 * Sends a FirmEntity to GetConsBaseInfoResult on a background thread. It posts the BaseResponse
 * with code 1000014, or an error code and text, to the first handler passed to execute.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetConsBaseInfoResult;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.entity.FirmEntity;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class ConsBaseInfoAsy extends AsyncTask<Handler, Object, Object> {	
private Context mContext=null;
private FirmEntity firm;
    /**
     * The entity is held by reference, so any edits made to it before doInBackground runs are what
     * gets sent.
     */
    public ConsBaseInfoAsy(Context paramContext,FirmEntity firm)
    {  	
        this.mContext = paramContext;
        this.firm=firm;
    }
	
	@Override
	protected Object doInBackground(Handler... params) {
		try {
			GetConsBaseInfoResult getConsBaseInfoResult=new GetConsBaseInfoResult(mContext);
			BaseResponse user=getConsBaseInfoResult.getData(firm);		
			SystemUtil.SendMSG(params[0], 1000014, user);
		} catch (CNetHelperException e) {
			e.printStackTrace();
		    SystemUtil.SendMSG(params[0], 202,e.getMessage());
		} 
		 catch (CommonException e) {
	          // 104 carries getErrorDes for business errors; network and other failures go out as
	          // 202.
	          SystemUtil.SendMSG(params[0],104,e.getErrorDes());
	      }
		catch (Exception e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 202,e.getMessage());
		}
		return null;
	}

}
