/*
 * Submits an account's bank details through GeSaveBank on a background thread: account number,
 * bank name, identity card and account holder name. It reports back only through the first Handler
 * given to execute. A returned BaseResponse is sent with code 1000032. Every failure, whatever its
 * type, is sent with 202, so a listener can tell failures apart only by the text payload.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GeSaveBank;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class SaveBankAsy extends AsyncTask<Handler,Object,Object>{
    private Context mContext=null;
    private String accid;
    private String bank_account;
    private String bank_name;
    private String identity_card;
    private String bank_account_name;

    public SaveBankAsy(Context context,String accid,String bank_account,String bank_name,
                       String identity_card,String bank_account_name
                       ) {
        mContext = context;
        this.accid = accid;
        this.bank_account = bank_account;
        this.bank_name = bank_name;
        this.identity_card = identity_card;
        this.bank_account_name = bank_account_name;
    }

    @Override
    protected Object doInBackground(Handler... params)
    {
        try
        {
            GeSaveBank mGeSaveBank=new GeSaveBank(mContext);
            // The five values reach getData in the same order the constructor takes them.
            BaseResponse mBaseResponse = mGeSaveBank.getData(accid,bank_account,bank_name,identity_card,bank_account_name);
            SystemUtil.SendMSG(params[0], 1000032, mBaseResponse);
        }
        catch (CNetHelperException e)
        {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        catch (CommonException e)
        {
            // The payload here is getErrorDes() rather than getMessage(), and no stack trace is
            // logged.
            SystemUtil.SendMSG(params[0], 202, e.getErrorDes());
        }
        catch (Exception e)
        {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        // Always null; results reach the caller only as the Handler message.
        return null;
    }
}
