/*
 * Checks a phone number through GetCheckUser.getDate on a background thread. It posts the
 * BaseResponse with code 1000011, or an error code and text, to the first handler passed to
 * execute.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetCheckUser;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

//检查用户信息
public class CheckUserAsy extends AsyncTask<Handler, Object, Object> {	
private Context mContext=null;
private String phone;
    /**
     * The phone string is kept as given, without formatting or checks.
     */
    public CheckUserAsy(Context paramContext,String phone)
    {  	
        this.mContext = paramContext;
        this.phone=phone;
    }
	
	@Override
	protected Object doInBackground(Handler... params) {
		try {
			GetCheckUser mGetCheckUser=new GetCheckUser(mContext);
			BaseResponse mBaseSmsverifyCode=mGetCheckUser.getDate(phone);
			SystemUtil.SendMSG(params[0], 1000011, mBaseSmsverifyCode);
		} catch (CNetHelperException e) {
			e.printStackTrace();
		    // Network-layer failures use 100003 here rather than 202.
		    SystemUtil.SendMSG(params[0], 100003,e.getMessage());
		} 
		 catch (CommonException e) {
			 e.printStackTrace();
	          // Business errors are printed and sent as 104 with getErrorDes; anything else falls
	          // through to 202.
	          SystemUtil.SendMSG(params[0],104,e.getErrorDes());
	      }
		catch (Exception e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 202,e.getMessage());
		}
		return null;
	}

}
