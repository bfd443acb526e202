/*
 * Collects the cardholder's name and 18-character ID number, and optionally card expiry and CVN2,
 * in one of three modes: real-name certification, completing identity before NFC payment, or
 * validating a bound card before a password reset. The mode comes from app tags read once at
 * creation, and the main button sends the matching request. Replies return through handResponse,
 * matched by url name, and each step sends the next request: login, order lookup, user rank,
 * quota, certify status, bound cards, bank support, NFC pay and status polling. Steps share data
 * through mYjApp tags and the tdf, bank_num and count fields, and most of them end by loading
 * another view by number.
 */
package com.dorrafen.micropay.sdk.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.google.gson.reflect.TypeToken;
import com.wepayplugin.nfcstd.WepayPlugin;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;
import com.dorrafen.micropay.sdk.bean.CardBindInfo;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.sdk.dao.DbService;
import com.dorrafen.micropay.util.Constant;
import com.dorrafen.micropay.util.Constants;
import com.dorrafen.micropay.util.DialogUtils;
import com.dorrafen.micropay.util.NFCUtil;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.micropay.util.SystemUtil;
import com.dorrafen.micropay.util.TextClearUtil;
import com.dorrafen.micropay.util.UiUtil;
import com.dorrafen.micropay.util.biz.CardTypeUtil;
import com.dorrafen.micropay.util.biz.OrderInfos;
import com.dorrafen.micropay.view.BaseView;
import com.dorrafen.micropay.view.BaseViewManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实名认证，完成个人信息，重置密码
 * 
 */
public class MacroCertifyUserView extends BaseView {

	/**
	 * When more than one flag is true, both onCreateDone and onClick take the first in the order
	 * certify, complete info, reset password.
	 */
	private boolean isCertifyUser;// 是否实名认证
	private boolean isCompleteUserInfo;// 是否完善用户信息

	private boolean isResetPwd;// 是否重置支付密码

	private TextView mShowMsg;// 提示信息文本
	private TextView mUsernameTv;
	private EditText mRealNameEt;// 真实姓名
	private EditText mCertNoEt;// 身份证号

	private Button mCompleteBtn;// 完成（下一步）按钮

	private ImageView mUserName_clear;
	private ImageView mCertNum_clear;

	private EditText mValidDate_et;// 有效期
	private ImageView mValideDate_clear;
	private EditText mCvn2_et;// CVV 2
	private ImageView mCvn2_clear;

	/**
	 * Decides through CardTypeUtil.isNeedValidDate whether the expiry and CVN2 fields are shown
	 * and required.
	 */
	private CardBinInfo cbi;// 银行卡bin信息
	/**
	 * Supplies the account number, card type, mobile number and bank code for the card validation
	 * request.
	 */
	private CardBindInfo bbi;// 已绑卡信息

	/**
	 * Filled only by isValide, so doCertifyUser, doCompleteUserInfo and the later nfcPay call see
	 * values only after the button has passed validation.
	 */
	private String mRealName;// 真实姓名
	private String mCertNo;// 身份证号

	private String userId;

	private static final String VERIFYCODE = "YOUR_VERIFY_CODE";

	public MacroCertifyUserView(BaseActivity context) {
		super(context);
	}

	@Override
	protected Object getContentViewID() {
		return ResLoader.getLayout(R.layout.activity_buy_detail_item);
	}

