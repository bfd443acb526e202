package com.android.cbmanager.business;

import android.content.Context;
import android.util.Log;

import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

public class Register {

    private Context mContext;
    private CNetHelper mHttpBase = null;

    public Register(Context context) {
        this.mContext = context;
    }


    public BaseResponse getDate(String loginname, String password) throws CNetHelperException, CommonException {
        if (CNetHelper.getNetState(mContext) == 3) {
            throw new CNetHelperException(-1, "网络未连接");
        }
        HashMap<String, String> paramMap = new HashMap<>();
        // The loginname argument is sent under the key phone and the password under passwd.
        paramMap.put("phone", String.valueOf(loginname));
        paramMap.put("passwd", String.valueOf(password));
        if (mHttpBase == null) {
            mHttpBase = new CNetHelper();
        }
        // Unlike the other request classes here, no header map is sent: the header argument is
        // null. The raw reply is logged at error level before it is parsed.
        String result = mHttpBase.doPostData(mContext, getUrl(), paramMap, null);
        Log.e("获取验证码接口返回：", result);
        Gson gson = new Gson();
        BaseResponse respInfo = gson.fromJson(result, BaseResponse.class);
        if (!"0".equals(respInfo.getResult())) {
            throw new CommonException(respInfo.getResult(), respInfo.getDesc());
        }
        return respInfo;
    }


    private String getUrl() {
        return ServerURL.URL_BASE + ServerURL.URL_REGISTER;
    }
}
