/*
 * Backend stand-in, accounts area: register/login/captcha/passwords, firm and servant profiles, uploads of
 * logo/head, pick lists, monitoring keywords and their news, notices, system infos, banners, QR scan login,
 * report and version check. See Backend for the server.
 */
package com.android.cbmanager.stub;

import static com.android.cbmanager.stub.Backend.GSON;
import static com.android.cbmanager.stub.Backend.fail;
import static com.android.cbmanager.stub.Backend.firm;
import static com.android.cbmanager.stub.Backend.m;
import static com.android.cbmanager.stub.Backend.now;
import static com.android.cbmanager.stub.Backend.ok;
import static com.android.cbmanager.stub.Backend.servant;
import static com.android.cbmanager.stub.Backend.str;
import static com.android.cbmanager.stub.Backend.toInt;
import static com.android.cbmanager.stub.Backend.userinfo;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class BackendAccount {
	/** The server's dictionaries for getIndustry.do: tid, tag. */
	static final String[][] INDUSTRY = { { "1", "互联网" }, { "2", "金融" }, { "3", "教育" }, { "4", "医疗健康" },
			{ "5", "文化传媒" }, { "6", "消费零售" } };
	static final String[][] FINANCING = { { "1", "天使轮" }, { "2", "A轮" }, { "3", "B轮" }, { "4", "C轮及以后" },
			{ "5", "已上市" }, { "6", "不需要融资" } };
	static final String[][] JOB = { { "1", "记者" }, { "2", "编辑" }, { "3", "公关顾问" }, { "4", "策划" }, { "5", "设计师" },
			{ "6", "摄影师" } };
	static final String NEWS_FILE = "com/android/cbmanager/stub/monitor_news.json";

	private static final Random RANDOM = new Random();
	private static List<Map<String, String>> news;

	private BackendAccount() {
	}

	static Object handle(Backend b, String name, Backend.Req q) throws Exception {
		switch (name) {
		case "checkMember":
			return b.account(q.p("phone")) == null ? ok("手机号可以注册") : fail("104", "手机号已存在");
		case "getCaptcha": {
			if (!q.p("phone").matches("1\\d{10}")) {
				return fail("105", "请输入正确的手机号");
			}
			String captcha = String.format("%06d", RANDOM.nextInt(1000000));
			b.captchas.put(q.p("phone"), captcha);
			Map<String, Object> r = ok("验证码已发送");
			r.put("captcha", captcha);
			return r;
		}
		case "memberRegist":
			if (b.account(q.p("phone")) != null) {
				return fail("106", "该手机号已注册");
			}
			if (!q.p("phone").matches("1\\d{10}") || q.p("passwd").isEmpty()) {
				return fail("106", "注册失败，请检查手机号和密码");
			}
			b.addAccount(q.p("phone"), q.p("passwd"));
			return ok("注册成功");
		case "memberLogin": {
			Map<String, Object> a = b.account(q.p("phone"));
			if (a == null) {
				return fail("104", "用户不存在");
			}
			if (!q.p("passwd").equals(a.get("pwd"))) {
				return fail("104", "密码错误");
			}
			return withUser(ok("登录成功"), a);
		}
		case "findpassWord":
		case "editpassWord": {
			Map<String, Object> a = "findpassWord".equals(name) ? b.account(q.p("phone")) : b.acc(q.p("accid"));
			if (a == null) {
				return fail("104", "用户不存在");
			}
			if (q.p("passwd").isEmpty()) {
				return fail("104", "密码不能为空");
			}
			a.put("pwd", q.p("passwd"));
			a.put("mod_date", now());
			return withUser(ok("密码修改成功"), a);
		}
		case "memberEdit": {
			Map<String, Object> a = b.acc(q.p("accid"));
			if (a == null) {
				return fail("104", "用户不存在");
			}
			Map<String, Object> f = firm(a);
			for (String k : new String[] { "firm_name", "description", "contact_person", "contact_email",
					"contact_wechatid" }) {
				f.put(k, q.p(k));
			}
			f.put("industryid", toInt(q.p("industryid")));
			f.put("financingid", toInt(q.p("financingid")));
			f.put("industry", tag(INDUSTRY, q.p("industryid")));
			f.put("financing", tag(FINANCING, q.p("financingid")));
			a.put("mod_date", now());
			return withUser(ok("保存成功"), a);
		}
		case "guestEdit": {
			Map<String, Object> a = b.acc(q.p("accid"));
			if (a == null) {
				return fail("104", "用户不存在");
			}
			Map<String, Object> s = servant(a);
			for (String k : new String[] { "realname", "pseudonym", "job_start_date", "description", "email" }) {
				s.put(k, q.p(k));
			}
			s.put("wechatid", q.p("contact_wechatid"));
			s.put("design_fieldID", q.p("category"));
			s.put("category", q.p("category"));
			StringBuilder fields = new StringBuilder();
			for (String tid : q.p("category").split(",")) {
				String t = tag(INDUSTRY, tid.trim());
				if (!t.isEmpty()) {
					fields.append(fields.length() == 0 ? "" : ",").append(t);
				}
			}
			s.put("design_field", fields.toString());
			s.put("jobid", toInt(q.p("jobid")));
			s.put("jobname", tag(JOB, q.p("jobid")));
			s.put("mod_date", now());
			return withUser(ok("保存成功"), a);
		}
		case "saveWithDrawInfo": {
			Map<String, Object> a = b.acc(q.p("accid"));
			if (a == null) {
				return fail("104", "用户不存在");
			}
			for (String k : new String[] { "bank_account", "bank_name", "identity_card", "bank_account_name" }) {
				servant(a).put(k, q.p(k));
			}
			return withUser(ok("保存成功"), a);
		}
		case "upLoadlogo":
		case "upLoadHead": {
			Map<String, Object> a = b.acc(q.p("accid"));
			if (a == null) {
				return fail("104", "用户不存在");
			}
			String url = b.store(q, "myFile");
			if (url.isEmpty()) {
				return fail("104", "请选择图片");
			}
			if ("upLoadlogo".equals(name)) {
				firm(a).put("logo", url);
			} else {
				servant(a).put("head_img", url);
			}
			Map<String, Object> r = ok("上传成功");
			r.put("head", url);
			return r;
		}
		case "getIndustry": {
			String[][] list = "industry".equals(q.p("type")) ? INDUSTRY
					: "financing".equals(q.p("type")) ? FINANCING : "job".equals(q.p("type")) ? JOB : null;
			if (list == null) {
				return fail("104", "类型错误");
			}
			List<Object> obj = new ArrayList<Object>();
			for (String[] t : list) {
				obj.add(m("tid", t[0], "tag", t[1]));
			}
			Map<String, Object> r = ok("");
			r.put("obj", obj);
			return r;
		}
		case "surveyCommand": {
			if (b.acc(q.p("accid")) == null) {
				return fail("104", "用户不存在");
			}
			if (!keywordsOf(b, q.p("accid")).isEmpty()) {
				return fail("104", "已提交过监测关键字");
			}
			for (int slot = 1; slot <= 3; slot++) {
				String kwid = b.id();
				b.keywords.put(kwid, m("kwid", kwid, "accid", q.p("accid"), "slot", slot, "keyword",
						q.p("keyword" + slot)));
			}
			return ok("提交成功");
		}
		case "getSurveyKeyWords": {
			if (b.acc(q.p("accid")) == null) {
				return fail("104", "用户不存在");
			}
			return keywordReply(b, q.p("accid"));
		}
		case "editkeyword": {
			Map<String, Object> k = b.keywords.get(q.p("kwid"));
			if (k == null || !q.p("accid").equals(k.get("accid"))) {
				return fail("104", "关键字不存在");
			}
			if (q.p("keyword").isEmpty()) {
				return fail("104", "关键字不能为空");
			}
			k.put("keyword", q.p("keyword"));
			return keywordReply(b, q.p("accid"));
		}
		case "pushSwitch": {
			Map<String, Object> a = b.acc(q.p("accid"));
			if (a == null) {
				return fail("104", "用户不存在");
			}
			Map<String, Object> who = "1".equals(q.p("role")) ? firm(a) : servant(a);
			who.put("remind_monitor", q.p("remind_monitor"));
			who.put("remind_sys", q.p("remind_sys"));
			return ok("设置成功");
		}
		case "catchNewsGet": {
			Map<String, Object> k = b.keywords.get(q.p("kwid"));
			if (k == null) {
				return fail("104", "关键字不存在");
			}
			String word = str(k.get("keyword")).toLowerCase();
			List<Object> found = new ArrayList<Object>();
			int i = 0;
			for (Map<String, String> n : news()) {
				i++;
				String text = (str(n.get("title")) + " " + str(n.get("summary"))).toLowerCase();
				if (!word.isEmpty() && text.contains(word)) {
					found.add(m("cnid", String.valueOf(i), "accid", k.get("accid"), "kwid", k.get("kwid"), "title",
							n.get("title"), "url", n.get("url"), "media", n.get("media"), "pub_date", n.get("pub_date"),
							"indate", n.get("pub_date"), "mod_date", n.get("pub_date")));
				}
			}
			Map<String, Object> r = ok("");
			r.put("cnt", String.valueOf(found.size()));
			r.put("news", page(found, q.p("page"), q.p("length")));
			return r;
		}
		case "noticeList": {
			Map<String, Object> a = b.account(q.p("phone"));
			if (a == null) {
				return fail("104", "用户不存在");
			}
			List<Object> info = new ArrayList<Object>();
			for (Map<String, Object> n : b.notices) {
				if (str(a.get("accid")).equals(n.get("rece_accid")) && q.p("rece_role").equals(n.get("rece_role"))
						&& ("".equals(q.p("info_type")) || q.p("info_type").equals(n.get("info_type")))) {
					Map<String, Object> out = m();
					out.putAll(n);
					Map<String, Object> sender = b.acc(str(n.get("send_accid")));
					out.put("servant", sender == null ? null : servant(sender));
					out.put("firm", sender == null ? null : firm(sender));
					info.add(out);
				}
			}
			Map<String, Object> r = ok("");
			r.put("information", info);
			return r;
		}
		case "systemInfoGet": {
			Map<String, Object> r = ok("");
			r.put("data", page(new ArrayList<Object>(b.systemInfos), q.p("page"), q.p("length")));
			return r;
		}
		case "banner": {
			// Firms see the writers (servants) who have a head picture; servants see firms with a logo.
			List<Object> list = new ArrayList<Object>();
			for (Map<String, Object> a : b.accounts.values()) {
				String img = str("firm".equals(q.p("type")) ? servant(a).get("head_img") : firm(a).get("logo"));
				if (!img.isEmpty()) {
					list.add(m("accid", str(a.get("accid")), "img", img));
				}
			}
			Map<String, Object> r = ok("");
			r.put("banner", list);
			return r;
		}
		case "appscan": {
			Map<String, Object> qr = b.qrCodes.get(q.p("uuid"));
			if (b.acc(q.p("accid")) == null) {
				return m("result", "104", "code", "104", "desc", "用户不存在");
			}
			if (qr == null || !"".equals(qr.get("accid"))) {
				return m("result", "1", "code", "1", "desc", "二维码已过期");
			}
			qr.put("accid", q.p("accid"));
			qr.put("termial", q.p("termial"));
			return m("result", "0", "code", "0", "desc", "扫码登录成功");
		}
		case "report":
			if (b.acc(q.p("accid")) == null || b.acc(q.p("accfid")) == null) {
				return fail("104", "用户不存在");
			}
			if (q.p("description").isEmpty()) {
				return fail("104", "请填写举报内容");
			}
			b.reports.add(m("accid", q.p("accid"), "accfid", q.p("accfid"), "description", q.p("description"),
					"report_role", q.p("report_role"), "complain_role", q.p("complain_role"), "indate", now()));
			return ok("举报成功");
		default:
			return null;
		}
	}

	static Map<String, Object> withUser(Map<String, Object> r, Map<String, Object> a) {
		r.put("userinfo", userinfo(a));
		return r;
	}

	static String tag(String[][] list, String tid) {
		for (String[] t : list) {
			if (t[0].equals(tid)) {
				return t[1];
			}
		}
		return "";
	}

	static List<Map<String, Object>> keywordsOf(Backend b, String accid) {
		List<Map<String, Object>> r = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> k : b.keywords.values()) {
			if (accid.equals(k.get("accid"))) {
				r.add(k);
			}
		}
		return r;
	}

	/** ResponseKeyword: keyword1..3 and keywordid1..3, "" for slots not yet submitted. */
	private static Map<String, Object> keywordReply(Backend b, String accid) {
		Map<String, Object> kw = m("keyword1", "", "keyword2", "", "keyword3", "", "keywordid1", "", "keywordid2", "",
				"keywordid3", "");
		for (Map<String, Object> k : keywordsOf(b, accid)) {
			kw.put("keyword" + k.get("slot"), k.get("keyword"));
			kw.put("keywordid" + k.get("slot"), k.get("kwid"));
		}
		Map<String, Object> r = ok("");
		r.put("keyword", kw);
		return r;
	}

	/** page is 1-based; a bad page/length gives the whole list. */
	static List<Object> page(List<Object> all, String page, String length) {
		int p = toInt(page), l = toInt(length);
		if (p < 1 || l < 1) {
			return all;
		}
		int from = Math.min((p - 1) * l, all.size());
		return new ArrayList<Object>(all.subList(from, Math.min(from + l, all.size())));
	}

	/** The monitor news data file: from the class path, else from stubs/ under the working directory. */
	private static List<Map<String, String>> news() throws Exception {
		if (news == null) {
			byte[] data;
			InputStream in = BackendAccount.class.getClassLoader().getResourceAsStream(NEWS_FILE);
			if (in != null) {
				data = Backend.readAll(in);
				in.close();
			} else {
				data = Files.readAllBytes(new File("stubs/" + NEWS_FILE).toPath());
			}
			news = GSON.fromJson(new String(data, StandardCharsets.UTF_8),
					new TypeToken<List<Map<String, String>>>() {
					}.getType());
		}
		return news;
	}
}
