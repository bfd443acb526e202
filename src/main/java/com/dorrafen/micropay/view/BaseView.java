package com.dorrafen.micropay.view;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.activity.SDKApplication;
import com.dorrafen.micropay.util.DialogUtils;
import com.dorrafen.micropay.util.HttpsResponseHandler;
import com.dorrafen.micropay.util.SdkClient;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * One screen of the SDK: its content is the code-built layout from getContentViewID(), and every
 * reply to a request it sends comes back to handResponse with the service name as cmd.
 */
public abstract class BaseView extends FrameLayout implements View.OnClickListener {

	private static Gson gson;

	protected BaseActivity mContext;
	protected SDKApplication mYjApp;
	/** 加载该页面的编号 */
	int viewNum;

	public BaseView(BaseActivity context) {
		super(context);
		mContext = context;
		mYjApp = context.mYjApp;
	}

	protected abstract Object getContentViewID();

	/**
	 * Adds the content; BaseViewManager calls it once the view is constructed.
	 */
	void createContent() {
		addView((View) getContentViewID(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	protected void onCreateDone() {
	}

	public void onResume() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void onClick(View v) {
	}

	public void onBackPressed() {
		BaseViewManager.back(mContext);
	}

	public void handResponse(int statusCode, String cmd, JSONObject response, Throwable error) {
		if (statusCode != 200 || error != null) {
			DialogUtils.dismissProgressDialog();
			showToast("网络异常，请稍后重试");
		}
	}

	protected void send(Object request) {
		send(request, false);
	}

	protected void send(Object request, boolean showProgress) {
		SdkClient.post(request, new HttpsResponseHandler(getClass(), null, this), showProgress);
	}

	public Gson getGson() {
		if (gson == null) {
			gson = new Gson();
		}
		return gson;
	}

	public void showToast(String msg) {
		Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 默认处理：提示服务端返回的信息
	 */
	public void defaultDealWith(String cmd, JSONObject response) {
		String msg = response.optString("resultMessage");
		showToast(msg.length() == 0 ? "处理失败，请稍后重试" : msg);
	}
}
