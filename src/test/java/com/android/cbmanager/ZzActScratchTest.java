package com.android.cbmanager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.android.cbmanager.activity.*;
import com.android.cbmanager.db.UserOperation;
import com.android.cbmanager.entity.UserBean;
import com.android.cbmanager.stub.Backend;
import com.dorrafen.micropay.sdk.YijiPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ZzActScratchTest {
	private static final String PHONE = "13800000077";
	private Backend backend;
	private Context app;

	@Before
	public void setUp() throws Exception {
		backend = Backend.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(backend.port()));
		app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("naicha", Context.MODE_PRIVATE).edit().putString("isfirststart", "false").commit();
		backend.addAccount(PHONE, Backend.md5("s#3abc123"));
		UserBean user = new UserBean();
		user.setLoginname(PHONE);
		user.setPwd(Backend.md5("s#3abc123"));
		new UserOperation(app).insertUser(user);
		next(Robolectric.buildActivity(StartACT.class).setup().get());
		assertNotNull(ApplicationCB.mApplication.userinfo);
	}

	@After
	public void tearDown() {
		backend.stop();
	}

	@Test
	public void chat() throws Exception {
		Intent i = new Intent(app, ChatActivity.class).putExtra("imid", "99_1").putExtra("name", "张三").putExtra("xuqiuId", "5");
		Activity c = Robolectric.buildActivity(ChatActivity.class, i).setup().get();
		assertEquals("张三", text(c, R.id.title));
		((TextView) c.findViewById(R.id.et_sendmessage)).setText("你好");
		click(c, R.id.btn_send);
		idle(100);
		ListView l = c.findViewById(R.id.list);
		assertEquals(1, l.getAdapter().getCount());
		Activity c2 = Robolectric.buildActivity(ChatActivity.class, new Intent(app, ChatActivity.class).putExtra("imid", "99_1")).setup().get();
		ListView l2 = c2.findViewById(R.id.list);
		assertEquals(1, l2.getAdapter().getCount());
		assertEquals("张三", text(c2, R.id.title));
		android.view.View row = l2.getAdapter().getView(0, null, l2);
		assertEquals("你好", ((TextView) row.findViewById(R.id.tv_chatcontent)).getText().toString());
		Activity kf = Robolectric.buildActivity(ChatKFActivity.class).setup().get();
		assertTrue(kf.isFinishing());
		System.out.println("KF toast " + ShadowToast.getTextOfLatestToast());
		Robolectric.buildActivity(ChatActivity.class).setup().get();
	}

	@Test
	public void sysNotices() throws Exception {
		backend.addSystemInfo("系统升级", "http://img.example/a.png", "small");
		Activity a = Robolectric.buildActivity(Notify_sys_Activity.class).setup().get();
		until(() -> ((ListView) a.findViewById(R.id.answer_notify_sys_list)).getAdapter().getCount() == 1);
	}

	@Test
	public void recharge() throws Exception {
		Activity a = Robolectric.buildActivity(RechargeActivity.class).setup().get();
		assertEquals("充值", text(a, R.id.title));
		((TextView) a.findViewById(R.id.et_recharge)).setText("100");
		click(a, R.id.recharge);
		((RechargeActivity) a).dialogdo(3);
		Activity pay = next(a);
		assertTrue(pay instanceof YijiPayActivity);
		System.out.println("pay finishing=" + pay.isFinishing() + " toast=" + ShadowToast.getTextOfLatestToast());
		idle(500);
		System.out.println("pay finishing=" + pay.isFinishing() + " toast=" + ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void capture() throws Exception {
		String uuid = backend.issueQr();
		Activity a = Robolectric.buildActivity(CaptureActivity.class).setup().get();
		((TextView) a.findViewById(R.id.edittxt_result)).setText("http://portal.example/qr?uuid=" + uuid);
		click(a, R.id.return_scan_result);
		Activity s = next(a);
		assertTrue(s instanceof SweepActivity);
		idle(500);
		System.out.println("qr " + backend.qrCodes.get(uuid) + " toast " + ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void services() throws Exception {
		String accid = ApplicationCB.mApplication.userinfo.getAccount().getAccid() + "";
		Map<String, Object> c = backend.addCase(accid, "案例一", "x");
		Activity w = Robolectric.buildActivity(AnswerServerWriteActivity.class,
				new Intent(app, AnswerServerWriteActivity.class).putExtra("url", "http://service.example/?tid=661&tagname=新闻撰写")).setup().get();
		assertEquals("新闻撰写", text(w, R.id.tv_answer_server_name));
		((TextView) w.findViewById(R.id.answer_money)).setText("100");
		((TextView) w.findViewById(R.id.select_money)).setText("300");
		click(w, R.id.ll_add_case);
		Intent pick = shadowOf(w).getNextStartedActivityForResult().intent;
		assertEquals(AnswerCaseSelectActivity.class.getName(), pick.getComponent().getClassName());
		click(w, R.id.ll_save);
		until(w::isFinishing);
		System.out.println("services " + backend.services);
		Map<String, Object> sv = backend.services.values().iterator().next();
		Intent e = new Intent(app, Server_Show_Activity.class).putExtra("dsid", String.valueOf(sv.get("dsid"))).putExtra("tag", "新闻撰写").putExtra("lower_limit", "100");
		Activity s = Robolectric.buildActivity(Server_Show_Activity.class, e).setup().get();
		assertEquals("100", text(s, R.id.answer_money));
		((TextView) s.findViewById(R.id.answer_money)).setText("150");
		click(s, R.id.ll_save);
		until(s::isFinishing);
		System.out.println("services " + backend.services);
	}

	@Test
	public void monitorAndPages() throws Exception {
		Activity m = Robolectric.buildActivity(Monitor_Message_Activity.class,
				new Intent(app, Monitor_Message_Activity.class).putExtra("key2", "k2").putExtra("keytext2", "品牌")).setup().get();
		assertEquals("品牌", text(m, R.id.tagMessage2));
		click(m, R.id.tagMessage2);
		Intent n = shadowOf(m).getNextStartedActivity();
		assertEquals(Monitor_Message_Activity_2.class.getName(), n.getComponent().getClassName());
		assertEquals("k2", n.getStringExtra("key2"));
		Robolectric.buildActivity(CaseInformationActivity.class, new Intent().putExtra("url", "http://cases.example/x")).setup();
		Activity b = Robolectric.buildActivity(Banner_Activity.class, new Intent().putExtra("title", "新闻").putExtra("link", "http://x.example/")).setup().get();
		assertEquals("新闻", text(b, R.id.title));
		Robolectric.buildActivity(SojournFoundwebACT.class, new Intent().putExtra("url", "http://www.example/")).setup();
		Robolectric.buildActivity(NeedClassyActivity.class).setup();
		Robolectric.buildActivity(RegistAgreement.class).setup();
	}

	private static Activity next(Activity from) throws Exception {
		Intent[] next = new Intent[1];
		until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, next[0]).setup().get();
	}

	private static void until(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 200 && !done.call(); i++) {
			idle(50);
		}
		assertTrue("timed out", done.call());
	}

	private static void idle(long ms) throws InterruptedException {
		Thread.sleep(5);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static void click(Activity a, int id) throws Exception {
		a.findViewById(id).performClick();
		idle(0);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}
}
