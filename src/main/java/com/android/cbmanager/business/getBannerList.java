package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.ResponseBanner;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.UtilTest;
import com.google.gson.Gson;

import java.util.HashMap;

public class getBannerList {
    private CNetHelper mHttpBase = null;
    private Context mContext;


    public getBannerList(Context context) {
        this.mContext = context;
    }

    private String getCoursesURL() {
        return ServerURL.URL_BASE + ServerURL.URL_BANNER;
    }

    public ResponseBanner getData( String phone) throws CNetHelperException, CommonException {
        HashMap<String, String> paramMap = new HashMap<>();
        // The argument named phone is sent under the key type.
        paramMap.put("type", String.valueOf(phone));

        if (CNetHelper.getNetState(mContext) == 3) {
            throw new CNetHelperException(-1, "网络未连接");
        }
        String result = null;
        // The request is made only when UtilTest.isGetNet is false. Otherwise no helper is created
        // and result stays null before parsing.
        if(!UtilTest.isGetNet) {
            if (mHttpBase == null) {
                mHttpBase = new CNetHelper();
            }
            result = mHttpBase.doGetData(mContext, getCoursesURL(), paramMap, HeaderParamsManger.getHeaderMap(mContext));
        }
        Gson gson = new Gson();
        ResponseBanner respInfo = gson.fromJson(result, ResponseBanner.class);
        if (!"0".equals(respInfo.getResult())) {
            throw new CommonException(respInfo.getResult(), respInfo.getDesc());
        }
        return respInfo;
    }

}
