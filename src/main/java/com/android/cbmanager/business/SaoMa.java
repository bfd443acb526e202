/*
 * Submits a scanned code for an account. getData sends accid, uuid and termial as a GET with the
 * shared header map and parses the reply into a BaseResponse. Network state 3 throws code -1
 * before the helper is created.
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

public class SaoMa {
    private Context mContext;
    private CNetHelper mHttpBase = null;

    public SaoMa(Context context) {
        this.mContext = context;
    }

    private String getCoursesURL() {
        return ServerURL.BASE + "/qr/appscan";
    }

    public BaseResponse getData(String accid, String uuid, String termial) throws CNetHelperException, CommonException {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("accid", String.valueOf(accid));
        paramMap.put("uuid", String.valueOf(uuid));
        paramMap.put("termial", String.valueOf(termial));
        if (CNetHelper.getNetState(mContext) == 3) {
            throw new CNetHelperException(-1, "网络未连接");
        }
        if (mHttpBase == null) {
            mHttpBase = new CNetHelper();
        }
        String result = mHttpBase.doGetData(mContext, getCoursesURL(), paramMap, HeaderParamsManger.getHeaderMap(mContext));

        Gson gson = new Gson();
        BaseResponse respInfo = gson.fromJson(result, BaseResponse.class);
        // Success is judged by the code field being "0", not by result. The exception thrown
        // otherwise still carries result and desc.
        if (!"0".equals(respInfo.getCode())) {
            throw new CommonException(respInfo.getResult(), respInfo.getDesc());
        }
        return respInfo;
    }

}
