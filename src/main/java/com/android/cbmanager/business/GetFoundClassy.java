/*
 * Loads two lists for an accid from two endpoints: getData reads the demand list into FoundTitle,
 * and getData_Sojourn reads the service list into SojournFoundTitle. Both stop early when offline
 * and send a GET with the shared headers through one lazily created CNetHelper. Both throw
 * CommonException unless result is "0". Only getData_Sojourn URL-decodes the whole reply before
 * parsing.
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.FoundTitle;
import com.android.cbmanager.business.entity.SojournFoundTitle;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

//**************************获取任务列表***********************
public class GetFoundClassy {
    /**
     * Shared by both methods and created by whichever runs first.
     */
    private CNetHelper mHttpBase = null;

    private Context mContext = null;

    public GetFoundClassy(Context ctx) {
        this.mContext = ctx;
    }

    private String getCoursesURL() {
        return "http://api.host.example/api/demandList2.do";
    }
    private String getSojournURL(){
        return "http://api.host.example/api/getServiceList.do";
    }

    public FoundTitle getData(String accid)
            throws CNetHelperException, CommonException {
        // 1.网络请求数据
        HashMap<String, String> aParamMap = new HashMap<String, String>();
        aParamMap.put("accid", String.valueOf(accid));

        // State 3 throws code -1 before any request is sent.
        if (CNetHelper.getNetState(mContext) == 3) {
            throw new CNetHelperException(-1, "网络未连接");
        }

        if (mHttpBase == null) {
            mHttpBase = new CNetHelper();
        }
        String strResult = mHttpBase.doGetData(mContext, getCoursesURL(),
                aParamMap, HeaderParamsManger.getHeaderMap(mContext));

        Gson aGson = new Gson();
        FoundTitle aRespInfo = aGson.fromJson(strResult, FoundTitle.class);
        if (!"0".equals(aRespInfo.getResult())) {
            throw new CommonException(aRespInfo.getResult(),
                    aRespInfo.getDesc());
        }
        return aRespInfo;
    }


    //***************************暂住***************
    public SojournFoundTitle getData_Sojourn(String accid) throws CNetHelperException, CommonException{
        HashMap<String, String> aParamMap = new HashMap<String, String>();
        aParamMap.put("accid", String.valueOf(accid));

        if (CNetHelper.getNetState(mContext) == 3) {
            throw new CNetHelperException(-1, "网络未连接");
        }

        if (mHttpBase == null) {
            mHttpBase = new CNetHelper();
        }
        // Hits the service-list endpoint instead of the demand list, with the same accid parameter
        // and headers.
        String strResult = mHttpBase.doGetData(mContext, getSojournURL(),aParamMap, HeaderParamsManger.getHeaderMap(mContext));

        Gson aGson = new Gson();
        try {
            // The whole body is percent-decoded as UTF-8 before parsing, so "%20" and "+" both
            // become spaces. A "%" not followed by two hex digits makes decode throw
            // IllegalArgumentException, which is not caught here.
            strResult = URLDecoder.decode(strResult, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch does not run in
            // practice; if it did, the undecoded text would be parsed.
            e.printStackTrace();
        }
        SojournFoundTitle aRespInfo = aGson.fromJson(strResult, SojournFoundTitle.class);

        // Same success rule as getData: anything but "0", including a missing result, throws.
        if (!"0".equals(aRespInfo.getResult())){
            throw new CommonException(aRespInfo.getResult(),aRespInfo.getDesc());
        }
        return aRespInfo;
    }
}
