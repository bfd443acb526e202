/*
 * Submits an order on a background thread. The eight order strings stored by the constructor are
 * passed unchanged, in the same order, to AddOrder.getData. The ResponseOrede or an error text is
 * then posted to the first handler passed to execute, which tells outcomes apart only by message
 * code.
 */
package com.android.cbmanager.business.asy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.AddOrder;
import com.android.cbmanager.business.entity.ResponseOrede;
import com.android.cbmanager.business.net.CNetHelperException;
import com.android.cbmanager.exception.CommonException;
import com.android.cbmanager.util.SystemUtil;

public class AddOrdeAsy extends AsyncTask<Handler, Object, Object> {
	private Context mContext = null;
	private String userid;
	private String taste;
	private String temperature;
	private String  coupons;
	private String count;
	private String price;
	private String totalprice;
	private String addordertime;
    /**
     * Values are kept as given with no parsing or checks, so counts and prices stay strings.
     */
    public AddOrdeAsy(Context paramContext,String userid, String taste,
			String temperature,String coupons,String count,String price,String totalprice,String addordertime)
    {  	
        this.mContext = paramContext;
        this.userid=userid;
        this.taste=taste;
        this.temperature=temperature;
        this.coupons=coupons;
        this.count=count;
        this.price=price;
        this.totalprice=totalprice;
        this.addordertime=addordertime;
    }

	@Override
	protected Object doInBackground(Handler... params) {
		try {		
			AddOrder getCoupons = new AddOrder(mContext);
			ResponseOrede br = getCoupons.getData(userid,taste,temperature,coupons,count,price,totalprice,addordertime);
			SystemUtil.SendMSG(params[0], 1000022, br);				
		}
		catch (CNetHelperException e) {
			e.printStackTrace();
			// Network-layer failures use 100003 here, not the 202 that several other tasks send.
			SystemUtil.SendMSG(params[0], 100003, e.getMessage());
		}
		catch(CommonException e)
		{
			e.printStackTrace();
			// Business errors go out as 202 with getMessage, the same code as unexpected
			// exceptions.
			SystemUtil.SendMSG(params[0], 202,e.getMessage());
		}
		catch (Exception e) {
			e.printStackTrace();
			SystemUtil.SendMSG(params[0], 202,e.getMessage());
		}
		return null;
	}

}
