/*
 * Posts a settlement request for one order to the absolute billing address in ServerURL.URL_SETTLE
 * and parses the reply into a BaseResponse. getData builds the form map first, stops with code -1
 * when CNetHelper reports network state 3, then creates the CNetHelper on first use and reuses it
 * on later calls.
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

public class MsettleResult {
    private Context mContext;
    private CNetHelper mHttpBase = null;

    public MsettleResult(Context context) {
        mContext=context;
    }

    private String getCoursesURL() {
        return ServerURL.URL_SETTLE;
    }

    public BaseResponse getData(String oid, String trustMoney) throws CNetHelperException, CommonException {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("oid",String.valueOf(oid));
        // The trustMoney argument is sent under the key endMoney.
        paramMap.put("endMoney",String.valueOf(trustMoney));
        if (CNetHelper.getNetState(mContext) == 3) {
                throw new CNetHelperException(-1, "网络未连接");
            }

        if (mHttpBase == null) {
            mHttpBase = new CNetHelper();
        }
        String result = mHttpBase.doPostData(mContext, getCoursesURL(), paramMap, HeaderParamsManger.getHeaderMap(mContext));
        Gson gson = new Gson();
        // No result-code check follows, so the parsed response is returned whatever the server
        // answered, and the caller must inspect its result itself.
        BaseResponse respInfo = gson.fromJson(result, BaseResponse.class);
        return respInfo;
    }
}
