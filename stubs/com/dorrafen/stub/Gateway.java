/*
 * Stand-in for the Yiji payment gateway (http://mpay.example/mpay/...) that the payment SDK
 * (com.dorrafen.micropay) posts its services to: trades, members and their bound cards, card bins,
 * real-name checks, card binding by SMS code and ID-photo uploads, kept in memory. It never takes a
 * payment: a trade stays WAIT_BUYER_PAY, and a pay request is only ever "processing".
 * The backend stand-in mounts it: requests whose path starts with /mpay/ go to handle(...).
 */
package com.dorrafen.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * Keeps trades, members, pending card bindings, card bins and uploaded images in public maps
 * shared by createTrade, handle and tests. handle signs every parameter but sign, sorted by name
 * and joined as key=value with &, plus the partner's key, and compares the MD5 hex with sign. A
 * match sends paths ending in /uploadImage.htm to upload and all others to service, which branches
 * on the service parameter. Binding a card takes mobileAddBankCard, which files a pact with a
 * random six-digit code, then mobileConfirmBind, which checks the code and moves the card to the
 * member. nextId numbers trades, pacts and images.
 */
public class Gateway {
	static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
	static final String SUCCESS = "EXECUTE_SUCCESS";

	/* ---------- state (read freely by tests) ---------- */
	/** partnerId -> sign key */
	public final Map<String, String> partners = new LinkedHashMap<String, String>();
	/** tradeNo -> trade (TradeDetailInfo fields) */
	public final Map<String, Map<String, Object>> trades = new LinkedHashMap<String, Map<String, Object>>();
	/** userId -> member {userId, realName, certNo, mobileNo, password, certifyRank, certifyStatus, timestamp, quota, cards} */
	public final Map<String, Map<String, Object>> members = new LinkedHashMap<String, Map<String, Object>>();
	/** pactNo -> card binding in progress {userId, cardNo, mobileNo, smsCode, bank fields} */
	public final Map<String, Map<String, Object>> pacts = new LinkedHashMap<String, Map<String, Object>>();
	/** stored image name -> bytes */
	public final Map<String, byte[]> images = new LinkedHashMap<String, byte[]>();
	/** bin prefix -> {bankCode, bankName, cardType} */
	public final Map<String, String[]> bins = new LinkedHashMap<String, String[]>();

	public final String partnerId = "20160101020000000001";
	private final Random random = new Random();
	private int nextId = 1;

	public Gateway() {
		partners.put(partnerId, digits(32));
		bins.put("622202", new String[] { "ICBC", "中国工商银行", "DEBIT_CARD" });
		bins.put("622848", new String[] { "ABC", "中国农业银行", "DEBIT_CARD" });
		bins.put("621483", new String[] { "CMB", "招商银行", "DEBIT_CARD" });
		bins.put("436742", new String[] { "CCB", "中国建设银行", "CREDIT_CARD" });
	}

	/**
	 * Opens a trade for a member (created on first use: rank 3, certified, no card) as the
	 * merchant's server would, and returns the SDK's launch parameters (the kYjParam* extras).
	 */
	public synchronized Map<String, String> createTrade(String outOrderNo, String amount, String buyerId,
			String buyerRealName) {
		Map<String, Object> member = members.get(buyerId);
		if (member == null) {
			member = m("userId", buyerId, "realName", buyerRealName, "certNo", "", "mobileNo", "", "password", null,
					"certifyRank", "3", "certifyStatus", "A", "timestamp", "0", "quota", "5000",
					"cards", new ArrayList<Map<String, Object>>());
			members.put(buyerId, member);
		}
		String tradeNo = "T" + System.currentTimeMillis() + (nextId++);
		trades.put(tradeNo, m("resultCode", SUCCESS, "resultMessage", "成功", "tradeNo", tradeNo, "outOrderNo",
				outOrderNo, "tradeType", "DEPOSIT", "tradeName", "账户充值", "tradeAmount", amount, "swapAmount", amount,
				"swapCurrency", "CNY", "rate", 1.0, "tradeStatus", "WAIT_BUYER_PAY", "orderType", "2", "buyerId",
				buyerId, "buyerRealName", buyerRealName, "realName", member.get("realName"), "certNo",
				member.get("certNo"), "sellerId", partnerId, "sellerRealName", "传播管家"));
		Map<String, String> p = new LinkedHashMap<String, String>();
		p.put("kYjParamPartnerID", partnerId);
		p.put("kYjParamSignKey", partners.get(partnerId));
		p.put("kYjParamOrderID", outOrderNo);
		p.put("kYjParamSellerID", partnerId);
		p.put("kYjParamMemberID", buyerId);
		return p;
	}