	@Override
	protected void onCreateDone() {
		super.onCreateDone();
		initValue();

		// Objects left in app tags by earlier views are read only here; later steps replace tdf
		// from server replies.
		cbi = (CardBinInfo) mYjApp.getTag("bankBinInfo");
		bbi = (CardBindInfo) mYjApp.getTag("cardBindInfo");
		tdf = (TradeDetailInfo) mYjApp.getTag("tradeDetailInfo");
		userId = mYjApp.getTag("userId", "").toString();
		mShowMsg = (TextView) findViewById(R.id.macroCue);
		mUsernameTv = (TextView) findViewById(R.id.fastEdition);
		mRealNameEt = (EditText) findViewById(R.id.fastForwardLayout);
		mCertNoEt = (EditText) findViewById(R.id.fastEditionType);
		mCompleteBtn = (Button) findViewById(R.id.macroPayBtn);

		mUserName_clear = (ImageView) findViewById(R.id.backPlayLayout);
		mCertNum_clear = (ImageView) findViewById(R.id.fastRewindLayout);

		mValideDate_clear = (ImageView) findViewById(R.id.frameLayoutReveal);
		mCvn2_clear = (ImageView) findViewById(R.id.loadingLayout);
		mValidDate_et = (EditText) findViewById(R.id.generateKeys);
		mCvn2_et = (EditText) findViewById(R.id.threadTaskAwaiting);

		int main_color = ResLoader.getColor(R.id.pullFromEnd);
		mCompleteBtn.setBackgroundDrawable(UiUtil.createRoundShape(1, ResLoader.getDim(R.dimen.text_size_main_large), main_color, main_color,
				null));
		ImageView icon_back = (ImageView) findViewById(R.style.updateDialog);
		icon_back.setOnClickListener(this);

		// Only one mode's texts are applied; with no flag set the layout keeps its own texts and
		// the main button does nothing in onClick.
		if (isCertifyUser) {
			showCertifyUser();
		} else if (isCompleteUserInfo) {
			showCompleteUserInfo();
		} else if (isResetPwd) {
			showResetPwd();
		}

		mCompleteBtn.setOnClickListener(this);

		mUserName_clear.setOnClickListener(this);
		mCertNum_clear.setOnClickListener(this);
		mValideDate_clear.setOnClickListener(this);
		mCvn2_clear.setOnClickListener(this);

		// Each TextClearUtil pairs a field with its clear icon, and the icon clicks in onClick
		// empty that field and focus it.
		mRealNameEt.addTextChangedListener(new TextClearUtil(mRealNameEt, mUserName_clear));
		mCertNoEt.addTextChangedListener(new TextClearUtil(mCertNoEt, mCertNum_clear));
		mValidDate_et.addTextChangedListener(new TextClearUtil(mValidDate_et, mValideDate_clear));
		mCvn2_et.addTextChangedListener(new TextClearUtil(mCvn2_et, mCvn2_clear));

	}

	/**
	 * Reads each mode flag and resets its tag at once, so the mode is used by this view only and a
	 * view loaded later starts with all flags false; it must run before the show methods in
	 * onCreateDone.
	 */
	private void initValue() {
		isCertifyUser = (Boolean) mYjApp.getTag("userCertify", false);
		isCompleteUserInfo = (Boolean) mYjApp.getTag("complete_user_info", false);
		isResetPwd = (Boolean) mYjApp.getTag("isResetPwd", false);
		mYjApp.setTag("userCertify", false);
		mYjApp.setTag("complete_user_info", false);
		mYjApp.setTag("isResetPwd", false);
	}

	/**
	 * 显示实名认证view
	 */
	private void showCertifyUser() {
		mShowMsg.setText("首次支付需要进行下方的实名认证");
		mUsernameTv.setText("持卡人");
		mRealNameEt.setHint("请输入真实姓名");
		mCompleteBtn.setText("下一步");
	}

	/**
	 * 显示重置密码view
	 */
	private void showResetPwd() {

		// The expiry and CVN2 row is shown only for card types that need it, prefilled from the
		// tags "valid_time" and "cvn2" when they are not empty.
		if (CardTypeUtil.isNeedValidDate(cbi)) {
			findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
			String validTime = mYjApp.getTag("valid_time", "").toString();
			String cvn2 = mYjApp.getTag("cvn2", "").toString();
			if (!TextUtils.isEmpty(validTime)) {
				((EditText) findViewById(R.id.generateKeys)).setText(validTime);
			}
			if (!TextUtils.isEmpty(cvn2)) {
				((EditText) findViewById(R.id.threadTaskAwaiting)).setText(cvn2);
			}
		}
	}

	/**
	 * 显示完成个人信息view
	 */
	private void showCompleteUserInfo() {
		mShowMsg.setText("NFC支付需要确认您的身份信息");
		mUsernameTv.setText("持卡人姓名");
		mRealNameEt.setHint("请输入真实姓名");
		mCompleteBtn.setText("确定");
	}

