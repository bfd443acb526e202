package com.android.cbmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.cbmanager.activity.Banner_Activity;
import com.android.cbmanager.activity.ChatActivity;
import com.android.cbmanager.activity.ConfigurationChangeActivity;
import com.android.cbmanager.activity.ControlActivity;
import com.android.cbmanager.activity.MainActivity;
import com.android.cbmanager.activity.Monitor_Message_Activity;
import com.android.cbmanager.activity.Monitor_Message_Activity_1;
import com.android.cbmanager.activity.StartACT;
import com.android.cbmanager.db.UserOperation;
import com.android.cbmanager.entity.UserBean;
import com.android.cbmanager.stub.Backend;
import com.easemob.chatuidemo.adapter.VoicePlaynewClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/** Keyword monitoring: set keywords (or a special request), see their news, change keywords and the push switch. */
@RunWith(RobolectricTestRunner.class)
public class MonitorJobsTest {

	private static int users;
	private Backend backend;
	private String accid;

	@Before
	public void setUp() {
		backend = TestBackend.get();
		String phone = "1380000007" + users++;
		accid = (String) backend.addAccount(phone, Backend.md5("s#3abc123")).get("accid");
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("naicha", Context.MODE_PRIVATE).edit().putString("isfirststart", "false").commit();
		UserBean user = new UserBean();
		user.setLoginname(phone);
		user.setPwd(Backend.md5("s#3abc123"));
		new UserOperation(app).insertUser(user);
	}

	@Test
	public void setKeywords() throws Exception {
		Activity control = control();
		type(control, R.id.et_keyword1, "新能源");
		type(control, R.id.et_keyword3, "人工智能");
		click(control, R.id.need_comment);
		Activity messages = open(started(control));
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
		assertTrue(control.isFinishing());
		assertTrue(messages instanceof Monitor_Message_Activity);
		until(() -> "人工智能".equals(text(messages, R.id.tagMessage3)));
		assertEquals("新能源", text(messages, R.id.tagMessage1));
	}

	@Test
	public void specialRequestWithVoiceOpensCounsellorChat() throws Exception {
		Activity control = control();
		click(control, R.id.rb_control_special);
		type(control, R.id.et_name, "某品牌");
		type(control, R.id.et_need_text, "监测全网口碑");
		record(control);
		click(control, R.id.need_comment);
		Intent chat = started(control);
		assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
		assertTrue(control.isFinishing());
		Map<String, Object> p = backend.projects.get(chat.getStringExtra("xuqiuId"));
		assertEquals("658", p.get("type_tid"));
		assertEquals("某品牌", p.get("topic"));
		assertEquals("监测全网口碑", p.get("description"));
		assertTrue(((String) p.get("voice_location")).startsWith("http://"));
		assertEquals(accid, backend.orders.get(chat.getStringExtra("orderid")).get("accfid"));
	}

	@Test
	public void leavingStopsTheVoicePlaying() throws Exception {
		Activity control = control();
		click(control, R.id.rb_control_special);
		record(control);
		ShadowMediaPlayer.setMediaInfoProvider(file -> new ShadowMediaPlayer.MediaInfo(3000, 0));
		click(control, R.id.iv_need_play);
		assertTrue(VoicePlaynewClickListener.isPlaying);
		InstrumentationRegistry.getInstrumentation().callActivityOnPause(control);
		assertFalse(VoicePlaynewClickListener.isPlaying);
	}