	/**
	 * Answers one gateway request (JSON text), or null when the path is not the gateway's.
	 */
	public synchronized String handle(String path, Map<String, String> params, Map<String, byte[]> files,
			Map<String, String> fileNames) {
		if (!path.startsWith("/mpay/")) {
			return null;
		}
		Map<String, String> signed = new TreeMap<String, String>(params);
		String sign = signed.remove("sign");
		String key = partners.get(params.get("partnerId"));
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, String> e : signed.entrySet()) {
			text.append(text.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
		}
		Object reply;
		if (key == null || !md5(text + key).equals(sign)) {
			reply = result("SIGN_ERROR", "签名验证失败");
		} else if (path.endsWith("/uploadImage.htm")) {
			reply = upload(files.get("imageFile"), fileNames.get("imageFile"));
		} else {
			reply = service(params.get("service"), params);
		}
		return GSON.toJson(reply);
	}

	private Object service(String service, Map<String, String> p) {
		Map<String, Object> member = members.get(p.get("userId"));
		if ("queryTradeInfo".equals(service)) {
			Map<String, Object> trade = trade(p.get("tradeNo"));
			return trade == null ? result("TRADE_NOT_EXIST", "交易不存在") : trade;
		} else if ("mpayQueryUserInfo".equals(service)) {
			if (member == null) {
				return result("USER_NOT_EXIST", "用户不存在");
			}
			return m("resultCode", SUCCESS, "resultMessage", "成功", "mPayStatus", 1, "certifyStatus",
					member.get("certifyStatus"), "mobileNo", member.get("mobileNo"), "certifyRank", member.get("certifyRank"));
		} else if ("queryBindCard".equals(service)) {
			return bindCards(member != null ? member : members.get(p.get("outUserId")), member != null);
		} else if ("commonQueryIntegrateQuota".equals(service)) {
			List<Map<String, Object>> results = new ArrayList<Map<String, Object>>();
			List<Map<String, String>> orders = GSON.fromJson(p.get("orderInfos"),
					new TypeToken<List<Map<String, String>>>() {
					}.getType());
			for (Map<String, String> order : orders) {
				results.add(m("userId", order.get("userId"), "certifyIndicate", indicate(members.get(order.get("userId")),
						order.get("amount"))));
			}
			return m("resultCode", SUCCESS, "resultMessage", "成功", "resultInfos", results);
		} else if ("mpayQueryCertifyStatus".equals(service)) {
			if (member == null) {
				return result("USER_NOT_EXIST", "用户不存在");
			}
			return m("resultCode", SUCCESS, "certifyStatus", member.get("certifyStatus"), "timestamp",
					member.get("timestamp"));
		} else if ("realNameCertifySimple".equals(service)) {
			if (member == null) {
				return result("USER_NOT_EXIST", "用户不存在");
			}
			if (!validCertNo(p.get("certNo")) || isEmpty(p.get("realName"))) {
				return result("CERT_INFO_ERROR", "姓名或身份证号不正确");
			}
			member.put("realName", p.get("realName"));
			member.put("certNo", p.get("certNo"));
			return result(SUCCESS, "实名认证成功");
		} else if ("mobileLogin".equals(service)) {
			for (Map<String, Object> u : members.values()) {
				if (!isEmpty(p.get("userName")) && p.get("userName").equals(u.get("mobileNo"))
						&& p.get("password") != null && p.get("password").equals(u.get("password"))) {
					return m("resultCode", SUCCESS, "resultMessage", "登录成功", "userId", u.get("userId"), "userStatus",
							"A", "certifyStatus", u.get("certifyStatus"));
				}
			}
			return result("LOGIN_FAIL", "用户名或密码错误");
		} else if ("querySupportBank".equals(service)) {
			String[] bin = bin(p.get("cardNo"));
			if (bin == null) {
				return m("resultCode", "BANK_NOT_SUPPORT", "resultMessage", "不支持该银行卡", "banks",
						new ArrayList<Object>());
			}
			List<Object> banks = new ArrayList<Object>();
			banks.add(m("bankCode", bin[0], "bankName", bin[1], "cardType", bin[2], "singleMaxAmount", "5000",
					"dailyMaxAmount", "20000"));
			return m("resultCode", "SUCCESS", "resultMessage", "成功", "banks", banks);
		} else if ("mobileAddBankCard".equals(service)) {
			Map<String, Object> owner = members.get(p.get("outUserId"));
			String[] bin = bin(p.get("cardNo"));
			String mobile = p.get("mobileNo");
			if (owner == null) {
				return result("USER_NOT_EXIST", "用户不存在");
			} else if (bin == null) {
				return result("BANK_NOT_SUPPORT", "不支持该银行卡");
			} else if (mobile == null || !mobile.matches("1\\d{10}")) {
				return result("PARAM_ERROR", "手机号码不合法");
			} else if ("CREDIT_CARD".equals(bin[2]) && (isEmpty(p.get("cvv2")) || isEmpty(p.get("validDate")))) {
				return result("PARAM_ERROR", "信用卡需要有效期和CVN2");
			}
			String pactNo = "P" + (nextId++);
			pacts.put(pactNo, m("userId", owner.get("userId"), "cardNo", p.get("cardNo"), "mobileNo", mobile,
					"smsCode", digits(6), "bankCode", bin[0], "bankName", bin[1], "cardType", bin[2]));
			return m("resultCode", SUCCESS, "resultMessage", "验证码已发送", "pactNo", pactNo);
		} else if ("mobileConfirmBind".equals(service)) {
			Map<String, Object> pact = pacts.get(p.get("pactNo"));
			if (pact == null) {
				return result("PACT_NOT_EXIST", "签约不存在，请重新获取验证码");
			} else if (!pact.get("smsCode").equals(p.get("verifyCode"))) {
				return result("VERIFY_CODE_ERROR", "验证码错误");
			}
			pacts.remove(p.get("pactNo"));
			cards(members.get(pact.get("userId"))).add(m("bankAccountNo", pact.get("cardNo"), "cardType",
					pact.get("cardType"), "mobileNo", pact.get("mobileNo"), "bankCode", pact.get("bankCode"), "bankName",
					pact.get("bankName")));
			members.get(pact.get("userId")).put("mobileNo", pact.get("mobileNo"));
			return result(SUCCESS, "绑卡成功");
		} else if ("resendVerifyCode".equals(service)) {
			for (Map<String, Object> pact : pacts.values()) {
				if (pact.get("mobileNo").equals(p.get("mobileNo"))) {
					pact.put("smsCode", digits(6));
					return result(SUCCESS, "验证码已发送");
				}
			}
			return result("PACT_NOT_EXIST", "没有待验证的签约");
		} else if ("validateBankCard".equals(service)) {
			for (Map<String, Object> u : members.values()) {
				for (Map<String, Object> card : cards(u)) {
					if (card.get("bankAccountNo").equals(p.get("bankAccountNo")) && u.get("certNo").equals(p.get("certNo"))
							&& u.get("realName").equals(p.get("realName"))) {
						return result(SUCCESS, "验证成功");
					}
				}
			}
			return result("VALIDATE_FAIL", "银行卡信息验证失败");
		} else if ("mpayPFPay".equals(service)) {
			// 不会扣款：受理后交易仍为待支付
			return trade(p.get("tradeNo")) == null ? result("TRADE_NOT_EXIST", "交易不存在")
					: result("EXECUTE_PROCESSING", "交易处理中");
		}
		return result("SERVICE_NOT_EXIST", "服务不存在");
	}

