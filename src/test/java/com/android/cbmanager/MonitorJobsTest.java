/*
 * Exercises the keyword-monitoring screen reached from the home page link with tid=658, checking
 * the screens opened, the toasts and what the Backend stored. control() is the common entry point.
 * It launches as the stored user, taps the link, then waits until the keyword requests queued on
 * AsyncTask's serial executor have run. keywords() seeds keywords over HTTP before launch, so a
 * test can start as a user who already has them. Results are read through view text and through
 * the Backend's keywords, projects, orders and accounts maps.
 */
package com.android.cbmanager;

import static com.android.cbmanager.StartTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;

import com.android.cbmanager.activity.Banner_Activity;
import com.android.cbmanager.activity.ChatActivity;
import com.android.cbmanager.activity.ConfigurationChangeActivity;
import com.android.cbmanager.activity.ControlActivity;
import com.android.cbmanager.activity.MainActivity;
import com.android.cbmanager.activity.Monitor_Message_Activity;
import com.android.cbmanager.activity.Monitor_Message_Activity_1;
import com.android.cbmanager.stub.Backend;
import com.easemob.chatuidemo.adapter.VoicePlaynewClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** Keyword monitoring: set keywords (or a special request), see their news, change keywords and the push switch. */
@RunWith(RobolectricTestRunner.class)
public class MonitorJobsTest {

	/**
	 * Obtained from TestBackend in setUp; seeded over HTTP by keywords() and read directly to
	 * check what the app submitted.
	 */
	private Backend backend;
	/**
	 * Account id of this test's stored user, used to seed keywords and to pick this user's rows
	 * out of the Backend.
	 */
	private String accid;

	@Before
	public void setUp() {
		backend = TestBackend.get();
		// A fresh phone number per test means the keyword rows this test filters by accid belong
		// only to it.
		accid = (String) storedAccount(freshPhone()).get("accid");
	}

	@Test
	public void setKeywords() throws Exception {
		// Only slots 1 and 3 get text; the empty middle slot does not stop the submit, and each
		// keyword keeps its own slot on the message screen.
		Activity control = control();
		type(control, R.id.et_keyword1, "新能源");
		type(control, R.id.et_keyword3, "人工智能");
		// Submitting both finishes the control screen and opens the message screen, so the toast
		// and isFinishing are checked after openByClick returns.
		Activity messages = openByClick(control, R.id.need_comment);
		assertEquals("提交成功", latestToast());
		assertTrue(control.isFinishing());
		assertTrue(messages instanceof Monitor_Message_Activity);
		untilText(messages, R.id.tagMessage3, "人工智能");
		assertEquals("新能源", text(messages, R.id.tagMessage1));
	}

	@Test
	public void specialRequestWithVoiceOpensCounsellorChat() throws Exception {
		Activity control = control();
		// Switching to the special request brings up the name, text and voice inputs used next.
		click(control, R.id.rb_control_special);
		type(control, R.id.et_name, "某品牌");
		type(control, R.id.et_need_text, "监测全网口碑");
		record(control);
		click(control, R.id.need_comment);
		Intent chat = started(control);
		assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
		assertTrue(control.isFinishing());
		// The chat intent carries the new project id as xuqiuId and the order id as orderid; both
		// are looked up in the Backend to check what was stored.
		Map<String, Object> p = backend.projects.get(chat.getStringExtra("xuqiuId"));
		assertEquals("658", p.get("type_tid"));
		assertEquals("某品牌", p.get("topic"));
		assertEquals("监测全网口碑", p.get("description"));
		assertTrue(((String) p.get("voice_location")).startsWith("http://"));
		// accfid on the order holds the requesting user's account id.
		assertEquals(accid, backend.orders.get(chat.getStringExtra("orderid")).get("accfid"));
	}

	@Test
	public void leavingStopsTheVoicePlaying() throws Exception {
		Activity control = control();
		click(control, R.id.rb_control_special);
		record(control);
		// Every media file reports a 3000 ms duration with no preparation delay, so playback
		// starts at once and is still running when the pause comes.
		ShadowMediaPlayer.setMediaInfoProvider(file -> new ShadowMediaPlayer.MediaInfo(3000, 0));
		click(control, R.id.iv_need_play);
		// isPlaying is a static flag on the listener, so it is read without any reference to the
		// player; pausing the activity must reset it.
		assertTrue(VoicePlaynewClickListener.isPlaying);
		InstrumentationRegistry.getInstrumentation().callActivityOnPause(control);
		assertFalse(VoicePlaynewClickListener.isPlaying);
	}

