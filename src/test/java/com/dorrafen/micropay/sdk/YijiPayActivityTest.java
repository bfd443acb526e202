/*
 * Robolectric tests that drive the payment cashier activity through its screens against the
 * gateway served by the shared test backend. Each test builds trade parameters with
 * gateway.createTrade and passes them to open as Intent extras. Replies arrive over HTTP, so the
 * test then waits on the main looper, through until or await, for the activity's mBaseView to
 * change. Assertions check the screen (texts, toasts, result code) and the gateway's own maps
 * (members, trades, pacts, images) to see what the cashier sent.
 */
package com.dorrafen.micropay.sdk;

import static com.android.cbmanager.StartTest.latestToast;
import static com.android.cbmanager.StartTest.text;
import static com.android.cbmanager.StartTest.type;
import static com.android.cbmanager.StartTest.until;
import static com.android.cbmanager.StartTest.untilToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.android.cbmanager.R;
import com.android.cbmanager.TestBackend;
import com.dorrafen.micropay.sdk.view.ImageUploadFragment;
import com.dorrafen.micropay.sdk.view.MacroCertifyUserView;
import com.dorrafen.micropay.sdk.view.MacroYijiInputBankNumView;
import com.dorrafen.micropay.sdk.view.MacroYijiInputCardView;
import com.dorrafen.micropay.sdk.view.MacroYijiInputMoreView;
import com.dorrafen.micropay.util.Constant;
import com.dorrafen.micropay.view.BaseViewManager;
import com.dorrafen.stub.Gateway;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.util.Map;

