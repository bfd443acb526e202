/*
 * Sends a ServantEntity to GetAnswerBaseInfoResult on a background thread. It then posts the
 * BaseResponse with code 1000023, or an error code and text if the call throws, to the first
 * handler passed to execute.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetAnswerBaseInfoResult;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.entity.ServantEntity;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class AnswerBaseInfoAsy extends AsyncTask<Handler, Object, Object> {	
private Context mContext=null;
private ServantEntity servant;
    /**
     * The entity is held by reference, so any edits made to it before doInBackground reads it are
     * what gets sent.
     */
    public AnswerBaseInfoAsy(Context paramContext,ServantEntity servant)
    {  	
        this.mContext = paramContext;
        this.servant=servant;
    }
	
	@Override
	protected Object doInBackground(Handler... params) {
		try {
			GetAnswerBaseInfoResult getAnswerBaseInfoResult=new GetAnswerBaseInfoResult(mContext);
			BaseResponse user=getAnswerBaseInfoResult.getData(servant);		
			SystemUtil.SendMSG(params[0], 1000023, user);
		} catch (CNetHelperException e) {
			e.printStackTrace();
		    SystemUtil.SendMSG(params[0], 202,e.getMessage());			
		} 
		catch (CommonException e) {
	          // 104 marks a business error and carries getErrorDes; other failures use 202.
	          SystemUtil.SendMSG(params[0],104,e.getErrorDes());
	      }
		catch (Exception e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 202,e.getMessage());
		}
		return null;
	}

}
