/*
 * Requests a WeiXin sign response for one order number and total price on the AsyncTask background
 * thread. It then posts the BaseResponse or an error code to the first Handler passed to execute.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetWeiXinSign;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class WeixinSignAsy extends AsyncTask<Handler, Object, Object>{
	private Context mContext;
	private String ordno;
	private String totalprice;
	public WeixinSignAsy(Context context,String ordno,String totalprice){
		
		this.mContext = context;
		this.ordno = ordno;
		this.totalprice = totalprice;
	}
	@Override
	protected Object doInBackground(Handler... params) {
		try{
			GetWeiXinSign getbuyrecode = new GetWeiXinSign(mContext);
			BaseResponse list = getbuyrecode.getData(ordno,totalprice);
			SystemUtil.SendMSG(params[0], 100021,list);
		} catch (CNetHelperException e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 100003,e.getMessage());
		} catch (CommonException e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 202, e.getMessage());

		}catch(Exception e){
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 202, e.getMessage());
		}
		// Returns null, so callers get results only through the Handler message.
		return null;
	}
}
