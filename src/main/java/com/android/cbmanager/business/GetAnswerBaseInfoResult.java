/*
 * Submits a designer's edited profile to the server and returns the parsed reply. getData copies
 * nine ServantEntity fields into query parameters and stops early when the device is offline.
 * Otherwise it sends them as a GET with the shared header map through a CNetHelper created on
 * first use. Any reply whose result is not "0" becomes a CommonException.
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.BaseUserInfo;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.entity.ServantEntity;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 设计者 修改基本资料
 */
public class GetAnswerBaseInfoResult {
    /**
     * Created on first use in getData, then reused by later calls on the same instance.
     */
    private CNetHelper mHttpBase = null;
    private Context mContext = null;

    public GetAnswerBaseInfoResult(Context ctx) {
        this.mContext = ctx;
    }

    private String getCoursesURL() {
        return "http://api.host.example/api/guestEdit.do";
    }

    public BaseUserInfo getData(ServantEntity servant)
            throws CNetHelperException, CommonException {
        // 1.网络请求数据
        HashMap<String, String> aParamMap = new HashMap<String, String>();
        aParamMap.put("accid", String.valueOf(servant.getAccid()));
        aParamMap.put("realname", String.valueOf(servant.getRealname()));
        aParamMap.put("pseudonym", String.valueOf(servant.getPseudonym()));
        // The design field ID is sent under the key "category", and getWechatid under
        // "contact_wechatid".
        aParamMap.put("category", String.valueOf(servant.getDesign_fieldID()));
        aParamMap.put("jobid", String.valueOf(servant.getJobid()));
        aParamMap.put("job_start_date", String.valueOf(servant.getJob_start_date()));
        aParamMap.put("description", String.valueOf(servant.getDescription()));
        aParamMap.put("email", String.valueOf(servant.getEmail()));
        aParamMap.put("contact_wechatid", String.valueOf(servant.getWechatid()));

        // When getNetState reports 3, the call stops here with code -1 and no request is made; the
        // parameter map built above is simply dropped.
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
        // "0" is the only success code. A missing result also fails, since "0".equals(null) is
        // false. The server's result and desc become the exception's code and message.
        if (!"0".equals(aRespInfo.getResult())) {
            throw new CommonException(aRespInfo.getResult(),
                    aRespInfo.getDesc());
        }
        return aRespInfo;
    }

}
