/*
 * Queries whether an object is collected and cancels a demand, through two GET calls that share
 * one lazily created CNetHelper. Both follow the same flow: build parameters, stop with
 * CNetHelperException if offline, send with the shared headers, parse into BaseUserInfo, and throw
 * CommonException unless result is "0". The check goes to getCoursesURL and the cancel to getURL.
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.BaseUserInfo;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

//******************************收藏状态查询、取消需求********************
public class GetCollectionState {
    /**
     * Created by whichever method runs first and reused afterwards.
     */
    private CNetHelper mHttpBase = null;
    private Context mContext = null;
    public GetCollectionState(Context context){
        this.mContext = context;
    }
    private String getCoursesURL() {
        return "http://api.host.example/api/checkCollect.do";
    }
    private String getURL() {
        return "http://api.host.example/api/cancelDemand.do";
    }
    public BaseUserInfo getData(String accid,String objectID,String did)
            throws CNetHelperException, CommonException {
        HashMap<String, String> aParamMap = new HashMap<String, String>();
        // Three parameters for the state check; any null argument is sent as the text "null".
        aParamMap.put("accid",String.valueOf(accid));
        aParamMap.put("objectID",String.valueOf(objectID));
        aParamMap.put("did",String.valueOf(did));

        // State 3 aborts with code -1 before a request is made.
        if (CNetHelper.getNetState(mContext) == 3) {
            throw new CNetHelperException(-1, "网络未连接");
        }

        if (mHttpBase == null) {
            mHttpBase = new CNetHelper();
        }
        String strResult = mHttpBase.doGetData(mContext, getCoursesURL(),
                aParamMap, HeaderParamsManger.getHeaderMap(mContext));
        Gson aGson = new Gson();
        BaseUserInfo aRespInfo = aGson.fromJson(strResult, BaseUserInfo.class);
        if (!"0".equals(aRespInfo.getResult())) {
            throw new CommonException(aRespInfo.getResult(),
                    aRespInfo.getDesc());
        }
        return aRespInfo;
    }
    /**
     * Uses a different endpoint from getData and sends no did. The object ID goes under the key
     * "object_id" here, while getData uses "objectID", so each key is spelled as its own endpoint
     * receives it.
     */
    public BaseUserInfo getData_cancel(String accid,String objectID)
            throws CNetHelperException, CommonException {
        HashMap<String, String> aParamMap = new HashMap<String, String>();
        aParamMap.put("accid",String.valueOf(accid));
        aParamMap.put("object_id",String.valueOf(objectID));
        if (CNetHelper.getNetState(mContext) == 3) {
            throw new CNetHelperException(-1, "网络未连接");
        }

        if (mHttpBase == null) {
            mHttpBase = new CNetHelper();
        }
        String strResult = mHttpBase.doGetData(mContext, getURL(),aParamMap, HeaderParamsManger.getHeaderMap(mContext));
        Gson aGson = new Gson();
        BaseUserInfo aRespInfo = aGson.fromJson(strResult, BaseUserInfo.class);
        // Same success rule as getData: only "0" passes, and a missing result throws.
        if (!"0".equals(aRespInfo.getResult())) {
            throw new CommonException(aRespInfo.getResult(),
                    aRespInfo.getDesc());
        }
        return aRespInfo;
    }
}
