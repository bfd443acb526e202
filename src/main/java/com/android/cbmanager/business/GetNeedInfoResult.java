/*
 * Fetches demand details by did and type using GET and returns ResponseNeedInfo. It calls the same
 * endpoint as GetNeedInfo1Result but adds a type parameter. The network check, CNetHelper creation
 * on first use, header map and result check are the same, and a result other than "0" becomes a
 * CommonException.
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.ResponseNeedInfo;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 随着呼应详细
 */
public class GetNeedInfoResult {
    // 网络访问工具类
    private CNetHelper mHttpBase = null;
    // 上下文
    private Context mContext;
    public GetNeedInfoResult(Context context){

        this.mContext = context;
    }

    private String getCoursesURL(){
        return "http://portal.service.example/api/demandSee.do";

    }
    public ResponseNeedInfo getData(String did,String type) throws CNetHelperException, CommonException {
        HashMap<String, String> aParamMap = new HashMap<String, String>();
        aParamMap.put("did", String.valueOf(did));
        // type is passed through as given, so the server receives whatever string the caller
        // chose, or "null" for a null argument.
        aParamMap.put("type", String.valueOf(type));

        int netType = mHttpBase.getNetState(mContext);
        if(netType==3){
            throw  new CNetHelperException(-1,"网络未连接");
        }
        if (mHttpBase == null){
            mHttpBase = new CNetHelper();
        }
        // Sent as a GET, carrying the parameters and the shared header map.
        String strResult = mHttpBase.doGetData(mContext, getCoursesURL(), aParamMap, HeaderParamsManger.getHeaderMap(mContext));

        Gson gson = new Gson();
        ResponseNeedInfo aRespInfo = gson.fromJson(strResult, ResponseNeedInfo.class);
        if(!"0".equals(aRespInfo.getResult())){
            throw  new CommonException(aRespInfo.getResult(),aRespInfo.getDesc());
        }
        return aRespInfo;
    }
}
