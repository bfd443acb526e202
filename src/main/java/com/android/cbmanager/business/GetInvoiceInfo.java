/*
 * Loads finance details for one account by GET and returns them as ResponseInvoiceInfo. The flow
 * matches the invoice list request: network check, CNetHelper created on first use, header map
 * from HeaderParamsManger, then Gson decoding. Here, though, a result other than "0" becomes a
 * CommonException carrying the server's code and description.
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.ResponseInvoiceInfo;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.UtilTest;
import com.google.gson.Gson;

import java.util.HashMap;

public class GetInvoiceInfo {

    // 网络访问工具类
    private CNetHelper mHttpBase = null;
    // 上下文
    private Context mContext;
    public GetInvoiceInfo(Context context){

        this.mContext = context;
    }

    public ResponseInvoiceInfo getData(String accid) throws CNetHelperException, CommonException {
        HashMap<String, String> aParamMap = new HashMap<String, String>();
        aParamMap.put("accid", String.valueOf(accid));
        int netType = mHttpBase.getNetState(mContext);
        if(netType==3){
            throw  new CNetHelperException(-1,"网络未连接");
        }
        String strResult = null;
        // The request runs only when UtilTest.isGetNet is false. Otherwise strResult remains null
        // and nothing is fetched.
        if(!UtilTest.isGetNet){
            if (mHttpBase == null){
                mHttpBase = new CNetHelper();
            }
            strResult = mHttpBase.doGetData(mContext, getCoursesURL(), aParamMap, HeaderParamsManger.getHeaderMap(mContext));
        }

        Gson gson = new Gson();
        ResponseInvoiceInfo aRespInfo = gson.fromJson(strResult, ResponseInvoiceInfo.class);
        // For example, a reply with result "1" throws CommonException("1", desc) instead of
        // returning.
        if(!"0".equals(aRespInfo.getResult())){
            throw  new CommonException(aRespInfo.getResult(),aRespInfo.getDesc());
        }
        return aRespInfo;
    }

    private String getCoursesURL(){
        return "http://portal.service.example/api/getFinance.do";
    }
}
