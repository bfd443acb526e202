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
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.android.cbmanager.activity.MainActivity;
import com.android.cbmanager.activity.StartACT;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

/** The start: guide, splash, auto-login and the home screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private Backend backend;

	@Before
	public void setUp() {
		backend = TestBackend.get();
		new UserOperation(RuntimeEnvironment.getApplication()).deleteUser();
	}

	@Test
	public void guideOnceThenSplashOpensConsumerHome() {
		Activity start = Robolectric.buildActivity(StartACT.class).setup().get();
		View guide = start.findViewById(R.id.switchLayoutID);
		assertEquals(View.VISIBLE, guide.getVisibility());
		for (int page = 0; page < 3; page++) {
			assertFalse(start.isFinishing());
			AppStart.swipeLeft(guide); // the third swipe goes past the last page
		}
		assertTrue(start.isFinishing());

		MainActivity main = (MainActivity) launch(Robolectric.buildActivity(StartACT.class).setup().get());
		assertNull(ApplicationCB.mApplication.userinfo);
		assertTrue(current(main) instanceof Homefragment);
		assertEquals(View.VISIBLE, main.findViewById(R.id.mtvhome).getVisibility());
	}

	@Test
	public void storedUserLogsInThenHome() {
		Map<String, Object> account = backend.addAccount("13912340001", Backend.md5("s#3abc123"));
		storeUser("13912340001", Backend.md5("s#3abc123"));

		MainActivity main = (MainActivity) launch(Robolectric.buildActivity(StartACT.class).setup().get());
		assertEquals("13912340001", ApplicationCB.mApplication.userinfo.getAccount().getPhone());
		assertEquals(account.get("accid") + "_0", EMChatManager.getInstance().getCurrentUser());
		main.findViewById(R.id.mtvmyinformation).performClick();
		idle();
		assertEquals(View.VISIBLE, main.findViewById(R.id.ll_login).getVisibility());
	}

	@Test
	public void refusedStoredPasswordOpensHomeLoggedOut() {
		backend.addAccount("13912340002", Backend.md5("s#3abc123"));
		storeUser("13912340002", Backend.md5("s#3wrong1"));

		MainActivity main = (MainActivity) launch(Robolectric.buildActivity(StartACT.class).setup().get());
		assertNull(ApplicationCB.mApplication.userinfo);
		main.findViewById(R.id.mtvmyinformation).performClick();
		idle();
		assertEquals(View.VISIBLE, main.findViewById(R.id.ll_unlogin).getVisibility());
	}

	@Test
	public void tabsShowEachFragmentOfTheRole() {
		ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = home.get();
		int[] tabs = { R.id.mtvfound, R.id.mtvnews, R.id.mtvmyinformation, R.id.mtvhome };
		Class<?>[] consumer = { Foundfragment.class, Newsfragment.class, MyInformationfragment.class, Homefragment.class };
		for (int i = 0; i < tabs.length; i++) {
			main.findViewById(tabs[i]).performClick();
			idle();
			assertTrue(consumer[i].isInstance(current(main)));
			assertTrue(main.findViewById(tabs[i]).isSelected());
		}

		// a role change elsewhere (My_Changectivity) shows the servant's tabs on return
		main.getSharedPreferences("cbmanager", Context.MODE_PRIVATE).edit().putString("role", "2").commit();
		home.pause().resume();
		idle();
		assertTrue(current(main) instanceof SojournFoundfragment);
		assertEquals(View.GONE, main.findViewById(R.id.mtvhome).getVisibility());
		main.findViewById(R.id.mtvmyinformation).performClick();
		idle();
		assertTrue(current(main) instanceof SojournMyInformationfragment);

		// a published need (Need_Write_Activity.close) registers the receiver and sends "back": the Found tab shows
		main.registerReceiver(new MainActivity.MyBroadcastReceiver(), new IntentFilter("back"));
		main.sendBroadcast(new Intent("back").putExtra("type", "need"));
		idle();
		assertTrue(current(main) instanceof SojournFoundfragment);
	}

	private void storeUser(String phone, String pwd) {
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("naicha", Context.MODE_PRIVATE).edit().putString("isfirststart", "false").commit();
		UserBean bean = new UserBean();
		bean.setLoginname(phone);
		bean.setPwd(pwd);
		new UserOperation(app).insertUser(bean);
	}

	/** Runs the splash and the login replies until StartACT starts the next screen, and opens it. */
	static Activity launch(Activity start) {
		Activity next = AppStart.follow(start).get();
		assertTrue(start.isFinishing());
		return next;
	}

	@SuppressWarnings("unchecked")
	static Class<? extends Activity> classOf(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Fragment current(MainActivity main) {
		return main.getSupportFragmentManager().findFragmentById(R.id.center_main);
	}
}
