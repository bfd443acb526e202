/*
 * Builds signed gateway requests and posts them. Each public factory returns a TransferData
 * holding the service name and its non-null parameters. post() then adds the partner id and the
 * signature, picks the gateway or upload URL by whether a file is attached, and hands the reply to
 * the handler. PARTNER_ID_VAL, SECURITY_KEY and mContext are shared static state that must be set
 * before post(); mContext is read only when a progress dialog is shown.
 */
package com.dorrafen.micropay.util;

import android.content.Context;

import com.dorrafen.micropay.util.biz.OrderInfos;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

/**
 * Builds the gateway requests (each names its service and is signed with the partner's key) and
 * posts them.
 */
public class SdkClient {

	public static final String GATEWAY_URL = "http://mpay.example/mpay/gateway.htm";
	public static final String UPLOAD_URL = "http://mpay.example/mpay/uploadImage.htm";

	/**
	 * Request codes copied into TransferData.requestCode, so a reply can tell a gateway call from
	 * an image upload.
	 */
	public static final int action_service = 0;
	public static final int action_uoloadfile = 1;

	public static String PARTNER_ID_VAL;
	public static String SECURITY_KEY;
	public static Context mContext;

	/**
	 * Sends a request made by this class; the reply goes to the handler.
	 */
	public static void post(Object request, HttpsResponseHandler handler, boolean showProgress) {
		// The request must come from this class's factories; any other object fails this cast with
		// ClassCastException.
		TransferData data = (TransferData) request;
		handler.request = data;
		// An explicit partnerId, as mobileLogin or mpayQueryUserInfo can pass, is kept. A null
		// argument was already dropped by service(), so the static value fills in.
		if (!data.params.containsKey("partnerId")) {
			data.params.put("partnerId", PARTNER_ID_VAL);
		}
		// Dropping an earlier sign keeps a re-posted request from signing its own old signature.
		data.params.remove("sign");
		try {
			// The signature covers every parameter present at this point, including service and
			// partnerId. The imageFile part added below is not part of it.
			data.params.put("sign", MD5Encrypt.sign(MD5Encrypt.signJsonStringSort(new JSONObject(data.params)
					.toString()), SECURITY_KEY));
		} catch (JSONException e) {
			// JSON errors become an unchecked exception, so post() declares none.
			throw new IllegalStateException(e);
		}
		RequestParams params = new RequestParams(data.params);
		if (data.file != null) {
			try {
				params.put("imageFile", data.file);
			} catch (FileNotFoundException e) {
				// A missing file is reported through the same handler as a reply with status 0, an
				// empty JSON object and the exception; nothing is sent and no dialog is shown.
				handler.handResponse(new TransferData(data, 0, null, e));
				return;
			}
		}
		if (showProgress) {
			DialogUtils.showProgressDialog(mContext);
		}
		// A request with a file goes to UPLOAD_URL as multipart; every other request goes to
		// GATEWAY_URL.
		HttpsClient.post(data.file != null ? UPLOAD_URL : GATEWAY_URL, params, handler);
	}

	/** 参数为键值交替，值为 null 的不发送 */
	private static TransferData service(String service, String... keyValues) {
		TransferData data = new TransferData(action_service, service);
		data.params.put("service", service);
		// keyValues must have an even length, or the last key throws
		// ArrayIndexOutOfBoundsException. Example: ("userId", null, "certNo", "1") puts only
		// certNo.
		for (int i = 0; i < keyValues.length; i += 2) {
			if (keyValues[i + 1] != null) {
				data.params.put(keyValues[i], keyValues[i + 1]);
			}
		}
		return data;
	}

	/** 查询交易：商户订单号或交易号 */
	public static Object requestTradeInfo(String tradeNo) {
		return service("queryTradeInfo", "tradeNo", tradeNo);
	}

	public static Object mpayQueryUserInfo(String userId, String partnerId) {
		return service("mpayQueryUserInfo", "userId", userId, "partnerId", partnerId);
	}

	public static Object requestQueryBindCardInfo(String memberId, String imei, String userId, String tradeNo) {
		return service("queryBindCard", "outUserId", memberId, "deviceId", imei, "userId", userId, "tradeNo", tradeNo);
	}

	public static Object queryIntegrateQuota(List<OrderInfos> orderInfos) {
		// The whole list travels as one JSON string parameter, and Gson leaves out null fields.
		return service("commonQueryIntegrateQuota", "orderInfos", new Gson().toJson(orderInfos));
	}

	public static Object queryCertifyStatus(String userId) {
		return service("mpayQueryCertifyStatus", "userId", userId);
	}

	public static Object realNameCertify(String userId, String realName, String certNo) {
		return service("realNameCertifySimple", "userId", userId, "realName", realName, "certNo", certNo);
	}

	public static Object mobileLogin(String partnerId, String userName, String password, String imei,
			String simSerialNo, String orderNo) {
		return service("mobileLogin", "partnerId", partnerId, "userName", userName, "password", password,
				"deviceId", imei, "simSerialNo", simSerialNo, "tradeNo", orderNo);
	}

	public static Object requestValidateBankCard(String bankAccountNo, String certNo, String realName,
			String cardType, String mobileNo, String cvv2, String validDate, String bankCode) {
		return service("validateBankCard", "bankAccountNo", bankAccountNo, "certNo", certNo, "realName", realName,
				"cardType", cardType, "mobileNo", mobileNo, "cvv2", cvv2, "validDate", validDate, "bankCode", bankCode);
	}

	public static Object nfcPay(String tradeNo, String bankCardNo, String validDate, String cvv2, String realName,
			String certNo) {
		return service("mpayPFPay", "tradeNo", tradeNo, "bankCardNo", bankCardNo, "validDate", validDate, "cvv2",
				cvv2, "realName", realName, "certNo", certNo);
	}

	/** 查询卡bin：卡号与查询版本 */
	public static Object requestBankInfo(String cardNo, String version) {
		return service("querySupportBank", "cardNo", cardNo, "version", version);
	}

	public static Object requestResendCode(String mobile, String tradeNo) {
		return service("resendVerifyCode", "mobileNo", mobile, "tradeNo", tradeNo);
	}

	public static Object mobileAddBankCards(String partnerId, String outerId, String cardNo, String mobile,
			String cvv2, String validDate) {
		return service("mobileAddBankCard", "partnerId", partnerId, "outUserId", outerId, "cardNo", cardNo,
				"mobileNo", mobile, "cvv2", cvv2, "validDate", validDate);
	}

	public static Object mobileConfirmBind(String pactNo, String verifyCode, String payPassword, String userId,
			String partnerId) {
		return service("mobileConfirmBind", "pactNo", pactNo, "verifyCode", verifyCode, "payPassword", payPassword,
				"userId", userId, "partnerId", partnerId);
	}

	/** 上传证件照 */
	public static Object upImageFile(File file, String orderNo) {
		// Unlike service(), this stores a null orderNo as well; partnerId and sign are added later
		// by post().
		TransferData data = new TransferData(action_uoloadfile, "uploadImage");
		data.params.put("service", "uploadImage");
		data.params.put("orderNo", orderNo);
		data.file = file;
		return data;
	}
}
