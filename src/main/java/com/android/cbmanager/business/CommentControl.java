/*
 * Sends three keywords for an account to a fixed endpoint and returns the reply parsed as
 * BaseResponse. An offline device gives CNetHelperException with code -1, and a result other than
 * "0" gives CommonException.
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

public class CommentControl {
	private CNetHelper mHttpBase = null;
	private Context mContext;

	public CommentControl(Context c) {
		mContext = c;
	}

	private String getCoursesURL() {
		return "http://api.backend.example/api/surveyCommand.do";
	}

	/**
	 * All three keywords are always sent, and a null one goes out as the text "null".
	 */
	public BaseResponse getData(String accid, String keyword1, String keyword2,
			String keyword3) throws CNetHelperException, CommonException {
		HashMap<String, String> aParamMap = new HashMap<String, String>();
		aParamMap.put("accid", String.valueOf(accid));
		aParamMap.put("keyword1", String.valueOf(keyword1));
		aParamMap.put("keyword2", String.valueOf(keyword2));
		aParamMap.put("keyword3", String.valueOf(keyword3));

		if (CNetHelper.getNetState(mContext) == 3) {
			throw new CNetHelperException(-1, "网络未连接");
		}
		if (mHttpBase == null) {
			mHttpBase = new CNetHelper();
		}
		String strResult = mHttpBase.doGetData(mContext, getCoursesURL(),
				aParamMap, HeaderParamsManger.getHeaderMap(mContext));

		Gson gson = new Gson();
		BaseResponse aRespInfo = gson.fromJson(strResult, BaseResponse.class);
		// BaseResponse is checked through getResult here, and its desc becomes the exception
		// message.
		if (!"0".equals(aRespInfo.getResult())) {
			throw new CommonException(aRespInfo.getResult(), aRespInfo.getDesc());
		}
		return aRespInfo;
	}
}