	@Test
	public void newsOfEachKeywordOpenTheirPages() throws Exception {
		keywords("新能源", "人工智能", "");
		Activity control = control();
		assertFalse(control.findViewById(R.id.et_keyword1).isEnabled());
		click(control, R.id.btn_control_checkneed);
		Activity messages = open(started(control));
		assertEquals("人工智能", text(messages, R.id.tagMessage2));
		click(messages, R.id.tagMessage1);
		Activity news = open(started(messages));
		assertTrue(news instanceof Monitor_Message_Activity_1);
		ListView rows = ((PullToRefreshListView) news.findViewById(R.id.need_list)).getRefreshableView();
		until(() -> rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() == 2);
		int pos = rows.getHeaderViewsCount() + 1;
		View row = rows.getAdapter().getView(pos, null, rows);
		assertEquals("新能源电池回收政策征求意见", text(row, R.id.tv_monitortitle));
		rows.performItemClick(row, pos, pos);
		Activity page = open(started(news));
		assertTrue(page instanceof Banner_Activity);
		assertEquals("新能源电池回收政策征求意见", text(page, R.id.title));
		assertEquals("http://news.example/a/1008", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
	}

	@Test
	public void changeKeywordAndPushSwitch() throws Exception {
		keywords("新能源", "人工智能", "");
		Activity control = control();
		click(control, R.id.btn_control_setting);
		Intent settingIntent = started(control);
		Activity setting = open(settingIntent);
		assertTrue(setting instanceof ConfigurationChangeActivity);
		until(() -> "人工智能".equals(text(setting, R.id.et_keyword2)));
		type(setting, R.id.et_keyword2, "咖啡");
		click(setting, R.id.need_comment);
		until(setting::isFinishing);
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		assertEquals("咖啡", backend.keywords.values().stream().filter(k -> accid.equals(k.get("accid")) && k.get("slot").equals(2)).findFirst().get().get("keyword"));

		Activity again = open(settingIntent);
		click(again, R.id.rb_newall); // checked: no monitor reminders
		until(() -> "0".equals(ApplicationCB.mApplication.userinfo.getFirm().getRemind_monitor()));
		assertEquals("0", ((Map<?, ?>) backend.accounts.get(accid).get("firm")).get("remind_monitor"));
	}

	/* ---------- the user's moves ---------- */

	/** From the app's start (stored user logs in) to the home page's monitoring link. */
	private Activity control() throws Exception {
		MainActivity main = (MainActivity) StartTest.launch(Robolectric.buildActivity(StartACT.class).setup().get());
		WebView home = (WebView) StartTest.current(main).getView().findViewById(R.id.webView1);
		assertTrue(shadowOf(home).getWebViewClient().shouldOverrideUrlLoading(home, "http://portal.example/demand/forword?tid=658"));
		Activity control = open(started(main));
		assertTrue(control instanceof ControlActivity);
		AtomicBoolean loaded = new AtomicBoolean(); // both keyword loads (create, resume) have answered
		AsyncTask.SERIAL_EXECUTOR.execute(() -> loaded.set(true));
		until(loaded::get);
		idle(0);
		assertEquals(View.VISIBLE, control.findViewById(R.id.ll_control_btn).getVisibility());
		return control;
	}

	/** Keywords submitted earlier (by this user on another device). */
	private void keywords(String k1, String k2, String k3) throws Exception {
		new URL("http://api.example/api/surveyCommand.do?accid=" + accid + "&keyword1=" + URLEncoder.encode(k1, "utf-8")
				+ "&keyword2=" + URLEncoder.encode(k2, "utf-8") + "&keyword3=" + k3).openStream().close();
	}

	/** Holds the talk button for three seconds. */
	private static void record(Activity control) throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's storage
		click(control, R.id.iv_need_sound);
		View talk = control.findViewById(R.id.btn_luyin);
		touch(talk, MotionEvent.ACTION_DOWN);
		idle(3000);
		touch(talk, MotionEvent.ACTION_UP);
	}

	private static void touch(View v, int action) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, 10, 0));
	}

	private static Intent started(Activity from) throws Exception {
		Intent[] next = new Intent[1];
		until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		return next[0];
	}

	private static Activity open(Intent intent) throws Exception {
		Activity a = Robolectric.buildActivity(StartTest.classOf(intent), intent).setup().get();
		idle(0);
		return a;
	}

	private static void until(Callable<Boolean> done) throws Exception {
		boolean ok = done.call();
		for (int i = 0; i < 200 && !ok; i++) {
			idle(50);
			ok = done.call();
		}
		assertTrue("timed out", ok);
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
