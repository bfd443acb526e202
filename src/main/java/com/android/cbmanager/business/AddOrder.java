/*
 * Places an order. The eight arguments become request parameters, and a connection check runs
 * first. The reply is parsed by Gson as ResponseOrede, and a code other than "0" is thrown as
 * CommonException with the reply's desc.
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.ResponseOrede;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

public class AddOrder {
	private CNetHelper mHttpBase = null;
	private Context mContext;

	public AddOrder(Context c) {
		mContext = c;
	}

	public ResponseOrede getData(String userid,  String taste,
			String temperature, String coupons,String count,String price,String totalprice ,String addordertime) throws CNetHelperException, CommonException {
		HashMap<String, String> aParamMap = new HashMap<String, String>();
		// The userid argument is sent under the key memberid.
		aParamMap.put("memberid", String.valueOf(userid));
		aParamMap.put("taste", String.valueOf(taste));
		aParamMap.put("temperature", String.valueOf(temperature));
		aParamMap.put("coupons", String.valueOf(coupons));
		aParamMap.put("count", String.valueOf(count));
		aParamMap.put("price", String.valueOf(price));
		aParamMap.put("totalprice", String.valueOf(totalprice));
		aParamMap.put("addordertime", String.valueOf(addordertime));

		// Network state 3 stops the call with code -1 before any request is sent.
		if (CNetHelper.getNetState(mContext) == 3) {
			throw new CNetHelperException(-1, "网络未连接");
		}
		// Each instance has one CNetHelper, created on the first call and reused afterwards.
		if (mHttpBase == null) {
			mHttpBase = new CNetHelper();
		}
		String strResult = mHttpBase.doGetData(mContext, getCoursesURL(),
				aParamMap, HeaderParamsManger.getHeaderMap(mContext));

		Gson gson = new Gson();
		ResponseOrede aRespInfo = gson.fromJson(strResult, ResponseOrede.class);
		// This reply is checked through getCode, not getResult as in the other request classes.
		if (!"0".equals(aRespInfo.getCode())) {
			throw new CommonException(aRespInfo.getCode(), aRespInfo.getDesc());
		}
		return aRespInfo;
	}

	private String getCoursesURL() {
		return "http://api.backend.example/api/placedOrder.do";
	}
}
