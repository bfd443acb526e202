/*
 * Loads a collection list for a phone number and role. Two methods send the same GET to the same
 * endpoint and differ only in the parse target: getData yields ResponseCollectionList and
 * getData_zk yields BaseSonjournCollection. Each checks connectivity and sends through one shared,
 * lazily created CNetHelper, but only when UtilTest.isGetNet is false. Each throws CommonException
 * unless the parsed result is "0".
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.BaseSonjournCollection;
import com.android.cbmanager.business.entity.ResponseCollectionList;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.UtilTest;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 设计者、顾客 收藏接口
 */
public class GetCollection {
    /**
     * Shared by both methods; whichever runs first creates it.
     */
    private CNetHelper mHttpBase = null;
    private Context mContext = null;
    public GetCollection(Context ctx){
        this.mContext=ctx;
    }
    private String getCoursesURL() {
        return "http://api.host.example/api/getSolutionList.do";
    }

    public ResponseCollectionList getData(String loginname,String rol)
            throws CNetHelperException, CommonException {
        // 1.网络请求数据
        HashMap<String, String> aParamMap = new HashMap<String, String>();
        // The login name is sent under the key "phone", and a null role becomes the text "null".
        aParamMap.put("phone", String.valueOf(loginname));
        aParamMap.put("role",String.valueOf(rol));
        if (CNetHelper.getNetState(mContext) == 3) {
            throw new CNetHelperException(-1, "网络未连接");
        }
        String strResult = null;
        // With the flag set, no request goes out and strResult is left null.
        if (!UtilTest.isGetNet){
            if (mHttpBase == null) {
                mHttpBase = new CNetHelper();
            }
            strResult = mHttpBase.doGetData(mContext, getCoursesURL(),
                    aParamMap, HeaderParamsManger.getHeaderMap(mContext));
        }


        Gson aGson = new Gson();
        ResponseCollectionList aRespInfo = aGson.fromJson(strResult, ResponseCollectionList.class);
        // On failure, the server's result and desc become the CommonException's code and message.
        if (!"0".equals(aRespInfo.getResult())) {
            throw new CommonException(aRespInfo.getResult(),
                    aRespInfo.getDesc());
        }
        return aRespInfo;
    }

    /**
     * Same parameters, endpoint and checks as getData; only the Gson target type differs, so any
     * change to the request has to be made in both methods.
     */
    public BaseSonjournCollection getData_zk(String loginname,String rol)
            throws CNetHelperException, CommonException {
        // 1.网络请求数据
        HashMap<String, String> aParamMap = new HashMap<String, String>();
        aParamMap.put("phone", String.valueOf(loginname));
        aParamMap.put("role",String.valueOf(rol));
        if (CNetHelper.getNetState(mContext) == 3) {
            throw new CNetHelperException(-1, "网络未连接");
        }
        String strResult = null;
        // Same flag rule as in getData: no request is sent when isGetNet is true.
        if (!UtilTest.isGetNet){
            if (mHttpBase == null) {
                mHttpBase = new CNetHelper();
            }
            strResult = mHttpBase.doGetData(mContext, getCoursesURL(),
                    aParamMap, HeaderParamsManger.getHeaderMap(mContext));
        }


        Gson aGson = new Gson();
        BaseSonjournCollection aRespInfo = aGson.fromJson(strResult, BaseSonjournCollection.class);
        if (!"0".equals(aRespInfo.getResult())) {
            throw new CommonException(aRespInfo.getResult(),
                    aRespInfo.getDesc());
        }
        return aRespInfo;
    }
}
