/*
 * Calls GetUpdateOrder.getData on a background thread with an order id, a status and two money
 * strings. It reports to the first Handler passed to execute. A ResponseCreatOrede is sent as
 * 1000051. A CommonException is sent as 104 with getErrorDes(). Network and other failures are
 * sent as 202 with getMessage().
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

public class UpdateOrderTAAsy extends AsyncTask<Handler,Object,Object> {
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
            // The success code 1000051 is what tells a Handler this task finished rather than
            // another GetUpdateOrder task.
            SystemUtil.SendMSG(params[0], 1000051, user);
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
     * Stores the four strings, which go to getData in this order with no checks.
     */
    public UpdateOrderTAAsy(Context context,String oid,String order_status,String trust_money,String end_money) {
        mContext = context;
        this.oid = oid;
        this.order_status = order_status;
        this.trust_money = trust_money;
        this.end_money = end_money;
    }
}
