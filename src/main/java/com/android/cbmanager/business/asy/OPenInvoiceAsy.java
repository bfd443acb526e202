/*
 * Requests an invoice for an account, amount, invoice type and ivid through OpenInvoice off the
 * main thread. It delivers the BaseResponse to the first Handler under 1000016, whatever its
 * result field says. CommonException is sent with its error description as 104. Network failures
 * and other exceptions are sent with their message as 202.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.OpenInvoice;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class OPenInvoiceAsy extends AsyncTask<Handler, Object, Object> {
    private String accid, amount, invoice_type, ivid;
    private Context mContext;

    public OPenInvoiceAsy(Context mContext, String accid, String amount, String invoice_type, String ivid) {
        this.mContext = mContext;
        this.accid = accid;
        this.amount = amount;
        this.invoice_type = invoice_type;
        this.ivid = ivid;
    }

    @Override
    protected Object doInBackground(Handler... params) {
        try {
            OpenInvoice openInvoice = new OpenInvoice(mContext);
            BaseResponse user = openInvoice.getData(accid, amount, invoice_type, ivid);
            // Code 1000016 is also what InvoiceListAsy sends for a "0" result, so a handler
            // serving both tasks cannot tell them apart by code alone.
            SystemUtil.SendMSG(params[0], 1000016, user);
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
