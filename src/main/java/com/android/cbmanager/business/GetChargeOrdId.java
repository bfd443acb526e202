/*
 * Requests a payment order ID from the pay service. getData puts seven caller-supplied values into
 * a parameter map and stops early when offline. It posts them with the shared header map through a
 * lazily made CNetHelper and returns the BaseResponse, throwing CommonException when result is not
 * "0".
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 获取订单类
 */
public class GetChargeOrdId {
    private CNetHelper mHttpBase = null;
    private Context mContext = null;
    public GetChargeOrdId(Context context){
        this.mContext=context;
    }

    private String getCoursesURL() {
        return "http://pay.host.example/pay/charge_order_id.api.php";
    }

    public BaseResponse getData(String accid,String amount,String orderName,String thirdType,String currency,String bankCode,String corporateType)
            throws CNetHelperException, CommonException {
        HashMap<String, String> aParamMap = new HashMap<String, String>();
        // Values are stored as given, not through String.valueOf as in the sibling classes. A null
        // argument therefore stays null in the map, and how it is sent depends on CNetHelper.
        aParamMap.put("accid", accid);
        aParamMap.put("amount", amount);
        aParamMap.put("orderName",orderName);
        aParamMap.put("thirdType",thirdType);
        aParamMap.put("currency",currency);
        aParamMap.put("bankCode",bankCode);
        aParamMap.put("corporateType",corporateType);

        if (CNetHelper.getNetState(mContext) == 3) {
            throw new CNetHelperException(-1, "网络未连接");
        }
        if (mHttpBase == null) {
            mHttpBase = new CNetHelper();
        }
        // This is a POST rather than a GET, and unlike the other POST calls in this package it
        // sends the header map.
        String strResult = mHttpBase.doPostData(mContext, getCoursesURL(),aParamMap, HeaderParamsManger.getHeaderMap(mContext));
        Gson aGson = new Gson();
        BaseResponse aRespInfo = aGson.fromJson(strResult, BaseResponse.class);
        // Any result other than "0" raises CommonException carrying the server's code and
        // description.
        if (!"0".equals(aRespInfo.getResult())) {
            throw new CommonException(aRespInfo.getResult(),
                    aRespInfo.getDesc());
        }
        return aRespInfo;
    }

}
