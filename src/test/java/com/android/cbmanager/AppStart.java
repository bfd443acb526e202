package com.android.cbmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.cbmanager.activity.MainActivity;
import com.android.cbmanager.activity.StartACT;
import com.android.cbmanager.db.UserOperation;
import com.android.cbmanager.stub.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: launches the app from StartACT with the stand-ins running and prints each screen it
 * reaches (activity and visible texts). Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		Backend backend = TestBackend.get();
		new UserOperation(RuntimeEnvironment.getApplication()).deleteUser();
		// first launch: the guide pages; swiping past the last one closes the app
		Activity start = Robolectric.buildActivity(StartACT.class).setup().get();
		print(start);
		View guide = start.findViewById(R.id.switchLayoutID);
		for (int i = 0; i < 3 && !start.isFinishing(); i++) {
			swipeLeft(guide);
		}
		System.out.println("guide seen, app closed: " + start.isFinishing());

		// next launch: the splash, then the home screen (no stored user)
		start = Robolectric.buildActivity(StartACT.class).setup().get();
		print(start);
		ActivityController<? extends Activity> home = follow(start);
		MainActivity main = (MainActivity) home.get();
		print(main);
		for (int tab : new int[] { R.id.mtvfound, R.id.mtvnews, R.id.mtvmyinformation }) {
			main.findViewById(tab).performClick();
			idle(200);
			print(main);
		}

		// log in from the "我的" tab with an account the backend stand-in knows
		backend.addAccount("13912340000", Backend.md5("s#3abc123"));
		main.findViewById(R.id.but_login).performClick();
		Activity login = follow(main).get();
		print(login);
		((EditText) login.findViewById(R.id.et_login_username)).setText("13912340000");
		((EditText) login.findViewById(R.id.et_login_password)).setText("abc123");
		login.findViewById(R.id.btn_login_login).performClick();
		for (long end = System.currentTimeMillis() + 10000; !login.isFinishing() && System.currentTimeMillis() < end;) {
			idle(100);
		}
		System.out.println("login screen closed: " + login.isFinishing());
		home.pause().resume();
		idle(200);
		print(main);
	}

	/** Runs the looper (and the AsyncTasks' replies) until the activity starts another, then opens it. */
	static ActivityController<? extends Activity> follow(Activity from) {
		Intent next = null;
		for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end;) {
			idle(100);
			next = shadowOf(from).getNextStartedActivity();
		}
		if (next == null) {
			throw new AssertionError("no screen after " + from.getClass().getSimpleName());
		}
		ActivityController<? extends Activity> a = Robolectric.buildActivity(StartTest.classOf(next), next).setup();
		idle(200);
		return a;
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		try {
			Thread.sleep(10);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	static void swipeLeft(View v) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 150, 100, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 0, 100, 0));
		idle(500);
	}

	static void print(Activity a) {
		List<String> texts = new ArrayList<String>();
		collect(a.getWindow().getDecorView(), texts);
		System.out.println("== " + a.getClass().getSimpleName() + ": " + texts);
	}

	private static void collect(View v, List<String> texts) {
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof TextView) {
			TextView t = (TextView) v;
			CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
			if (s != null && s.length() > 0) {
				texts.add(s.toString());
			}
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				collect(g.getChildAt(i), texts);
			}
		}
	}
}
