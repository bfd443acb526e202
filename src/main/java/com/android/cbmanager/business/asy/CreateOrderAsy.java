/*
 * Creates an order on a background thread through GetOrderResult. The response is forwarded to the
 * first handler passed to execute, with the message code chosen from the response's result field.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetOrderResult;
import com.android.cbmanager.business.entity.ResponseCreatOrede;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class CreateOrderAsy extends AsyncTask<Handler, Object, Object> {
	private Context mContext=null;
	private String accid;
	private String accfid;
	private String did;
	private String type;
	public CreateOrderAsy(Context paramContext,String accid,String accfid,String did,String type)
    {  	
        this.mContext = paramContext;
        this.accid=accid;
        this.accfid=accfid;
        this.did=did;
        this.type=type;
    }
	@Override
	protected Object doInBackground(Handler... params) {
		try {
			GetOrderResult getOrderResult=new GetOrderResult(mContext);
			ResponseCreatOrede user=getOrderResult.getData(accid, accfid, did, type);		
			// A result of "0" sends 1000027 and "104" sends 104, both with the response object;
			// any other result, null included, sends no message.
			if("0".equals(user.getResult()))
			{
				SystemUtil.SendMSG(params[0], 1000027, user);
			}else if("104".equals(user.getResult()))
			{
				SystemUtil.SendMSG(params[0], 104, user);
			}
			
		} catch (CNetHelperException e) {
			e.printStackTrace();
		    SystemUtil.SendMSG(params[0], 202,e.getMessage());
		} 
		 catch (CommonException e) {
			e.printStackTrace();
			// Business errors are printed and sent as 202 with getMessage, unlike the 104 code
			// used for a "104" result above.
			SystemUtil.SendMSG(params[0], 202,e.getMessage());
	        
	      }
		catch (Exception e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 202,e.getMessage());
		}
		return null;
	}

}
