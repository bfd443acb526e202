/*
 * Registers a login name and password in the background through Register.getDate and posts the
 * BaseResponse to the first Handler as 1000010. Network failures are sent as 100003, and
 * unexpected exceptions as 202.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.Register;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class RegisterAsy extends AsyncTask<Handler, Object, Object> {
	private String loginname, password;
	private Context mContext;

	public RegisterAsy(Context paramContext, String loginname, String password) {
		this.mContext = paramContext;
		this.loginname = loginname;
		this.password = password;
	}

	@Override
	protected Object doInBackground(Handler... params) {
		try {
			Register mRegister = new Register(mContext);
			// The response is forwarded without reading its result, so the handler must decide
			// whether registration succeeded.
			BaseResponse mBaseUser = mRegister.getDate(loginname, password);

			SystemUtil.SendMSG(params[0], 1000010, mBaseUser);
		} catch (CNetHelperException e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 100003, e.getMessage());
		} catch (CommonException e) {
			e.printStackTrace();
			// A CommonException is printed and reported with getMessage under code 106, a code no
			// other failure path in this task uses.
			SystemUtil.SendMSG(params[0], 106, e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 202, e.getMessage());
		}
		return null;
	}
}
