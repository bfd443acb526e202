/*
 * Sends a collect request for an account and an object and returns the parsed reply. The four
 * arguments become parameters, and the call fails early when offline. Gson reads the reply as
 * BaseUserInfo, and any result other than "0" is thrown as CommonException.
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.BaseUserInfo;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

public class AddCollection {
	private CNetHelper mHttpBase = null;
	private Context mContext;

	public AddCollection(Context c) {
		mContext = c;
	}

	private String getCoursesURL() {
		return "http://api.backend.example/api/collect.do";
	}

	public BaseUserInfo getData(String accid, String objectID,
			String role,String did) throws CNetHelperException, CommonException {
		HashMap<String, String> aParamMap = new HashMap<String, String>();
		// String.valueOf on a null argument yields the text "null", so a missing value is sent as
		// that word rather than dropped.
		aParamMap.put("accid", String.valueOf(accid));
		aParamMap.put("objectID", String.valueOf(objectID));
		aParamMap.put("role", String.valueOf(role));
		aParamMap.put("did", String.valueOf(did));

		if (CNetHelper.getNetState(mContext) == 3) {
			throw new CNetHelperException(-1, "网络未连接");
		}
		if (mHttpBase == null) {
			mHttpBase = new CNetHelper();
		}
		String strResult = mHttpBase.doGetData(mContext, getCoursesURL(),
				aParamMap, HeaderParamsManger.getHeaderMap(mContext));

		Gson gson = new Gson();
		BaseUserInfo aRespInfo = gson.fromJson(strResult, BaseUserInfo.class);
		// A null result also fails this check and is thrown with the reply's desc.
		if (!"0".equals(aRespInfo.getResult())) {
			throw new CommonException(aRespInfo.getResult(), aRespInfo.getDesc());
		}
		return aRespInfo;
	}

}