	/** 会员：bankCards 列表；非会员：第一张卡的信息 */
	private Object bindCards(Map<String, Object> member, boolean isMember) {
		List<Map<String, Object>> cards = member == null ? new ArrayList<Map<String, Object>>() : cards(member);
		if (isMember) {
			return m("resultCode", SUCCESS, "resultMessage", "成功", "bankCards", cards);
		}
		if (cards.isEmpty()) {
			return result("NO_BIND_CARD", "未绑卡");
		}
		Map<String, Object> reply = new LinkedHashMap<String, Object>(cards.get(0));
		reply.put("resultCode", SUCCESS);
		return reply;
	}

	/** 额度内：NONE；超额且证件在审：PROCESSING；超额：NORMAL（需认证） */
	private String indicate(Map<String, Object> member, String amount) {
		if (member == null) {
			return "NORMAL";
		}
		if (Double.parseDouble(amount) <= Double.parseDouble((String) member.get("quota"))) {
			return "NONE";
		}
		return "I".equals(member.get("certifyStatus")) ? "PROCESSING" : "NORMAL";
	}

	private Object upload(byte[] file, String fileName) {
		if (file == null || file.length == 0) {
			return m("isSuccess", false, "resultMessage", "请选择图片");
		}
		String ext = fileName != null && fileName.lastIndexOf('.') >= 0 ? fileName.substring(fileName.lastIndexOf('.'))
				: "";
		String name = "img" + (nextId++) + ext;
		images.put(name, file);
		return m("isSuccess", true, "resultMessage", "上传成功", "imageUrl", "http://mpay.example/mpay/view/" + name);
	}

