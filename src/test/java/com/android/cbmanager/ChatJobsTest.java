/*
 * Covers chat, notification and QR-login flows in Robolectric, reusing the StartTest helpers.
 * setUp prepares two backend accounts: a stored user whose accid the tests check against, and a
 * writer at the same number plus 1. The writer's servant pseudonym 张三 is the name shown in chats
 * and notices. IM conversations are read and seeded directly through EMChatManager, and list rows
 * are built from their adapters with getView.
 */
package com.android.cbmanager;

import static com.android.cbmanager.StartTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.android.cbmanager.activity.ChatActivity;
import com.android.cbmanager.activity.MainActivity;
import com.android.cbmanager.activity.NotifyActivity;
import com.android.cbmanager.activity.ShowNormalFileActivity;
import com.android.cbmanager.activity.SweepActivity;
import com.android.cbmanager.stub.Backend;
import com.android.cbmanager.util.SPUtil;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.FileMessageBody;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

/** Chat about an order, the service chat, files sent in a chat, notifications and the QR login scan. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

	private Backend backend;
	private Application app;
	private String accid;
	private String writer;

	@Before
	public void setUp() {
		backend = TestBackend.get();
		app = RuntimeEnvironment.getApplication();
		String phone = freshPhone();
		// The accid from storedAccount(phone) is what the QR test expects the backend to record.
		accid = (String) storedAccount(phone).get("accid");
		Map<String, Object> w = backend.addAccount(phone + "1", Backend.md5("s#3abc123"));
		// The writer's IM id in chats is this accid plus _1, the expert suffix.
		writer = (String) w.get("accid");
		((Map<String, Object>) w.get("servant")).put("pseudonym", "张三");
	}

	/**
	 * Chat about an order: the news tab's list is empty, and reporting shows no dialog. An empty
	 * send is refused, and a sent message clears the input and lands in the writer's conversation.
	 * Reopening with only the IM id shows the name and the message again.
	 */
	@Test
	public void chatAboutAnOrderKeepsItsMessages() throws Exception {
		MainActivity main = launch("1");
		click(main, R.id.mtvnews);
		Activity nobody = openByClick(main, R.id.newsinfo);
		assertEquals(0, rows(nobody).getCount()); // the tab names no one to talk to
		click(nobody, R.id.iv_report); // nor to report
		// Passes both when no dialog was ever made and when one exists but is hidden.
		assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

		// as the writer page opens it once the order is made
		Activity chat = open(new Intent(app, ChatActivity.class).putExtra("xuqiuId", "7").putExtra("name", "张三")
				.putExtra("imgurl", "").putExtra("imid", writer + "_1").putExtra("orderid", "9").putExtra("type", "demand"));
		assertEquals("张三", text(chat, R.id.title));
		click(chat, R.id.btn_send);
		assertEquals(app.getString(R.string.chat_content_cannot_be_empty), latestToast());
		type(chat, R.id.et_sendmessage, "稿子什么时候交？");
		click(chat, R.id.btn_send);
		assertEquals("", text(chat, R.id.et_sendmessage));
		// Exactly one message, so the empty send added none.
		assertEquals(1, EMChatManager.getInstance().getConversation(writer + "_1").getAllMessages().size());

		Activity again = open(new Intent(app, ChatActivity.class).putExtra("imid", writer + "_1"));
		assertEquals("张三", text(again, R.id.title));
		assertEquals("稿子什么时候交？", text(row(again, 0), R.id.tv_chatcontent));
	}

	/**
	 * Service chat: without a counselor IM id the link only shows a toast. With an id and a
	 * received file message seeded in that conversation, the link opens the chat, and tapping the
	 * file row downloads the file and hands it to a viewer.
	 */
	@Test
	public void serviceChatOpensFileSentThere() throws Exception {
		MainActivity main = launch("1");
		WebView home = web(current(main), R.id.webView1);
		tap(main, home, "http://portal.example/kefu#");
		assertEquals("暂无顾问，发布需求后将为您匹配顾问", latestToast());

		String counselor = backend.counselorAccid + "_0";
		SPUtil.SetGuWenImIdSP(counselor, app); // what publishing a need leaves (NeedJobsTest)
		byte[] brief = "需求说明".getBytes("utf-8");
		// The backend serves these bytes for brief.txt, so the file screen's download can be
		// checked against them.
		backend.uploads.put("brief.txt", brief);
		EMMessage sent = new EMMessage(); // the counselor sends a file
		// RECEIVE marks the message as received rather than sent by the user.
		sent.direct = EMMessage.Direct.RECEIVE;
		File local = new File(app.getFilesDir(), "chat/brief.txt");
		sent.addBody(new FileMessageBody(local.getPath(), "http://files.example/upload/brief.txt", null));
		EMChatManager.getInstance().getConversation(counselor).getAllMessages().add(sent);

		Activity chat = openNext(tap(main, home, "http://portal.example/kefu#"));
		assertEquals("传播管家顾问", text(chat, R.id.title));
		assertEquals("brief.txt", text(row(chat, 0), R.id.tv_chatcontent));
		rows(chat).performItemClick(null, 0, 0);
		Activity file = openNext(chat);
		assertTrue(file instanceof ShowNormalFileActivity);
		// The file screen must launch a view of the downloaded local file and then finish.
		Intent view = started(file);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.fromFile(local), view.getData());
		assertEquals("需求说明", new String(Files.readAllBytes(local.toPath()), "utf-8"));
		assertTrue(file.isFinishing());
	}

	/**
	 * Notices: a firm notice from the writer shows the writer's pseudonym, type and title. System
	 * notices of kind big and small use different row views, checked by their own title ids.
	 */
	@Test
	public void notificationsAndSystemNotices() throws Exception {
		backend.addNotice(accid, "firm", writer, "接受了您的订单", "读书会");
		backend.addSystemInfo("平台升级公告", "", "big");
		backend.addSystemInfo("新功能上线", "", "small");
		MainActivity main = launch("1");
		click(main, R.id.mtvnews);
		Activity list = openByClick(main, R.id.ll_secretary);
		assertTrue(list instanceof NotifyActivity);
		ListView rows = ((PullToRefreshListView) list.findViewById(R.id.notify_list)).getRefreshableView();
		// Waits until data rows exist beyond the header and footer; the first data row sits at
		// index getHeaderViewsCount.
		until(() -> rows.getAdapter().getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
		View n = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
		assertEquals("张三", text(n, R.id.tv_notify_name));
		assertEquals("接受了您的订单", text(n, R.id.tv_notify_type));
		assertEquals("读书会", text(n, R.id.tv_notify_title));

		Activity sys = openByClick(list, R.id.ll_notifu_system);
		assertEquals("系统通知", text(sys, R.id.title));
		until(() -> rows(sys).getCount() == 2);
		assertEquals("平台升级公告", text(row(sys, 0), R.id.tv_notify_sys_title));
		assertEquals("新功能上线", text(row(sys, 1), R.id.tv_notify_titile));
	}

	/**
	 * QR login: scanning an issued uuid records the account and terminal on the backend, and
	 * saving finishes the screen. Scanning the same uuid again gives the expired toast, so each
	 * code logs in once.
	 */
	@Test
	public void scanLogsInOnceThenSaysExpired() throws Exception {
		MainActivity main = launch("2");
		click(main, R.id.mtvmyinformation);
		Activity cases = openByClick(main, R.id.tv_answer_case);
		String uuid = backend.issueQr();
		Activity sweep = scan(cases, "http://portal.example/qr/login?uuid=" + uuid);
		until(() -> accid.equals(backend.qrCodes.get(uuid).get("accid")));
		assertEquals("android", backend.qrCodes.get(uuid).get("termial"));
		click(sweep, R.id.btn_sweep_save);
		assertTrue(sweep.isFinishing());

		scan(cases, "http://portal.example/qr/login?uuid=" + uuid);
		untilToast("二维码已过期请重新生成");
	}

	/* ---------- the user's moves ---------- */

	/** The camera stand-in reads the text; the app's own screen takes it on. */
	private static Activity scan(Activity from, String code) throws Exception {
		Activity capture = openByClick(from, R.id.tv_answer_case_addcanswer);
		type(capture, R.id.edittxt_result, code);
		Activity sweep = openByClick(capture, R.id.return_scan_result);
		assertTrue(sweep instanceof SweepActivity);
		return sweep;
	}

	private static ListView rows(Activity a) {
		// Chat screens keep messages in R.id.list; the other screens here use
		// answer_notify_sys_list.
		return (ListView) a.findViewById(a instanceof ChatActivity ? R.id.list : R.id.answer_notify_sys_list);
	}

	private static View row(Activity a, int i) {
		// Builds row i from the adapter with no recycled view, so the row does not depend on
		// layout.
		return rows(a).getAdapter().getView(i, null, rows(a));
	}
}
