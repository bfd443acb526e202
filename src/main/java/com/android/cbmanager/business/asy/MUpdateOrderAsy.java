/*
 * Submits an order update for an order id and a trust money amount through MUpdateOrderResult on a
 * background thread. It maps the response's result string to a message on the first Handler: "0"
 * to 1000031 and "1" to code 1. Exceptions are reported as 202 with their message, except
 * CommonException, which is sent as 104 with its error description.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.MUpdateOrderResult;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class MUpdateOrderAsy extends AsyncTask<Handler, Object, Object> {
	/**
	 * Both values are passed to getData as the strings given, and no parsing or validation of the
	 * amount happens here.
	 */
	private String oid, trustMoney;
	private Context mContext;

	public MUpdateOrderAsy(Context mContext, String oid, String trustMoney) {
		this.mContext = mContext;
		this.oid = oid;
		this.trustMoney = trustMoney;
	}

	@Override
	protected Object doInBackground(Handler... params) {
		try {
			MUpdateOrderResult getUpdateOrder = new MUpdateOrderResult(mContext);
			BaseResponse user = getUpdateOrder.getData(oid, trustMoney);
			if ("0".equals(user.getResult())) {
				SystemUtil.SendMSG(params[0], 1000031, user);
			} else if ("1".equals(user.getResult())) {
				SystemUtil.SendMSG(params[0], 1, user);
			}
		} catch (CNetHelperException e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 202, e.getMessage());
		} catch (CommonException e) {
			SystemUtil.SendMSG(params[0], 104, e.getErrorDes());
		} catch (Exception e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 202, e.getMessage());
		}
		return null;
	}
}
