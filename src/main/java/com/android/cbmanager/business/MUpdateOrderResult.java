/*
 * Sets the trust amount of an order on the payment server. getData POSTs oid and trustMoney with
 * the shared headers after a connectivity check and returns the parsed BaseResponse as is. It
 * never compares the result code with "0", so callers must inspect it.
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

public class MUpdateOrderResult {
	/** 网络类 */
	private CNetHelper mHttpBase = null;

	/** 上下文，用于网络判断 */
	private Context mContext;

	public MUpdateOrderResult(Context context) {
		mContext = context;
	}
	
	/**
	 * 返回请求URL
	 */
	private String getCoursesURL() {
		String aUrlPath = "http://pay.service.example/pay/set_trust_money.api.php";
		return aUrlPath;
	}

	/**
	 * 设置托管金额
	 * 
	 * @throws CNetHelperException
	 * @throws CommonException
	 */
	public BaseResponse getData(String oid, String trustMoney)
			throws CNetHelperException, CommonException {
		// 参数
		HashMap<String, String> aParamMap = new HashMap<String, String>();
	
			aParamMap.put("oid", String.valueOf(oid));
			// The amount is forwarded as the given string; for example, "200" posts
			// trustMoney=200.
			aParamMap.put("trustMoney", String.valueOf(trustMoney));
		

		// 判断网络是否正常（3 表示未连接）
		if (CNetHelper.getNetState(mContext) == 3) {
			throw new CNetHelperException(-1, "网络未连接");
		}

		if (mHttpBase == null) {
			mHttpBase = new CNetHelper();
		}

		// 请求服务器
		String strResult = mHttpBase.doPostData(mContext, getCoursesURL(),
				aParamMap, HeaderParamsManger.getHeaderMap(mContext));	
		Gson gson = new Gson();

		// 获取信息
		BaseResponse aRespInfo = gson.fromJson(strResult,
				BaseResponse.class);

		return aRespInfo;
	}

}