	/**
	 * 完善个人信息
	 */
	private void doCompleteUserInfo() {

		// Stores the validated name and ID number in tags and starts NFC reading; the card result
		// comes back through onActivityResult.
		if (!isValide()) {
			return;
		}

		mYjApp.setTag("real_name", mRealName);
		mYjApp.setTag("cert_no", mCertNo);

		NFCUtil.startNFC(mContext);

	}

	/**
	 * Rejects the order when parsing fails, the result is not EXECUTE_SUCCESS, or the trade is
	 * closed or already finished; each rejection sets RESULT_EXCEPTION and finishes the activity,
	 * so nothing below runs.
	 */
	private void onQueryTradeInfoResponse(JSONObject response) {

		try {
			tdf = getGson().fromJson(response.toString(), TradeDetailInfo.class);
		} catch (Exception e) {
			// 返回非格式化的数据会抛出Parse异常
			Log.e("SdkClient", "查询交易信息响应", e);
			showToast("查询订单信息失败！");
			mContext.setResult(Constant.RESULT_EXCEPTION);
			mContext.finish();
			return;
		}

		// A missing outOrderNo is only logged; the result and status checks below still decide the
		// outcome.
		if (tdf.outOrderNo == null || tdf.outOrderNo.trim().length() == 0) {
			Log.w("SdkClient", "The trade info returned from server are not found!");
		} else {
			mYjApp.setTag("kYjParamOutOrderID", tdf.outOrderNo);
		}
		if (!"EXECUTE_SUCCESS".equals(tdf.getResultCode())) {
			showToast("查询订单信息失败！");
			mContext.setResult(Constant.RESULT_EXCEPTION);
			mContext.finish();
			return;
		}

		if ("TRADE_CLOSED".equals(tdf.tradeStatus)) {
			showToast("该笔交易已经关闭");
			mContext.setResult(Constant.RESULT_EXCEPTION);
			mContext.finish();
			return;
		}

		if ("TRADE_FINISHED".equals(tdf.tradeStatus)) {
			showToast("该笔交易已经付款成功");
			mContext.setResult(Constant.RESULT_EXCEPTION);
			mContext.finish();
			return;
		}

		mYjApp.setTag("tradeDetailInfo", tdf);
		mYjApp.setTag("tradeNo", tdf.tradeNo);
		mTradeAmount = tdf.tradeAmount;

		// Orders of type "2" first check the buyer's certify rank; other orders query bound cards
		// directly with a null buyer id.
		if ("2".equals(tdf.orderType)) {
			String partnerId = mYjApp.getTag("kYjParamPartnerID").toString();
			send(SdkClient.mpayQueryUserInfo(tdf.buyerId, partnerId));
		} else {
			send(SdkClient.requestQueryBindCardInfo(
					mYjApp.getTag("kYjParamMemberID").toString(),
					SystemUtil.getIMEI(mContext), null, tdf.tradeNo));
		}
	}

	/**
	 * 验证银行卡信息
	 */
	private void doValidBankCard() {

		if (!isValide()) {
			return;
		}

		// Checks run in order: expiry present, expiry of exactly 4 characters, CVN2 present, CVN2
		// of 3 or 4 characters; the first failure shows its toast and sends nothing.
		if (CardTypeUtil.isNeedValidDate(cbi)) {
			String validDateInput = ((EditText) findViewById(R.id.generateKeys)).getText().toString().trim();
			String cvn2 = ((EditText) findViewById(R.id.threadTaskAwaiting)).getText().toString();
			if (TextUtils.isEmpty(validDateInput)) {
				showToast("请输入有效期");
			} else if (validDateInput.length() != 4) {
				showToast("请输入4位有效期");
			} else if (TextUtils.isEmpty(cvn2)) {
				showToast("请输入cvn2号");
			} else if (cvn2.length() != 3 && cvn2.length() != 4) {
				showToast("请输入3位或4位cvn2号");
			} else {
				// Swaps the two halves of the input, so "1225" becomes "2512" before it is stored
				// and sent.
				String validDate = validDateInput.substring(2, 4) + validDateInput.substring(0, 2);
				mYjApp.setTag("validDate", validDate);
				mYjApp.setTag("cvv2", cvn2);
				send(SdkClient.requestValidateBankCard(bbi.bankAccountNo, mCertNo, mRealNameEt.getText().toString()
						.trim(), bbi.cardType, bbi.mobileNo, cvn2, validDate, bbi.bankCode));
			}
		} else {
			// Cards that need no expiry send empty strings for both CVN2 and expiry.
			send(SdkClient.requestValidateBankCard(bbi.bankAccountNo, mCertNo, mRealNameEt.getText().toString()
					.trim(), bbi.cardType, bbi.mobileNo, "", "", bbi.bankCode));
		}
	}

