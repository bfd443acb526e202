/*
 * Stand-in for the app's backend servers (the portal/api hosts under /api/*.do, /Api/*Get and /qr/appscan,
 * the billing host under /pay/*.php and the upload file host). One small HTTP server on a loopback port with
 * in-memory state; the app reaches it through the JVM proxy settings (http.proxyHost/http.proxyPort), so the
 * host is ignored and requests are routed by the last part of the path. Replies use the app's JSON shapes and
 * its result/desc convention (result "0" = success).
 * Areas: BackendAccount (accounts, profile, keywords, notices, misc), BackendNeeds (demands, projects, orders,
 * collections, services, cases), BackendMoney (invoices and the billing stand-in, which never takes a payment).
 */
package com.android.cbmanager.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Backend {
	static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
	/** Where uploads are served back (any host reaches this server; the path decides). */
	static final String FILE_BASE = "http://files.example/upload/";

	/* ---------- state (read freely by tests; records are the JSON shapes, keyed by id) ---------- */
	/** accid -> {accid, phone, pwd, indate, mod_date, firm:{FirmEntity}, servant:{ServantEntity}} */
	public final Map<String, Map<String, Object>> accounts = new LinkedHashMap<String, Map<String, Object>>();
	/** phone -> last captcha issued */
	public final Map<String, String> captchas = new LinkedHashMap<String, String>();
	/** did -> demand (NeedInfo fields) */
	public final Map<String, Map<String, Object>> demands = new LinkedHashMap<String, Map<String, Object>>();
	/** projectid -> project (all params sent to project.do, plus counselor) */
	public final Map<String, Map<String, Object>> projects = new LinkedHashMap<String, Map<String, Object>>();
	/** oid -> order {oid, accsid, accfid, did, order_type, order_status, trust_money, end_money, ...} */
	public final Map<String, Map<String, Object>> orders = new LinkedHashMap<String, Map<String, Object>>();
	/** {collid, accid, object_id, collect_type, did, indate} */
	public final List<Map<String, Object>> collections = new ArrayList<Map<String, Object>>();
	/** dsid -> service item of a servant */
	public final Map<String, Map<String, Object>> services = new LinkedHashMap<String, Map<String, Object>>();
	/** cid -> case {cid, accid, dsid, kindid, case_img, case_title, content} */
	public final Map<String, Map<String, Object>> cases = new LinkedHashMap<String, Map<String, Object>>();
	/** kwid -> {kwid, accid, slot (1..3), keyword} */
	public final Map<String, Map<String, Object>> keywords = new LinkedHashMap<String, Map<String, Object>>();
	/** user notices {infoid, content, rece_role, rece_accid, send_accid, send_role, info_type, info_status, demandname} */
	public final List<Map<String, Object>> notices = new ArrayList<Map<String, Object>>();
	/** system infos {title, info_img, img_size} */
	public final List<Map<String, Object>> systemInfos = new ArrayList<Map<String, Object>>();
	/** ivid -> invoice title {ivid, accid, invoice_title, address, recipient_name, recipient_phone, indate, record} */
	public final Map<String, Map<String, Object>> invoiceTitles = new LinkedHashMap<String, Map<String, Object>>();
	/** invoice requests {accid, ivid, invoice_title, invoice_type, amount, indate, mod_date} */
	public final List<Map<String, Object>> invoices = new ArrayList<Map<String, Object>>();
	/** reports {accid, accfid, description, report_role, complain_role, indate} */
	public final List<Map<String, Object>> reports = new ArrayList<Map<String, Object>>();
	/** uuid -> {uuid, accid ("" until scanned), termial} */
	public final Map<String, Map<String, Object>> qrCodes = new LinkedHashMap<String, Map<String, Object>>();
	/** stored upload name -> bytes (served at FILE_BASE + name) */
	public final Map<String, byte[]> uploads = new LinkedHashMap<String, byte[]>();
	/** charge order id -> {charge_order_id, accid, amount, ..., status "unpaid"} */
	public final Map<String, Map<String, Object>> chargeOrders = new LinkedHashMap<String, Map<String, Object>>();
	/** accid + "/" + acctype -> {remain, trust_money, withdraw_money} */
	public final Map<String, String[]> balances = new LinkedHashMap<String, String[]>();
	/** ledger rows (Detail fields) */
	public final List<Map<String, Object>> ledger = new ArrayList<Map<String, Object>>();
	/** each request's URI as received (path and query), oldest first */
	public final List<String> requestUris = Collections.synchronizedList(new ArrayList<String>());
	/** the payment SDK's gateway (mpay.example/mpay/...), mounted under /mpay/ */
	public final com.dorrafen.stub.Gateway gateway = new com.dorrafen.stub.Gateway();
	/** the counsellor account that project.do's matchCounselorGet hands out */
	public final String counselorAccid;

	private int nextId = 1000;
	private HttpServer server;

	public Backend() {
		Map<String, Object> c = addAccount("10000000000", md5("s#3counselor"));
		counselorAccid = str(c.get("accid"));
		firm(c).put("firm_name", "传播管家");
		servant(c).put("pseudonym", "传播管家顾问");
		servant(c).put("realname", "传播管家顾问");
	}

	public static Backend start() {
		Backend b = new Backend();
		try {
			b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		b.server.createContext("/", ex -> b.serve(ex));
		b.server.start();
		return b;
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/* ---------- test helpers ---------- */

	/** Account by phone, or null. */
	public synchronized Map<String, Object> account(String phone) {
		for (Map<String, Object> a : accounts.values()) {
			if (phone.equals(a.get("phone"))) {
				return a;
			}
		}
		return null;
	}

	/** Registers an account (passwd as the app sends it: MD5("s#3" + plain)). */
	public synchronized Map<String, Object> addAccount(String phone, String passwd) {
		String accid = id();
		Map<String, Object> firm = m("accid", Integer.valueOf(accid), "fid", Integer.valueOf(accid), "firm_name", "",
				"industryid", 0, "financingid", 0, "logo", "", "description", "", "contact_person", "",
				"contact_email", "", "contact_wechatid", "", "shield_status", "0", "industry", "", "financing", "",
				"imid", accid + "_0", "impassword", "im" + accid, "pushid", accid, "remind_im", "1",
				"remind_sys", "1", "remind_monitor", "1");
		Map<String, Object> servant = m("sid", Integer.valueOf(accid), "accid", Integer.valueOf(accid),
				"realname", "", "pseudonym", "", "jobid", 0, "job_start_date", "", "email", "", "wechatid", "",
				"description", "", "show_img", "", "head_img", "", "indate", now(), "mod_date", now(),
				"jobname", "", "design_field", "", "design_fieldID", "", "identity_card", "", "bank_name", "",
				"bank_account_name", "", "bank_account", "", "impassword", "im" + accid, "imid", accid + "_1",
				"pushid", accid, "category", "", "shield_status", 0, "remind_im", "1", "remind_sys", "1",
				"remind_monitor", "1", "grade", 0);
		Map<String, Object> a = m("accid", accid, "phone", phone, "pwd", passwd, "indate", now(), "mod_date", now(),
				"firm", firm, "servant", servant);
		accounts.put(accid, a);
		return a;
	}

	/** Sets what role_remain.api.php answers for accid/acctype ("300" firm, "200" servant). */
	public synchronized void setBalance(String accid, String acctype, String remain, String trustMoney,
			String withdrawMoney) {
		balances.put(accid + "/" + acctype, new String[] { remain, trustMoney, withdrawMoney });
	}

	/** Adds a row to finance_detail_list.api.php's ledger (amount negative for an outgoing payment). */
	public synchronized Map<String, Object> addLedgerRow(String accid, String acctype, String dealtype, String amount,
			String topic) {
		Map<String, Object> r = m("statementid", id(), "accid", accid, "acctype", acctype, "dealtype", dealtype,
				"amount", amount, "topic", topic, "indate", now(), "status", "1", "dealway", "", "comment", "");
		ledger.add(r);
		return r;
	}

	/** Adds a case to a servant's portfolio (cases are written on the web pages, not in the app). */
	public synchronized Map<String, Object> addCase(String accid, String title, String content) {
		String cid = id();
		Map<String, Object> c = m("cid", cid, "accid", accid, "dsid", "", "kindid", "", "case_img", "",
				"case_title", title, "content", content);
		cases.put(cid, c);
		return c;
	}

	/** Adds a service item to a servant (as submitService.do does). */
	public synchronized Map<String, Object> addService(String accid, String typeTid) {
		return BackendNeeds.saveService(this, null, m("accid", accid, "type_tid", typeTid));
	}

	/** Adds a user notice for the account with rece_accid, as if sent by send_accid. */
	public synchronized Map<String, Object> addNotice(String receAccid, String receRole, String sendAccid,
			String content, String demandname) {
		Map<String, Object> n = m("infoid", id(), "content", content, "rece_role", receRole, "rece_accid",
				receAccid, "send_accid", sendAccid, "send_role", "firm".equals(receRole) ? "servant" : "firm",
				"info_type", "user", "info_status", "0", "demandname", demandname);
		notices.add(n);
		return n;
	}

	/** Adds a system info (systemInfoGet). imgSize "small" or "big". */
	public synchronized Map<String, Object> addSystemInfo(String title, String img, String imgSize) {
		Map<String, Object> s = m("title", title, "info_img", img, "img_size", imgSize, "indate", now());
		systemInfos.add(s);
		return s;
	}

	/** Issues a QR login code (as the web login page would); /qr/appscan accepts it once. */
	public synchronized String issueQr() {
		String uuid = "qr" + id();
		qrCodes.put(uuid, m("uuid", uuid, "accid", "", "termial", ""));
		return uuid;
	}

	/* ---------- server ---------- */

	private void serve(HttpExchange ex) throws IOException {
		int status = 200;
		byte[] out;
		String type = "application/json;charset=utf-8";
		try {
			String path = ex.getRequestURI().getPath();
			int up = path.indexOf("/upload/");
			if (up >= 0) {
				byte[] f;
				synchronized (this) {
					f = uploads.get(path.substring(up + 8));
				}
				if (f == null) {
					status = 404;
					out = new byte[0];
				} else {
					out = f;
					type = "application/octet-stream";
				}
			} else {
				String name = path.substring(path.lastIndexOf('/') + 1);
				if (name.indexOf('.') >= 0) {
					name = name.substring(0, name.indexOf('.'));
				}
				Req q = new Req(ex);
				Object reply = gateway.handle(path, q.params, q.files, q.fileNames);
				synchronized (this) {
					requestUris.add(ex.getRequestURI().toString());
					if (reply == null) {
						reply = BackendAccount.handle(this, name, q);
					}
					if (reply == null) {
						reply = BackendNeeds.handle(this, name, q);
					}
					if (reply == null) {
						reply = BackendMoney.handle(this, name, q);
					}
				}
				if (reply == null) {
					status = 404;
					reply = fail("404", "接口不存在");
				}
				out = (reply instanceof String ? (String) reply : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
			}
		} catch (Exception e) {
			e.printStackTrace();
			status = 500;
			out = GSON.toJson(fail("500", "服务器异常")).getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
		OutputStream os = ex.getResponseBody();
		os.write(out);
		os.close();
	}

	/** One request's parameters: query string, form body or multipart body (files kept apart). */
	static final class Req {
		final Map<String, String> params = new LinkedHashMap<String, String>();
		final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();
		final Map<String, String> fileNames = new LinkedHashMap<String, String>();

		Req(HttpExchange ex) throws IOException {
			parseForm(ex.getRequestURI().getRawQuery());
			byte[] body = readAll(ex.getRequestBody());
			String ct = ex.getRequestHeaders().getFirst("Content-Type");
			if (body.length == 0) {
				return;
			}
			if (ct != null && ct.toLowerCase().startsWith("multipart/")) {
				parseMultipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").trim());
			} else {
				parseForm(new String(body, StandardCharsets.UTF_8));
			}
		}

		/** The value sent, or "" when absent. */
		String p(String name) {
			String v = params.get(name);
			return v == null ? "" : v;
		}

		/** The first of the given names that was sent (the app spells some keys two ways). */
		String p(String name, String alt) {
			return params.containsKey(name) ? p(name) : p(alt);
		}

		private void parseForm(String s) throws IOException {
			if (s == null || s.isEmpty()) {
				return;
			}
			for (String kv : s.split("&")) {
				int eq = kv.indexOf('=');
				String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
				String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8");
				params.put(k, v);
			}
		}

		private void parseMultipart(byte[] body, String boundary) {
			// ISO-8859-1 keeps every byte as one char, so file bytes survive the string handling.
			String all = new String(body, StandardCharsets.ISO_8859_1);
			String delim = "--" + boundary;
			for (String part : all.split(java.util.regex.Pattern.quote(delim))) {
				int head = part.indexOf("\r\n\r\n");
				if (head < 0) {
					continue;
				}
				String headers = part.substring(0, head);
				String content = part.substring(head + 4);
				if (content.endsWith("\r\n")) {
					content = content.substring(0, content.length() - 2);
				}
				String name = attr(headers, "name");
				if (name == null) {
					continue;
				}
				String fileName = attr(headers, "filename");
				byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
				if (fileName != null) {
					files.put(name, bytes);
					fileNames.put(name, new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
				} else {
					params.put(name, new String(bytes, StandardCharsets.UTF_8));
				}
			}
		}

		private static String attr(String headers, String key) {
			int i = headers.indexOf("; " + key + "=\"");
			if (i < 0) {
				i = headers.indexOf(";" + key + "=\"");
				if (i < 0) {
					return null;
				}
				i--;
			}
			int start = i + key.length() + 4;
			return headers.substring(start, headers.indexOf('"', start));
		}
	}

	/* ---------- helpers shared by the area files ---------- */

	/** Stores the file sent under field, returns its URL ("" when no file was sent). */
	String store(Req q, String field) {
		byte[] f = q.files.get(field);
		if (f == null) {
			return "";
		}
		String n = q.fileNames.get(field);
		String ext = n != null && n.lastIndexOf('.') >= 0 ? n.substring(n.lastIndexOf('.')) : "";
		String name = id() + ext;
		uploads.put(name, f);
		return FILE_BASE + name;
	}

	String id() {
		return String.valueOf(nextId++);
	}

	Map<String, Object> acc(String accid) {
		return accounts.get(accid);
	}

	@SuppressWarnings("unchecked")
	static Map<String, Object> firm(Map<String, Object> acc) {
		return (Map<String, Object>) acc.get("firm");
	}

	@SuppressWarnings("unchecked")
	static Map<String, Object> servant(Map<String, Object> acc) {
		return (Map<String, Object>) acc.get("servant");
	}

	/** The app's UserInfo for an account: account, firm and servant. */
	static Map<String, Object> userinfo(Map<String, Object> a) {
		Map<String, Object> f = firm(a);
		Map<String, Object> account = m("accid", Integer.valueOf(str(a.get("accid"))), "firm_name", f.get("firm_name"),
				"industryid", f.get("industryid"), "financingid", f.get("financingid"), "log", f.get("logo"),
				"description", f.get("description"), "contact_person", f.get("contact_person"), "contact_email",
				f.get("contact_email"), "contact_wechatid", f.get("contact_wechatid"), "pwd", a.get("pwd"),
				"shield_status", 0, "role", "1", "phone", a.get("phone"), "indate", a.get("indate"), "mod_date",
				a.get("mod_date"));
		return m("id", account.get("accid"), "account", account, "firm", f, "servant", servant(a), "pwd", a.get("pwd"),
				"role", "1");
	}

	static Map<String, Object> ok(String desc) {
		return m("result", "0", "desc", desc);
	}

	static Map<String, Object> fail(String result, String desc) {
		return m("result", result, "desc", desc);
	}

	static Map<String, Object> m(Object... kv) {
		Map<String, Object> r = new LinkedHashMap<String, Object>();
		for (int i = 0; i < kv.length; i += 2) {
			r.put((String) kv[i], kv[i + 1]);
		}
		return r;
	}

	static String str(Object o) {
		return o == null ? "" : o.toString();
	}

	static int toInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	static double toMoney(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (NumberFormatException e) {
			return Double.NaN;
		}
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	public static String md5(String s) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;) {
			bo.write(buf, 0, n);
		}
		return bo.toByteArray();
	}
}
