/*
 * Drives the app under Robolectric from its launch into the money screens, then checks what each
 * screen shows and what the Backend recorded. Each test seeds the server side for its own account
 * before the screens open. It does this with setBalance, addLedgerRow or a direct HTTP request
 * keyed by accid. myTab passes a role to launch and switches to the "my" tab, and each test clicks
 * from there into the screen it needs. Values that arrive asynchronously are waited for with
 * until, untilText or untilToast before they are asserted.
 */
package com.android.cbmanager;

import static com.android.cbmanager.StartTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.cbmanager.activity.InOut_DetailActivity;
import com.android.cbmanager.activity.SojournInOut_DetailActivity;
import com.android.cbmanager.activity.WithdrawActivity;
import com.android.cbmanager.stub.Backend;
import com.dorrafen.micropay.sdk.YijiPayActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/** Money: transaction details, invoices, withdrawal and recharge, from the app's start; billing answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {

	/**
	 * Obtained from TestBackend in setUp; tests seed it before the app asks for data, and read its
	 * maps afterwards to see what the app sent.
	 */
	private Backend backend;
	/**
	 * Account id of the user stored for this test, so every seeded balance, ledger row and invoice
	 * lands on the account the app logs in as.
	 */
	private String accid;

	@Before
	public void setUp() {
		backend = TestBackend.get();
		// A fresh phone number per test gives each test its own stored account, so rows seeded by
		// one test do not show up in another's lists.
		accid = (String) storedAccount(freshPhone()).get("accid");
	}

	@Test
	public void transactionDetailsOfBothRoles() throws Exception {
		// The role code "300" pairs with myTab("1") below and "200" with myTab("2"). The amounts
		// 120.00 and 30.00 are read back as tv_detatil_yue and tv_detatil_tg. In the withdrawal
		// test the last amount, 50.00, is read back as tv_balance.
		backend.setBalance(accid, "300", "120.00", "30.00", "0.00");
		backend.addLedgerRow(accid, "300", "充值", "50.00", "账户充值");
		backend.addLedgerRow(accid, "300", "支付", "-20.00", "需求托管");
		Activity detail = openByClick(myTab("1"), R.id.tv_consumer_detail);
		assertTrue(detail instanceof InOut_DetailActivity);
		untilText(detail, R.id.tv_detatil_yue, "120.00");
		assertEquals("30.00", text(detail, R.id.tv_detatil_tg));
		// 70.00 is none of the seeded values, so this checks a figure the app or Backend derives
		// from the rows and balance rather than one copied through.
		assertEquals("70.00", text(detail, R.id.tv_detail_money));
		ListView rows = (ListView) detail.findViewById(R.id.detail_list);
		// Position 1 is the second seeded row, the -20.00 payment; the assertions expect it shown
		// unsigned as 20.00 and in the outgoing layout.
		View out = rows.getAdapter().getView(1, null, rows);
		assertEquals("20.00", text(out, R.id.tv_outcome_money));
		assertEquals(View.VISIBLE, out.findViewById(R.id.ll_out).getVisibility());

		// Added under role "200" after the consumer screen has opened; the sojourn screen opened
		// next is the one expected to show it.
		backend.addLedgerRow(accid, "200", "收入", "88.00", "撰写服务");
		Activity sojourn = openByClick(myTab("2"), R.id.tv_answer_detail);
		assertTrue(sojourn instanceof SojournInOut_DetailActivity);
		// No balance was seeded for role "200", yet tv_detatil_tg is expected to read 88.00, the
		// one income row.
		untilText(sojourn, R.id.tv_detatil_tg, "88.00");
		// getRefreshableView unwraps the ListView inside PullToRefreshListView, and adding
		// getHeaderViewsCount skips its header so the first data row is read.
		ListView list = ((PullToRefreshListView) sojourn.findViewById(R.id.detail_list)).getRefreshableView();
		assertEquals("撰写服务", text(list.getAdapter().getView(list.getHeaderViewsCount(), null, list), R.id.tv_income_source));
	}

	@Test
	public void invoiceRequestedForAnAddedRecipientShowsInHistory() throws Exception {
		// Seeds an existing recipient straight through the HTTP API, so the select list later
		// holds two entries: this one and the one added on screen.
		new URL("http://api.service.example/api/addInvoice.do?accid=" + accid + "&invoice_title="
				+ URLEncoder.encode("旧公司", "utf-8") + "&address=a&recipient_name=b&recipient_phone=1").openStream().close();
		Activity detail = openByClick(myTab("1"), R.id.tv_consumer_detail);
		click(detail, R.id.iv_invoice);
		// The invoice icon shows a popup; clicking its content view leads on to the invoice
		// history screen.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
		Activity history = openNext(detail);
		// An empty history is reported with a toast rather than with rows, which is why no list is
		// read yet.
		untilToast("无记录");
		Activity invoice = openByClick(history, R.id.invoice_open);
		Activity select = openByClick(invoice, R.id.rl_invoice);
		Activity add = openByClick(select, R.id.ll_invoice_add);
		type(add, R.id.et_invoice_firm, "新公司");
		type(add, R.id.et_invoice_address, "北京");
		type(add, R.id.et_invoice_receiver, "李四");
		type(add, R.id.et_invoice_phone, "13900000000");
		click(add, R.id.ll_save);
		// The save is a server round trip; the add screen must have finished before the select
		// list is read, or the new recipient may be missing.
		until(add::isFinishing);
		back(select);
		ListView rows = ((PullToRefreshListView) select.findViewById(R.id.select_invoice_list)).getRefreshableView();
		// Header and footer views are subtracted so only data rows count: the seeded recipient
		// plus the one just saved.
		until(() -> rows.getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() == 2);
		int pos = rows.getHeaderViewsCount() + 1; // the new one
		// Clicking the row with its own view and position picks that recipient; the back button
		// then closes the select screen, which the next assertion checks.
		rows.performItemClick(rows.getAdapter().getView(pos, null, rows), pos, pos);
		click(select, R.id.top_back);
		assertTrue(select.isFinishing());

		back(invoice);
		assertEquals("新公司", text(invoice, R.id.tv_frim));
		// The amount is typed as 100 but read back below as 100.00, so the history shows it with
		// two decimals.
		type(invoice, R.id.et_invoice, "100");
		click(invoice, R.id.invoice_comment);
		until(invoice::isFinishing);
		assertEquals("开发票成功", latestToast());
		// The invoice screen finished after submitting, so the history is brought back and must
		// now list exactly one row.
		back(history);
		ListView list = ((PullToRefreshListView) history.findViewById(R.id.invoice_list)).getRefreshableView();
		until(() -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1);
		View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		assertEquals("增值税普通发票", text(row, R.id.tv_invoice_type));
		assertEquals("新公司", text(row, R.id.tv_invoice_firm));
		assertEquals("100.00", text(row, R.id.tv_money));
	}

	@Test
	public void withdrawalAfterSavingBankDetailsIsRefusedByBilling() throws Exception {
		// For role "200" the last amount, 50.00, becomes tv_balance, and it is also the sum the
		// withdraw dialog shows later.
		backend.setBalance(accid, "200", "80.00", "0.00", "50.00");
		Activity main = myTab("2");
		untilText(main, R.id.tv_balance, "50.00");
		Activity bank = openByClick(main, R.id.out_money);
		assertTrue(bank instanceof WithdrawActivity);
		type(bank, R.id.et_withdraw_name, "王五");
		type(bank, R.id.et_withdraw_keyword, "6222000011112222");
		type(bank, R.id.et_withdraw_bank, "工商银行");
		type(bank, R.id.et_withdraw_idcard, "110101199001011234");
		click(bank, R.id.btn_withdraw_save);
		until(bank::isFinishing);
		// The bank name is checked in the account's servant map, showing the details reached the
		// Backend and were not only kept on screen.
		assertEquals("工商银行", ((Map<?, ?>) backend.accounts.get(accid).get("servant")).get("bank_name"));

		back(main);
		// Now that bank details exist, the same button shows a confirmation dialog instead of
		// opening WithdrawActivity; it carries the balance and the saved card number.
		click(main, R.id.out_money);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("50.00", ((TextView) dialog.findViewById(R.id.money)).getText().toString());
		assertEquals("6222000011112222", ((TextView) dialog.findViewById(R.id.withdraw_keyword)).getText().toString());
		dialog.findViewById(R.id.btn_sure).performClick();
		// Confirming goes to billing, which answers unpaid; the test expects this refusal toast as
		// the outcome.
		untilToast("提现服务暂未开通");
	}

	@Test
	public void rechargeByUnionPayStartsTheYijiPaymentWithAnUnpaidOrder() throws Exception {
		Activity recharge = openByClick(myTab("1"), R.id.recharge);
		type(recharge, R.id.et_recharge, "100");
		click(recharge, R.id.recharge);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The wheel's first child holds its rows. Index 3 is checked by its label before it is
		// clicked, so a reorder of payment methods fails here.
		ViewGroup wheelRows = (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.wheel_view_wv)).getChildAt(0);
		assertEquals("银联支付", ((TextView) wheelRows.getChildAt(3)).getText().toString());
		wheelRows.getChildAt(3).performClick();
		dialog.findViewById(R.id.sure).performClick();
		// Confirming starts YijiPayActivity. Its order id extra is the key into the Backend's
		// chargeOrders, which links the intent to the stored order.
		Intent pay = started(recharge);
		assertEquals(YijiPayActivity.class.getName(), pay.getComponent().getClassName());
		Map<String, Object> order = backend.chargeOrders.get(pay.getStringExtra("kYjParamOrderID"));
		// The payment screen is only started and never opened in this test, so the order is still
		// unpaid and keeps the typed amount as "100".
		assertEquals("unpaid", order.get("status"));
		assertEquals("100", order.get("amount"));
		assertEquals(accid, pay.getStringExtra("kYjParamMemberID"));
		// Partner id and sign key are only checked to be non-empty; their values are not compared.
		assertTrue(pay.getStringExtra("kYjParamPartnerID").length() > 0);
		assertTrue(pay.getStringExtra("kYjParamSignKey").length() > 0);
	}

	/* ---------- the user's moves ---------- */

	/** The app from its start as the stored user in the given role, on the "my" tab. */
	private static Activity myTab(String role) throws Exception {
		Activity main = launch(role);
		// mtvmyinformation switches main to the "my" tab; callers then click that tab's views on
		// the returned activity.
		click(main, R.id.mtvmyinformation);
		return main;
	}
}
