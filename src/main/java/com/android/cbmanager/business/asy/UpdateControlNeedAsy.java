/*
 * Sends a keyword update through UpdateControlNeed on a background thread: account id, keyword
 * text and kwid. The resulting ResponseKeyword is posted to the first Handler with code 1000054.
 * Every failure is posted with code 202, carrying getErrorDes() for a CommonException and
 * getMessage() otherwise.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.UpdateControlNeed;
import com.android.cbmanager.business.entity.ResponseKeyword;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class UpdateControlNeedAsy extends AsyncTask<Handler,Object,Object> {
    private Context mContext=null;
    /**
     * The constructor takes these as accid, keyword, kwid, which is also the order getData
     * receives them in.
     */
    private String accid,kwid;
    private String keyword;

    public UpdateControlNeedAsy(Context context,String accid,String keyword,String kwid) {
        mContext = context;
        this.accid = accid;
        this.keyword = keyword;
        this.kwid = kwid;
    }

    @Override
    protected Object doInBackground(Handler... params)
    {
        try
        {
            UpdateControlNeed mGetControlNeed = new UpdateControlNeed(mContext);
            ResponseKeyword user=mGetControlNeed.getData(accid,keyword,kwid);
            // Only params[0] is used, so execute needs at least one Handler.
            SystemUtil.SendMSG(params[0], 1000054, user);
        }
        catch (CNetHelperException e)
        {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        catch (CommonException e)
        {
            // No stack trace is logged for this case, and the code matches the other failures.
            SystemUtil.SendMSG(params[0], 202, e.getErrorDes());
        }
        catch (Exception e)
        {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        return null;
    }
}
