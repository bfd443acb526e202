package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.ResponseVision;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

public class UpdateVision {
    private CNetHelper mHttpBase = null;
    private Context mContext;


    public UpdateVision(Context context) {
        this.mContext = context;
    }

    private String getCoursesURL() {
        return ServerURL.URL_BASE + ServerURL.URL_UPDATE_VISION;
    }

    public ResponseVision getData(String source) throws CNetHelperException, CommonException {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("source", String.valueOf(source));

        // The connectivity check comes after the map is filled but before the helper is created,
        // so state 3 throws code -1 without touching the network.
        if (CNetHelper.getNetState(mContext) == 3) {
            throw new CNetHelperException(-1, "网络未连接");
        }

        if (mHttpBase == null) {
            mHttpBase = new CNetHelper();
        }
        String result = mHttpBase.doGetData(mContext, getCoursesURL(), paramMap, HeaderParamsManger.getHeaderMap(mContext));

        Gson gson = new Gson();
        ResponseVision respInfo = gson.fromJson(result, ResponseVision.class);
        // A result other than "0" becomes a CommonException, so every ResponseVision that is
        // returned has result "0".
        if (!"0".equals(respInfo.getResult())) {
            throw new CommonException(respInfo.getResult(), respInfo.getDesc());
        }
        return respInfo;
    }

}
