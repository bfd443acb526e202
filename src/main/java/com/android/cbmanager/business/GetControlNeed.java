/*
 * Fetches the survey keywords for the needs home page. getData stops early when offline. Otherwise
 * it sends accid as a GET with the shared headers through a lazily made CNetHelper and returns the
 * reply parsed as ResponseKeyword, throwing CommonException when its result is not "0".
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.ResponseKeyword;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 需求主页 关键字接口
 */
public class GetControlNeed {
    private CNetHelper mHttpBase = null;
    private Context mContext = null;
    public GetControlNeed(Context context){
        this.mContext=context;
    }
    private String getCoursesURL() {
        return "http://api.host.example/api/getSurveyKeyWords.do";
    }
    public ResponseKeyword getData(String accid)
            throws CNetHelperException, CommonException {
        HashMap<String, String> aParamMap = new HashMap<String, String>();
        // A null accid is sent as the text "null".
        aParamMap.put("accid",String.valueOf(accid));
        if (CNetHelper.getNetState(mContext) == 3) {
            throw new CNetHelperException(-1, "网络未连接");
        }
        if (mHttpBase == null) {
            mHttpBase = new CNetHelper();
        }
        String strResult = mHttpBase.doGetData(mContext, getCoursesURL(),aParamMap, HeaderParamsManger.getHeaderMap(mContext));
        Gson aGson = new Gson();
        ResponseKeyword aRespInfo = aGson.fromJson(strResult, ResponseKeyword.class);
        // Only "0" counts as success; the server's desc becomes the exception message.
        if (!"0".equals(aRespInfo.getResult())) {
            throw new CommonException(aRespInfo.getResult(),
                    aRespInfo.getDesc());
        }
        return aRespInfo;
    }
}
