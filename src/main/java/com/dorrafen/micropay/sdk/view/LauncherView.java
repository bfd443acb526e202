/*
 * Runs the launch screen of the cashier: it pulses four circle images and walks a chain of server
 * queries whose replies decide which view `BaseViewManager` loads next. `onCreateDone` sends the
 * first trade-info request, and every reply comes back through `handResponse`, which switches on
 * the command name. A trade reply sends either a user-info query (order type "2") or a bind-card
 * query. A user-info reply sends either a bind-card query or a quota query, and a quota reply may
 * send a certify-status query. `tradeInfo`, `mTradeAmount` and the `mYjApp` tags carry state from
 * one reply to the next, so later handlers depend on the trade reply having arrived first.
 */
package com.dorrafen.micropay.sdk.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.android.cbmanager.R;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.CardBindInfo;
import com.dorrafen.micropay.sdk.bean.MemberBindCardInfo;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.sdk.dao.DbService;
import com.dorrafen.micropay.util.Constant;
import com.dorrafen.micropay.util.DialogUtils;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.micropay.util.SystemUtil;
import com.dorrafen.micropay.util.biz.OrderInfos;
import com.dorrafen.micropay.view.BaseView;
import com.dorrafen.micropay.view.BaseViewManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class LauncherView extends BaseView {
	ImageView circle1;
	ImageView circle2;
	ImageView circle3;
	ImageView circle4;
	/**
	 * Set only by the "queryTradeInfo" reply. The "queryBindCard", "mpayQueryUserInfo" and
	 * "commonQueryIntegrateQuota" handlers read its orderType, buyerId and tradeNo, so they rely
	 * on that reply having been handled already.
	 */
	TradeDetailInfo tradeInfo;
	/**
	 * Copied from the trade's swapAmount and later sent as the DEPOSIT amount in the quota query.
	 */
	private String mTradeAmount;
	private String mCertifyStatus;
	private int mRankLevel;

	public LauncherView(BaseActivity c) {
		super(c);
	}

	@Override
	protected Object getContentViewID() {
		return ResLoader.getLayout(R.layout.activity_configurationchange);
	}

	@Override
	public void handResponse(int statusCode, String cmd, JSONObject response, Throwable error) {
		// The replies below are handled only for status 200 with no error; a failed request ends
		// the cashier with RESULT_EXCEPTION.
		if (statusCode == 200 && error == null) {
			if ("queryTradeInfo".equals(cmd)) {
				// The whole reply body is mapped onto `TradeDetailInfo`; its result code and trade
				// status are checked below.
				tradeInfo = getGson().fromJson(response.toString(), TradeDetailInfo.class);
				// A blank outOrderNo is only logged, and the flow goes on without setting the tag.
				if (tradeInfo.outOrderNo == null || tradeInfo.outOrderNo.trim().length() == 0) {
					Log.w("SdkClient", "The trade info returned from server are not found!");
				} else {
					mYjApp.setTag("kYjParamOutOrderID", tradeInfo.outOrderNo);
				}
				if ("EXECUTE_SUCCESS".equals(tradeInfo.getResultCode())) {
					// A closed or already finished trade both end the activity with
					// RESULT_EXCEPTION. The early return also skips the `super.handResponse` call
					// at the end.
					if ("TRADE_CLOSED".equals(tradeInfo.tradeStatus)) {
						showToast("该笔交易已经关闭");
						mContext.setResult(Constant.RESULT_EXCEPTION);
						mContext.finish();
						return;
					} else if ("TRADE_FINISHED".equals(tradeInfo.tradeStatus)) {
						showToast("该笔交易已经付款成功");
						mContext.setResult(Constant.RESULT_EXCEPTION);
						mContext.finish();
						return;
					}
					mYjApp.setTag("tradeDetailInfo", tradeInfo); // 交易信息
					mYjApp.setTag("tradeNo", tradeInfo.tradeNo);
					if (!TextUtils.isEmpty(tradeInfo.buyerId)) {
						mYjApp.setTag("userId", tradeInfo.buyerId);
					}
					mTradeAmount = tradeInfo.swapAmount;
					// These tags must already be set before launch, because `toString()` on a
					// missing tag throws a NullPointerException.
					String memberId = mYjApp.getTag("kYjParamMemberID").toString();
					String merchantId = mYjApp.getTag("kYjParamPartnerID").toString();
					// Order type "2" takes the member path (user info first); any other value goes
					// straight to the bind-card query without a buyer id.
					if ("2".equals(tradeInfo.orderType)) {
						send(SdkClient.mpayQueryUserInfo(tradeInfo.buyerId, merchantId));
					} else {
						send(SdkClient.requestQueryBindCardInfo(memberId, SystemUtil.getIMEI(mContext), null,
								tradeInfo.tradeNo));
					}
				} else {
					showToast(tradeInfo.getResultMessage());
					mContext.setResult(Constant.RESULT_EXCEPTION);
					mContext.finish();
				}
			} else if ("queryBindCard".equals(cmd)) {
				if ("2".equals(tradeInfo.orderType)) { // 会员绑定银行卡信息
					List<MemberBindCardInfo> bindCards = null;
					String resultCode = null;
					try {
						// A parse failure leaves `bindCards` or `resultCode` null. The check below
						// then falls through to view 12, as it does for an empty card list.
						bindCards = getGson().fromJson(response.getJSONArray("bankCards").toString(),
								new TypeToken<ArrayList<MemberBindCardInfo>>() {
								}.getType());
						resultCode = response.getString("resultCode");
					} catch (JsonSyntaxException e) {
						e.printStackTrace();
					} catch (JSONException e) {
						e.printStackTrace();
					}

					if ("EXECUTE_SUCCESS".equals(resultCode) && bindCards != null && bindCards.size() > 0) {
						mYjApp.setTag("bindBank", bindCards);
						BaseViewManager.loadView(mContext, 11);
					} else {
						BaseViewManager.loadView(mContext, 12);
					}
				} else { // 非会员绑定信息
					CardBindInfo cardBinds = null;
					try {
						ResLoader.clearUp();
						cardBinds = getGson().fromJson(response.toString(), CardBindInfo.class);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// A `null` result from a failed parse is treated the same as a non-success
					// code.
					if (cardBinds != null && "EXECUTE_SUCCESS".equals(cardBinds.getResultCode())) {
						mYjApp.setTag("bindBank", cardBinds); // 保存查询到的银行卡信息
						BaseViewManager.loadView(mContext, 5);
					} else {
						BaseViewManager.loadView(mContext, 1);
					}
				}
			} else if ("mpayQueryUserInfo".equals(cmd)) {
				String resultCode = null;
				String resultMsg = null;
				try {
					// If "resultCode" is missing, both values stay null. If only "resultMessage"
					// is missing, the code is kept and the message stays null, so the toast falls
					// back to the default text.
					resultCode = response.getString("resultCode");
					resultMsg = response.getString("resultMessage");
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
				// On failure a toast is shown and the handler returns, but the activity is not
				// finished, so the launch view stays on screen.
				if (!"EXECUTE_SUCCESS".equals(resultCode)) {
					showToast(TextUtils.isEmpty(resultMsg) ? "查询用户出错" : resultMsg);
					return;
				} else {
					// `optInt` yields 0 when the field is absent, and that 0 is stored as the text
					// "0".
					int mPayStatus = response.optInt("mPayStatus");
					mYjApp.setTag("mPayStatus", String.valueOf(mPayStatus));
					mCertifyStatus = response.optString("certifyStatus");
					mYjApp.setTag("mobileNo", response.optString("mobileNo"));
					// certifyRank must be numeric text. A missing value becomes "", which
					// `parseInt` rejects with a NumberFormatException.
					mRankLevel = Integer.parseInt(response.optString("certifyRank"));

					// For example, a rank of 3 or more goes straight to the bind-card query with
					// the buyer id, while a rank of 2 first asks for the integrated quota.
					if (mRankLevel >= 3) {
						send(SdkClient.requestQueryBindCardInfo(
								mYjApp.getTag("kYjParamMemberID").toString(),
								SystemUtil.getIMEI(mContext), tradeInfo.buyerId, tradeInfo.tradeNo));
					} else {
						// 增加整合额度查询
						List<OrderInfos> orderInfos = new ArrayList<>();
						// Builds a single DEPOSIT order in CNY for the current "userId" tag and
						// the trade amount; its reply is handled by `queryIntegrateQuota`.
						OrderInfos or = new OrderInfos();
						or.setUserId((String) mYjApp.getTag("userId"));
						or.setOperation("DEPOSIT");
						or.setCurrency("CNY");
						or.setAmount(String.valueOf(mTradeAmount));
						orderInfos.add(or);
						send(SdkClient.queryIntegrateQuota(orderInfos), true);
					}
				}
			} else if ("mpayQueryCertifyStatus".equals(cmd)) {
				queryCertifyStatus(response);
			} else if ("commonQueryIntegrateQuota".equals(cmd)) {
				queryIntegrateQuota(response);
			}
		} else {
			// The two checks are independent, so a non-200 status that also carries an error calls
			// `setResult` and `finish` twice.
			if (statusCode != 200) {
				showToast("获取数据出错：" + statusCode);
				mContext.setResult(Constant.RESULT_EXCEPTION);
				mContext.finish();
			}
			if (error != null) {
				mContext.setResult(Constant.RESULT_EXCEPTION);
				mContext.finish();
			}
		}
		// Reached for every reply except those that returned early above.
		super.handResponse(statusCode, cmd, response, error);
	}

	private void queryIntegrateQuota(JSONObject response) {
		String indicate;
		try {
			// Only the first entry of "resultInfos" is read. A missing or empty array throws a
			// JSONException, which is only printed, so no view change follows.
			JSONArray res = response.getJSONArray("resultInfos");
			JSONObject result = res.getJSONObject(0);
			indicate = result.optString("certifyIndicate");
			int route;
			// `optString` returns "" for a missing field, and "" lands in the default case.
			switch (indicate) {
				case "NORMAL": // 未认证状态，查询认证状态
					route = 2;
					break;
				case "QUICK": // 已经快捷认证（3级实名），额度不足
					route = 1;
					break;
				case "PROCESSING": // 正在认证中，跳转等待审核界面
					route = 4;
					break;
				case "NONE": // 审核通过并且没有错误，正常流程
					route = 0;
					break;
				case "UPDATE": // 身份证需要更新
					route = 3;
					break;
				default:
					route = -1;
					break;
			}

			// Routes 1 ("QUICK") and -1 (unknown text) have no case here, so for them nothing is
			// sent and no view is loaded.
			switch (route) {
				case 0: // 进入正常流程（认证通过、额度充足）
					send(SdkClient.requestQueryBindCardInfo(mYjApp.getTag("kYjParamMemberID").toString(),
							SystemUtil.getIMEI(mContext), tradeInfo.buyerId, tradeInfo.tradeNo), false);
					break;
				case 2:
					send(SdkClient.queryCertifyStatus(mYjApp.getTag("userId").toString()));
					break;
				case 3: // 身份证已经过期，请重新上传
					// The progress dialog is dismissed only on the routes that switch views
					// directly; routes 0 and 2 send another request instead.
					DialogUtils.dismissProgressDialog();
					showToast("您的身份证已到期,请重新上传身份证");
					BaseViewManager.loadView(mContext, 28);
					break;
				case 4:
					DialogUtils.dismissProgressDialog();
					BaseViewManager.loadView(mContext, 30);
					break;
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * 根据会员的认证状态跳转
	 */
	private void queryCertifyStatus(JSONObject response) {
		mYjApp.setTag("longin_with_huiyuan", true);
		String queryTime = response.optString("timestamp");
		// A value of -1 is treated below as "no local submit record" for this user.
		long submitTime = DbService.getInstance(getContext()).getSubmitTimeByUserId(mYjApp.getTag("userId").toString());
		// The status is matched by substring in the order R, A, I. A status containing none of
		// these letters loads nothing.
		if (response.optString("certifyStatus").contains("R")) {
			if (submitTime != -1) {
				// For example, a timestamp of 1000 with a submit time of 2000 loads view 30; a
				// timestamp of 2000 or later calls `reUploadPic`. The timestamp must be numeric
				// text, or `parseLong` throws.
				if (Long.parseLong(queryTime) < submitTime) { // 查询时间早于本地提交时间 --> 等待审核
					BaseViewManager.loadView(mContext, 30);
				} else { // 重新上传
					reUploadPic();
				}
			} else { // 本地木有存储
				reUploadPic();
			}
		} else if (response.optString("certifyStatus").contains("A")) {
			if (submitTime != -1) { // 本地有提交记录 ---> 等待审核
				BaseViewManager.loadView(mContext, 30);
			} else {
				BaseViewManager.loadView(mContext, 28);
			}
		} else if (response.optString("certifyStatus").contains("I")) { // 初始状态 --> 等待审核
			BaseViewManager.loadView(mContext, 30);
		}
	}

	private void reUploadPic() {
		// Loads the same view 30 as the branches above, but first sets the "check_not_upload" flag
		// so that view can tell this case apart.
		mYjApp.setTag("check_not_upload", true);
		BaseViewManager.loadView(mContext, 30);
	}

	@Override
	protected void onCreateDone() {
		super.onCreateDone();
		circle1 = (ImageView) findViewById(R.id.img_circle1);
		circle2 = (ImageView) findViewById(R.id.img_circle2);
		circle3 = (ImageView) findViewById(R.id.img_circle3);
		circle4 = (ImageView) findViewById(R.id.img_circle4);
		// A single animation object is shared by all four circles, so they pulse in step: alpha
		// goes from 0.7 to 1.0 over 1000 ms, and a repeat count of -1 repeats it without end.
		AlphaAnimation animation1 = new AlphaAnimation(0.7f, 1.0f);
		animation1.setDuration(1000);
		animation1.setRepeatCount(-1);
		circle1.startAnimation(animation1);
		circle2.startAnimation(animation1);
		circle3.startAnimation(animation1);
		circle4.startAnimation(animation1);
		// Starts the query chain; the "kYjParamOrderID" tag must be set, or `toString()` throws.
		send(SdkClient.requestTradeInfo(mYjApp.getTag("kYjParamOrderID").toString()));
	}
}
