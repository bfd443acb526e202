/*
 * Files a report through Report.getData on a background thread, passing two account ids, a
 * description, a report_role and a complain_role. The BaseResponse is posted to the first Handler
 * as 100058 without checking its result. A CommonException is posted as 104 carrying getErrorDes.
 * Network failures and any other exception are posted as 202 carrying getMessage.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.Report;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class ReportAsy extends AsyncTask<Handler, Object, Object> {
    private String accid, accfid, description, report_role, complain_role;
    private Context mContext;

    public ReportAsy(Context mContext, String accid, String accfid, String description, String report_role,
            String complain_role) {
        this.mContext = mContext;
        this.accid = accid;
        this.accfid = accfid;
        this.description = description;
        this.report_role = report_role;
        this.complain_role = complain_role;
    }

    @Override
    protected Object doInBackground(Handler... params) {
        try {
            Report getUpdateOrder = new Report(mContext);
            // The five strings are passed positionally in constructor order, and none is checked
            // for null or empty here.
            BaseResponse user = getUpdateOrder.getData(accid, accfid, description, report_role, complain_role);
            SystemUtil.SendMSG(params[0], 100058, user);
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
