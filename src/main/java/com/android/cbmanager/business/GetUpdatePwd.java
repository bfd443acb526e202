/*
 * Two password operations share one lazily created CNetHelper: getData changes the password for an
 * account id via the edit endpoint, and getData_find resets it by phone number via the find
 * endpoint. Both check connectivity, POST their two fields with the shared headers, parse the
 * reply as BaseUserInfo and raise a CommonException when the result code is not "0". The two
 * methods differ only in URL and in the key used for the first field.
 */
package com.android.cbmanager.business;

import android.content.Context;

import com.android.cbmanager.business.entity.BaseUserInfo;
import com.android.cbmanager.business.net.CNetHelper;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Either method may be called first; whichever runs first creates mHttpBase, and the other reuses
 * it.
 */
public class GetUpdatePwd {
	/** 网络类 */
	private CNetHelper mHttpBase = null;

	/** 上下文，用于网络判断 */
	private Context mContext;

	public GetUpdatePwd(Context context) {
		mContext = context;
	}
	
	/**
	 * 修改密码url
	 */
	private String getCoursesURL() {
		String aUrlPath = "http://api.service.example/api/editpassWord.do";
		return aUrlPath;
	}
	/**
	 * 忘记密码url
	 */
	private String FindPwdURL() {
		String aUrlPath = "http://api.service.example/api/findpassWord.do";
		return aUrlPath;
	}
	/**
	 * 修改密码
	 * 
	 * @throws CNetHelperException
	 * @throws CommonException
	 */
	public BaseUserInfo getData(String accid, String passwd)
			throws CNetHelperException, CommonException {
		// 参数
		HashMap<String, String> aParamMap = new HashMap<String, String>();
	
			// The password is posted exactly as given; nothing here trims or transforms it.
			aParamMap.put("accid", String.valueOf(accid));
			aParamMap.put("passwd", String.valueOf(passwd));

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
		BaseUserInfo aRespInfo = gson.fromJson(strResult,
				BaseUserInfo.class);
		if (!("0".equals(aRespInfo.getResult()))) {
			throw new CommonException(aRespInfo.getResult(), aRespInfo.getDesc());
		}

		return aRespInfo;
	}
	/**
	 * 忘记密码获取信息
	 * 
	 * @throws CNetHelperException
	 * @throws CommonException
	 */
	public BaseUserInfo getData_find(String accid, String passwd)
			throws CNetHelperException, CommonException {
		// 参数
		HashMap<String, String> aParamMap = new HashMap<String, String>();
	
			// The parameter named accid is sent under the key "phone", so callers of getData_find
			// must pass a phone number here, not an account id.
			aParamMap.put("phone", String.valueOf(accid));
			aParamMap.put("passwd", String.valueOf(passwd));

		// 判断网络是否正常（3 表示未连接）
		if (CNetHelper.getNetState(mContext) == 3) {
			throw new CNetHelperException(-1, "网络未连接");
		}

		if (mHttpBase == null) {
			mHttpBase = new CNetHelper();
		}

		// 请求服务器
		String strResult = mHttpBase.doPostData(mContext, FindPwdURL(),
				aParamMap, HeaderParamsManger.getHeaderMap(mContext));
		
		Gson gson = new Gson();

		// 获取信息
		BaseUserInfo aRespInfo = gson.fromJson(strResult,
				BaseUserInfo.class);
		if (!("0".equals(aRespInfo.getResult()))) {
			throw new CommonException(aRespInfo.getResult(), aRespInfo.getDesc());
		}

		return aRespInfo;
	}

}
