/*
 * Requests a charge order id on the AsyncTask worker thread. The seven strings captured by the
 * constructor (accid, amount, orderName, thirdType, currency, bankCode, corporateType) go to
 * GetChargeOrdId.getData. The returned BaseResponse, or the failure text, goes to the first
 * Handler given to execute.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetChargeOrdId;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class GetChargeOrdIDAsy extends AsyncTask<Handler, Object, Object> {
    private Context mContext;
    private String accid;
    private String amount;
    private String orderName;
    private String thirdType;
    private String currency;
    private String bankCode;
    private String corporateType;

    /**
     * Values are kept as the strings given; amount is not parsed or checked here, so its format is
     * left to the caller and to GetChargeOrdId.
     */
    public GetChargeOrdIDAsy(Context mContext,String accid, String amount, String orderName, String thirdType, String currency, String bankCode,
                  String corporateType){
        this.mContext=mContext;
        this.accid=accid;
        this.amount=amount;
        this.orderName=orderName;
        this.thirdType=thirdType;
        this.currency=currency;
        this.bankCode=bankCode;
        this.corporateType=corporateType;
    }
    @Override
    protected Object doInBackground(Handler... params) {
        try {
            GetChargeOrdId getbuyrecode = new GetChargeOrdId(mContext);
            // The argument order must match getData's parameter order; all seven are Strings, so a
            // swap would still compile.
            BaseResponse list = getbuyrecode.getData(accid,amount,orderName,thirdType,currency,bankCode,corporateType);
            // Success goes out as 100056 with the BaseResponse. Network failures use 100003 rather
            // than the 202 that other unexpected exceptions get; a refusal (result not "0") is 104.
            SystemUtil.SendMSG(params[0], 100056, list);
        } catch (CNetHelperException e) {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 100003, e.getMessage());

        } catch (CommonException e) {
            // Here a CommonException is also printed before its error description is sent.
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 104, e.getErrorDes());
        } catch (Exception e) {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        return null;
    }
}
