/*
 * Fetches invoice information for one account on an AsyncTask background thread and reports every
 * outcome as a message on the first Handler passed to execute. The constructor only stores the
 * context and account id. doInBackground builds a GetInvoiceInfo, calls getData, and sends the
 * response under code 1000018, or sends the exception message under 100003 or 202. The task's own
 * return value is always null, so results reach the caller only through the Handler.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetInvoiceInfo;
import com.android.cbmanager.business.entity.ResponseInvoiceInfo;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class InvoiceInfoListAsy extends AsyncTask<Handler, Object, Object> {
    private String accid;
    private Context mContext;

    public InvoiceInfoListAsy(Context context, String accid) {

        this.mContext = context;
        this.accid = accid;
    }

    @Override
    protected Object doInBackground(Handler...params) {

        try {
            GetInvoiceInfo getinvoiceinfo = new GetInvoiceInfo(mContext);
            ResponseInvoiceInfo list = getinvoiceinfo.getData(accid);
            // The response is sent without checking its result field, so the receiving handler
            // must inspect it.
            SystemUtil.SendMSG(params[0], 1000018, list);

        } catch (CNetHelperException e) {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 100003, e.getMessage());
        } catch (CommonException e) {
            // A CommonException is posted under the same code as a network failure.
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 100003, e.getMessage());
        }  catch (Exception e) {
            // Any other exception, including a RuntimeException from getData or SendMSG, ends up
            // here under code 202.
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        return null;
    }
}
