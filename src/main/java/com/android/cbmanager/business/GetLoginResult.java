/*
 * Logs a member in by posting phone and password and returns the decoded BaseUserInfo. getData
 * rejects network state 3, creates the CNetHelper on the first call and reuses it afterwards,
 * posts with the common header map and accepts only result "0". Any other result raises a
 * CommonException with the server's code and description.
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.BaseUserInfo;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 登录
 */
public class GetLoginResult {
    // 网络访问工具类
    private CNetHelper mHttpBase = null;
    // 上下文
    private Context mContext;
    public GetLoginResult(Context context){

        this.mContext = context;
    }

    private String getCoursesURL(){
        return "http://portal.service.example/api/memberLogin.do";

    }
    public BaseUserInfo getData(String loginname, String password) throws CNetHelperException, CommonException {
        HashMap<String, String> aParamMap = new HashMap<String, String>();
        // The login name is sent under the key phone and the password under passwd. A null value
        // becomes the text "null".
        aParamMap.put("phone", String.valueOf(loginname));
        aParamMap.put("passwd", String.valueOf(password));
        int netType = mHttpBase.getNetState(mContext);
        if(netType==3){
            throw  new CNetHelperException(-1,"网络未连接");
        }
        if (mHttpBase == null){
            mHttpBase = new CNetHelper();
        }
        String strResult = mHttpBase.doPostData(mContext, getCoursesURL(), aParamMap, HeaderParamsManger.getHeaderMap(mContext));
        Gson gson = new Gson();
        BaseUserInfo aRespInfo = gson.fromJson(strResult, BaseUserInfo.class);
        // Any other code, including a missing result, stops the login before the user info reaches
        // the caller.
        if(!"0".equals(aRespInfo.getResult())){
            throw  new CommonException(aRespInfo.getResult(),aRespInfo.getDesc());
        }
        return aRespInfo;
    }
}
