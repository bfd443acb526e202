/*
 * Entry activity for a payment: on creation it resets shared app state, validates the launching
 * intent's extras and only then loads the first SDK view. wrapIntent fills the static SdkClient
 * fields (partner id, sign key, context) and mirrors each value into mYjApp tags. For the partner
 * id and sign key it falls back to mYjApp config. A missing value ends the activity with
 * Constant.RESULT_EXCEPTION, and onDestroy clears the view stack and app state again.
 */
package com.dorrafen.micropay.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.util.Constant;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.micropay.view.BaseViewManager;

/**
 * 对外接口类
 */
public class YijiPayActivity extends BaseActivity {

	private static boolean isEmtpy(String str) {
		return (str == null || str.trim().length() == 0);
	}

	/**
	 * Extras win over config. A configured partner id such as "_P01" is stored as "P01", while one
	 * taken from the extras is used unchanged.
	 */
	private boolean wrapIntent() {
		Intent intent = getIntent();
		if (null != intent && null != intent.getExtras()) {
			Bundle ex = intent.getExtras();
			String mchId = null, signKey = null;
			if (ex.containsKey("kYjParamPartnerID")) {
				mchId = ex.getString("kYjParamPartnerID");
			} else {
				mchId = mYjApp.getConfig("kYjParamPartnerID", null);
				// a configured partner id must carry a leading "_"; none configured is a missing one
				if (mchId == null || !mchId.startsWith("_")) {
					setResult(Constant.RESULT_EXCEPTION);
					finish();
					return false;
				} else {
					mchId = mchId.substring(1);
				}
			}
			// Reached with null only when the extras contained the key mapped to null, since the
			// config branch has already returned for a null value.
			if (null == mchId) {
				setResult(Constant.RESULT_EXCEPTION);
				finish();
				return false;
			} else {
				SdkClient.PARTNER_ID_VAL = mchId;
				mYjApp.setTag("kYjParamPartnerID", SdkClient.PARTNER_ID_VAL);
			}
			if (ex.containsKey("kYjParamSignKey")) {
				signKey = ex.getString("kYjParamSignKey");
			} else {
				signKey = mYjApp.getConfig("kYjParamSignKey", null);
			}
			if (null == signKey) {
				setResult(Constant.RESULT_EXCEPTION);
				finish();
				return false;
			} else {
				SdkClient.SECURITY_KEY = signKey;
				mYjApp.setTag("kYjParamSignKey", SdkClient.SECURITY_KEY);
			}
			// For the order, seller and member ids only the key's presence is checked, so a key
			// present with a null value still passes.
			if (!ex.containsKey("kYjParamOrderID")) {
				setResult(Constant.RESULT_EXCEPTION);
				finish();
				return false;
			} else {
				mYjApp.setTag("kYjParamOrderID", ex.getString("kYjParamOrderID"));
			}
			if (!ex.containsKey("kYjParamSellerID")) {
				setResult(Constant.RESULT_EXCEPTION);
				finish();
				return false;
			} else {
				mYjApp.setTag("kYjParamSellerID", ex.getString("kYjParamSellerID"));
			}
			if (!ex.containsKey("kYjParamMemberID")) {
				setResult(Constant.RESULT_EXCEPTION);
				finish();
				return false;
			} else {
				mYjApp.setTag("kYjParamMemberID", ex.getString("kYjParamMemberID"));
			}
			SdkClient.mContext = this;

			return true;
		} else {
			setResult(Constant.RESULT_EXCEPTION);
			finish();
			return false;
		}
	}

	@Override
	public void checkInit() {
		if (this.mBaseView == null) {
			super.finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Clearing first drops tags left by an earlier launch before new ones are set.
		mYjApp.clearUp();
		// This stays the result until a failure path replaces it with RESULT_EXCEPTION.
		setResult(Constant.RESULT_CANCEL);
		mYjApp.setTag("1", "1");
		if (!wrapIntent()) {
			Toast.makeText(this, "参数传递错误", Toast.LENGTH_LONG).show();
			setResult(Constant.RESULT_EXCEPTION);
			finish();
		} else {
			ResLoader.init(this);
			BaseViewManager.loadView(this, 7);
		}
	}

	@Override
	protected void onDestroy() {
		viewStack.clear();
		mYjApp.clearUp();
		System.gc();
		super.onDestroy();
	}
}
