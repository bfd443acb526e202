package com.android.cbmanager;

import static com.android.cbmanager.StartTest.back;
import static com.android.cbmanager.StartTest.idle;
import static com.android.cbmanager.StartTest.openNext;
import static com.android.cbmanager.StartTest.swipeLeft;
import static com.android.cbmanager.StartTest.type;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.ArrayList;
import java.util.List;

/**
 * The start: launches the app from StartACT with the stand-ins running and prints each screen it
 * reaches (activity and visible texts). Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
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
		MainActivity main = (MainActivity) openNext(start);
		print(main);
		for (int tab : new int[] { R.id.mtvfound, R.id.mtvnews, R.id.mtvmyinformation }) {
			main.findViewById(tab).performClick();
			idle(200);
			print(main);
		}

		// log in from the "我的" tab with an account the backend stand-in knows
		backend.addAccount("13912340000", Backend.md5("s#3abc123"));
		main.findViewById(R.id.but_login).performClick();
		Activity login = openNext(main);
		print(login);
		type(login, R.id.et_login_username, "13912340000");
		type(login, R.id.et_login_password, "abc123");
		login.findViewById(R.id.btn_login_login).performClick();
		for (int i = 0; i < 100 && !login.isFinishing(); i++) {
			idle(100);
		}
		System.out.println("login screen closed: " + login.isFinishing());
		back(main);
		print(main);

		// next launch with the stored user: auto-login, IM login, the home screen
		start = Robolectric.buildActivity(StartACT.class).setup().get();
		print(start);
		main = (MainActivity) openNext(start);
		main.findViewById(R.id.mtvmyinformation).performClick();
		idle(500);
		print(main);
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
