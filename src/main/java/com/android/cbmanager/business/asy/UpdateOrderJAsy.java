/*
 * Performs the GetUpdateOrder call for one order id, status and the two money strings off the main
 * thread. The result is delivered to the first Handler passed to execute. A ResponseCreatOrede
 * goes out as 1000048. A CommonException goes out as 104 with getErrorDes(). Network and all other
 * failures go out as 202 with getMessage().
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

public class UpdateOrderJAsy extends AsyncTask<Handler,Object,Object> {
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
            // Only this code, 1000048, separates this task from the other GetUpdateOrder tasks.
            SystemUtil.SendMSG(params[0], 1000048, user);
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
        // Always null; callers read the result from the Handler message.
        return null;
    }
    public UpdateOrderJAsy(Context context,String oid,String order_status,String trust_money,String end_money) {
        mContext = context;
        this.oid = oid;
        this.order_status = order_status;
        this.trust_money = trust_money;
        this.end_money = end_money;
    }
}
