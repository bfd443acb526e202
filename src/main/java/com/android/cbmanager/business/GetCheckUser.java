/*
 * Checks a member by phone number. getDate tests connectivity, then posts the phone through a
 * lazily made CNetHelper with no header map and logs the raw reply. It returns the reply as a
 * BaseResponse and throws CommonException unless result is "0".
 */
package com.android.cbmanager.business;

import android.content.Context;
import android.util.Log;

import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

//*****************************检查用户接口********************
public class GetCheckUser {
    private CNetHelper mHttpBase = null;

    private Context mContext = null;

    public GetCheckUser(Context ctx) {
        this.mContext = ctx;
    }

    private String getUrl() {
        return "http://api.host.example/api/checkMember.do";
    }

    public BaseResponse getDate(String phone) throws CNetHelperException, CommonException {
        // 1.网络请求数据
        if (CNetHelper.getNetState(mContext) == 3) {
            // Reached when getNetState reports 3; the call is abandoned with code -1 before any
            // parameter map is built.
            throw new CNetHelperException(-1, "网络未连接");
        }

        HashMap<String, String> aParamMap = new HashMap<String, String>();
        // A null phone is sent as the text "null".
        aParamMap.put("phone", String.valueOf(phone));

        if (mHttpBase == null) {
            mHttpBase = new CNetHelper();
        }
        String strResult = mHttpBase.doPostData(mContext, getUrl(),
                aParamMap, null);
        Log.e("获取验证码接口返回：", strResult);
        Gson aGson = new Gson();
        BaseResponse aRespInfo = aGson.fromJson(strResult, BaseResponse.class);
        // "0" is the only success code; a missing result counts as failure.
        if (!"0".equals(aRespInfo.getResult())) {
            throw new CommonException(aRespInfo.getResult(),
                    aRespInfo.getDesc());
        }
        return aRespInfo;
    }
}
