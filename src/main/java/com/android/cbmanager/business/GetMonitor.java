/*
 * Requests one page of captured news items for a keyword id and returns them as BaseMonitor_Mess.
 * getData rejects network state 3 and creates the CNetHelper if needed. It then posts kwid, page
 * and length as strings with the shared header map, and throws CommonException unless the reply's
 * result is "0".
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.BaseMonitor_Mess;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

public class GetMonitor {

    // 网络访问工具类
    private CNetHelper mHttpBase = null;
    // 上下文
    private Context mContext;
    public GetMonitor(Context context){

        this.mContext = context;
    }

    private String getCoursesURL(){
        return "http://api.service.example/Api/catchNewsGet";
    }

    public BaseMonitor_Mess getData(String kwid,String page,String length) throws CNetHelperException, CommonException {
        HashMap<String, String> aParamMap = new HashMap<String, String>();
        aParamMap.put("kwid", String.valueOf(kwid));
        // Paging values arrive as strings and are passed through unchanged, for example page "1"
        // and length "10". No range check is made here.
        aParamMap.put("page", String.valueOf(page));
        aParamMap.put("length", String.valueOf(length));


        int netType = mHttpBase.getNetState(mContext);
        if(netType==3){
            throw  new CNetHelperException(-1,"网络未连接");
        }
        String strResult = null;
        if (mHttpBase == null){
            mHttpBase = new CNetHelper();
        }
        // Sent as a POST. The raw reply is decoded without being logged.
        strResult = mHttpBase.doPostData(mContext, getCoursesURL(), aParamMap, HeaderParamsManger.getHeaderMap(mContext));

        Gson gson = new Gson();
        BaseMonitor_Mess aRespInfo = gson.fromJson(strResult, BaseMonitor_Mess.class);
        if(!"0".equals(aRespInfo.getResult())){
            throw  new CommonException(aRespInfo.getResult(),aRespInfo.getDesc());
        }
        return aRespInfo;
    }


}
