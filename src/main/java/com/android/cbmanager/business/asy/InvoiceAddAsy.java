/*
 * Passes accid, invoice_title, address, recipient_name and recipient_phone, in that order, to
 * InvoiceAddResult.getData on the AsyncTask worker thread. The resulting BaseResponse is sent to
 * the first Handler given to execute as code 1000019.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.InvoiceAddResult;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class InvoiceAddAsy extends AsyncTask<Handler, Object, Object> {

    private Context mContext;
    private String accid;
    private String invoice_title;
    private String address;
    private String recipient_name;
    private String recipient_phone;

    /**
     * Five strings follow the context. Because they share one type, a swapped argument still
     * compiles, so callers must keep this order.
     */
    public InvoiceAddAsy(Context mContext,String accid,String invoice_title,String address, String recipient_name,String recipient_phone) {
        this.mContext = mContext;
        this.accid=accid;
        this.invoice_title=invoice_title;
        this.address=address;
        this.recipient_name=recipient_name;
        this.recipient_phone=recipient_phone;
    }
    @Override
    protected Object doInBackground(Handler... params) {
        try {
            InvoiceAddResult invoiceAddResult=new InvoiceAddResult(mContext);
            BaseResponse user = invoiceAddResult.getData(accid,invoice_title, address,recipient_name,recipient_phone);
            SystemUtil.SendMSG(params[0], 1000019, user);
        } catch (CNetHelperException e) {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }catch (CommonException e) {
            SystemUtil.SendMSG(params[0], 104, e.getErrorDes());
        }catch (Exception e) {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        return null;
    }

}