	private Map<String, Object> trade(String no) {
		for (Map<String, Object> t : trades.values()) {
			if (t.get("tradeNo").equals(no) || t.get("outOrderNo").equals(no)) {
				return t;
			}
		}
		return null;
	}

	private String[] bin(String cardNo) {
		if (cardNo == null || !cardNo.matches("\\d{16,19}")) {
			return null;
		}
		return bins.get(cardNo.substring(0, 6));
	}

	@SuppressWarnings("unchecked")
	static List<Map<String, Object>> cards(Map<String, Object> member) {
		return (List<Map<String, Object>>) member.get("cards");
	}

	/** 18 位身份证号，末位为 ISO 7064 校验码 */
	static boolean validCertNo(String no) {
		if (no == null || !no.matches("\\d{17}[\\dXx]")) {
			return false;
		}
		int[] w = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (no.charAt(i) - '0') * w[i];
		}
		return "10X98765432".charAt(sum % 11) == Character.toUpperCase(no.charAt(17));
	}

	private String digits(int n) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < n; i++) {
			s.append(random.nextInt(10));
		}
		return s.toString();
	}

	static boolean isEmpty(String s) {
		return s == null || s.trim().isEmpty();
	}

	static String md5(String text) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static Map<String, Object> result(String code, String message) {
		return m("resultCode", code, "resultMessage", message);
	}

	static Map<String, Object> m(Object... kv) {
		Map<String, Object> r = new LinkedHashMap<String, Object>();
		for (int i = 0; i < kv.length; i += 2) {
			r.put((String) kv[i], kv[i + 1]);
		}
		return r;
	}
}
