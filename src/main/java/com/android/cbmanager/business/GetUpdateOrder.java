/*
 * Updates an order's status and money amounts through the updateOrder endpoint. getData sends oid,
 * order_status, trust_money and end_money as GET parameters with the shared headers. It parses the
 * reply as ResponseCreatOrede, the same type the create call returns, and turns any result other
 * than "0" into a CommonException. Connectivity is checked only after the map is filled.
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.ResponseCreatOrede;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

public class GetUpdateOrder {
	/** 网络类 */
	private CNetHelper mHttpBase = null;

	/** 上下文，用于网络判断 */
	private Context mContext;

	public GetUpdateOrder(Context context) {
		mContext = context;
	}
	
	/**
	 * 返回请求URL
	 */
	private String getCoursesURL() {
		String aUrlPath = "http://api.service.example/api/updateOrder.do";
		return aUrlPath;
	}

	/**
	 * 更新订单
	 * 
	 * @throws CNetHelperException
	 * @throws CommonException
	 */
	public ResponseCreatOrede getData(String oid, String order_status,String trust_money,String end_money)
			throws CNetHelperException, CommonException {
		// 参数
		HashMap<String, String> aParamMap = new HashMap<String, String>();
	
			// Amounts are passed through unchanged; for example, trust_money "100.00" is sent as
			// "100.00". Nothing here parses or validates them, and a null becomes the text "null".
			aParamMap.put("oid", String.valueOf(oid));
			aParamMap.put("order_status", String.valueOf(order_status));
			aParamMap.put("trust_money", String.valueOf(trust_money));
			aParamMap.put("end_money", String.valueOf(end_money));

		// 判断网络是否正常（3 表示未连接）
		if (CNetHelper.getNetState(mContext) == 3) {
			throw new CNetHelperException(-1, "网络未连接");
		}

		if (mHttpBase == null) {
			mHttpBase = new CNetHelper();
		}

		// 请求服务器
		String strResult = mHttpBase.doGetData(mContext, getCoursesURL(),
				aParamMap, HeaderParamsManger.getHeaderMap(mContext));
		Gson gson = new Gson();

		// 获取信息
		ResponseCreatOrede aRespInfo = gson.fromJson(strResult,
				ResponseCreatOrede.class);
		if (!("0".equals(aRespInfo.getResult()))) {
			throw new CommonException(aRespInfo.getResult(), aRespInfo.getDesc());
		}

		return aRespInfo;
	}

}
