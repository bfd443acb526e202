/*
 * Queries a balance for an account id and account type through MgetBalanceResult in the
 * background. A result string of "0" is posted to the first Handler as 1000032 and "1" as 1000033.
 * Any other result sends nothing. CommonException yields code 104 with its error description, and
 * every other exception yields code 202 with its message.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.MgetBalanceResult;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class MgetBalanceAsy extends AsyncTask<Handler, Object, Object> {
    private String accid, acctype;
    private Context mContext;

    public MgetBalanceAsy(Context mContext, String accid, String acctype) {
        this.mContext = mContext;
        this.accid = accid;
        this.acctype = acctype;
    }

    @Override
    protected Object doInBackground(Handler... params) {
        try {
            MgetBalanceResult getUpdateOrder = new MgetBalanceResult(mContext);
            BaseResponse user = getUpdateOrder.getData(accid, acctype);
            // The two outcomes use separate codes, so the handler can tell them apart, and from
            // the error codes 104 and 202, without reading the response.
            if ("0".equals(user.getResult())) {
                SystemUtil.SendMSG(params[0], 1000032, user);
            } else if ("1".equals(user.getResult())) {
                SystemUtil.SendMSG(params[0], 1000033, user);
            }
        } catch (CNetHelperException e) {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        } catch (CommonException e) {
            SystemUtil.SendMSG(params[0], 104, e.getErrorDes());
        } catch (Exception e) {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        return null;
    }
}