/** The payment SDK's cashier, opened as RechargeActivity opens it, against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class YijiPayActivityTest {
	/**
	 * Shared by every test in the sandbox, so each test uses its own order id and user id (R1..R5,
	 * u1..u5) to keep its records apart.
	 */
	private Gateway gateway;

	@Before
	public void setUp() {
		// TestBackend.get also sets the proxy properties, so it must run before any activity sends
		// a request.
		gateway = TestBackend.get().gateway;
	}

	/**
	 * Each map entry becomes a String extra. setup() runs the whole create-start-resume sequence,
	 * so the activity may already be finishing when it returns.
	 */
	private YijiPayActivity open(Map<String, String> params) {
		Intent intent = new Intent();
		for (Map.Entry<String, String> e : params.entrySet()) {
			intent.putExtra(e.getKey(), e.getValue());
		}
		return Robolectric.buildActivity(YijiPayActivity.class, intent).setup().get();
	}

	/** Runs the main looper until the cashier shows a view of the type (replies come from the network). */
	private <T> T await(YijiPayActivity a, Class<T> type) throws Exception {
		// The view changes only after a network reply is handled on the main looper, so a plain
		// check right after an action would see the old view.
		until(() -> type.isInstance(a.mBaseView));
		return type.cast(a.mBaseView);
	}

	@Test
	public void missingOrderIdEndsWithException() {
		Map<String, String> params = gateway.createTrade("R1", "100.00", "u1", "张三");
		// Without the order id, the activity finishes during setup with RESULT_EXCEPTION and a
		// toast, before any request, so the assertions below need no waiting.
		params.remove("kYjParamOrderID");
		YijiPayActivity a = open(params);
		assertTrue(a.isFinishing());
		assertEquals(Constant.RESULT_EXCEPTION, shadowOf(a).getResultCode());
		assertEquals("参数传递错误", latestToast());
	}

	@Test
	public void memberWithoutCardGetsCardInput() throws Exception {
		YijiPayActivity a = open(gateway.createTrade("R2", "100.00", "u2", "张三丰"));
		MacroYijiInputCardView v = await(a, MacroYijiInputCardView.class);
		assertEquals("￥100.00", text(v, R.id.tvPayMoney));
		// The real name is masked after its first character: "张三丰" shows as "张**", and "李四" below
		// shows as "李*".
		assertEquals("张**", text(v, R.id.tvRealName));
		assertEquals("R2", text(v, R.id.tvOutOrderID));
		v.findViewById(R.id.nextBtn).performClick();
		// The member u2 has no bound card, so pressing next only shows a toast and the view stays
		// the same.
		assertEquals("您未绑定银行卡，请先绑定银行卡", latestToast());
	}

	@Test
	public void addCardWithSmsCode() throws Exception {
		YijiPayActivity a = open(gateway.createTrade("R3", "100.00", "u3", "李四"));
		await(a, MacroYijiInputCardView.class).findViewById(R.id.dailyPayTxt).performClick();
		MacroYijiInputBankNumView num = await(a, MacroYijiInputBankNumView.class);
		assertEquals("李*", text(num, R.id.mTv_username));
		type(num.findViewById(R.id.mEt_bank_number), "9999888877776666");
		num.findViewById(R.id.mBtn_next).performClick();
		// The gateway rejects this card number, and the reply is asynchronous, so the test waits
		// for the message to appear.
		until(() -> !text(num, R.id.mTv_unsupport).isEmpty());
		assertEquals("不支持该银行", text(num, R.id.mTv_unsupport));
		type(num.findViewById(R.id.mEt_bank_number), "6222021234567890123");
		// The field groups digits in fours: 19 digits show as 4+4+4+4+3, separated by spaces.
		assertEquals("6222 0212 3456 7890 123", text(num, R.id.mEt_bank_number));
		num.findViewById(R.id.mBtn_next).performClick();

		MacroYijiInputMoreView more = await(a, MacroYijiInputMoreView.class);
		assertEquals("中国工商银行", text(more, R.style.dialog));
		// The tail shown is the last four digits of the typed number, 6222021234567890123.
		assertEquals("(尾号0123)", text(more, R.style.mypopwindow_anim_style));
		// A 7-digit phone number is rejected on the device with a toast, so no request is sent.
		type(more.findViewById(R.id.neeid1), "1380000");
		more.findViewById(R.id.neeid4).performClick();
		assertEquals("手机号码不合法", latestToast());
		type(more.findViewById(R.id.neeid1), "13800000000");
		more.findViewById(R.id.neeid4).performClick();
		// The countdown label shows that the code request was answered. Only after that does the
		// gateway hold a pact with an smsCode.
		until(() -> text(more, R.id.neeid4).endsWith("秒后重发"));
		String code = (String) gateway.pacts.values().iterator().next().get("smsCode");
		type(more.findViewById(R.id.neeid3), code);
		more.findViewById(R.id.neeid2).performClick();
		untilToast("保存银行卡成功");
		// Saving the card replaces the current view with one that holds the card selector.
		until(() -> a.mBaseView != more);
		assertNotNull(a.mBaseView.findViewById(R.id.yiji_select_card));
		assertEquals("6222021234567890123", ((Map<?, ?>) ((java.util.List<?>) gateway.members.get("u3").get("cards")).get(0))
				.get("bankAccountNo"));
		// Binding a card takes no payment: every trade is still waiting for the buyer.
		for (Map<String, Object> trade : gateway.trades.values()) {
			assertEquals("WAIT_BUYER_PAY", trade.get("tradeStatus"));
		}
	}

	@Test
	public void realNameCheck() throws Exception {
		YijiPayActivity a = open(gateway.createTrade("R4", "100.00", "u4", "王五"));
		await(a, MacroYijiInputCardView.class);
		a.mYjApp.setTag("userCertify", true);
		// Loads view id 23 directly, which here gives the certify view checked by the next line.
		BaseViewManager.loadView(a, 23);
		MacroCertifyUserView v = await(a, MacroCertifyUserView.class);
		assertEquals("首次支付需要进行下方的实名认证", text(v, R.id.macroCue));
		v.findViewById(R.id.macroPayBtn).performClick();
		assertEquals("请输入真实姓名", latestToast());
		type(v.findViewById(R.id.fastForwardLayout), "王五");
		type(v.findViewById(R.id.fastEditionType), "11010519491231002");
		v.findViewById(R.id.macroPayBtn).performClick();
		// The 17-character id fails a local length check. The 18-character one reaches the
		// gateway, whose error reply still leaves certNo stored on the member.
		assertEquals("身份证号码长度不合法", latestToast());
		type(v.findViewById(R.id.fastEditionType), "11010519491231002X");
		v.findViewById(R.id.macroPayBtn).performClick();
		untilToast("用户名或密码错误");
		assertEquals("11010519491231002X", gateway.members.get("u4").get("certNo"));
	}

	@Test
	public void idPhotoUpload() throws Exception {
		Map<String, String> params = gateway.createTrade("R5", "100.00", "u5", "赵六");
		// With these member values, the cashier shows a layout whose sdk_webview container holds
		// an ImageUploadFragment.
		gateway.members.get("u5").put("certifyRank", "1");
		gateway.members.get("u5").put("quota", "50");
		YijiPayActivity a = open(params);
		until(() -> a.mBaseView.findViewById(R.id.sdk_webview) != null);
		// Runs pending fragment transactions so that findFragmentById can find the fragment.
		shadowOf(Looper.getMainLooper()).idle();
		ImageUploadFragment front = (ImageUploadFragment) a.getFragmentManager().findFragmentById(R.id.sdk_webview);
		front.getView().findViewById(R.id.container_rl).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// Item 1 of the dialog starts a GET_CONTENT pick, which the next line captures.
		shadowOf(dialog).clickOnItem(1);
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		Uri photo = Uri.parse("content://media/external/images/1");
		// Registers bytes for the URI, so the photo can be read through the content resolver once
		// the pick result is delivered.
		shadowOf(a.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[] { 1, 2, 3 }));
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
		until(() -> front.getImgUrl() != null);
		String url = front.getImgUrl();
		// The gateway keys stored images by the last path segment of the returned URL.
		assertTrue(gateway.images.containsKey(url.substring(url.lastIndexOf('/') + 1)));
		assertEquals(View.VISIBLE, front.getView().findViewById(R.id.clear_iv).getVisibility());
	}
}
