package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetYiJiFuID;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

/**
 * 
 * @explain 易极付的参数（传回给服务器）
 *
 */
public class YiJiFuSignAsy extends AsyncTask<Handler, Object, Object>{
	private Context mContext;
	private String ordno;
	private String totalprice;
	public YiJiFuSignAsy(Context context,String ordno,String totalprice){
		
		this.mContext = context;
		this.ordno = ordno;
		this.totalprice = totalprice;
	}
	/**
	 * Results reach only the first Handler. Codes: 100057 with the BaseResponse, 100003 for
	 * CNetHelperException, 104 with the server's desc for a refusal, and 202 for other exceptions,
	 * each with the exception message.
	 */
	@Override
	protected Object doInBackground(Handler... params) {
		try{
			GetYiJiFuID getbuyrecode = new GetYiJiFuID(mContext);
			BaseResponse list = getbuyrecode.getData(ordno,totalprice);
			SystemUtil.SendMSG(params[0], 100057,list);
		} catch (CNetHelperException e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 100003,e.getMessage());
		} catch (CommonException e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 104, e.getErrorDes());
		}catch(Exception e){
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 202, e.getMessage());
		}
		return null;
	}
}
