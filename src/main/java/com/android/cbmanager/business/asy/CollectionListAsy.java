/*
 * Fetches the collection list for a login name on a background thread. The role decides which
 * request is made and which response type comes back, and the result is posted to the first
 * handler passed to execute.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetCollection;
import com.android.cbmanager.business.entity.BaseSonjournCollection;
import com.android.cbmanager.business.entity.ResponseCollectionList;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class CollectionListAsy extends AsyncTask<Handler, Object, Object> {
	private Context mContext=null;
    private String loginnname;
	private String rol;
    public CollectionListAsy(Context paramContext,String loginname,String rol)
    {  	
        this.mContext = paramContext;
        this.loginnname=loginname;
        this.rol=rol;
    }

	@Override
	protected Object doInBackground(Handler... params) {
		try {		
			GetCollection getcollection = new GetCollection(mContext);
			// Only the exact string "firm" takes this branch; any other role, null included, uses
			// getData_zk.
			if("firm".equals(rol))
			{
				ResponseCollectionList br = getcollection.getData(loginnname,rol);
				SystemUtil.SendMSG(params[0], 1000013, br);
			}else
			{
				BaseSonjournCollection br = getcollection.getData_zk(loginnname,rol);
				// Both branches send 1000013, so the handler must check the payload's type:
				// ResponseCollectionList for "firm", BaseSonjournCollection otherwise.
				SystemUtil.SendMSG(params[0], 1000013, br);
			}
			
		}
		catch (CNetHelperException e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 100003, e.getMessage());
		}
		catch(CommonException e)
		{
			e.printStackTrace();
			// Business errors send getMessage under 202, the same code as unexpected exceptions;
			// network failures use 100003.
			SystemUtil.SendMSG(params[0], 202, e.getMessage());
		}
		catch (Exception e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 202,e.getMessage());
		}
		return null;
	}

}