	/**
	 * 实名认证
	 */
	private void doCertifyUser() {

		if (!isValide()) {
			return;
		}
		send(SdkClient.realNameCertify(userId, mRealName, mCertNo));
	}

	@Override
	public void handResponse(int statusCode, String url, JSONObject response, Throwable e) {
		// Only replies with status 200 and no throwable are handled here; anything else stops
		// after the base class.
		super.handResponse(statusCode, url, response, e);

		if (statusCode == 200 && e == null) {

			// 实名认证
			if ("realNameCertifySimple".equals(url)) {
				try {
					if ("EXECUTE_SUCCESS".equals(response.get("resultCode"))) {

						// On success the view logs in again with the stored login name, password,
						// IMEI, SIM serial and order id; that reply returns under "mobileLogin".
						String orderId = mYjApp.getTag("kYjParamOrderID").toString();

						//登陆
						send(SdkClient.mobileLogin(mYjApp.getTag("kYjParamPartnerID").toString(), mYjApp
								.getTag("login_user_name", "").toString(), mYjApp
								.getTag("login_password", "").toString(), SystemUtil.getIMEI(mContext),
										SystemUtil.getSimSeriaNo(mContext), orderId), true);
					} else {
						showToast("实名认证失败");
						DialogUtils.dismissProgressDialog();
					}
				} catch (JSONException e2) {
					e2.printStackTrace();
				}
			}

			if ("mobileLogin".equals(url)) {
				onMobileLoginResponse(response);
			} else if ("validateBankCard".equals(url)) {
				try {
					if ("EXECUTE_SUCCESS".equals(response.get("resultCode"))) {
						// 显示重置密码
						BaseViewManager.loadView(mContext, 17);
					} else {
						showToast(response.getString("resultMessage"));
					}
				} catch (JSONException e2) {
					e2.printStackTrace();
				}
			} else if ("mpayPFPay".equals(url)) {
				try {
					String resultCode = response.getString("resultCode");
					// Success re-queries the trade at once, while EXECUTE_PROCESSING waits first;
					// both draw on the same count budget.
					if ("EXECUTE_SUCCESS".equals(resultCode)) {
						reQueryTradeNoDelay();
					} else if ("NFC_VERIFY_FAIL".equals(response.get("resultCode"))) {
						DialogUtils.dismissProgressDialog();
						showToast(response.get("resultMessage").toString());
					} else if ("VERIFY_CODE_VALIDATE_FAIL".equals(resultCode)) {
						DialogUtils.dismissProgressDialog();
						showToast(response.get("resultMessage").toString());
					} else if ("EXECUTE_PROCESSING".equals(resultCode)) {
						reQueryTrade();
					} else if ("PAY_FAIL".equals(resultCode) || "NO_MONEY".equals(resultCode)
							|| "DEDUCT_FAIL".equals(resultCode)) {
						gotoFailPage(resultCode, response.getString("resultMessage"));
					} else {
						defaultDealWith(url, response);
						DialogUtils.dismissProgressDialog();
					}
				} catch (JSONException e2) {
					e2.printStackTrace();
				}
			} else if ("queryTradeInfo".equals(url)) {
				// In complete-info mode this reply is a payment status poll, and any status other
				// than finished or one of the five failure statuses polls again; otherwise it is
				// the first order lookup. For example, "NO_MONEY" opens the fail page with the
				// default message.
				if (isCompleteUserInfo) {
					TradeDetailInfo td = getGson().fromJson(response.toString(), TradeDetailInfo.class);
					if ("TRADE_FINISHED".equals(td.tradeStatus)) {
						gotoResultPage();
						DialogUtils.dismissProgressDialog();
					} else if ("TRADE_FAIL".equals(td.tradeStatus) || "DEDUCT_FAIL".equals(td.tradeStatus)
							|| "PAY_FAIL".equals(td.tradeStatus) || "NO_MONEY".equals(td.tradeStatus)
							|| "TRADE_PAY_FAIL".equals(td.tradeStatus)) {
						gotoFailPage(td.tradeStatus, "");
					} else {
						reQueryTrade();
					}
				} else {
					onQueryTradeInfoResponse(response);
				}
			} else if ("mpayQueryUserInfo".equals(url)) {
				onMpayQueryUserInfo(response);
			} else if ("queryBindCard".equals(url)) {
				queryBindCard(response);
			} else if ("querySupportBank".equals(url)) {
				querySupportBank(response);
			} else if ("mpayQueryCertifyStatus".equals(url)) {
				queryCertifyStatus(response);
			} else if ("commonQueryIntegrateQuota".equals(url)) {
				queryIntegrateQuota(response);
			}
		}
	}

