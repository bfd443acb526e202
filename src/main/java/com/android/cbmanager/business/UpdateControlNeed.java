/*
 * Edits a monitored keyword in the cloud list. getData sends accid, keyword and kwid as a GET to
 * the absolute URL_UPDATECONTROLLIST with the shared header map and parses the reply into a
 * ResponseKeyword. Network state 3 throws code -1 before the request, and any result other than
 * "0" throws a CommonException with the server's result and desc.
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.ResponseKeyword;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

public class UpdateControlNeed {
    private CNetHelper mHttpBase = null;
    private Context mContext;


    public UpdateControlNeed(Context context) {
        this.mContext = context;
    }

    private String getCoursesURL() {
        // The constant is already a full portal address ending in /api/editkeyword.do, so no
        // URL_BASE prefix is added.
        return ServerURL.URL_UPDATECONTROLLIST;
    }

    public ResponseKeyword getData(String accid,String keyword,String kwid) throws CNetHelperException, CommonException {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("accid", String.valueOf(accid));
        paramMap.put("keyword", String.valueOf(keyword));
        paramMap.put("kwid", String.valueOf(kwid));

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
