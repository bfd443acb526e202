package com.android.cbmanager;

import static com.android.cbmanager.StartTest.clearDatabase;
import static com.android.cbmanager.StartTest.storeUser;
import static com.android.cbmanager.StartTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.android.cbmanager.business.asy.LoginAsy;
import com.android.cbmanager.business.asy.RegisterAsy;
import com.android.cbmanager.business.entity.BaseUserInfo;
import com.android.cbmanager.db.UserOperation;
import com.android.cbmanager.entity.UserBean;
import com.android.cbmanager.util.MD5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The data layer as the screens use it: tasks posting handler codes, and the stored user. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

	private final Context app = RuntimeEnvironment.getApplication();
	private final List<Message> replies = new ArrayList<Message>();
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			replies.add(Message.obtain(msg));
		}
	};

	@Test
	public void registerThenLogInRightAndWrong() throws Exception {
		TestBackend.get();
		String phone = "13920000001", pwd = MD5.MD5Encode("s#3abc123");
		assertEquals(1000010, reply(new RegisterAsy(app, phone, pwd)).what);
		assertEquals(106, reply(new RegisterAsy(app, phone, pwd)).what); // taken now
		Message ok = reply(new LoginAsy(app, phone, pwd));
		assertEquals(100008, ok.what);
		assertEquals(phone, ((BaseUserInfo) ok.obj).getUserinfo().getAccount().getPhone());
		Message wrong = reply(new LoginAsy(app, phone, MD5.MD5Encode("s#3abc999")));
		assertEquals(104, wrong.what);
		assertEquals("密码错误", wrong.obj);
	}

	@Test
	public void storedUserIsTheLastOneSaved() throws Exception {
		clearDatabase();
		UserOperation users = new UserOperation(app);
		assertNull(users.getUser());
		storeUser("13920000002", "a");
		storeUser("13920000003", "b");
		UserBean stored = new UserOperation(app).getUser();
		assertEquals("13920000003", stored.getLoginname());
		assertEquals("b", stored.getPwd());
		users.deleteUser();
		assertNull(users.getUser());
	}

	private Message reply(AsyncTask<Handler, Object, Object> task) throws Exception {
		replies.clear();
		task.execute(handler);
		until(() -> !replies.isEmpty());
		return replies.get(0);
	}
}