	/**
	 * 根据queryIntegrateQuota返回的resultInfos中的certifyIndicate决定下一步
	 * NONE：查询绑卡信息
	 * NORMAL：查询用户身份证认证状态
	 * QUICK：不处理
	 * UPDATE：身份证到期，重新提交身份证
	 * PROCESSING：审核中
	 */
	private void queryIntegrateQuota(JSONObject response) {
		// Maps certifyIndicate to a step: NONE queries bound cards, QUICK does nothing and leaves
		// the progress dialog up, NORMAL checks ID status, UPDATE and PROCESSING load views 28 and
		// 30. A missing or unknown value stays -1 and shows resultMessage. Only the first
		// resultInfos entry is read, and a missing or empty array ends in the caught
		// JSONException.
		try {
			JSONArray jsonArr = response.getJSONArray("resultInfos");
			JSONObject json = jsonArr.getJSONObject(0);

			String certifyIndicate = json.optString("certifyIndicate");
			int temp = -1;
			switch (certifyIndicate) {
				case "NONE":
					temp = 0;
					break;
				case "NORMAL":
					temp = 2;
					break;
				case "QUICK":
					temp = 1;
					break;
				case "UPDATE":
					temp = 3;
					break;
				case "PROCESSING":
					temp = 4;
					break;
			}

			switch (temp) {
				case 0:
					send(SdkClient.requestQueryBindCardInfo(
							mYjApp.getTag("kYjParamMemberID").toString(),
							SystemUtil.getIMEI(mContext), tdf.buyerId, tdf.tradeNo), true);
					break;
				case 1:
					break;
				case 2:
					// 检查用户身份证是否合法
					send(SdkClient.queryCertifyStatus(mYjApp.getTag("userId").toString()));
					break;
				case 3:
					DialogUtils.dismissProgressDialog();
					showToast("您的身份证已到期,请重新上传身份证");
					BaseViewManager.loadView(mContext, 28);
					break;
				case 4:
					DialogUtils.dismissProgressDialog();
					BaseViewManager.loadView(mContext, 30);
					break;
				default:
					showToast(response.optString("resultMessage"));
					break;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Status flags are matched with contains in the order R, A, I, and a status matching none
	 * loads nothing. A submit time of -1 means no local record. For example, with status R and
	 * submit time 2000, a server timestamp of 1000 loads view 30 and 3000 asks for a new upload.
	 */
	private void queryCertifyStatus(JSONObject response) {
		String timestamp = response.optString("timestamp");
		DbService db = DbService.getInstance(getContext());
		long submitTimeByUserId = db.getSubmitTimeByUserId(mYjApp.getTag("userId").toString());
		if (response.optString("certifyStatus").contains("R")) {
			if (submitTimeByUserId != -1) {
				if (Long.parseLong(timestamp) < submitTimeByUserId) {
					BaseViewManager.loadView(mContext, 30);
				} else {
					reUploadPic();
				}
			} else {
				reUploadPic();
			}
		} else if (response.optString("certifyStatus").contains("A")) {
			if (submitTimeByUserId != -1) {
				BaseViewManager.loadView(mContext, 30);
			} else {
				BaseViewManager.loadView(mContext, 28);
			}
		} else if (response.optString("certifyStatus").contains("I")) {
			BaseViewManager.loadView(mContext, 30);
		}
	}

	/**
	 * The tag is set before view 30 loads so that view can read it.
	 */
	private void reUploadPic() {
		mYjApp.setTag("check_not_upload", true);
		BaseViewManager.loadView(mContext, 30);
	}

	/**
	 * Non-type-"2" orders store one parsed CardBindInfo when parsing succeeds and go back. Type
	 * "2" orders need EXECUTE_SUCCESS and a non-empty bankCards list to set hasBankCard and load
	 * view 11; any other reply clears it and loads view 12.
	 */
	private void queryBindCard(JSONObject response) {
		if (!"2".equals(tdf.orderType)) {
			CardBindInfo cards = null;
			try {
				cards = getGson().fromJson(response.toString(), CardBindInfo.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (cards != null) {
				mYjApp.setTag("bindBank", cards);
			}
			super.onBackPressed();
		} else {
			String resultCode = null;
			List<CardBindInfo> cardBindInfos = null;
			try {
				resultCode = response.getString("resultCode");
				cardBindInfos = getGson().fromJson(response.getJSONArray("bankCards").toString(),
						new TypeToken<List<CardBindInfo>>() {
						}.getType());
			} catch (Exception e) {
				e.printStackTrace();
			}

			if ("EXECUTE_SUCCESS".equals(resultCode) && cardBindInfos != null
					&& cardBindInfos.size() > 0) {

				Constants.hasBankCard = true;
				// 有绑卡
				mYjApp.setTag("bindBank", cardBindInfos);
				BaseViewManager.loadView(mContext, 11);
			} else {
				Constants.hasBankCard = false;
				// 没有绑卡
				BaseViewManager.loadView(mContext, 12);
			}
		}
	}

	/**
	 * isSupportBank has already shown the message for replies that are neither SUCCESS nor
	 * EXECUTE_SUCCESS. Of the parsed banks only the first counts: a CMB debit card loads view 27,
	 * and any other pays by NFC with the card number from onActivityResult. Any exception here,
	 * including a missing "banks" array, shows the unsupported-bank toast.
	 */
	private void querySupportBank(JSONObject response) {
		if (!isSupportBank(response)) {
			// 不支持此银行
			return;
		}
		try {
			List<CardBinInfo> bankBinCodeInfos = getGson().fromJson(response.getJSONArray("banks").toString(),
					new TypeToken<List<CardBinInfo>>() {
					}.getType());
			if ("SUCCESS".equals(response.getString("resultCode"))
					|| "EXECUTE_SUCCESS".equals(response.getString("resultCode"))) {
				if (bankBinCodeInfos != null && bankBinCodeInfos.size() > 0) {
					bankBinCodeInfos.get(0);
					String bankCode = bankBinCodeInfos.get(0).bankCode;
					if ("DEBIT_CARD".equals(bankBinCodeInfos.get(0).cardType)
							&& ("CMB".equalsIgnoreCase(bankCode))) {
						// 显示重置密码
						BaseViewManager.loadView(mContext, 27);
					} else {
						// mpayPfPay
						send(SdkClient.nfcPay(tdf.tradeNo, bank_num, "", "", mRealName, mCertNo), true);
					}
				} else {
					findViewById(R.style.style_dialog_progessbar).setVisibility(View.GONE);
					findViewById(2131361943).setVisibility(View.VISIBLE);
				}
			} else if ("BANK_NOT_SUPPORT".equals(response.getString("resultCode"))) {
				showToast("不支持的银行渠道或卡类型");
				DialogUtils.dismissProgressDialog();
			}
		} catch (Exception e) {
			showToast("不支持的银行渠道或卡类型");
			DialogUtils.dismissProgressDialog();
		}
	}

	/**
	 * On a false result it has already shown resultMessage and closed the progress dialog, so
	 * callers only need to return.
	 */
	private boolean isSupportBank(JSONObject response) {
		if (response.opt("resultCode").equals("SUCCESS")
				|| response.opt("resultCode").equals("EXECUTE_SUCCESS")) {
			return true;
		} else {
			showToast(response.optString("resultMessage"));
			DialogUtils.dismissProgressDialog();
			return false;
		}
	}

	/**
	 * A certifyRank of 3 or more goes straight to the bound card query. A lower rank, for example
	 * 2, first asks for the quota of one CNY DEPOSIT order for the current trade amount.
	 */
	private void onMpayQueryUserInfo(JSONObject response) {
		String resultCode = response.optString("resultCode");
		String resultMessage = response.optString("resultMessage");

		if (!"EXECUTE_SUCCESS".equals(resultCode)) {
			showToast(TextUtils.isEmpty(resultMessage) ? "查询用户出错" : resultMessage);
		} else {
			int certifyRank = Integer.parseInt(response.optString("certifyRank"));
			if (certifyRank >= 3) {
				// 绑卡
				send(SdkClient.requestQueryBindCardInfo(
						mYjApp.getTag("kYjParamMemberID").toString(),
						SystemUtil.getIMEI(mContext), tdf.buyerId, tdf.tradeNo), true);
			} else {
				List<OrderInfos> orders = new ArrayList<OrderInfos>();
				OrderInfos orderInfos = new OrderInfos();
				orderInfos.setUserId((String) mYjApp.getTag("userId"));
				orderInfos.setOperation("DEPOSIT");
				orderInfos.setCurrency("CNY");
				orderInfos.setAmount(String.valueOf(mTradeAmount));
				orders.add(orderInfos);

				send(SdkClient.queryIntegrateQuota(orders), true);
			}
		}
	}

	/**
	 * Stores the returned userId for later steps. A "W" user status stops with an activation
	 * message. A certify status of "A" loads the order, and any other value sets userCertify so
	 * the next view, 23, starts in certify mode.
	 */
	private void onMobileLoginResponse(JSONObject response) {
		if (!"EXECUTE_SUCCESS".equals(response.optString("resultCode"))) {
			DialogUtils.dismissProgressDialog();
			String resultMessage = response.optString("resultMessage");
			showToast(resultMessage == null || resultMessage.trim().length() == 0 ? "登录失败，请重试" : resultMessage);
		} else {
			try {
				mYjApp.setTag("userId", response.get("userId"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if ("W".equals(response.optString("userStatus"))) {
				DialogUtils.dismissProgressDialog();
				showToast("您的账户未激活，请到官网激活账户");
			} else {
				if ("A".equals(response.optString("certifyStatus"))) {
					send(SdkClient.requestTradeInfo(mYjApp.getTag("kYjParamOrderID").toString()), true);

				} else {
					DialogUtils.dismissProgressDialog();

					mYjApp.setTag("userCertify", true);
					BaseViewManager.loadView(mContext, 23);
				}
			}
		}
	}

	/**
	 * 显示加载失败界面
	 */
	private void gotoFailPage(String resultCode, String resultMessage) {
		mYjApp.setTag("PAY_RESULT", resultCode);
		if (TextUtils.isEmpty(resultMessage)) {
			mYjApp.setTag("PAY_RESULT_MSG", "交易处理失败");
		} else {
			mYjApp.setTag("PAY_RESULT_MSG", resultMessage);
		}
		BaseViewManager.loadView(mContext, 25);
		DialogUtils.dismissProgressDialog();
	}

	/**
	 * One budget of status queries shared by both re-query methods and never reset in this view.
	 * Starting from 5, calls at 5, 4, 3, 2 and 1 send a query, and the next call sees 0 and ends
	 * as WAIT_BUYER_PAY.
	 */
	private int interval = 2000;// 毫秒
	private int count = 5;//次数

	/*
	 * 
	* 查询支付状态
	*/
	private void reQueryTrade() {
		if (count-- > 0) {
			// Posting on the button delays the query by interval milliseconds on the view's thread
			// instead of blocking it.
			mCompleteBtn.postDelayed(new Runnable() {

				@Override
				public void run() {

					send(SdkClient.requestTradeInfo(tdf.tradeNo), true);
				}
			}, interval);
		} else {
			mYjApp.setTag("PAY_RESULT", "WAIT_BUYER_PAY");
			BaseViewManager.loadView(mContext, 25);
			DialogUtils.dismissProgressDialog();
		}
	}

	boolean queryStart;

	/*
	 * 
	 * 马上重新查询
	 */
	private void reQueryTradeNoDelay() {
		if (count-- > 0) {
			queryStart = true;

			send(SdkClient.requestTradeInfo(tdf.tradeNo), true);

		} else {
			mYjApp.setTag("PAY_RESULT", "WAIT_BUYER_PAY");
			BaseViewManager.loadView(mContext, 25);
			DialogUtils.dismissProgressDialog();
		}
	}

	/**
	 * 显示结果页面
	 */
	private void gotoResultPage() {
		// Stores the amount from tdf for result view 24 to read.
		mYjApp.setTag("PAY_MONEY", tdf.tradeAmount);
		BaseViewManager.loadView(mContext, 24);
	}

	/**
	 * Card number read from the NFC result; it is kept so the bank support reply can pass it to
	 * nfcPay.
	 */
	private String bank_num;

	@Override
	public void onActivityResult(int requestCode, int resCode, Intent data) {
		super.onActivityResult(requestCode, resCode, data);
		// Only results for the plugin's request code are handled. Success needs code 0 and the
		// result text "认证成功". The outOrderId read makes a missing field throw, so that case, a
		// JSON error and any other result end in the failure toast, while null data shows nothing.
		if (requestCode == WepayPlugin.reqCod) {
			if (data != null) {
				Bundle reslt = data.getExtras();
				String result = reslt.getString("result");
				int code = reslt.getInt("code");
				String dat = reslt.getString("data");
				if (code == 0 && result.equals("认证成功")) {
					try {
						JSONObject object = new JSONObject(dat);
						bank_num = object.getString("bankno");
						mYjApp.setTag("NFC_BANK_NUM", bank_num);
						object.getString("outOrderId");
						send(SdkClient.requestBankInfo(bank_num, "1.0"), true);
						return;
					} catch (JSONException e) {
					}
				}
				showToast("NFC获取信息失败");
			}
		}

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Each clear icon empties its own field and refocuses it, and the main button runs the
		// action for the current mode.
		switch (v.getId()) {
			case R.style.updateDialog:
				onBackPressed();
				break;
			case R.id.backPlayLayout://清楚姓名
				mRealNameEt.setText("");
				mRealNameEt.requestFocus();
				break;
			case R.id.fastRewindLayout:
				mCertNoEt.setText("");
				mCertNoEt.requestFocus();
				break;
			case R.id.frameLayoutReveal:
				mValidDate_et.setText("");
				mValidDate_et.requestFocus();
				break;
			case R.id.loadingLayout:
				mCvn2_et.setText("");
				mCvn2_et.requestFocus();
				break;
			case R.id.macroPayBtn:
				if (isCertifyUser) {
					doCertifyUser();
				} else if (isCompleteUserInfo) {
					doCompleteUserInfo();
				} else if (isResetPwd) {
					doValidBankCard();
				}
				break;
		}
	}

	private String mTradeAmount;
	TradeDetailInfo tdf;

	/**
	 * Trims the name but not the ID number, and checks in order: name present, ID present, ID
	 * exactly 18 characters. For example, a 17-character ID gives the length toast. Both fields
	 * are updated even when the check fails.
	 */
	public boolean isValide() {
		boolean isValide = false;
		mRealName = mRealNameEt.getText().toString().trim();
		mCertNo = mCertNoEt.getText().toString();

		if (TextUtils.isEmpty(mRealName)) {
			if (isCompleteUserInfo) {
				showToast("请输入持卡人姓名");
			} else {
				showToast("请输入真实姓名");
			}
		} else if (TextUtils.isEmpty(mCertNo)) {
			showToast("请输入本人身份证号");
		} else if (mCertNo.length() != 18) {
			showToast("身份证号码长度不合法");
		} else {
			isValide = true;
		}
		return isValide;

	}

	/**
	 * Builds the string one digit at a time from the table, so leading zeros are kept; for
	 * example, a length of 4 can give "0381", and zero or a negative length gives an empty string.
	 */
	public static String getRandomNum(int length) {
		String str[] = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" };
		String num = "";
		if (length > 0) {
			Random random = new Random();
			for (int i = 0; i < length; i++) {
				num += str[random.nextInt(10)];
			}
		}
		return num;
	}

}
