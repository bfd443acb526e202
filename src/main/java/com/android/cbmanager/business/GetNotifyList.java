/*
 * Retrieves a notice list for a phone number, info type and receiver role and returns
 * ResponseNotify. getData builds the three parameters, rejects network state 3, creates the
 * CNetHelper on first use and sends a GET with the shared header map. A decoded result other than
 * "0" is raised as a CommonException with the server's code and description.
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.ResponseNotify;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 获取通知列表
 */
public class GetNotifyList {
    // 网络访问工具类
    private CNetHelper mHttpBase = null;
    // 上下文
    private Context mContext;
    public GetNotifyList(Context context){

        this.mContext = context;
    }

    private String getCoursesURL(){
        return "http://portal.service.example/api/noticeList.do";
    }

    public ResponseNotify getData(String phone,String info_type,String rece_role) throws CNetHelperException, CommonException {
        HashMap<String, String> aParamMap = new HashMap<String, String>();
        aParamMap.put("phone", String.valueOf(phone));
        // info_type comes from the caller, for example "user" as GetNewsList fixes it, and null
        // becomes "null".
        aParamMap.put("info_type", String.valueOf(info_type));
        aParamMap.put("rece_role", String.valueOf(rece_role));
        int netType = mHttpBase.getNetState(mContext);
        if(netType==3){
            throw  new CNetHelperException(-1,"网络未连接");
        }
        if (mHttpBase == null){
            mHttpBase = new CNetHelper();
        }
        // Unlike GetNewsList, there is no UtilTest.isGetNet switch, so the request is always sent
        // once the network check passes.
        String strResult = mHttpBase.doGetData(mContext, getCoursesURL(), aParamMap, HeaderParamsManger.getHeaderMap(mContext));

       Gson gson = new Gson();
        ResponseNotify aRespInfo = gson.fromJson(strResult, ResponseNotify.class);
        if(!"0".equals(aRespInfo.getResult())){
            throw  new CommonException(aRespInfo.getResult(),aRespInfo.getDesc());
        }
        return aRespInfo;
    }
}
