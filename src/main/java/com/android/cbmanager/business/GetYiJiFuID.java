/*
 * Obtains a prepay id for an order from the payment server's yijifu path. Apart from that URL it
 * runs the same steps as GetWeiXinSign: orderNo and totalFee parameters, a connectivity check, a
 * POST with the shared headers, parsing into BaseResponse, and a CommonException when the result
 * code is not "0".
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

public class GetYiJiFuID {
	/** 网络类 */
	private CNetHelper mHttpBase = null;

	/** 上下文，用于网络判断 */
	private Context mContext;

	public GetYiJiFuID(Context context) {
		mContext = context;
	}
	
	/**
	 * 
	 * @param id
	 *            订单号 (orderNo)
	 * @param totalprice
	 *            订单总金额 (totalFee)
	 * @throws CNetHelperException
	 * @throws CommonException
	 */
	public BaseResponse getData(String id, String totalprice)
			throws CNetHelperException, CommonException {
		// 参数
		HashMap<String, String> aParamMap = new HashMap<String, String>();

		
		aParamMap.put("orderNo", String.valueOf(id));
		aParamMap.put("totalFee", String.valueOf(totalprice));
		

		// 判断网络是否正常（3 表示未连接）
		if (CNetHelper.getNetState(mContext) == 3) {
			throw new CNetHelperException(-1, "网络未连接");
		}

		if (mHttpBase == null) {
			mHttpBase = new CNetHelper();
		}
		
		String strResult = mHttpBase.doPostData(mContext, getCoursesURL(),
				aParamMap, HeaderParamsManger.getHeaderMap(mContext));

		Gson gson = new Gson();

		// 获取信息
		BaseResponse aRespInfo = gson.fromJson(strResult,
				BaseResponse.class);
		// A null result counts as a failure here, because "0".equals(null) is false, so the
		// exception is thrown with a null code.
		if (!("0".equals(aRespInfo.getResult()))) {
			throw new CommonException(aRespInfo.getResult(), aRespInfo.getDesc());
		}

		return aRespInfo;
	}

	private String getCoursesURL() {
		String aUrlPath = "http://pay.service.example/pay/yijifu/prepay_id_get.php";//易极付
		return aUrlPath;
	}

}
