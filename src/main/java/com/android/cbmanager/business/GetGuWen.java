/*
 * Calls a remote endpoint with a did and an accid and returns the decoded reply. getDate checks
 * the network state, creates the CNetHelper on first use, posts the two values as form parameters,
 * logs the raw reply and turns any reply whose result is not "0" into a CommonException.
 */
package com.android.cbmanager.business;

import android.content.Context;
import android.util.Log;

import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

public class GetGuWen {

    // 网络访问工具类
    private CNetHelper mHttpBase = null;
    // 上下文
    private Context mContext;
    public GetGuWen(Context context){

        this.mContext = context;
    }


    public BaseResponse getDate(String did,String accid) throws CNetHelperException, CommonException {
        // State 3 is the only value rejected here, and it stops the call before any parameters are
        // built or any request is sent.
        int netType = mHttpBase.getNetState(mContext);
        if(netType==3){
            throw  new CNetHelperException(-1,"网络未连接");
        }
        HashMap<String, String> aParamMap = new HashMap<String, String>();
        // String.valueOf turns a null argument into the text "null", so both keys are always
        // present in the map.
        aParamMap.put("did", String.valueOf(did));
        aParamMap.put("accid", String.valueOf(accid));
        String strResult = null;
        if (mHttpBase == null){
            mHttpBase = new CNetHelper();
        }
        // No header map is passed, only the two parameters, unlike the other request classes that
        // use HeaderParamsManger.
        strResult = mHttpBase.doPostData(mContext, getUrl(), aParamMap, null);
        Log.e("获取验证码接口返回：",strResult);
        Gson gson = new Gson();
        BaseResponse aRespInfo = gson.fromJson(strResult, BaseResponse.class);
        // A missing result also fails this test; for example, result "2" with desc X raises
        // CommonException("2", X).
        if(!"0".equals(aRespInfo.getResult())){
            throw  new CommonException(aRespInfo.getResult(),aRespInfo.getDesc());
        }
        return aRespInfo;
    }

    private String getUrl(){
        return "http://api.service.example/Api/matchCounselorGet";
    }
}
