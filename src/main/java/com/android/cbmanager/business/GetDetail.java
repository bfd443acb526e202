/*
 * Fetches one page of finance detail records. getDate checks connectivity, then posts accid,
 * account type, page and length as text through a lazily created CNetHelper without a header map.
 * It logs the raw reply and returns it parsed as BaseDetail, throwing CommonException unless
 * result is "0".
 */
package com.android.cbmanager.business;

import android.content.Context;
import android.util.Log;

import com.android.cbmanager.business.entity.BaseDetail;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

public class GetDetail {
    private CNetHelper mHttpBase = null;

    private Context mContext = null;

    public GetDetail(Context ctx) {
        this.mContext = ctx;
    }

    private String getUrl() {
        return "http://pay.host.example/pay/finance_detail_list.api.php";
    }

    public BaseDetail getDate(String accid,String acctype,String page,String length) throws CNetHelperException, CommonException {
        // 1.网络请求数据
        if (CNetHelper.getNetState(mContext) == 3) {
            throw new CNetHelperException(-1, "网络未连接");
        }

        HashMap<String, String> aParamMap = new HashMap<String, String>();
        aParamMap.put("accid", String.valueOf(accid));
        aParamMap.put("acctype", String.valueOf(acctype));
        // Paging values arrive as strings and are passed through unchanged, so the caller decides
        // the page number and size; null ones become "null".
        aParamMap.put("page", String.valueOf(page));
        aParamMap.put("length", String.valueOf(length));

        if (mHttpBase == null) {
            mHttpBase = new CNetHelper();
        }
        // No header map is sent with this POST, unlike the GET calls that pass
        // HeaderParamsManger.getHeaderMap.
        String strResult = mHttpBase.doPostData(mContext, getUrl(),
                aParamMap, null);
        Log.e("获取验证码接口返回：", strResult);
        Gson aGson = new Gson();
        BaseDetail aRespInfo = aGson.fromJson(strResult, BaseDetail.class);
        // Any result other than "0" throws with the server's code and description.
        if (!"0".equals(aRespInfo.getResult())) {
            throw new CommonException(aRespInfo.getResult(),
                    aRespInfo.getDesc());
        }
        return aRespInfo;
    }
}
