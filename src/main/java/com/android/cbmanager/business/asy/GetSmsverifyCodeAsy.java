/*
 * Calls GetSmsverifyCode.getDate with a phone string on the AsyncTask worker thread. The
 * BaseSmsverifyCode is sent to the first Handler given to execute as code 1000012.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetSmsverifyCode;
import com.android.cbmanager.business.entity.BaseSmsverifyCode;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class GetSmsverifyCodeAsy extends AsyncTask <Handler, Object, Object>{
    private Context mContext;
    private String phone;
    /**
     * The phone string is stored unchanged; no format check happens before the request.
     */
    public GetSmsverifyCodeAsy(Context paramContext, String phone){
        mContext= paramContext;
        this.phone=phone;
    }
    @Override
    protected Object doInBackground(Handler... params) {
        try {
            GetSmsverifyCode getSmsverifyCode= new GetSmsverifyCode(mContext);
            BaseSmsverifyCode mBaseSmsverifyCode=getSmsverifyCode.getDate(phone);
            SystemUtil.SendMSG(params[0], 1000012, mBaseSmsverifyCode);
        }catch (CNetHelperException e) {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 100003, e.getMessage());
        }catch (CommonException e){
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 105, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        return null;
    }
}
