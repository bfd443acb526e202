/*
 * Sends an edited set of the same nine settings fields to AnswerServerUpdateResult on a background
 * thread. It posts the BaseResponse with code 1000044, or an error code with text, to the first
 * handler passed to execute. Only the result class and the success code differ from
 * AnswerServerCommentAsy, so a handler serving both relies on the code to know which call
 * finished.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.AnswerServerUpdateResult;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

//修改服务端
public class AnswerServerUpadteAsy extends AsyncTask<Handler, Object, Object> {	
private Context mContext=null;
private String accid; 
private String  complete_days  ;
private String lower_limit ;
private String modify_time  ;
private String need_pic ;
private String type_tid ;
private String upper_limit ;
private String word_num ;	
private String cids  ;

    /**
     * Fields are stored as given; none is parsed or checked here.
     */
    public AnswerServerUpadteAsy(Context paramContext,String accid, 
    		String complete_days  ,
    		String lower_limit,
    		String modify_time , 
    		String need_pic ,
    		String type_tid ,
    		String upper_limit,
    		String word_num ,	
    		String cids  )
    {  	
        this.mContext = paramContext;
        this.accid=accid;
        this.complete_days=complete_days;
        this.lower_limit=lower_limit;
        this.modify_time=modify_time;
        this.need_pic=need_pic;
        this.type_tid=type_tid;
        this.upper_limit=upper_limit;
        this.word_num=word_num;
        this.cids=cids;
    }
	
	@Override
	protected Object doInBackground(Handler... params) {
		try {
			AnswerServerUpdateResult getAnswerBaseInfoResult=new AnswerServerUpdateResult(mContext);
			// The arguments are positional Strings, so their order must follow getData's parameter
			// list exactly.
			BaseResponse user=getAnswerBaseInfoResult.getData( accid,complete_days,lower_limit,modify_time,need_pic,type_tid,upper_limit,word_num,cids );		
			SystemUtil.SendMSG(params[0], 1000044, user);
		} catch (CNetHelperException e) {
			e.printStackTrace();
		    SystemUtil.SendMSG(params[0], 202,e.getMessage());
		} 
		 catch (CommonException e) {
	          // 104 with getErrorDes marks a business error; 202 covers network and unexpected
	          // failures.
	          SystemUtil.SendMSG(params[0],104,e.getErrorDes());
	      }
		catch (Exception e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 202,e.getMessage());
		}
		return null;
	}

}