	@Test
	public void newsOfEachKeywordOpenTheirPages() throws Exception {
		// Seeded before launch, so the control screen opens with two keywords already set and the
		// third slot empty.
		keywords("新能源", "人工智能", "");
		Activity control = control();
		// With keywords stored the inputs are locked, and the check-needs button leads to the
		// message screen instead of a new submit.
		assertFalse(control.findViewById(R.id.et_keyword1).isEnabled());
		Activity messages = openByClick(control, R.id.btn_control_checkneed);
		assertEquals("人工智能", text(messages, R.id.tagMessage2));
		Activity news = openByClick(messages, R.id.tagMessage1);
		assertTrue(news instanceof Monitor_Message_Activity_1);
		ListView rows = ((PullToRefreshListView) news.findViewById(R.id.need_list)).getRefreshableView();
		// Two news rows for the first keyword are expected. The count goes through the adapter, so
		// headers and footers are subtracted, and pos is the second data row.
		until(() -> rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() == 2);
		int pos = rows.getHeaderViewsCount() + 1;
		View row = rows.getAdapter().getView(pos, null, rows);
		assertEquals("新能源电池回收政策征求意见", text(row, R.id.tv_monitortitle));
		rows.performItemClick(row, pos, pos);
		Activity page = openNext(news);
		assertTrue(page instanceof Banner_Activity);
		assertEquals("新能源电池回收政策征求意见", text(page, R.id.title));
		// The Banner screen shows the item's title and loads that item's own URL into its WebView.
		assertEquals("http://news.example/a/1008", shadowOf(web(page, R.id.webView)).getLastLoadedUrl());
	}

	@Test
	public void changeKeywordAndPushSwitch() throws Exception {
		keywords("新能源", "人工智能", "");
		Activity control = control();
		// The setting intent is kept so the same screen can be opened a second time below for the
		// push switch.
		click(control, R.id.btn_control_setting);
		Intent settingIntent = started(control);
		Activity setting = open(settingIntent);
		assertTrue(setting instanceof ConfigurationChangeActivity);
		untilText(setting, R.id.et_keyword2, "人工智能");
		type(setting, R.id.et_keyword2, "咖啡");
		click(setting, R.id.need_comment);
		until(setting::isFinishing);
		assertEquals("修改成功", latestToast());
		// Keyword rows are not keyed by user, so this user's slot-2 row is found by filtering on
		// accid and slot; slot is compared with the Integer 2.
		assertEquals("咖啡", backend.keywords.values().stream().filter(k -> accid.equals(k.get("accid")) && k.get("slot").equals(2)).findFirst().get().get("keyword"));

		Activity again = open(settingIntent);
		click(again, R.id.rb_newall); // checked: no monitor reminders
		// Waits for the in-memory user info to show "0", then checks that the Backend's firm map
		// agrees, so both the local copy and the server were changed.
		until(() -> "0".equals(ApplicationCB.mApplication.userinfo.getFirm().getRemind_monitor()));
		assertEquals("0", ((Map<?, ?>) backend.accounts.get(accid).get("firm")).get("remind_monitor"));
	}

	/* ---------- the user's moves ---------- */

	/** From the app's start (stored user logs in) to the home page's monitoring link. */
	private Activity control() throws Exception {
		MainActivity main = launch();
		// The link is tapped on webView1 of main's current fragment, which is the home page right
		// after launch.
		Activity control = tap(main, web(current(main), R.id.webView1), "http://portal.example/demand/forword?tid=658");
		assertTrue(control instanceof ControlActivity);
		AtomicBoolean loaded = new AtomicBoolean(); // both keyword loads (create, resume) have answered
		// SERIAL_EXECUTOR runs one task at a time in queue order, so this task sets the flag only
		// after every task queued before it.
		AsyncTask.SERIAL_EXECUTOR.execute(() -> loaded.set(true));
		until(loaded::get);
		idle(0);
		assertEquals(View.VISIBLE, control.findViewById(R.id.ll_control_btn).getVisibility());
		return control;
	}

	/** Keywords submitted earlier (by this user on another device). */
	private void keywords(String k1, String k2, String k3) throws Exception {
		// Goes straight to the Backend over HTTP, bypassing the app; the reply is closed unread
		// because only the stored keywords matter.
		new URL("http://api.example/api/surveyCommand.do?accid=" + accid + "&keyword1=" + URLEncoder.encode(k1, "utf-8")
				+ "&keyword2=" + URLEncoder.encode(k2, "utf-8") + "&keyword3=" + k3).openStream().close();
	}
}
