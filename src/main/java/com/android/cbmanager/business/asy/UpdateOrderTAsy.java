/*
 * Sends the stored order id, status, trust_money and end_money through GetUpdateOrder on a
 * background thread. It reports only via the first Handler given to execute. Success uses 1000047
 * with the ResponseCreatOrede, a CommonException uses 104 with its error description, and any
 * other failure uses 202 with the exception message.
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

public class UpdateOrderTAsy extends AsyncTask<Handler,Object,Object> {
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
            // 1000047 is the only value that differs from the sibling GetUpdateOrder tasks.
            SystemUtil.SendMSG(params[0], 1000047, user);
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
        // Always null; the Handler message carries the result.
        return null;
    }
    public UpdateOrderTAsy(Context context,String oid,String order_status,String trust_money,String end_money) {
        mContext = context;
        this.oid = oid;
        this.order_status = order_status;
        this.trust_money = trust_money;
        this.end_money = end_money;
    }
}
