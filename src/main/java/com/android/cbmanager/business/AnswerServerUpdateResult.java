/*
 * Edits an existing service entry for an account, with dsid naming the entry. It sends the same
 * fields as AnswerServerCommentResult, and returns the BaseUserInfo reply only when its result is
 * "0".
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.BaseUserInfo;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

public class AnswerServerUpdateResult {
	private CNetHelper mHttpBase = null;
	private Context mContext;

	public AnswerServerUpdateResult(Context c) {
		mContext = c;
	}

	private String getCoursesURL() {
		return "http://api.backend.example/api/getUserServiceEdit.do";
	}

	/**
	 * Callers must pass dsid as the sixth argument, after need_pic. Swapping these string
	 * arguments still compiles without error.
	 */
	public BaseUserInfo getData(String accid, String complete_days,
			String lower_limit, String modify_time,String need_pic,String dsid,
			String upper_limit,String word_num,String cids) throws CNetHelperException, CommonException {
		HashMap<String, String> aParamMap = new HashMap<String, String>();
		aParamMap.put("accid", String.valueOf(accid));
		aParamMap.put("complete_days", String.valueOf(complete_days));
		aParamMap.put("lower_limit", String.valueOf(lower_limit));
		aParamMap.put("modify_time", String.valueOf(modify_time));
		aParamMap.put("need_pic", String.valueOf(need_pic));
		aParamMap.put("dsid", String.valueOf(dsid));
		aParamMap.put("upper_limit", String.valueOf(upper_limit));
		aParamMap.put("word_num", String.valueOf(word_num));
		aParamMap.put("cids", String.valueOf(cids));
		

		// Network state 3 stops the call with code -1 before the helper is even created.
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
		// Comparing with "0".equals keeps a null result from throwing NullPointerException here;
		// it is thrown as CommonException instead.
		if (!"0".equals(aRespInfo.getResult())) {
			throw new CommonException(aRespInfo.getResult(), aRespInfo.getDesc());
		}
		return aRespInfo;
	}

}
