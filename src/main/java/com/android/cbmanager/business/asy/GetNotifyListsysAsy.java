/*
 * Requests one page of ResponseNotifysys on the AsyncTask worker thread by passing role, accid,
 * alias, platform, page and length to GetNotifyListsys.getData. The result is sent to the first
 * Handler given to execute as code 1000059.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.GetNotifyListsys;
import com.android.cbmanager.business.entity.ResponseNotifysys;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class GetNotifyListsysAsy extends AsyncTask<Handler, Object, Object> {

    private Context mContext;
    private String role;
    private String accid;
    private String alias;
    private String platform;
    private String page;
    private String length;

    /**
     * All six values are strings kept unchanged; page and length are not parsed or checked here,
     * so GetNotifyListsys receives exactly what the caller supplied.
     */
    public GetNotifyListsysAsy(Context mContext,String role,String accid,String alias,String platform,String page,String length){
        this.mContext=mContext;
        this.role=role;
        this.accid=accid;
        this.alias=alias;
        this.platform=platform;
        this.page=page;
        this.length=length;
    }
    @Override
    protected Object doInBackground(Handler... params){
        try{
            GetNotifyListsys mGetNotifyList = new GetNotifyListsys(mContext);
            ResponseNotifysys mResponseNotify=mGetNotifyList.getData(role,accid,alias,platform,page,length);
            SystemUtil.SendMSG(params[0], 1000059, mResponseNotify);
        }catch (CNetHelperException e){
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }catch (CommonException e){
            SystemUtil.SendMSG(params[0], 104, e.getErrorDes());
        }catch (Exception e) {
            e.printStackTrace();
            SystemUtil.SendMSG(params[0], 202, e.getMessage());
        }
        return null;
    }
}
