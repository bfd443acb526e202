/*
 * Loads order details for an order id and type through GetOrderInfoResult on a background thread.
 * It sends the ResponseOrderInfo, unchecked, to the first Handler under 1000030. A CommonException
 * becomes code 104 with its error description, and network and other exceptions become 202 with
 * their message.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetOrderInfoResult;
import com.android.cbmanager.business.entity.ResponseOrderInfo;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class OrderInfoAsy extends AsyncTask<Handler, Object, Object> {
    private String oid, type;
    private Context mContext;

    public OrderInfoAsy(Context mContext, String oid, String type) {
        this.mContext = mContext;
        this.oid = oid;
        this.type = type;
    }

    /**
     * execute must receive at least one Handler. With none, params[0] throws
     * ArrayIndexOutOfBoundsException, which the Exception block catches, and then that block's own
     * params[0] throws out of the task.
     */
    @Override
    protected Object doInBackground(Handler... params) {
        try {
            GetOrderInfoResult getOrderInfoResult = new GetOrderInfoResult(mContext);
            ResponseOrderInfo user = getOrderInfoResult.getData(oid, type);
            SystemUtil.SendMSG(params[0], 1000030, user);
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
