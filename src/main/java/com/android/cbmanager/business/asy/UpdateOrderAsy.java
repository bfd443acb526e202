/*
 * Sends an order update through GetUpdateOrder on a background thread: order id, new status, and
 * trust_money and end_money as strings. It reports only to the first Handler given to execute. The
 * ResponseCreatOrede result uses code 1000029. A CommonException uses 104 with its error
 * description, and other failures use 202 with the exception message.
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

public class UpdateOrderAsy extends AsyncTask<Handler,Object,Object> {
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
            // This success code is the only thing that differs from the other GetUpdateOrder
            // tasks, which lets a Handler tell which of them finished.
            SystemUtil.SendMSG(params[0], 1000029, user);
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
        return null;
    }

    /**
     * Declared after doInBackground; it only stores the four strings, which reach getData
     * unchanged and in this order.
     */
    public UpdateOrderAsy(Context context,String oid,String order_status,String trust_money,String end_money) {
        mContext = context;
        this.oid = oid;
        this.order_status = order_status;
        this.trust_money = trust_money;
        this.end_money = end_money;
    }
}
