/*
 * Drives account flows end to end in Robolectric. Each test starts the app through the StartTest
 * helpers, acts on screens by view id, and checks both the UI and the records of the Backend from
 * TestBackend.get(). Setup gives every test a number from freshPhone(), skips the guide and clears
 * the local database, so a test starts with no stored user. Passwords are checked as Backend.md5
 * of the text prefixed with "s#3", the form the backend is asserted to store.
 */
package com.android.cbmanager;

import static com.android.cbmanager.StartTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.android.cbmanager.activity.AdvertActivity;
import com.android.cbmanager.activity.BaseInformationActivity;
import com.android.cbmanager.activity.LoginActivity;
import com.android.cbmanager.activity.MainActivity;
import com.android.cbmanager.db.UserOperation;
import com.android.cbmanager.entity.UserBean;
import com.android.cbmanager.stub.Backend;
import com.easemob.applib.controller.HXSDKHelper;
import com.easemob.chat.EMChatManager;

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
import java.util.Map;

/** Account jobs, each driven from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

	/**
	 * Set by freshPhone() in setUp; each test registers or adds its account under it.
	 */
	private String phone;
	private Backend backend;
	private Context app;

	@Before
	public void setUp() throws Exception {
		backend = TestBackend.get();
		phone = freshPhone();
		app = RuntimeEnvironment.getApplication();
		skipGuide();
		clearDatabase();
	}

	/**
	 * Registration: the agreement screen opens, and requesting a code starts a countdown ending in
	 * 秒. 123456 is refused with the user_register_password toast, and abc123 registers and returns
	 * to the login screen.
	 */
	@Test
	public void register() throws Exception {
		Activity login = loginScreen(launch());
		Activity reg = openByClick(login, R.id.btn_login_regiter);
		assertEquals("用户协议", text(openByClick(reg, R.id.regiter_xieyi), R.id.title));

		type(reg, R.id.et_register_username, phone);
		click(reg, R.id.tv_register_getcode);
		// Waits until the code request has set the screen's mcode field, then reads the captcha
		// the backend issued.
		until(() -> field(reg, "mcode") != null);
		assertTrue(text(reg, R.id.tv_register_getcode).endsWith("秒"));
		type(reg, R.id.et_register_code, backend.captchas.get(phone));
		type(reg, R.id.et_register_pwd, "123456");
		click(reg, R.id.tv_register);
		assertEquals(app.getString(R.string.user_register_password), latestToast());
		type(reg, R.id.et_register_pwd, "abc123");
		assertTrue(openByClick(reg, R.id.tv_register) instanceof LoginActivity);
		// The backend receives the salted MD5, not the plain password.
		assertEquals(Backend.md5("s#3abc123"), backend.account(phone).get("pwd"));
	}

	/**
	 * Login: a wrong password and a failed IM login each leave the button clickable for another
	 * try. The third attempt succeeds and stores the user, the IM user, the push alias and the
	 * firm tag.
	 */
	@Test
	public void logIn() throws Exception {
		// The customer role's IM id is the account id plus _0; switchRole checks _1 for the
		// expert.
		String imid = backend.addAccount(phone, Backend.md5("s#3abc123")).get("accid") + "_0";
		MainActivity main = launch();
		Activity login = loginScreen(main);
		type(login, R.id.et_login_username, phone);
		type(login, R.id.et_login_password, "abc999");
		click(login, R.id.btn_login_login);
		untilToast("账号密码错误");
		assertTrue(login.findViewById(R.id.btn_login_login).isClickable());

		Map<String, Object> firm = (Map<String, Object>) backend.account(phone).get("firm");
		// put returns the old value, which is restored after the failed attempt.
		Object imPassword = firm.put("impassword", ""); // the IM refuses: the user may try again
		type(login, R.id.et_login_password, "abc123");
		click(login, R.id.btn_login_login);
		until(() -> ShadowToast.showedToast("登录失败,请重试")); // then the push alias's own toast
		assertTrue(login.findViewById(R.id.btn_login_login).isClickable());
		firm.put("impassword", imPassword);

		click(login, R.id.btn_login_login);
		until(login::isFinishing);
		// Lets pending work run before the stored state is checked.
		idle(100);
		UserBean stored = new UserOperation(app).getUser();
		assertEquals(phone, stored.getLoginname());
		assertEquals(Backend.md5("s#3abc123"), stored.getPwd());
		assertEquals(imid, EMChatManager.getInstance().getCurrentUser());
		assertEquals(imid, JPushInterface.alias);
		assertTrue(JPushInterface.tags.contains("firm"));
		back(main);
		// After login, the My tab shows the ll_login section.
		assertEquals(View.VISIBLE, main.findViewById(R.id.ll_login).getVisibility());
		assertFalse(backend.requestUris.toString().contains("passwd=")); // sent in the body, not the URL
	}

	/**
	 * Password reset: the captcha and a new password finish the screen with a success toast. The
	 * app stays logged out, and the new password then logs in.
	 */
	@Test
	public void forgottenPassword() throws Exception {
		backend.addAccount(phone, Backend.md5("s#3abc123"));
		Activity login = loginScreen(launch());
		Activity find = openByClick(login, R.id.tv_login_forget);
		type(find, R.id.register_num_phone_edt, phone);
		click(find, R.id.bindphone_getcheck);
		until(() -> field(find, "mcode") != null);
		type(find, R.id.idencode_tv, backend.captchas.get(phone));
		type(find, R.id.register_pwd_edt, "new456");
		click(find, R.id.register_btn);
		until(find::isFinishing);
		assertEquals("密码成功找回", latestToast());
		assertNull(ApplicationCB.mApplication.userinfo); // still logged out

		type(login, R.id.et_login_username, phone);
		type(login, R.id.et_login_password, "new456");
		click(login, R.id.btn_login_login);
		until(login::isFinishing);
		assertFalse(backend.requestUris.toString().contains("passwd=")); // sent in the body, not the URL
	}

	/**
	 * Password change from settings: a wrong old password is refused, and the right one stores the
	 * new hash. A relaunch with userinfo cleared then logs in again through the stored user.
	 */
	@Test
	public void changePassword() throws Exception {
		Activity setUp = setUpScreen(loggedIn());
		Activity edit = openByClick(setUp, R.id.rl_update_pwd);
		type(edit, R.id.et_oldpwd, "abc999");
		type(edit, R.id.et_newpwd_1, "new456");
		type(edit, R.id.et_newpwd_2, "new456");
		click(edit, R.id.ll_set_update);
		assertEquals("密码输入错误", latestToast());
		type(edit, R.id.et_oldpwd, "abc123");
		click(edit, R.id.ll_set_update);
		until(edit::isFinishing);
		assertEquals(Backend.md5("s#3new456"), backend.account(phone).get("pwd"));

		ApplicationCB.mApplication.userinfo = null;
		launch(); // the next start logs in with the new password
		assertNotNull(ApplicationCB.mApplication.userinfo);
		assertFalse(backend.requestUris.toString().contains("passwd=")); // sent in the body, not the URL
	}

	/**
	 * Role switch: choosing the expert finishes the screen, stores role 2, logs the IM in as
	 * accid_1 with the servant tag and hides the home tab. Switching back opens the profile screen
	 * with change=change.
	 */
	@Test
	public void switchRole() throws Exception {
		// addAccount returns the live account map, so the realname put on its servant profile is
		// what the backend serves.
		Map<String, Object> a = backend.addAccount(phone, Backend.md5("s#3abc123"));
		((Map<String, Object>) a.get("servant")).put("realname", "张三");
		MainActivity main = loggedIn();
		Activity setUp = setUpScreen(main);
		Activity change = openByClick(setUp, R.id.rl_chang_role);
		assertTrue(((RadioButton) change.findViewById(R.id.radiobutton1)).isChecked());
		click(change, R.id.radiobutton2);
		assertTrue(change.isFinishing());
		idle(100);
		assertEquals("2", app.getSharedPreferences("cbmanager", Context.MODE_PRIVATE).getString("role", ""));
		assertEquals(a.get("accid") + "_1", EMChatManager.getInstance().getCurrentUser()); // the expert's own IM id
		assertTrue(JPushInterface.tags.contains("servant"));
		back(main);
		assertEquals(View.GONE, main.findViewById(R.id.mtvhome).getVisibility());

		// back to customer: the firm profile is empty, so its profile screen opens first
		setUp = setUpScreen(main);
		assertEquals("作客", text(setUp, R.id.tv_role));
		change = openByClick(setUp, R.id.rl_chang_role);
		click(change, R.id.radiobutton1);
		Intent profile = shadowOf(change).getNextStartedActivity();
		assertEquals(BaseInformationActivity.class.getName(), profile.getComponent().getClassName());
		assertEquals("change", profile.getExtras().getString("change"));
	}

	/**
	 * Settings: a 2048-byte cache file shows as 2.00KB, and clearing it through the dialog empties
	 * the label and deletes the file. About and help open, and logging out clears the session, the
	 * IM user and the stored user.
	 */
	@Test
	public void settings() throws Exception {
		MainActivity main = loggedIn();
		FileOutputStream out = new FileOutputStream(new File(app.getExternalCacheDir(), "img"));
		// 2048 bytes / 1024 = 2.00KB, the value asserted below.
		out.write(new byte[2048]);
		out.close();
		Activity setUp = setUpScreen(main);
		assertEquals("客官", text(setUp, R.id.tv_role));
		assertEquals("2.00KB", text(setUp, R.id.tv_cache));
		click(setUp, R.id.rl_clear_cache);
		// The confirm button of the latest dialog performs the clear.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
		assertEquals("", text(setUp, R.id.tv_cache));
		assertFalse(new File(app.getExternalCacheDir(), "img").exists());

		Activity about = openByClick(setUp, R.id.rl_set_about);
		assertEquals("关于我们", text(about, R.id.title));
		click(about, R.id.title_back);
		assertTrue(about.isFinishing());
		assertEquals("帮助", text(openByClick(setUp, R.id.rl_set_help), R.id.title));

		assertTrue(openByClick(setUp, R.id.ll_set_outlogin) instanceof LoginActivity);
		assertNull(ApplicationCB.mApplication.userinfo);
		assertNull(EMChatManager.getInstance().getCurrentUser());
		assertNull(new UserOperation(app).getUser()); // so the next start sends no login
		launch();
		assertNull(ApplicationCB.mApplication.userinfo);
	}

	/**
	 * Notification settings: unchecking rb_sys sends remind_sys 0 to the backend and updates the
	 * local firm, and rb_time turns off IM message notification.
	 */
	@Test
	public void notificationSettings() throws Exception {
		Activity setUp = setUpScreen(loggedIn());
		Activity warm = openByClick(setUp, R.id.rl_monitor_message);
		assertTrue(((CheckBox) warm.findViewById(R.id.rb_sys)).isChecked());
		assertEquals(View.VISIBLE, warm.findViewById(R.id.tv_monitor_warm).getVisibility());
		click(warm, R.id.rb_sys);
		until(() -> "0".equals(ApplicationCB.mApplication.userinfo.getFirm().getRemind_sys()));
		assertEquals("0", ((Map<?, ?>) backend.account(phone).get("firm")).get("remind_sys"));
		click(warm, R.id.rb_time);
		assertFalse(HXSDKHelper.getInstance().getModel().getSettingMsgNotification());
	}

	/**
	 * The advert splash, like StartACT, logs in the stored user and opens MainActivity.
	 */
	@Test
	public void advertSplashLogsInStoredUser() throws Exception {
		String imid = backend.addAccount(phone, Backend.md5("s#3abc123")).get("accid") + "_0";
		storeUser(phone, Backend.md5("s#3abc123"));
		assertTrue(openNext(Robolectric.buildActivity(AdvertActivity.class).setup().get()) instanceof MainActivity);
		assertEquals(phone, ApplicationCB.mApplication.userinfo.getAccount().getPhone());
		assertEquals(imid, EMChatManager.getInstance().getCurrentUser());
	}

	/* ---------- the user's moves ---------- */

	/** A registered user stored by an earlier login, and the app started. */
	private MainActivity loggedIn() throws Exception {
		// Adds the default account only when the test has not added its own, so fields a test set
		// on its account survive.
		if (backend.account(phone) == null) {
			backend.addAccount(phone, Backend.md5("s#3abc123"));
		}
		storeUser(phone, Backend.md5("s#3abc123"));
		// Fails here if the stored user did not log in on launch.
		MainActivity main = launch();
		assertNotNull(ApplicationCB.mApplication.userinfo);
		return main;
	}

	/**
	 * Both helpers go through the My tab first, whose buttons open the screens.
	 */
	private static Activity loginScreen(MainActivity main) throws Exception {
		click(main, R.id.mtvmyinformation);
		return openByClick(main, R.id.but_login);
	}

	private static Activity setUpScreen(MainActivity main) throws Exception {
		click(main, R.id.mtvmyinformation);
		return openByClick(main, R.id.comsumer_set_up);
	}
}
