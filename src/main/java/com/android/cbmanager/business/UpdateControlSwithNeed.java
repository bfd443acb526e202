/*
 * Sets the notification switches for an account. getData sends remind_monitor, remind_sys, accid
 * and role as a GET to the absolute URL_UPDATECONTROL_PUSHSWITCH and parses the reply into the
 * same ResponseKeyword type that UpdateControlNeed uses. The CNetHelper is created on the first
 * call and reused afterwards, and a result other than "0" throws CommonException.
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.ResponseKeyword;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

public class UpdateControlSwithNeed {
    private CNetHelper mHttpBase = null;
    private Context mContext;


    public UpdateControlSwithNeed(Context context) {
        this.mContext = context;
    }

    private String getCoursesURL() {
        return ServerURL.URL_UPDATECONTROL_PUSHSWITCH;
    }

    public ResponseKeyword getData(String remind_monitor, String remind_sys, String accid, String role) throws CNetHelperException, CommonException {
        HashMap<String, String> paramMap = new HashMap<>();
        // Switch values are forwarded as given, without checks. A null argument becomes the string
        // "null" through String.valueOf instead of being dropped.
        paramMap.put("remind_monitor", String.valueOf(remind_monitor));
        paramMap.put("remind_sys", String.valueOf(remind_sys));
        paramMap.put("accid", String.valueOf(accid));
        paramMap.put("role", String.valueOf(role));

        // State 3 throws code -1 after the map is filled but before any helper or request exists.
        if (CNetHelper.getNetState(mContext) == 3) {
            throw new CNetHelperException(-1, "网络未连接");
        }
        if (mHttpBase == null) {
            mHttpBase = new CNetHelper();
        }
        String result = mHttpBase.doGetData(mContext, getCoursesURL(), paramMap, HeaderParamsManger.getHeaderMap(mContext));
        Gson gson = new Gson();
        ResponseKeyword respInfo = gson.fromJson(result, ResponseKeyword.class);
        if (!"0".equals(respInfo.getResult())) {
            throw new CommonException(respInfo.getResult(), respInfo.getDesc());
        }
        return respInfo;

    }

}
