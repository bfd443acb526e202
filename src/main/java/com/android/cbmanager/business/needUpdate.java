/*
 * Edits a demand record on the server. getData packs its arguments and fields of a Need_New into a
 * parameter map, then checks connectivity. It passes the URL, the map and the header map from
 * HeaderParamsManger to CNetHelper.doGetData, and Gson parses the reply into a BaseResponse. A
 * result of "0" is returned; any other result becomes a CommonException.
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.entity.Need_New;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

public class needUpdate {
	private Context mContext = null;
	/**
	 * Created on the first request and reused by later getData calls on the same instance.
	 */
	private CNetHelper mHttpBase = null;

	public needUpdate(Context context) {
		this.mContext = context;
	}

	private String getCoursesURL() {
		String aUrl = "http://server.example/api/editDemand.do";
		return aUrl;
	}

	public BaseResponse getData(String type_tid, String description, String did,
			String accid, Need_New neednew, String voice_location)
			throws CNetHelperException, CommonException {
		// 1、组装请求参数Map
		HashMap<String, String> aParamMap = new HashMap<String, String>();
		aParamMap.put("type_tid", type_tid);
		aParamMap.put("description", description);
		aParamMap.put("did", did);
		aParamMap.put("accid", accid);
		// neednew must be non-null, since its getters are called while the map is built.
		aParamMap.put("topic", neednew.getTopic());
		aParamMap.put("limit", neednew.getLimit());
		aParamMap.put("complete_date", neednew.getComplete_date());
		aParamMap.put("publish", neednew.getPublish());
		aParamMap.put("category_tid", neednew.getCategory_tid());
		aParamMap.put("categroy_name", neednew.getCategroy_name());
		aParamMap.put("voice_location", voice_location);
		// 2、网络请求操作（3 表示无网络）
		if (CNetHelper.getNetState(mContext) == 3) {
			throw new CNetHelperException(-1, "网络未连接");
		} else {
			if (mHttpBase == null) {
				mHttpBase = new CNetHelper();
			}
			// 3、获取返回信息
			String strResult = mHttpBase.doGetData(mContext, getCoursesURL(),
					aParamMap, HeaderParamsManger.getHeaderMap(mContext));
			Gson gson = new Gson();
			BaseResponse aRespInfo = gson.fromJson(strResult, BaseResponse.class);
			 // Example: a reply whose result is "104" throws a CommonException built from "104"
			 // and the reply's desc.
			 if(!"0".equals(aRespInfo.getResult()))
			 {
				 throw new CommonException(aRespInfo.getResult(), aRespInfo.getDesc());
			 }else
				 return aRespInfo;
		}
	}
}
