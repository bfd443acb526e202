/*
 * Fetches the list linking orders and demands for two accounts and returns ResponseNeedRelaList.
 * getData maps its arguments to request keys and rejects network state 3. It sends a GET with the
 * shared header map only when UtilTest.isGetNet is false, and throws CommonException when the
 * decoded result is not "0".
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.ResponseNeedRelaList;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.UtilTest;
import com.google.gson.Gson;

import java.util.HashMap;

public class GetNeedRelaList {

    // 网络访问工具类
    private CNetHelper mHttpBase = null;
    // 上下文
    private Context mContext;
    public GetNeedRelaList(Context context){
        this.mContext = context;
    }

    public ResponseNeedRelaList getData(String accid,String accfid,String type) throws CNetHelperException, CommonException {
        HashMap<String, String> aParamMap = new HashMap<String, String>();
        // The keys do not match the argument names: accid goes out as accfid and accfid goes out
        // as accsid, so callers must pass the values in this order.
        aParamMap.put("accfid", String.valueOf(accid));
        aParamMap.put("accsid", String.valueOf(accfid));
        aParamMap.put("type", String.valueOf(type));
        int netType = mHttpBase.getNetState(mContext);
        if(netType==3){
            throw  new CNetHelperException(-1,"网络未连接");
        }
        String strResult = null;
        // When the flag is true, nothing is fetched and strResult stays null.
        if(!UtilTest.isGetNet){
            if (mHttpBase == null){
                mHttpBase = new CNetHelper();
            }
            strResult = mHttpBase.doGetData(mContext, getCoursesURL(), aParamMap, HeaderParamsManger.getHeaderMap(mContext));

        }

        Gson gson = new Gson();
        ResponseNeedRelaList aRespInfo = gson.fromJson(strResult, ResponseNeedRelaList.class);
        if(!"0".equals(aRespInfo.getResult())){
            throw  new CommonException(aRespInfo.getResult(),aRespInfo.getDesc());
        }
        return aRespInfo;
    }

    private String getCoursesURL(){
        return "http://portal.service.example/api/orderWithdemand.do";

    }
}
