/*
 * Sends three keyword strings for an account to CommentControl on a background thread. It posts
 * the BaseResponse with code 1000017, or an error code and text, to the first handler passed to
 * execute.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.CommentControl;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class CommentKeyWordAsy extends AsyncTask<Handler, Object, Object> {	
private Context mContext=null;
private String accid;
private String keyword1;
private String keyword2;
private String keyword3;
    /**
     * Each keyword is stored as given; empty or null values are not filtered out before they are
     * passed to getData.
     */
    public CommentKeyWordAsy(Context paramContext,String accid,String keyword1,String keyword2,String keyword3)
    {  	
        this.mContext = paramContext;
        this.accid=accid;
        this.keyword1=keyword1;
        this.keyword2=keyword2;
        this.keyword3=keyword3;
    }
	
	@Override
	protected Object doInBackground(Handler... params) {
		try {
			CommentControl mCommentControl=new CommentControl(mContext);
			BaseResponse user=mCommentControl.getData(accid, keyword1, keyword2, keyword3);		
			SystemUtil.SendMSG(params[0], 1000017, user);
		} catch (CNetHelperException e) {
			e.printStackTrace();
		    SystemUtil.SendMSG(params[0], 202,e.getMessage());
		    
		}
		 catch (CommonException e) {
	          // Business errors share 202 with the other failures; only the text, getErrorDes
	          // versus getMessage, tells them apart.
	          SystemUtil.SendMSG(params[0],202,e.getErrorDes());
	      }
		catch (Exception e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 202,e.getMessage());
		}
		return null;
	}

}
