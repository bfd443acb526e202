/*
 * Performs a login in the background with the stored login name and password. The BaseUserInfo
 * from GetLoginResult goes to the first Handler as code 100008. Network failures and unexpected
 * exceptions both go out as 202 with the exception message.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetLoginResult;
import com.android.cbmanager.business.entity.BaseUserInfo;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class LoginAsy extends AsyncTask<Handler, Object, Object> {
	private String loginname, password;
	private Context mContext;

	public LoginAsy(Context context, String loginname, String password) {
		this.mContext = context;
		this.loginname = loginname;
		this.password = password;
	}

	@Override
	protected Object doInBackground(Handler... params) {
		try {
			GetLoginResult mGetLoginResult = new GetLoginResult(mContext);
			// getData either returns the user or throws, and the returned object is forwarded
			// without any checks.
			BaseUserInfo user = mGetLoginResult.getData(loginname, password);
			SystemUtil.SendMSG(params[0], 100008, user);
		} catch (CNetHelperException e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 202, e.getMessage());
		} catch (CommonException e) {
			// A CommonException is not printed, and its error description, rather than getMessage,
			// is sent under code 104.
			SystemUtil.SendMSG(params[0], 104, e.getErrorDes());
		} catch (Exception e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 202, e.getMessage());
		}
		return null;
	}
}
