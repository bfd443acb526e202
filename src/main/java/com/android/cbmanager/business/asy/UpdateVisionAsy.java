/*
 * Runs an UpdateVision lookup for the stored source on the AsyncTask background thread, and
 * reports the outcome as a coded message only to the first Handler given to execute.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.UpdateVision;
import com.android.cbmanager.business.entity.ResponseVision;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class UpdateVisionAsy extends AsyncTask<Handler, Object, Object>{
	private Context mContext;
	private String source;
	public UpdateVisionAsy(Context context,String source){
		this.mContext = context;
		this.source = source;
	}
	@Override
	protected Object doInBackground(Handler... params) {
		try{
			UpdateVision getUpdateOrder = new UpdateVision(mContext);
			ResponseVision user = getUpdateOrder.getData(source);
			SystemUtil.SendMSG(params[0], 1000060, user);
		} catch (CNetHelperException e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 202,e.getMessage());
		} catch (CommonException e) {
			SystemUtil.SendMSG(params[0], 104,e.getErrorDes());

		}catch(Exception e){
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 202, e.getMessage());
		}
		return null;
	}
}
