package com.android.cbmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.cbmanager.activity.AdvertActivity;
import com.android.cbmanager.activity.BaseInformationActivity;
import com.android.cbmanager.activity.LoginActivity;
import com.android.cbmanager.activity.MainActivity;
import com.android.cbmanager.activity.StartACT;
import com.android.cbmanager.db.DbHelp;
import com.android.cbmanager.db.UserOperation;
import com.android.cbmanager.entity.UserBean;
import com.android.cbmanager.stub.Backend;
import com.easemob.applib.controller.HXSDKHelper;
import com.easemob.chat.EMChatManager;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

/** Account jobs, each driven from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

	private static int count;
	private String phone;
	private Backend backend;
	private Context app;

	@Before
	public void setUp() throws Exception {
		backend = TestBackend.get();
		phone = String.format("1391000%04d", ++count); // the stand-in lives on across tests
		app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("naicha", Context.MODE_PRIVATE).edit().putString("isfirststart", "false").commit();
		java.lang.reflect.Field db = DbHelp.class.getDeclaredField("dbUtils"); // the DB of this test's app
		db.setAccessible(true);
		db.set(null, null);
	}

	@Test
	public void register() throws Exception {
		Activity login = loginScreen(start());
		click(login, R.id.btn_login_regiter);
		Activity reg = next(login);
		click(reg, R.id.regiter_xieyi);
		assertEquals("用户协议", text(next(reg), R.id.title));

		type(reg, R.id.et_register_username, phone);
		click(reg, R.id.tv_register_getcode);
		until(() -> field(reg, "mcode") != null);
		assertTrue(text(reg, R.id.tv_register_getcode).endsWith("秒"));
		type(reg, R.id.et_register_code, backend.captchas.get(phone));
		type(reg, R.id.et_register_pwd, "123456");
		click(reg, R.id.tv_register);
		assertEquals(app.getString(R.string.user_register_password), ShadowToast.getTextOfLatestToast());
		type(reg, R.id.et_register_pwd, "abc123");
		click(reg, R.id.tv_register);
		assertTrue(next(reg) instanceof LoginActivity);
		assertEquals(Backend.md5("s#3abc123"), backend.account(phone).get("pwd"));
	}

	@Test
	public void logIn() throws Exception {
		String imid = backend.addAccount(phone, Backend.md5("s#3abc123")).get("accid") + "_0";
		MainActivity main = start();
		Activity login = loginScreen(main);
		type(login, R.id.et_login_username, phone);
		type(login, R.id.et_login_password, "abc999");
		click(login, R.id.btn_login_login);
		until(() -> "账号密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(login.findViewById(R.id.btn_login_login).isClickable());

		type(login, R.id.et_login_password, "abc123");
		click(login, R.id.btn_login_login);
		until(login::isFinishing);
		idle(100);
		UserBean stored = new UserOperation(app).getUser();
		assertEquals(phone, stored.getLoginname());
		assertEquals(Backend.md5("s#3abc123"), stored.getPwd());
		assertEquals(imid, EMChatManager.getInstance().getCurrentUser());
		assertEquals(imid, JPushInterface.alias);
		assertTrue(JPushInterface.tags.contains("firm"));
		back(main);
		idle(100);
		assertEquals(View.VISIBLE, main.findViewById(R.id.ll_login).getVisibility());
	}

	@Test
	public void forgottenPassword() throws Exception {
		backend.addAccount(phone, Backend.md5("s#3abc123"));
		Activity login = loginScreen(start());
		click(login, R.id.tv_login_forget);
		Activity find = next(login);
		type(find, R.id.register_num_phone_edt, phone);
		click(find, R.id.bindphone_getcheck);
		until(() -> field(find, "mcode") != null);
		type(find, R.id.idencode_tv, backend.captchas.get(phone));
		type(find, R.id.register_pwd_edt, "new456");
		click(find, R.id.register_btn);
		until(find::isFinishing);
		assertEquals("密码成功找回", ShadowToast.getTextOfLatestToast());
		assertNull(ApplicationCB.mApplication.userinfo); // still logged out

		type(login, R.id.et_login_username, phone);
		type(login, R.id.et_login_password, "new456");
		click(login, R.id.btn_login_login);
		until(login::isFinishing);
	}

	@Test
	public void changePassword() throws Exception {
		Activity setUp = setUpScreen(loggedIn());
		click(setUp, R.id.rl_update_pwd);
		Activity edit = next(setUp);
		type(edit, R.id.et_oldpwd, "abc999");
		type(edit, R.id.et_newpwd_1, "new456");
		type(edit, R.id.et_newpwd_2, "new456");
		click(edit, R.id.ll_set_update);
		assertEquals("密码输入错误", ShadowToast.getTextOfLatestToast());
		type(edit, R.id.et_oldpwd, "abc123");
		click(edit, R.id.ll_set_update);
		until(edit::isFinishing);
		assertEquals(Backend.md5("s#3new456"), backend.account(phone).get("pwd"));

		ApplicationCB.mApplication.userinfo = null;
		start(); // the next start logs in with the new password
		assertNotNull(ApplicationCB.mApplication.userinfo);
	}

	@Test
	public void switchRole() throws Exception {
		Map<String, Object> a = backend.addAccount(phone, Backend.md5("s#3abc123"));
		((Map<String, Object>) a.get("servant")).put("realname", "张三");
		MainActivity main = loggedIn();
		Activity setUp = setUpScreen(main);
		click(setUp, R.id.rl_chang_role);
		Activity change = next(setUp);
		assertTrue(((RadioButton) change.findViewById(R.id.radiobutton1)).isChecked());
		click(change, R.id.radiobutton2);
		assertTrue(change.isFinishing());
		idle(100);
		assertEquals("2", app.getSharedPreferences("cbmanager", Context.MODE_PRIVATE).getString("role", ""));
		assertEquals(((Map<?, ?>) a.get("servant")).get("imid"), EMChatManager.getInstance().getCurrentUser());
		assertTrue(JPushInterface.tags.contains("servant"));
		back(main);
		idle(100);
		assertEquals(View.GONE, main.findViewById(R.id.mtvhome).getVisibility());

		// back to customer: the firm profile is empty, so its profile screen opens first
		setUp = setUpScreen(main);
		assertEquals("作客", text(setUp, R.id.tv_role));
		click(setUp, R.id.rl_chang_role);
		change = next(setUp);
		click(change, R.id.radiobutton1);
		Intent profile = shadowOf(change).getNextStartedActivity();
		assertEquals(BaseInformationActivity.class.getName(), profile.getComponent().getClassName());
		assertEquals("change", profile.getExtras().getString("change"));
	}

	@Test
	public void settings() throws Exception {
		MainActivity main = loggedIn();
		FileOutputStream out = new FileOutputStream(new File(app.getExternalCacheDir(), "img"));
		out.write(new byte[2048]);
		out.close();
		Activity setUp = setUpScreen(main);
		assertEquals("客官", text(setUp, R.id.tv_role));
		assertEquals("2.00KB", text(setUp, R.id.tv_cache));
		click(setUp, R.id.rl_clear_cache);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
		assertEquals("", text(setUp, R.id.tv_cache));
		assertFalse(new File(app.getExternalCacheDir(), "img").exists());

		click(setUp, R.id.rl_set_about);
		Activity about = next(setUp);
		assertEquals("关于我们", text(about, R.id.title));
		click(about, R.id.title_back);
		assertTrue(about.isFinishing());
		click(setUp, R.id.rl_set_help);
		assertEquals("帮助", text(next(setUp), R.id.title));

		click(setUp, R.id.ll_set_outlogin);
		assertTrue(next(setUp) instanceof LoginActivity);
		assertNull(ApplicationCB.mApplication.userinfo);
		assertNull(EMChatManager.getInstance().getCurrentUser());
		assertNull(new UserOperation(app).getUser()); // so the next start sends no login
		start();
		assertNull(ApplicationCB.mApplication.userinfo);
	}

	@Test
	public void notificationSettings() throws Exception {
		Activity setUp = setUpScreen(loggedIn());
		click(setUp, R.id.rl_monitor_message);
		Activity warm = next(setUp);
		assertTrue(((CheckBox) warm.findViewById(R.id.rb_sys)).isChecked());
		assertEquals(View.VISIBLE, warm.findViewById(R.id.tv_monitor_warm).getVisibility());
		click(warm, R.id.rb_sys);
		until(() -> "0".equals(ApplicationCB.mApplication.userinfo.getFirm().getRemind_sys()));
		assertEquals("0", ((Map<?, ?>) backend.account(phone).get("firm")).get("remind_sys"));
		click(warm, R.id.rb_time);
		assertFalse(HXSDKHelper.getInstance().getModel().getSettingMsgNotification());
	}

	@Test
	public void advertSplashLogsInStoredUser() throws Exception {
		String imid = backend.addAccount(phone, Backend.md5("s#3abc123")).get("accid") + "_0";
		storeUser();
		assertTrue(next(Robolectric.buildActivity(AdvertActivity.class).setup().get()) instanceof MainActivity);
		assertEquals(phone, ApplicationCB.mApplication.userinfo.getAccount().getPhone());
		assertEquals(imid, EMChatManager.getInstance().getCurrentUser());
	}

	/* ---------- the user's moves ---------- */

	/** The app from its launcher: splash (logging in a stored user), then the home screen. */
	private static MainActivity start() throws Exception {
		return (MainActivity) next(Robolectric.buildActivity(StartACT.class).setup().get());
	}

	/** A registered user stored by an earlier login, and the app started. */
	private MainActivity loggedIn() throws Exception {
		if (backend.account(phone) == null) {
			backend.addAccount(phone, Backend.md5("s#3abc123"));
		}
		storeUser();
		MainActivity main = start();
		assertNotNull(ApplicationCB.mApplication.userinfo);
		return main;
	}

	private void storeUser() {
		UserBean user = new UserBean();
		user.setLoginname(phone);
		user.setPwd(Backend.md5("s#3abc123"));
		new UserOperation(app).insertUser(user);
	}

	private static Activity loginScreen(MainActivity main) throws Exception {
		click(main, R.id.mtvmyinformation);
		click(main, R.id.but_login);
		return next(main);
	}

	private static Activity setUpScreen(MainActivity main) throws Exception {
		click(main, R.id.mtvmyinformation);
		click(main, R.id.comsumer_set_up);
		return next(main);
	}

	/** Back on a screen that another covered: it pauses and resumes. */
	private static void back(Activity a) throws Exception {
		InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
		InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
	}

	/** Runs the looper and the tasks until the screen starts another, then opens that one. */
	private static Activity next(Activity from) throws Exception {
		Intent[] next = new Intent[1];
		until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, next[0]).setup().get();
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
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static Object field(Object o, String name) throws Exception {
		java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}
}
