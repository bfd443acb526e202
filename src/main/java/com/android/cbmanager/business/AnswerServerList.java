/*
 * Fetches the service list for an account and returns it parsed as ResponseAnswerServerList. It
 * throws CNetHelperException when offline and CommonException when the result is not "0".
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.ResponseAnswerServerList;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.UtilTest;
import com.google.gson.Gson;

import java.util.HashMap;

public class AnswerServerList {
	private CNetHelper mHttpBase = null;
	private Context mContext;

	public AnswerServerList(Context c) {
		mContext = c;
	}

	public ResponseAnswerServerList getData(String accid) throws CNetHelperException, CommonException {
		HashMap<String, String> aParamMap = new HashMap<String, String>();
		aParamMap.put("accid", String.valueOf(accid));
		if (CNetHelper.getNetState(mContext) == 3) {
			throw new CNetHelperException(-1, "网络未连接");
		}
		String strResult = null;
		// The request is made only while UtilTest.isGetNet is false. When it is true, strResult
		// stays null, and Gson's fromJson returns null for null input.
		if(!UtilTest.isGetNet){			
		// The helper is created lazily inside this branch, so it is never built while isGetNet is
		// true.
		if (mHttpBase == null) {
			mHttpBase = new CNetHelper();
		}
		 strResult = mHttpBase.doGetData(mContext, getCoursesURL(),
				aParamMap, HeaderParamsManger.getHeaderMap(mContext));
		}
		Gson gson = new Gson();
		ResponseAnswerServerList aRespInfo = gson.fromJson(strResult, ResponseAnswerServerList.class);
		if (!"0".equals(aRespInfo.getResult())) {
			throw new CommonException(aRespInfo.getResult(), aRespInfo.getDesc());
		}
		return aRespInfo;
	}

	private String getCoursesURL() {
		return "http://api.backend.example/api/getUserServiceList.do";
	}
}
