/*
 * Runs GetUpdateOrder.getData with an order id, status, trust_money and end_money on a background
 * thread. The outcome goes only to the first Handler given to execute. Success is reported as
 * 1000052 with the ResponseCreatOrede, a CommonException as 104 with its error description, and
 * anything else as 202 with the exception message.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetUpdateOrder;
import com.android.cbmanager.business.entity.ResponseCreatOrede;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class UpdateOrderJAAsy extends AsyncTask<Handler,Object,Object> {
    private Context mContext=null;
    private String oid;
    private String order_status;
    private String trust_money;
    private String end_money;
    @Override
    protected Object doInBackground(Handler... params)
    {
        try
        {
            GetUpdateOrder getUpdateOrder = new GetUpdateOrder(mContext);
            ResponseCreatOrede user=getUpdateOrder.getData(oid,order_status,trust_money,end_money);
            // 1000052 is what distinguishes this task from UpdateOrderAsy and the other
            // order-update tasks that make the same call.
            SystemUtil.SendMSG(params[0], 1000052, user);
        }
        catch (CNetHelperException e)
        {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        catch (CommonException e)
        {
            SystemUtil.SendMSG(params[0], 104, e.getErrorDes());
        }
        catch (Exception e)
        {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        // Always null; the Handler message is the only result.
        return null;
    }
    public UpdateOrderJAAsy(Context context,String oid,String order_status,String trust_money,String end_money) {
        mContext = context;
        this.oid = oid;
        this.order_status = order_status;
        this.trust_money = trust_money;
        this.end_money = end_money;
    }
}
