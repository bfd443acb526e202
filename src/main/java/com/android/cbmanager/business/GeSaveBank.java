/*
 * Saves withdrawal bank details for an account: the account number, bank name, identity card and
 * account name go out as parameters. The BaseUserInfo reply is returned only when its result is
 * "0", and is otherwise thrown as CommonException.
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.BaseUserInfo;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

public class GeSaveBank {
	private CNetHelper mHttpBase = null;
	private Context mContext;

	public GeSaveBank(Context c) {
		mContext = c;
	}

	private String getCoursesURL() {
		return "http://api.backend.example/api/saveWithDrawInfo.do";
	}

	/**
	 * No field is checked here; empty values are sent as given, and null ones as "null".
	 */
	public BaseUserInfo getData(String accid, String bank_account, String bank_name,
			String identity_card,String bank_account_name) throws CNetHelperException, CommonException {
		HashMap<String, String> aParamMap = new HashMap<String, String>();
		aParamMap.put("accid", String.valueOf(accid));
		aParamMap.put("bank_account", String.valueOf(bank_account));
		aParamMap.put("bank_name", String.valueOf(bank_name));
		aParamMap.put("identity_card", String.valueOf(identity_card));
		aParamMap.put("bank_account_name", String.valueOf(bank_account_name));
		

		// The connectivity check comes after the map is filled but before any helper or request is
		// made.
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
		// The reason for a failure reaches the caller only through the CommonException's result
		// code and desc.
		if (!"0".equals(aRespInfo.getResult())) {
			throw new CommonException(aRespInfo.getResult(), aRespInfo.getDesc());
		}
		return aRespInfo;
	}

}
