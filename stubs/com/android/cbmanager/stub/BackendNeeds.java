/*
 * Backend stand-in, needs area: demands (submitCommand, editDemand, demandList1/2, demandSee, hidden), projects
 * (project.do, matchCounselorGet), orders (createOrder, orderSee, updateOrder, orderWithdemand),
 * collections (collect, checkCollect, cancelDemand, getSolutionList), servant services and cases. See Backend.
 */
package com.android.cbmanager.stub;

import static com.android.cbmanager.stub.Backend.fail;
import static com.android.cbmanager.stub.Backend.firm;
import static com.android.cbmanager.stub.Backend.m;
import static com.android.cbmanager.stub.Backend.now;
import static com.android.cbmanager.stub.Backend.ok;
import static com.android.cbmanager.stub.Backend.servant;
import static com.android.cbmanager.stub.Backend.str;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class BackendNeeds {
	/** Demand/service kinds the server names (type_tid -> tag); others get the general name. */
	static final String[][] TAGS = { { "658", "舆情监测" }, { "661", "读书" }, { "700", "歌剧" }, { "704", "师道内功" } };
	static final String[] DEMAND_KEYS = { "type_tid", "topic", "category_tid", "category_name", "complete_date",
			"description", "publish", "voice_location" };

	private BackendNeeds() {
	}

	static Object handle(Backend b, String name, Backend.Req q) throws Exception {
		switch (name) {
		case "submitCommand": {
			if (b.acc(q.p("accid")) == null) {
				return fail("104", "用户不存在");
			}
			if (q.p("type_tid").isEmpty() || q.p("topic").isEmpty()) {
				return fail("104", "请填写需求信息");
			}
			String did = b.id();
			Map<String, Object> d = m("did", did, "accid", q.p("accid"), "closed", "0", "indate", now(), "comment", "",
					"need_pic", "", "word_num", "", "shield_status", "0", "lower_limit", "", "upper_limit", "");
			for (String k : DEMAND_KEYS) {
				d.put(k, "");
			}
			fillDemand(b, d, q);
			b.demands.put(did, d);
			Map<String, Object> r = ok("发布成功");
			r.put("did", did);
			return r;
		}
		case "editDemand": {
			Map<String, Object> d = b.demands.get(q.p("did"));
			if (d == null) {
				return fail("104", "需求不存在");
			}
			if (!q.p("accid").equals(d.get("accid"))) {
				return fail("104", "无权修改该需求");
			}
			fillDemand(b, d, q);
			return ok("修改成功");
		}
		case "project": {
			if (b.acc(q.p("accid")) == null) {
				return fail("104", "用户不存在");
			}
			if (q.p("type_tid").isEmpty() || q.p("topic").isEmpty()) {
				return fail("104", "请填写需求信息");
			}
			String pid = b.id();
			Map<String, Object> p = m("projectid", pid, "closed", "0", "publish", "", "limit", "",
					"counselor", "", "indate", now(), "mod_date", now());
			p.putAll(q.params);
			p.put("voice_location", b.store(q, "myFile"));
			b.projects.put(pid, p);
			Map<String, Object> r = ok("提交成功");
			r.put("projectid", pid);
			return r;
		}
		case "matchCounselorGet": {
			Map<String, Object> p = b.projects.get(q.p("did"));
			if (p == null || !q.p("accid").equals(p.get("accid"))) {
				return fail("104", "项目不存在");
			}
			p.put("counselor", b.counselorAccid);
			Map<String, Object> r = ok("");
			r.put("imid", b.counselorAccid + "_0");
			return r;
		}
		case "demandList1": {
			Map<String, Object> a = b.account(q.p("phone"));
			if (a == null) {
				return fail("104", "用户不存在");
			}
			List<Object> list = new ArrayList<Object>();
			for (Map<String, Object> d : b.demands.values()) {
				if (a.get("accid").equals(d.get("accid"))) {
					list.add(need(d, "demand", str(d.get("did"))));
				}
			}
			for (Map<String, Object> p : b.projects.values()) {
				if (a.get("accid").equals(p.get("accid"))) {
					list.add(need(p, "project", str(p.get("projectid"))));
				}
			}
			Collections.reverse(list);
			Map<String, Object> r = ok("");
			r.put("DemandEntity", list);
			return r;
		}
		case "demandList2": {
			List<Object> list = new ArrayList<Object>();
			for (Map<String, Object> d : b.demands.values()) {
				if (q.p("accid").equals(d.get("accid"))) {
					list.add(m("did", d.get("did"), "topic", d.get("topic"), "closed", d.get("closed"), "complete_date",
							d.get("complete_date"), "tag", tag(d)));
				}
			}
			Map<String, Object> r = ok("");
			r.put("foundtitles", list);
			return r;
		}
		case "demandSee": {
			Map<String, Object> d = "project".equals(q.p("type")) ? b.projects.get(q.p("did")) : b.demands.get(q.p("did"));
			if (d == null) {
				return fail("104", "需求不存在");
			}
			Map<String, Object> r = ok("");
			r.put("demand", needInfo(b, d));
			r.put("category_name", str(d.get("category_name")));
			return r;
		}
		case "hidden": {
			Map<String, Object> d = "project".equals(q.p("type")) ? b.projects.get(q.p("id")) : b.demands.get(q.p("id"));
			if (d == null) {
				return fail("104", "需求不存在");
			}
			if (!q.p("hidden").matches("[01]")) {
				return fail("104", "参数错误");
			}
			d.put("closed", q.p("hidden"));
			return ok("1".equals(q.p("hidden")) ? "已隐藏" : "已取消隐藏");
		}
		case "createOrder": {
			Map<String, Object> s = b.acc(q.p("accsid")), f = b.acc(q.p("accfid"));
			if (s == null || f == null) {
				return fail("1", "用户不存在");
			}
			for (Map<String, Object> o : b.orders.values()) {
				if (q.p("accsid").equals(o.get("accsid")) && q.p("accfid").equals(o.get("accfid"))
						&& q.p("did").equals(o.get("did")) && q.p("type").equals(o.get("order_type"))) {
					Map<String, Object> r = fail("104", "订单已存在");
					r.put("order", order(b, o));
					return r;
				}
			}
			String oid = b.id();
			Map<String, Object> o = m("oid", oid, "accsid", q.p("accsid"), "accfid", q.p("accfid"), "did", q.p("did"),
					"order_type", q.p("type"), "order_status", "0", "trust_money", "0", "end_money", "0", "indate",
					now(), "mod_date", now());
			b.orders.put(oid, o);
			Map<String, Object> d = demandOf(b, o);
			b.addNotice(q.p("accsid"), "servant", q.p("accfid"), "您有新的订单", d == null ? "" : str(d.get("topic")));
			Map<String, Object> r = ok("订单创建成功");
			r.put("order", order(b, o));
			return r;
		}
		case "orderSee": {
			Map<String, Object> o = b.orders.get(q.p("oid"));
			if (o == null) {
				return fail("104", "订单不存在");
			}
			Map<String, Object> r = ok("");
			r.put("order", order(b, o));
			return r;
		}
		case "updateOrder": {
			Map<String, Object> o = b.orders.get(q.p("oid"));
			if (o == null) {
				return fail("104", "订单不存在");
			}
			String st = q.p("order_status");
			// 0 negotiating, 1 awaiting payment, 4 closed; 2 and 3 need the trust money paid, which never happens here.
			if ("2".equals(st) || "3".equals(st)) {
				return fail("104", "订单未支付");
			}
			if (!st.matches("[014]")) {
				return fail("104", "订单状态错误");
			}
			o.put("order_status", st);
			o.put("trust_money", q.p("trust_money"));
			o.put("end_money", q.p("end_money"));
			o.put("mod_date", now());
			Map<String, Object> r = ok("订单已更新");
			r.put("order", order(b, o));
			return r;
		}
		case "orderWithdemand": {
			List<Object> list = new ArrayList<Object>();
			for (Map<String, Object> o : b.orders.values()) {
				if (q.p("accfid").equals(o.get("accfid")) && q.p("accsid").equals(o.get("accsid"))
						&& ("".equals(q.p("type")) || q.p("type").equals(o.get("order_type")))) {
					list.add(order(b, o));
				}
			}
			Map<String, Object> r = ok("");
			r.put("demandlist", list);
			return r;
		}
		case "collect": {
			if (b.acc(q.p("accid")) == null) {
				return fail("104", "用户不存在");
			}
			if (q.p("objectID").isEmpty() || "null".equals(q.p("objectID"))) {
				return fail("104", "收藏对象不存在");
			}
			if (findCollect(b, q.p("accid"), q.p("objectID")) == null) {
				boolean byFirm = "1".equals(q.p("role"));
				b.collections.add(m("collid", b.id(), "accid", q.p("accid"), "object_id", q.p("objectID"),
						"collect_type", byFirm ? "servant" : "demand", "did", q.p("did"), "indate", now(), "mod_date",
						now()));
				Map<String, Object> d = b.demands.get(q.p("did"));
				String owner = byFirm || b.acc(q.p("objectID")) != null || d == null ? q.p("objectID") : str(d.get("accid"));
				b.addNotice(owner, byFirm ? "servant" : "firm", q.p("accid"), "收藏了您", d == null ? "" : str(d.get("topic")));
			}
			return BackendAccount.withUser(ok("收藏成功"), b.acc(q.p("accid")));
		}
		case "checkCollect":
			return findCollect(b, q.p("accid"), q.p("objectID")) != null ? ok("已收藏") : fail("104", "未收藏");
		case "cancelDemand": {
			boolean removed = false;
			for (Iterator<Map<String, Object>> it = b.collections.iterator(); it.hasNext();) {
				Map<String, Object> c = it.next();
				if (q.p("accid").equals(c.get("accid")) && q.p("object_id").equals(c.get("object_id"))) {
					it.remove();
					removed = true;
				}
			}
			return removed ? ok("已取消收藏") : fail("104", "未收藏");
		}
		case "getSolutionList": {
			Map<String, Object> a = b.account(q.p("phone"));
			if (a == null) {
				return fail("104", "用户不存在");
			}
			List<Object> list = new ArrayList<Object>();
			for (Map<String, Object> c : b.collections) {
				if (!a.get("accid").equals(c.get("accid"))) {
					continue;
				}
				Map<String, Object> obj = b.acc(str(c.get("object_id")));
				if ("firm".equals(q.p("role"))) {
					if (!"servant".equals(c.get("collect_type")) || obj == null) {
						continue;
					}
					Map<String, Object> s = servant(obj);
					List<Object> tags = new ArrayList<Object>();
					for (Map<String, Object> sv : b.services.values()) {
						if (obj.get("accid").equals(sv.get("accid"))) {
							tags.add(m("tag_name", sv.get("service_name")));
						}
					}
					Map<String, Object> cb = m();
					cb.putAll(c);
					cb.put("tagname", "");
					cb.put("pseudonym", s.get("pseudonym"));
					list.add(m("imid", s.get("imid"), "impassword", s.get("impassword"), "indate", c.get("indate"),
							"pseudonym", s.get("pseudonym"), "description", s.get("description"), "head_img",
							s.get("head_img"), "shield_status", "0", "show_img", s.get("show_img"), "taglist", tags,
							"collectlist", cb, "jobname", s.get("jobname"), "bank_name", s.get("bank_name"),
							"job_start_date", s.get("job_start_date")));
				} else {
					if (!"demand".equals(c.get("collect_type"))) {
						continue;
					}
					Map<String, Object> d = b.demands.get(str(c.get("did")));
					if (d == null) {
						d = b.demands.get(str(c.get("object_id")));
					}
					if (obj == null && d != null) {
						obj = b.acc(str(d.get("accid")));
					}
					Map<String, Object> ce = m();
					ce.putAll(c);
					ce.put("tagname", d == null ? "" : str(tag(d).get("tag")));
					ce.put("demand", d == null ? null : domain(d));
					ce.put("firmEntity", obj == null ? null : firm(obj));
					list.add(ce);
				}
			}
			Map<String, Object> r = ok("");
			r.put("collectentity", list);
			return r;
		}
		case "submitService": {
			if (b.acc(q.p("accid")) == null) {
				return fail("104", "用户不存在");
			}
			if (q.p("type_tid").isEmpty()) {
				return fail("104", "请选择服务类型");
			}
			saveService(b, null, q.params);
			return BackendAccount.withUser(ok("提交成功"), b.acc(q.p("accid")));
		}
		case "getUserServiceEdit": {
			Map<String, Object> sv = b.services.get(q.p("dsid"));
			if (sv == null || !q.p("accid").equals(sv.get("accid"))) {
				return fail("104", "服务不存在");
			}
			saveService(b, sv, q.params);
			return BackendAccount.withUser(ok("修改成功"), b.acc(q.p("accid")));
		}
		case "getUserServiceList": {
			Map<String, Object> a = b.acc(q.p("accid"));
			if (a == null) {
				return fail("104", "用户不存在");
			}
			List<Object> service = new ArrayList<Object>(), cs = new ArrayList<Object>();
			for (Map<String, Object> sv : b.services.values()) {
				if (q.p("accid").equals(sv.get("accid"))) {
					Map<String, Object> out = m();
					out.putAll(sv);
					out.put("tagEntity", m("trid", "", "object_id", sv.get("dsid"), "tid", sv.get("type_tid"),
							"tag_type", "service", "tag", sv.get("service_name")));
					out.put("servantEntity", servant(a));
					service.add(out);
					cs.add(m("dsid", sv.get("dsid"), "clist", casesOf(b, q.p("accid"), str(sv.get("dsid")))));
				}
			}
			Map<String, Object> r = ok("");
			r.put("service", service);
			r.put("cases", cs);
			return r;
		}
		case "getUserCaseList": {
			if (b.acc(q.p("accid")) == null) {
				return fail("104", "用户不存在");
			}
			Map<String, Object> r = ok("");
			r.put("caselist", casesOf(b, q.p("accid"), null));
			return r;
		}
		case "getServiceList": {
			List<Object> obj = new ArrayList<Object>();
			for (Map<String, Object> sv : b.services.values()) {
				if (q.p("accid").equals(sv.get("accid"))) {
					obj.add(m("dsid", sv.get("dsid"), "service", sv.get("service_name")));
				}
			}
			Map<String, Object> r = ok("");
			r.put("obj", obj);
			// This reply is URL-encoded: the app URL-decodes it before parsing.
			return URLEncoder.encode(Backend.GSON.toJson(r), "UTF-8");
		}
		default:
			return null;
		}
	}

	/** Creates (sv == null) or updates a service item from the sent values; cids attaches the servant's cases. */
	static Map<String, Object> saveService(Backend b, Map<String, Object> sv, Map<String, ?> p) {
		if (sv == null) {
			String dsid = b.id();
			sv = m("dsid", dsid, "accid", p.get("accid"), "type_tid", p.get("type_tid"), "complete_days", "",
					"lower_limit", "", "upper_limit", "", "modify_time", "", "need_pic", "", "word_num", "",
					"publish", "1", "dsid_status", "1001000", "indate", now());
			b.services.put(dsid, sv);
		}
		for (String k : new String[] { "complete_days", "lower_limit", "upper_limit", "modify_time", "need_pic",
				"word_num" }) {
			if (p.containsKey(k)) {
				sv.put(k, p.get(k));
			}
		}
		sv.put("service_name", tagName(str(sv.get("type_tid"))));
		sv.put("mod_date", now());
		if (p.get("cids") != null) {
			for (Object c : casesOf(b, str(sv.get("accid")), str(sv.get("dsid")))) {
				((Map<String, Object>) c).put("dsid", ""); // the cases left unticked
			}
			for (String cid : str(p.get("cids")).split(",")) {
				Map<String, Object> c = b.cases.get(cid.trim());
				if (c != null && str(sv.get("accid")).equals(c.get("accid"))) {
					c.put("dsid", sv.get("dsid"));
				}
			}
		}
		return sv;
	}

	private static List<Object> casesOf(Backend b, String accid, String dsid) {
		List<Object> r = new ArrayList<Object>();
		for (Map<String, Object> c : b.cases.values()) {
			if (accid.equals(c.get("accid")) && (dsid == null || dsid.equals(c.get("dsid")))) {
				r.add(c);
			}
		}
		return r;
	}

	private static Map<String, Object> findCollect(Backend b, String accid, String objectId) {
		for (Map<String, Object> c : b.collections) {
			if (accid.equals(c.get("accid")) && objectId.equals(c.get("object_id"))) {
				return c;
			}
		}
		return null;
	}

	/** Sets the demand fields that were sent (both spellings the app uses), the budget and a sent voice file. */
	private static void fillDemand(Backend b, Map<String, Object> d, Backend.Req q) {
		String[][] keys = { { "type_tid", "type_tid" }, { "topic", "topic" }, { "category_tid", "categroy_tid" },
				{ "category_name", "categroy_name" }, { "complete_date", "complete_date" },
				{ "description", "description" }, { "publish", "pubish" }, { "voice_location", "voice_location" } };
		for (String[] k : keys) {
			if (q.params.containsKey(k[0]) || q.params.containsKey(k[1])) {
				d.put(k[0], q.p(k[0], k[1]));
			}
		}
		if (q.params.containsKey("limit")) {
			String[] lim = q.p("limit").split("-", 2);
			d.put("lower_limit", lim[0]);
			d.put("upper_limit", lim.length > 1 ? lim[1] : lim[0]);
		}
		String voice = b.store(q, "myFile");
		if (!voice.isEmpty()) {
			d.put("voice_location", voice);
		}
		d.put("modify_time", now());
		d.put("mod_date", now());
	}

	static String tagName(String tid) {
		for (String[] t : TAGS) {
			if (t[0].equals(tid)) {
				return t[1];
			}
		}
		return "传播需求";
	}

	private static Map<String, Object> tag(Map<String, Object> d) {
		String id = str(d.containsKey("did") ? d.get("did") : d.get("projectid"));
		return m("trid", "", "object_id", id, "tid", str(d.get("type_tid")), "tag_type", "demand", "tag",
				tagName(str(d.get("type_tid"))));
	}

	/** NeedInfo of a demand or a project. */
	static Map<String, Object> needInfo(Backend b, Map<String, Object> d) {
		Map<String, Object> n = m("did", "", "accid", "", "topic", "", "type_tid", "", "category_tid", "",
				"category_name", "", "complete_date", "", "description", "", "publish", "", "closed", "0", "comment",
				"", "need_pic", "", "word_num", "", "voice_location", "", "lower_limit", "", "upper_limit", "",
				"modify_time", "", "indate", "", "shield_status", "0");
		for (String k : n.keySet()) {
			if (d.get(k) != null) {
				n.put(k, str(d.get(k)));
			}
		}
		if (d.containsKey("projectid")) {
			n.put("did", str(d.get("projectid")));
			String[] lim = str(d.get("limit")).split("-", 2);
			n.put("lower_limit", lim[0]);
			n.put("upper_limit", lim.length > 1 ? lim[1] : lim[0]);
		}
		Map<String, Object> a = b.acc(str(d.get("accid")));
		n.put("firm", a == null ? "" : str(firm(a).get("firm_name")));
		n.put("unread_msg_number", 0);
		n.put("tag", tag(d));
		return n;
	}

	/** Domain (a collected demand: tag is the tag's name). */
	private static Map<String, Object> domain(Map<String, Object> d) {
		Map<String, Object> r = m();
		r.putAll(d);
		r.put("tag", tag(d).get("tag"));
		r.put("demand", str(d.get("topic")));
		return r;
	}

	/** Need (an entry of demandList1). */
	private static Map<String, Object> need(Map<String, Object> d, String type, String id) {
		return m("resultid", id, "type", type, "accid", d.get("accid"), "did", id, "category_tid",
				str(d.get("category_tid")), "publish", str(d.get("publish")), "type_tid", str(d.get("type_tid")),
				"complete_date", str(d.get("complete_date")), "indate", d.get("indate"), "mod_date",
				str(d.get("mod_date")), "closed", str(d.get("closed")), "icon", "icon/" + d.get("type_tid") + ".png",
				"unread_msg_number", 0, "topic", str(d.get("topic")));
	}

	private static Map<String, Object> demandOf(Backend b, Map<String, Object> o) {
		return "project".equals(o.get("order_type")) ? b.projects.get(str(o.get("did"))) : b.demands.get(str(o.get("did")));
	}

	/** Order as the app reads it. */
	static Map<String, Object> order(Backend b, Map<String, Object> o) {
		Map<String, Object> d = demandOf(b, o);
		Map<String, Object> r = m();
		r.putAll(o);
		r.put("demand", d == null ? null : needInfo(b, d));
		r.put("firm", firm(b.acc(str(o.get("accfid")))));
		r.put("dfid", o.get("did"));
		r.put("project", "project".equals(o.get("order_type")) && d != null
				? m("topic", str(d.get("topic")), "unread_msg_number", 0) : null);
		return r;
	}
}
