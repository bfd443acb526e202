/*
 * Loads the invoice list for an account in the background and sends the outcome to the first
 * Handler given to execute. It reads the response's result string: "0" goes out as code 1000016
 * and "104" as code 104. Network and CommonException failures go out as 100003, and other
 * exceptions as 202.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetInvoice;
import com.android.cbmanager.business.entity.ResponseInvoiceList;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class InvoiceListAsy extends AsyncTask<Handler, Object, Object> {
    private String accid;
    private Context mContext;

    public InvoiceListAsy(Context context, String accid) {

        this.mContext = context;
        this.accid = accid;
    }

    @Override
    protected Object doInBackground(Handler... params) {

        try {
            GetInvoice getinvoice = new GetInvoice(mContext);
            ResponseInvoiceList list = getinvoice.getData(accid);
            // With the literal on the left, a null result string moves on to the next test instead
            // of throwing. A result other than "0" or "104" sends no message at all, so in that
            // case the handler hears nothing from this task.
            if ("0".equals(list.getResult())) {
                SystemUtil.SendMSG(params[0], 1000016, list);
            } else if ("104".equals(list.getResult())) {
                SystemUtil.SendMSG(params[0], 104, list);
            }
        } catch (CNetHelperException e) {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 100003, e.getMessage());
        } catch (CommonException e) {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 100003, e.getMessage());
        } catch (Exception e) {
            // If getData returns null, getResult throws a NullPointerException, which is reported
            // here under code 202.
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        return null;
    }
}
