package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.AnswerServerList;
import com.android.cbmanager.business.entity.ResponseAnswerServerList;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

/**
 * Fetches the answer-server list for one account in the background and posts the result to the
 * Handler given to execute().
 */
public class AnswerServerListAsy extends AsyncTask<Handler, Object, Object> {	
    private Context mContext=null;
    private  String accid;
    
    public AnswerServerListAsy(Context paramContext,String accid)
    {  	
        this.mContext = paramContext;
        this.accid=accid;
    }
	
	@Override
	protected Object doInBackground(Handler... params) {
		try {
			AnswerServerList mAnswerServerList=new AnswerServerList(mContext);
			ResponseAnswerServerList user=mAnswerServerList.getData(accid);
			SystemUtil.SendMSG(params[0], 1000026, user);
		} catch (CNetHelperException e) {
			e.printStackTrace();
		    SystemUtil.SendMSG(params[0], 202,e.getMessage());
		    
		}
		 catch (CommonException e) {
	          // Server-reported errors reuse 202 here, so by code they look like network failures,
	          // but the payload is the server's description.
	          SystemUtil.SendMSG(params[0],202,e.getErrorDes());
	      }
		catch (Exception e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 202,e.getMessage());
		}
		return null;
	}

}
