/*
 * Loads the case list for an account through GetCaseBase on a background thread. It posts the
 * BaseCaseList with code 1000030, or 202 with an error text, to the first handler passed to
 * execute.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetCaseBase;
import com.android.cbmanager.business.entity.BaseCaseList;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class CaseBaseAsy extends AsyncTask<Handler, Object, Object> {	
private Context mContext=null;
private String accid;
    public CaseBaseAsy(Context paramContext,String accid)
    {  	
        this.mContext = paramContext;
        this.accid=accid;
    }
	
	@Override
	protected Object doInBackground(Handler... params) {
		try {
			GetCaseBase mGetCaseBase=new GetCaseBase(mContext);
			BaseCaseList mBaseCaseList= mGetCaseBase.getData(accid);
			// The list is sent as returned, with no check for an empty list.
			SystemUtil.SendMSG(params[0], 1000030, mBaseCaseList);
		} catch (CNetHelperException e) {
			e.printStackTrace();
		    SystemUtil.SendMSG(params[0], 202,e.getMessage());		    
		}
		 catch (CommonException e) {
	          // Business errors also use 202 here, with getErrorDes, so every failure arrives
	          // under one code and only the text differs.
	          SystemUtil.SendMSG(params[0],202,e.getErrorDes());
	      }
		catch (Exception e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 202,e.getMessage());
		}
		return null;
	}

}
