/*
 * Runs a settlement request for an order id and a trust money amount through MsettleResult off the
 * main thread. The response result "0" is delivered to the first Handler as 1000035 and "1" as
 * 1000034. Other results post nothing. CommonException is reported as 104 with its error
 * description, and network or other exceptions as 202 with their message.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.MsettleResult;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class MsettleAsy extends AsyncTask<Handler, Object, Object> {
    private String oid, trustMoney;
    private Context mContext;

    public MsettleAsy(Context mContext, String oid, String trustMoney) {
        this.mContext = mContext;
        this.oid = oid;
        this.trustMoney = trustMoney;
    }

    @Override
    protected Object doInBackground(Handler... params) {
        try {
            MsettleResult getUpdateOrder = new MsettleResult(mContext);
            BaseResponse user = getUpdateOrder.getData(oid, trustMoney);
            if ("0".equals(user.getResult())) {
                // The higher code, 1000035, belongs to result "0" and the lower, 1000034, to
                // result "1". A handler that swaps them would misread the outcome.
                SystemUtil.SendMSG(params[0], 1000035, user);
            } else if ("1".equals(user.getResult())) {
                SystemUtil.SendMSG(params[0], 1000034, user);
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
