/*
 * Submits an entry built from the strings accid, type_tid, topic, categroy_tid, limit,
 * complete_date, description and pubish through GetNeedComment in the background. The BaseResponse
 * is posted to the first Handler as 1000010 without reading its result. Network failures post
 * 100003, CommonException posts its error description as 104, and other exceptions post 202 with
 * their message.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetNeedComment;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class Need_write_commentAsy extends AsyncTask<Handler, Object, Object> {

	private String accid, type_tid, topic, categroy_tid, limit, complete_date,
			description, pubish;
	private Context mContext;

	/**
	 * Leaves every string field null and mContext unset, so executing a task built this way passes
	 * null to GetNeedComment and to getData.
	 */
	public Need_write_commentAsy() {

	}

	public Need_write_commentAsy(Context mContext, String accid,
			String type_tid, String topic, String categroy_tid, String limit,
			String complete_date, String description, String pubish) {
		this.mContext = mContext;
		this.accid = accid;
		this.type_tid = type_tid;
		this.topic = topic;
		this.categroy_tid = categroy_tid;
		this.limit = limit;
		this.complete_date = complete_date;
		this.description = description;
		this.pubish = pubish;

	}

	@Override
	protected Object doInBackground(Handler... params) {
		try {
			GetNeedComment getLoginResult = new GetNeedComment(mContext);
			// The eight values are positional strings, so a swap in this call still compiles. They
			// must stay in the order getData expects.
			BaseResponse br = getLoginResult.getData(accid, type_tid, topic,
					categroy_tid, limit, complete_date, description, pubish);

			SystemUtil.SendMSG(params[0], 1000010, br);
		} catch (CNetHelperException e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 100003, e.getMessage());
		} catch (CommonException e) {
			SystemUtil.SendMSG(params[0], 104, e.getErrorDes());
		} catch (Exception e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 202, e.getMessage());
		}
		return null;
	}
}
