/*
 * Submits a company's edited profile. getData copies eight FirmEntity fields into query parameters
 * and stops early when offline. It sends a GET with the shared header map through a CNetHelper
 * made on first use and parses the reply as BaseUserInfo. Unless result is "0", it throws
 * CommonException with the server's code and description.
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.BaseUserInfo;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.entity.FirmEntity;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 企业 修改基本资料
 */
public class GetConsBaseInfoResult {
    /**
     * Lazily created and reused by later getData calls on this instance.
     */
    private CNetHelper mHttpBase = null;
    private Context mContext = null;

    public GetConsBaseInfoResult(Context ctx) {
        this.mContext = ctx;
    }

    private String getCoursesURL() {
        return "http://api.host.example/api/memberEdit.do";
    }

    public BaseUserInfo getData(FirmEntity firm)
            throws CNetHelperException, CommonException {
        // 1.网络请求数据
        HashMap<String, String> aParamMap = new HashMap<String, String>();
        // Each getter value is turned into text by String.valueOf before it goes into the map,
        // under the key names this endpoint receives, such as "firm_name" and "contact_email".
        aParamMap.put("accid", String.valueOf(firm.getAccid()));
        aParamMap.put("firm_name", String.valueOf(firm.getFirm_name()));
        aParamMap.put("industryid", String.valueOf(firm.getIndustryid()));
        aParamMap.put("financingid", String.valueOf(firm.getFinancingid()));
        aParamMap.put("description", String.valueOf(firm.getDescription()));
        aParamMap.put("contact_person", String.valueOf(firm.getContact_person()));
        aParamMap.put("contact_email", String.valueOf(firm.getContact_email()));
        aParamMap.put("contact_wechatid", String.valueOf(firm.getContact_wechatid()));

        // Checked after the map is built; state 3 throws code -1 and nothing is sent.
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
        // A missing result fails too, since "0".equals(null) is false.
        if (!"0".equals(aRespInfo.getResult())) {
            throw new CommonException(aRespInfo.getResult(),
                    aRespInfo.getDesc());
        }
        return aRespInfo;
    }

}
