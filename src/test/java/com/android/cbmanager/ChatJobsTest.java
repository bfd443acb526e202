package com.android.cbmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.cbmanager.activity.ChatActivity;
import com.android.cbmanager.activity.MainActivity;
import com.android.cbmanager.activity.NotifyActivity;
import com.android.cbmanager.activity.ShowNormalFileActivity;
import com.android.cbmanager.activity.StartACT;
import com.android.cbmanager.activity.SweepActivity;
import com.android.cbmanager.db.UserOperation;
import com.android.cbmanager.entity.UserBean;
import com.android.cbmanager.stub.Backend;
import com.android.cbmanager.util.SPUtil;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.FileMessageBody;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

/** Chat about an order, the service chat, files sent in a chat, notifications and the QR login scan. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

	private static int users;
	private Backend backend;
	private Application app;
	private String accid;
	private String writer;

	@Before
	public void setUp() {
		backend = TestBackend.get();
		app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("naicha", Context.MODE_PRIVATE).edit().putString("isfirststart", "false").commit();
		String phone = "1350003" + (1000 + 2 * ++users);
		accid = (String) backend.addAccount(phone, Backend.md5("s#3abc123")).get("accid");
		Map<String, Object> w = backend.addAccount(phone + "1", Backend.md5("s#3abc123"));
		writer = (String) w.get("accid");
		((Map<String, Object>) w.get("servant")).put("pseudonym", "张三");
		UserBean user = new UserBean();
		user.setLoginname(phone);
		user.setPwd(Backend.md5("s#3abc123"));
		new UserOperation(app).insertUser(user);
	}

	@Test
	public void chatAboutAnOrderKeepsItsMessages() throws Exception {
		MainActivity main = start("1");
		click(main, R.id.mtvnews);
		click(main, R.id.newsinfo);
		assertEquals(0, rows(open(started(main))).getCount()); // the tab names no one to talk to

		// as the writer page opens it once the order is made
		Activity chat = open(new Intent(app, ChatActivity.class).putExtra("xuqiuId", "7").putExtra("name", "张三")
				.putExtra("imgurl", "").putExtra("imid", writer + "_1").putExtra("orderid", "9").putExtra("type", "demand"));
		assertEquals("张三", text(chat, R.id.title));
		click(chat, R.id.btn_send);
		assertEquals(app.getString(R.string.chat_content_cannot_be_empty), ShadowToast.getTextOfLatestToast());
		type(chat, R.id.et_sendmessage, "稿子什么时候交？");
		click(chat, R.id.btn_send);
		assertEquals("", text(chat, R.id.et_sendmessage));
		assertEquals(1, EMChatManager.getInstance().getConversation(writer + "_1").getAllMessages().size());

		Activity again = open(new Intent(app, ChatActivity.class).putExtra("imid", writer + "_1"));
		assertEquals("张三", text(again, R.id.title));
		assertEquals("稿子什么时候交？", text(row(again, 0), R.id.tv_chatcontent));
	}

	@Test
	public void serviceChatOpensFileSentThere() throws Exception {
		MainActivity main = start("1");
		WebView home = (WebView) current(main).getView().findViewById(R.id.webView1);
		assertTrue(shadowOf(home).getWebViewClient().shouldOverrideUrlLoading(home, "http://portal.example/kefu#"));
		open(started(main));
		assertEquals("暂无顾问，发布需求后将为您匹配顾问", ShadowToast.getTextOfLatestToast());

		String counselor = backend.counselorAccid + "_0";
		SPUtil.SetGuWenImIdSP(counselor, app); // what publishing a need leaves (NeedJobsTest)
		byte[] brief = "需求说明".getBytes("utf-8");
		backend.uploads.put("brief.txt", brief);
		EMMessage sent = new EMMessage(); // the counselor sends a file
		sent.direct = EMMessage.Direct.RECEIVE;
		File local = new File(app.getFilesDir(), "chat/brief.txt");
		sent.addBody(new FileMessageBody(local.getPath(), "http://files.example/upload/brief.txt", null));
		EMChatManager.getInstance().getConversation(counselor).getAllMessages().add(sent);

		assertTrue(shadowOf(home).getWebViewClient().shouldOverrideUrlLoading(home, "http://portal.example/kefu#"));
		Activity chat = open(started(open(started(main))));
		assertEquals("传播管家顾问", text(chat, R.id.title));
		assertEquals("brief.txt", text(row(chat, 0), R.id.tv_chatcontent));
		rows(chat).performItemClick(null, 0, 0);
		Activity file = open(started(chat));
		assertTrue(file instanceof ShowNormalFileActivity);
		Intent view = started(file);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.fromFile(local), view.getData());
		assertEquals("需求说明", new String(Files.readAllBytes(local.toPath()), "utf-8"));
		assertTrue(file.isFinishing());
	}

	@Test
	public void notificationsAndSystemNotices() throws Exception {
		backend.addNotice(accid, "firm", writer, "接受了您的订单", "读书会");
		backend.addSystemInfo("平台升级公告", "", "big");
		backend.addSystemInfo("新功能上线", "", "small");
		start("1");
		Activity list = open(new Intent(app, NotifyActivity.class)); // nothing in the app opens it
		ListView rows = ((PullToRefreshListView) list.findViewById(R.id.notify_list)).getRefreshableView();
		until(() -> rows.getAdapter().getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
		View n = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
		assertEquals("张三", text(n, R.id.tv_notify_name));
		assertEquals("接受了您的订单", text(n, R.id.tv_notify_type));
		assertEquals("读书会", text(n, R.id.tv_notify_title));

		click(list, R.id.ll_notifu_system);
		Activity sys = open(started(list));
		assertEquals("系统通知", text(sys, R.id.title));
		until(() -> rows(sys).getCount() == 2);
		assertEquals("平台升级公告", text(row(sys, 0), R.id.tv_notify_sys_title));
		assertEquals("新功能上线", text(row(sys, 1), R.id.tv_notify_titile));
	}

	@Test
	public void scanLogsInOnceThenSaysExpired() throws Exception {
		MainActivity main = start("2");
		click(main, R.id.mtvmyinformation);
		click(main, R.id.tv_answer_case);
		Activity cases = open(started(main));
		String uuid = backend.issueQr();
		Activity sweep = scan(cases, "http://portal.example/qr/login?uuid=" + uuid);
		until(() -> accid.equals(backend.qrCodes.get(uuid).get("accid")));
		assertEquals("android", backend.qrCodes.get(uuid).get("termial"));
		click(sweep, R.id.btn_sweep_save);
		assertTrue(sweep.isFinishing());

		scan(cases, "http://portal.example/qr/login?uuid=" + uuid);
		until(() -> "二维码已过期请重新生成".equals(ShadowToast.getTextOfLatestToast()));
	}

	/* ---------- the user's moves ---------- */

	/** The camera stand-in reads the text; the app's own screen takes it on. */
	private static Activity scan(Activity from, String code) throws Exception {
		click(from, R.id.tv_answer_case_addcanswer);
		Activity capture = open(started(from));
		type(capture, R.id.edittxt_result, code);
		click(capture, R.id.return_scan_result);
		Activity sweep = open(started(capture));
		assertTrue(sweep instanceof SweepActivity);
		return sweep;
	}

	private MainActivity start(String role) throws Exception {
		app.getSharedPreferences("cbmanager", 0).edit().putString("role", role).commit();
		return (MainActivity) open(started(Robolectric.buildActivity(StartACT.class).setup().get()));
	}

	private static Fragment current(MainActivity main) {
		return main.getSupportFragmentManager().findFragmentById(R.id.center_main);
	}

	private static ListView rows(Activity a) {
		return (ListView) a.findViewById(a instanceof ChatActivity ? R.id.list : R.id.answer_notify_sys_list);
	}

	private static View row(Activity a, int i) {
		return rows(a).getAdapter().getView(i, null, rows(a));
	}

	private static Intent started(Activity from) throws Exception {
		Intent[] next = new Intent[1];
		until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		return next[0];
	}

	private static Activity open(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity a = Robolectric.buildActivity(type, intent).setup().get();
		idle(0);
		return a;
	}

	private static void until(Callable<Boolean> done) throws Exception {
		for (int i = 0; !done.call(); i++) {
			assertTrue("timed out", i < 200);
			idle(50);
		}
	}

	private static void idle(long ms) throws InterruptedException {
		Thread.sleep(5);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static void click(Activity a, int id) throws Exception {
		a.findViewById(id).performClick();
		idle(0);
	}

	private static void type(Activity a, int id, String s) {
		((TextView) a.findViewById(id)).setText(s);
	}

	private static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}
}
