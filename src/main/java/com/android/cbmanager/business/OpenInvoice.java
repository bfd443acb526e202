/*
 * Requests an invoice for an account by sending a GET with four string parameters to URL_BASE plus
 * URL_INVOICE_COMMENT and parsing the JSON reply into a ResponseCollectionList. Network state 3
 * stops the call with code -1 before any request is made. The CNetHelper is created on first use
 * and kept for later calls on the same instance.
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.ResponseCollectionList;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.UtilTest;
import com.google.gson.Gson;

import java.util.HashMap;

public class OpenInvoice {
    private CNetHelper mHttpBase = null;
    private Context mContext;


    public OpenInvoice(Context context) {
        this.mContext = context;
    }

    private String getCoursesURL() {
        return ServerURL.URL_BASE + ServerURL.URL_INVOICE_COMMENT;
    }

    public ResponseCollectionList getData( String accid,String amount,String invoice_type,String ivid) throws CNetHelperException, CommonException {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("accid", String.valueOf(accid));
        paramMap.put("amount", String.valueOf(amount));
        paramMap.put("invoice_type", String.valueOf(invoice_type));
        paramMap.put("ivid", String.valueOf(ivid));

        if (CNetHelper.getNetState(mContext) == 3) {
            throw new CNetHelperException(-1, "网络未连接");
        }
        String result = null;
        // The request goes out only while UtilTest.isGetNet is false; when it is true, no call is
        // made and result stays null.
        if(!UtilTest.isGetNet) {
            if (mHttpBase == null) {
                mHttpBase = new CNetHelper();
            }
            result = mHttpBase.doGetData(mContext, getCoursesURL(), paramMap, HeaderParamsManger.getHeaderMap(mContext));
        }
        Gson gson = new Gson();
        ResponseCollectionList respInfo = gson.fromJson(result, ResponseCollectionList.class);
        // Only a result of exactly "0" counts as success. Any other value, including a missing
        // one, becomes a CommonException carrying the server's result and desc.
        if (!"0".equals(respInfo.getResult())) {
            throw new CommonException(respInfo.getResult(), respInfo.getDesc());
        }
        return respInfo;
    }

}
