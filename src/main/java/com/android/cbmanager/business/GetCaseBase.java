/*
 * Fetches a user's case list by accid. getData checks connectivity first. Only when
 * UtilTest.isGetNet is false does it issue a GET with the shared headers. It parses the reply into
 * BaseCaseList and throws CommonException unless result is "0".
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.BaseCaseList;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.UtilTest;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 获取用户案例列表接口
 */
public class GetCaseBase {
    private CNetHelper mHttpBase = null;
    private Context mContext = null;
    public GetCaseBase(Context context){
        this.mContext = context;
    }
    private String getCoursesURL() {
        return "http://api.host.example/api/getUserCaseList.do";
    }
    public BaseCaseList getData(String accid) throws CNetHelperException, CommonException{
        HashMap<String, String> aParamMap = new HashMap<String, String>();
        // A null accid is sent as the text "null".
        aParamMap.put("accid", String.valueOf(accid));
        if (CNetHelper.getNetState(mContext) == 3) {
            throw new CNetHelperException(-1, "网络未连接");
        }
        String strResult = null;
        // The request is made only when this global flag is false; otherwise no request goes out
        // and strResult stays null.
        if (!UtilTest.isGetNet){
            if (mHttpBase == null) {
                mHttpBase = new CNetHelper();
            }
            strResult = mHttpBase.doGetData(mContext, getCoursesURL(), aParamMap, HeaderParamsManger.getHeaderMap(mContext));
        }
        Gson aGson = new Gson();
        BaseCaseList aRespInfo = aGson.fromJson(strResult, BaseCaseList.class);
        // Only "0" counts as success; the server's code and description are carried into the
        // exception.
        if (!"0".equals(aRespInfo.getResult())) {
            throw new CommonException(aRespInfo.getResult(), aRespInfo.getDesc());
        }
        return aRespInfo;
    }
}
