/*
 * Asks the server to reset a password. getDate checks the network first, fills the three reset
 * parameters and posts them through a lazily created CNetHelper without a header map. It logs the
 * raw reply and returns it as a BaseResponse only when its result is "0"; otherwise it throws
 * CommonException.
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

//*****************************找回密码接口********************
public class GetBackPwd {
    private CNetHelper mHttpBase = null;

    private Context mContext = null;

    public GetBackPwd(Context ctx) {
        this.mContext = ctx;
    }

// 忘记密码    所传的参数  userloginname - 用户登录用户名   newpwd - 新密码   smsverifycode - 短信验证码

    public BaseResponse getDate(String loginname,String password)
            throws CNetHelperException, CommonException {
        // 1.网络请求数据
        if (CNetHelper.getNetState(mContext) == 3) {
            // Checked before the map is built, so an offline device does no other work.
            throw new CNetHelperException(-1, "网络未连接");
        }

        HashMap<String, String> aParamMap = new HashMap<String, String>();
        // A null loginname or password is sent as the text "null", because String.valueOf(Object)
        // maps null to that string.
        aParamMap.put("userloginname", String.valueOf(loginname));
        aParamMap.put("newpwd", String.valueOf(password));
        aParamMap.put("smsverifycode",String.valueOf("smsverifycode"));

        if (mHttpBase == null) {
            mHttpBase = new CNetHelper();
        }
        String strResult = mHttpBase.doPostData(mContext, null,
                aParamMap, null);
        Log.e("获取验证码接口返回：", strResult);
        Gson aGson = new Gson();
        BaseResponse aRespInfo = aGson.fromJson(strResult, BaseResponse.class);
        // Any result other than "0", including a missing one, throws with the server's code and
        // description.
        if (!"0".equals(aRespInfo.getResult())) {
            throw new CommonException(aRespInfo.getResult(),
                    aRespInfo.getDesc());
        }
        return aRespInfo;
    }
}
