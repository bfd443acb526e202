/*
 * Submits a comment or demand record, and also offers a status update; both methods return
 * BaseResponse. getData posts eight fields with the shared header map after the network check and
 * after creating the CNetHelper if needed. getData_Huanxin builds a userid and status map and runs
 * the same network check and the same result test. Both raise CommonException when the result is
 * not "0".
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 我要评论
 */
public class GetNeedComment {

    // 网络访问工具类
    private CNetHelper mHttpBase = null;
    // 上下文
    private Context mContext;
    public GetNeedComment(Context context){
        this.mContext = context;
    }

    private String getCoursesURL(){
        return "http://portal.service.example/api/submitCommand.do";

    }

    public BaseResponse getData(String accid,String type_tid,String topic,String categroy_tid,String limit,String complete_date,String description,String pubish) throws CNetHelperException, CommonException {
        HashMap<String, String> aParamMap = new HashMap<String, String>();
        aParamMap.put("accid", String.valueOf(accid));
        // All eight values are copied as given. A null argument is sent as the text "null" rather
        // than left out.
        aParamMap.put("type_tid", String.valueOf(type_tid));
        aParamMap.put("topic", String.valueOf(topic));
        aParamMap.put("categroy_tid", String.valueOf(categroy_tid));
        aParamMap.put("limit", String.valueOf(limit));
        aParamMap.put("complete_date", String.valueOf(complete_date));
        aParamMap.put("description", String.valueOf(description));
        // Keys such as categroy_tid and pubish are sent exactly as spelled here, so renaming them
        // changes the request.
        aParamMap.put("pubish", String.valueOf(pubish));

        int netType = mHttpBase.getNetState(mContext);
        // State 3 is rejected before any work on the connection, and other states go on to the
        // request.
        if(netType==3){
            throw  new CNetHelperException(-1,"网络未连接");
        }
        if (mHttpBase == null){
            mHttpBase = new CNetHelper();
        }
        // The reply is decoded as BaseResponse, so only its result and desc are read here.
        String strResult = mHttpBase.doPostData(mContext, getCoursesURL(), aParamMap, HeaderParamsManger.getHeaderMap(mContext));
        Gson gson = new Gson();
        BaseResponse aRespInfo = gson.fromJson(strResult, BaseResponse.class);
        if(!"0".equals(aRespInfo.getResult())){
            throw  new CommonException(aRespInfo.getResult(),aRespInfo.getDesc());
        }
        return aRespInfo;
    }


    // 更新状态
    public BaseResponse getData_Huanxin(String userid,String state) throws CNetHelperException, CommonException {
        HashMap<String, String> aParamMap = new HashMap<String, String>();
        aParamMap.put("userid", String.valueOf(userid));
        // The state argument is sent under the key status.
        aParamMap.put("status", String.valueOf(state));

        int netType = mHttpBase.getNetState(mContext);
        if(netType==3){
            throw  new CNetHelperException(-1,"网络未连接");
        }
        String strResult = null;
        if (mHttpBase == null){
            mHttpBase = new CNetHelper();
        }

        Gson gson = new Gson();
        BaseResponse aRespInfo = gson.fromJson(strResult, BaseResponse.class);
        if(!"0".equals(aRespInfo.getResult())){
            throw  new CommonException(aRespInfo.getResult(),aRespInfo.getDesc());
        }
        return aRespInfo;
    }


}
