/*
 * Requests an SMS captcha for a phone number. Unlike the GET-based classes, getDate checks
 * connectivity before building its parameters and POSTs the single phone field with no extra
 * headers. It logs the raw reply at error level and parses it into BaseSmsverifyCode, raising a
 * CommonException when the result is not "0".
 */
package com.android.cbmanager.business;

import android.content.Context;
import android.util.Log;

import com.android.cbmanager.business.entity.BaseSmsverifyCode;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

public class GetSmsverifyCode {

	/** 网络类 */
	private CNetHelper mHttpBase = null;
	/** 上下文，用于网络判断 */
	private Context mContext;

	public GetSmsverifyCode(Context paramContext) {
		this.mContext = paramContext;
	}

	/***
	 * 获取验证码接口
	 * @throws CNetHelperException
	 * @throws CommonException
	 */
	public BaseSmsverifyCode getDate(String phone)
			throws CNetHelperException, CommonException {
		// 判断网络是否正常（3 表示未连接）
		if (CNetHelper.getNetState(mContext) == 3) {
			throw new CNetHelperException(-1, "网络未连接");
		}

		// 请求参数
		HashMap<String, String> aParamMap = new HashMap<String, String>();
		aParamMap.put("phone", String.valueOf(phone));
		

		if (mHttpBase == null) {
			mHttpBase = new CNetHelper();
		}
		// Passes null in place of HeaderParamsManger.getHeaderMap, so this call does not hand over
		// the agent, appcode and version headers that the other request classes pass.
		String strResult = mHttpBase.doPostData(mContext, getURL(),
				aParamMap, null);
		Log.e("获取验证码接口返回：", strResult);
		Gson gson = new Gson();
		// 获取信息
		BaseSmsverifyCode aRespInfo = gson.fromJson(strResult,
				BaseSmsverifyCode.class);
		if (!("0".equals(aRespInfo.getResult()))) {
			throw new CommonException(aRespInfo.getResult(), aRespInfo.getDesc());
		}

		return aRespInfo;
	}

	/**
	 * 返回请求URL
	 */
	private String getURL() {
		String strUrlPath = "http://api.service.example/api/getCaptcha.do";
		return strUrlPath;
	}
}
