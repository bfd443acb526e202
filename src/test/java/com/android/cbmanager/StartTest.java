package com.android.cbmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.cbmanager.activity.LoginActivity;
import com.android.cbmanager.activity.MainActivity;
import com.android.cbmanager.activity.StartACT;
import com.android.cbmanager.db.DbHelp;
import com.android.cbmanager.db.UserOperation;
import com.android.cbmanager.entity.UserBean;
import com.android.cbmanager.fragment.Foundfragment;
import com.android.cbmanager.fragment.Homefragment;
import com.android.cbmanager.fragment.MyInformationfragment;
import com.android.cbmanager.fragment.Newsfragment;
import com.android.cbmanager.fragment.SojournFoundfragment;
import com.android.cbmanager.fragment.SojournMyInformationfragment;
import com.android.cbmanager.stub.Backend;
import com.easemob.chat.EMChatManager;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

/** The start: guide, splash, auto-login and the home screen's tabs; below them the moves all job tests share. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private Backend backend;

	@Before
	public void setUp() {
		backend = TestBackend.get();
		new UserOperation(RuntimeEnvironment.getApplication()).deleteUser();
	}

	@Test
	public void guideOnceThenSplashOpensConsumerHome() throws Exception {
		Activity start = Robolectric.buildActivity(StartACT.class).setup().get();
		View guide = start.findViewById(R.id.switchLayoutID);
		assertEquals(View.VISIBLE, guide.getVisibility());
		for (int page = 0; page < 3; page++) {
			assertFalse(start.isFinishing());
			swipeLeft(guide); // the third swipe goes past the last page
		}
		assertTrue(start.isFinishing());

		MainActivity main = launch();
		assertNull(ApplicationCB.mApplication.userinfo);
		assertTrue(current(main) instanceof Homefragment);
		assertEquals(View.VISIBLE, main.findViewById(R.id.mtvhome).getVisibility());
	}

	@Test
	public void storedUserLogsInThenHome() throws Exception {
		Map<String, Object> account = backend.addAccount("13912340001", Backend.md5("s#3abc123"));
		storeUser("13912340001", Backend.md5("s#3abc123"));

		MainActivity main = launch();
		assertEquals("13912340001", ApplicationCB.mApplication.userinfo.getAccount().getPhone());
		assertEquals(account.get("accid") + "_0", EMChatManager.getInstance().getCurrentUser());
		click(main, R.id.mtvmyinformation);
		assertEquals(View.VISIBLE, main.findViewById(R.id.ll_login).getVisibility());
	}

	@Test
	public void storedUserWithoutImAccountStillOpensHome() throws Exception {
		Map<String, Object> account = storedAccount(freshPhone());
		((Map<String, Object>) account.get("firm")).put("imid", "");

		launch("1");
		assertEquals(account.get("phone"), ApplicationCB.mApplication.userinfo.getAccount().getPhone());
	}

	@Test
	public void refusedStoredPasswordOpensHomeLoggedOut() throws Exception {
		backend.addAccount("13912340002", Backend.md5("s#3abc123"));
		storeUser("13912340002", Backend.md5("s#3wrong1"));

		MainActivity main = launch();
		assertNull(ApplicationCB.mApplication.userinfo);
		click(main, R.id.mtvmyinformation);
		assertEquals(View.VISIBLE, main.findViewById(R.id.ll_unlogin).getVisibility());
		click(main, R.id.mtvnews); // notices need a user
		click(main, R.id.ll_secretary);
		assertEquals(LoginActivity.class, classOf(started(main)));
	}

	@Test
	public void tabsShowEachFragmentOfTheRole() throws Exception {
		ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = home.get();
		int[] tabs = { R.id.mtvfound, R.id.mtvnews, R.id.mtvmyinformation, R.id.mtvhome };
		Class<?>[] consumer = { Foundfragment.class, Newsfragment.class, MyInformationfragment.class, Homefragment.class };
		for (int i = 0; i < tabs.length; i++) {
			click(main, tabs[i]);
			assertTrue(consumer[i].isInstance(current(main)));
			assertTrue(main.findViewById(tabs[i]).isSelected());
		}

		// a role change elsewhere (My_Changectivity) shows the servant's tabs on return
		main.getSharedPreferences("cbmanager", Context.MODE_PRIVATE).edit().putString("role", "2").commit();
		home.pause().resume();
		idle(0);
		assertTrue(current(main) instanceof SojournFoundfragment);
		assertEquals(View.GONE, main.findViewById(R.id.mtvhome).getVisibility());
		click(main, R.id.mtvmyinformation);
		assertTrue(current(main) instanceof SojournMyInformationfragment);
		assertFalse(main.findViewById(R.id.out_money).isShown()); // withdrawal needs a user

		// a published need (Need_Write_Activity.close) registers the receiver and sends "back": the Found tab shows
		main.registerReceiver(new MainActivity.MyBroadcastReceiver(), new IntentFilter("back"));
		main.sendBroadcast(new Intent("back").putExtra("type", "need"));
		idle(0);
		assertTrue(current(main) instanceof SojournFoundfragment);
	}

	/* ---------- the user's moves, shared by the job tests ---------- */

	private static int phones;

	/** A phone number no account in the backend stand-in (which lives on across tests) has yet. */
	static String freshPhone() {
		return String.format("1380000%04d", ++phones);
	}

	/** The guide was seen on an earlier start: StartACT shows the splash. */
	static void skipGuide() {
		RuntimeEnvironment.getApplication().getSharedPreferences("naicha", Context.MODE_PRIVATE).edit()
				.putString("isfirststart", "false").commit();
	}

	/** A user stored by an earlier login, whom the splash logs in. */
	static void storeUser(String phone, String pwd) {
		skipGuide();
		UserBean user = new UserBean();
		user.setLoginname(phone);
		user.setPwd(pwd);
		new UserOperation(RuntimeEnvironment.getApplication()).insertUser(user);
	}

	/** An account in the backend stand-in (password abc123) whose user an earlier login stored. */
	static Map<String, Object> storedAccount(String phone) {
		storeUser(phone, Backend.md5("s#3abc123"));
		return TestBackend.get().addAccount(phone, Backend.md5("s#3abc123"));
	}

	/** Drops DbHelp's static database, which an earlier test's app left open. */
	static void clearDatabase() throws Exception {
		java.lang.reflect.Field db = DbHelp.class.getDeclaredField("dbUtils");
		db.setAccessible(true);
		db.set(null, null);
	}

	/** The app from its launcher: the splash (logging in a stored user), then the home screen. */
	static MainActivity launch() throws Exception {
		Activity start = Robolectric.buildActivity(StartACT.class).setup().get();
		MainActivity main = (MainActivity) openNext(start);
		assertTrue(start.isFinishing());
		return main;
	}

	/** The app from its launcher in the role ("1" customer, "2" servant) an earlier role switch left. */
	static MainActivity launch(String role) throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences("cbmanager", Context.MODE_PRIVATE).edit()
				.putString("role", role).commit();
		return launch();
	}

	static Fragment current(MainActivity main) {
		return main.getSupportFragmentManager().findFragmentById(R.id.center_main);
	}

	/** Runs the looper and the tasks until the screen starts another; the intent it started. */
	static Intent started(Activity from) throws Exception {
		Intent[] next = new Intent[1];
		until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		return next[0];
	}

	static Activity open(Intent intent) throws Exception {
		Activity a = Robolectric.buildActivity(classOf(intent), intent).setup().get();
		idle(0);
		return a;
	}

	/** Runs the looper and the tasks until the screen starts another, then opens that one. */
	static Activity openNext(Activity from) throws Exception {
		return open(started(from));
	}

	static Activity openByClick(Activity from, int id) throws Exception {
		click(from, id);
		return openNext(from);
	}

	@SuppressWarnings("unchecked")
	static Class<? extends Activity> classOf(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Back on a screen that another covered: it pauses and resumes. */
	static void back(Activity a) throws Exception {
		InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
		InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
		idle(100);
	}

	/** Runs the looper (and the tasks on their threads) until done; fails after 10 s of real time (the clock is fake). */
	public static void until(Callable<Boolean> done) throws Exception {
		for (long end = System.nanoTime() + 10000000000L; !done.call();) {
			assertTrue("timed out", System.nanoTime() < end);
			idle(50);
		}
	}

	public static void untilToast(String shown) throws Exception {
		until(() -> shown.equals(latestToast()));
	}

	public static void untilText(Activity a, int id, String shown) throws Exception {
		until(() -> shown.equals(text(a, id)));
	}

	public static String latestToast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static void idle(long ms) throws InterruptedException {
		Thread.sleep(5);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static void click(Activity a, int id) throws Exception {
		a.findViewById(id).performClick();
		idle(0);
	}

	static void type(Activity a, int id, String s) {
		type(a.findViewById(id), s);
	}

	public static void type(View v, String s) {
		((TextView) v).setText(s);
	}

	static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	public static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	static Object field(Object o, String name) throws Exception {
		java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	static WebView web(Activity a, int id) {
		return (WebView) a.findViewById(id);
	}

	static WebView web(Fragment f, int id) {
		return (WebView) f.getView().findViewById(id);
	}

	/** A link the page sends to the app. */
	static void send(WebView page, String url) throws Exception {
		assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url));
		idle(0);
	}

	/** A link the page sends; the intent of the screen it starts. */
	static Intent link(Activity from, WebView page, String url) throws Exception {
		send(page, url);
		return started(from);
	}

	/** A link the page sends; opens the screen it starts. */
	static Activity tap(Activity from, WebView page, String url) throws Exception {
		return open(link(from, page, url));
	}

	/** Row i of a pull-to-refresh list once loaded (its loading header comes first). */
	static View row(Activity list, int id, int i) throws Exception {
		ListView rows = ((PullToRefreshListView) list.findViewById(id)).getRefreshableView();
		until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > i + rows.getHeaderViewsCount()
				+ rows.getFooterViewsCount());
		return rows.getAdapter().getView(i + rows.getHeaderViewsCount(), null, rows);
	}

	/** Clicks row i of a pull-to-refresh list; the intent of the screen it starts. */
	static Intent clickRow(Activity list, int id, int i) throws Exception {
		View row = row(list, id, i);
		ListView rows = ((PullToRefreshListView) list.findViewById(id)).getRefreshableView();
		int pos = i + rows.getHeaderViewsCount();
		rows.performItemClick(row, pos, pos);
		return started(list);
	}

	/** Holds the talk button for three seconds, on a phone with an sdcard. */
	static void record(Activity form) throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		click(form, R.id.iv_need_sound);
		View talk = form.findViewById(R.id.btn_luyin);
		touch(talk, MotionEvent.ACTION_DOWN);
		idle(3000);
		touch(talk, MotionEvent.ACTION_UP);
	}

	private static void touch(View v, int action) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, 10, 0));
	}

	static void swipeLeft(View v) throws Exception {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 150, 100, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 0, 100, 0));
		idle(500);
	}
}
