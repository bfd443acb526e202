/*
 * Submits a Withdraw request for an account id and account type on the AsyncTask background
 * thread. It reports the outcome as a coded message to the first Handler passed to execute.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.Withdraw;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class WitdrawAsy extends AsyncTask<Handler, Object, Object>{
	private Context mContext;
	private String accid;
	private String acctype;
	public WitdrawAsy(Context context,String accid,String acctype){
		this.mContext = context;
		this.accid = accid;
		this.acctype = acctype;
	}
	@Override
	protected Object doInBackground(Handler... params) {
		try{
			Withdraw getbuyrecode = new Withdraw(mContext);
			BaseResponse list = getbuyrecode.getData(accid,acctype);
			SystemUtil.SendMSG(params[0], 100059,list);
		} catch (CNetHelperException e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 100003,e.getMessage());
		} catch (CommonException e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 1,e.getMessage());
	    }catch(Exception e){
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 202, e.getMessage());
		}
		return null;
	}

}
