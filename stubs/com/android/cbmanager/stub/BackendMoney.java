/*
 * Backend stand-in, money area: invoices (addInvoice, getFinance, openInvoice, getInvoiceList) and the billing
 * server (/pay/*.php). Billing is a plain stand-in that answers unpaid: charge order ids and prepay ids are
 * issued, nothing is ever paid; balances and ledgers are zero or what a test set (Backend.setBalance,
 * Backend.addLedgerRow); setting trust money, settling and withdrawing are refused. See Backend.
 */
package com.android.cbmanager.stub;

import static com.android.cbmanager.stub.Backend.fail;
import static com.android.cbmanager.stub.Backend.m;
import static com.android.cbmanager.stub.Backend.md5;
import static com.android.cbmanager.stub.Backend.now;
import static com.android.cbmanager.stub.Backend.ok;
import static com.android.cbmanager.stub.Backend.str;
import static com.android.cbmanager.stub.Backend.toMoney;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class BackendMoney {
	private BackendMoney() {
	}

	static Object handle(Backend b, String name, Backend.Req q) {
		switch (name) {
		case "addInvoice": {
			if (b.acc(q.p("accid")) == null) {
				return fail("104", "用户不存在");
			}
			if (q.p("invoice_title").isEmpty()) {
				return fail("104", "请填写发票抬头");
			}
			String ivid = b.id();
			b.invoiceTitles.put(ivid, m("ivid", ivid, "accid", q.p("accid"), "invoice_title", q.p("invoice_title"),
					"address", q.p("address"), "recipient_name", q.p("recipient_name"), "recipient_phone",
					q.p("recipient_phone"), "indate", now(), "record", "0"));
			return BackendAccount.withUser(ok("添加成功"), b.acc(q.p("accid")));
		}
		case "getFinance": {
			List<Object> obj = new ArrayList<Object>();
			for (Map<String, Object> t : b.invoiceTitles.values()) {
				if (q.p("accid").equals(t.get("accid"))) {
					obj.add(t);
				}
			}
			Map<String, Object> r = ok("");
			r.put("obj", obj);
			return r;
		}
		case "openInvoice": {
			Map<String, Object> t = b.invoiceTitles.get(q.p("ivid"));
			if (t == null || !q.p("accid").equals(t.get("accid"))) {
				return fail("104", "请选择发票信息");
			}
			double amount = toMoney(q.p("amount"));
			if (!(amount > 0)) {
				return fail("104", "请输入正确的发票金额");
			}
			b.invoices.add(m("accid", q.p("accid"), "ivid", q.p("ivid"), "invoice_title", t.get("invoice_title"),
					"invoice_type", q.p("invoice_type"), "amount", String.format("%.2f", amount), "indate", now(),
					"mod_date", now()));
			t.put("record", "1");
			return ok("申请成功");
		}
		case "getInvoiceList": {
			List<Object> list = new ArrayList<Object>();
			for (Map<String, Object> i : b.invoices) {
				if (q.p("accid").equals(i.get("accid"))) {
					list.add(i);
				}
			}
			Map<String, Object> r = list.isEmpty() ? fail("104", "无记录") : ok("");
			r.put("list", list);
			return r;
		}
		case "charge_order_id": {
			if (b.acc(q.p("accid")) == null) {
				return fail("1", "账户不存在");
			}
			if (!(toMoney(q.p("amount")) > 0)) {
				return fail("1", "充值金额错误");
			}
			String id = "CO" + b.id();
			Map<String, Object> o = m("charge_order_id", id);
			o.putAll(q.params);
			o.put("status", "unpaid");
			o.put("indate", now());
			b.chargeOrders.put(id, o);
			Map<String, Object> r = ok("");
			r.put("charge_order_id", id);
			r.put("orderNo", id);
			return r;
		}
		case "prepay_id_get": {
			Map<String, Object> o = b.chargeOrders.get(q.p("orderNo"));
			if (o == null) {
				return fail("1", "订单不存在");
			}
			String prepay = md5(q.p("orderNo") + "|" + q.p("totalFee")).substring(0, 24);
			o.put("prepay_id", prepay);
			Map<String, Object> r = ok("");
			r.put("orderNo", q.p("orderNo"));
			r.put("prepay_id", prepay);
			// Yiji (易极付): the gateway's trade for this order and the payment SDK's launch parameters
			Map<String, Object> acc = b.acc(str(o.get("accid")));
			String realname = str(Backend.servant(acc).get("realname"));
			Map<String, String> trade = b.gateway.createTrade(q.p("orderNo"), q.p("totalFee"), str(o.get("accid")),
					realname.isEmpty() ? str(acc.get("phone")) : realname);
			r.put("partnerId", trade.get("kYjParamPartnerID"));
			r.put("signKey", trade.get("kYjParamSignKey"));
			r.put("sign", md5("orderNo=" + q.p("orderNo") + "&prepay_id=" + prepay + "&totalFee=" + q.p("totalFee"))
					.toUpperCase());
			return r;
		}
		case "role_remain": {
			if (b.acc(q.p("accid")) == null) {
				return fail("1", "账户不存在");
			}
			String[] bal = balance(b, q.p("accid"), q.p("acctype"));
			Map<String, Object> r = ok("");
			r.put("remain", bal[0]);
			r.put("trust_money", bal[1]);
			r.put("withdraw_money", bal[2]);
			return r;
		}
		case "finance_detail_list": {
			if (b.acc(q.p("accid")) == null) {
				return fail("1", "账户不存在");
			}
			List<Object> rows = new ArrayList<Object>();
			double income = 0, out = 0;
			for (Map<String, Object> l : b.ledger) {
				if (q.p("accid").equals(l.get("accid")) && q.p("acctype").equals(l.get("acctype"))) {
					rows.add(l);
					double a = toMoney(str(l.get("amount")));
					if (a > 0) {
						income += a;
					} else if (a < 0) {
						out -= a;
					}
				}
			}
			String[] bal = balance(b, q.p("accid"), q.p("acctype"));
			Map<String, Object> r = ok("");
			r.put("detail", m("trading_volume", String.format("%.2f", income + out), "cnt", String.valueOf(rows.size()),
					"last_samount", bal[0], "income", String.format("%.2f", income), "putlay", String.format("%.2f", out),
					"trust_money", bal[1], "data", BackendAccount.page(rows, q.p("page"), q.p("length"))));
			return r;
		}
		case "set_trust_money":
			return b.orders.get(q.p("oid")) == null ? fail("1", "订单不存在") : fail("1", "托管失败，请先完成支付");
		case "settle_order":
			return b.orders.get(q.p("oid")) == null ? fail("1", "订单不存在") : fail("1", "结算失败，订单未托管");
		case "withdraw":
			return b.acc(q.p("accid")) == null ? fail("1", "账户不存在") : fail("1", "提现服务暂未开通");
		default:
			return null;
		}
	}

	private static String[] balance(Backend b, String accid, String acctype) {
		String[] bal = b.balances.get(accid + "/" + acctype);
		return bal != null ? bal : new String[] { "0.00", "0.00", "0.00" };
	}
}
