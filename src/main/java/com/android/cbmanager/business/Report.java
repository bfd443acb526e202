/*
 * Files a report against an account. getData sends accid, accfid, a description and the two role
 * values as a GET to URL_BASE plus URL_REPORT, with headers from HeaderParamsManger, and returns
 * the parsed BaseResponse. Network state 3 throws code -1 before the request, and a result other
 * than "0" throws CommonException.
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

public class Report {
    private CNetHelper mHttpBase = null;
    private Context mContext;


    public Report(Context context) {
        this.mContext = context;
    }

    private String getCoursesURL() {
        return ServerURL.URL_BASE + ServerURL.URL_REPORT;
    }

    public BaseResponse getData(String accid, String accfid, String description,String report_role,String complain_role) throws CNetHelperException, CommonException {
        // String.valueOf on a null String argument yields the text "null", so a missing value is
        // sent as that four-letter string rather than left out.
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("accid", String.valueOf(accid));
        paramMap.put("accfid", String.valueOf(accfid));
        paramMap.put("description", String.valueOf(description));
        paramMap.put("report_role", String.valueOf(report_role));
        paramMap.put("complain_role", String.valueOf(complain_role));


        if (CNetHelper.getNetState(mContext) == 3) {
            throw new CNetHelperException(-1, "网络未连接");
        }
        // The helper is built lazily and reused, so repeated reports from one instance share one
        // CNetHelper.
        if (mHttpBase == null) {
            mHttpBase = new CNetHelper();
        }
        String result = mHttpBase.doGetData(mContext, getCoursesURL(), paramMap, HeaderParamsManger.getHeaderMap(mContext));
        Gson gson = new Gson();
        BaseResponse respInfo = gson.fromJson(result, BaseResponse.class);
        if (!"0".equals(respInfo.getResult())) {
            throw new CommonException(respInfo.getResult(), respInfo.getDesc());
        }
        return respInfo;
    }
}
