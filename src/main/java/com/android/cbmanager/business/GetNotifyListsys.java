/*
 * Fetches one page of system messages for an account and returns ResponseNotifysys. getData
 * rejects network state 3 and creates the CNetHelper on first use. It then posts role, accid,
 * alias, platform, page and length with the shared header map, and throws CommonException when the
 * decoded result is not "0".
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.ResponseNotifysys;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 获取系统消息列表
 */
public class GetNotifyListsys {
    // 网络访问工具类
    private CNetHelper mHttpBase = null;
    // 上下文
    private Context mContext;
    public GetNotifyListsys(Context context){

        this.mContext = context;
    }

    private String getCoursesURL(){
        return "http://api.service.example/Api/systemInfoGet";

    }

    public ResponseNotifysys getData(String role,String accid,String alias,String platform,String page,String length) throws CNetHelperException, CommonException {
        HashMap<String, String> aParamMap = new HashMap<String, String>();
        aParamMap.put("role", String.valueOf(role));
        aParamMap.put("accid", String.valueOf(accid));
        // alias and platform are forwarded exactly as given, and no value is checked or defaulted
        // here.
        aParamMap.put("alias", String.valueOf(alias));
        aParamMap.put("platform", String.valueOf(platform));
        // page and length are passed as strings, for example "1" and "20", with no range check
        // here.
        aParamMap.put("page", String.valueOf(page));
        aParamMap.put("length", String.valueOf(length));
        int netType = mHttpBase.getNetState(mContext);
        if(netType==3){
            throw  new CNetHelperException(-1,"网络未连接");
        }

        if (mHttpBase == null){
            mHttpBase = new CNetHelper();
        }
        // Sent as a POST, unlike the GET used by GetNotifyList.
        String strResult = mHttpBase.doPostData(mContext, getCoursesURL(), aParamMap, HeaderParamsManger.getHeaderMap(mContext));

        Gson gson = new Gson();
        ResponseNotifysys aRespInfo = gson.fromJson(strResult, ResponseNotifysys.class);
        if(!"0".equals(aRespInfo.getResult())){
            throw  new CommonException(aRespInfo.getResult(),aRespInfo.getDesc());
        }
        return aRespInfo;
    }
}
