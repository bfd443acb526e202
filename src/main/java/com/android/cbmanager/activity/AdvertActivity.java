/*
 * Acts as a splash screen that waits three seconds. It then either opens the main screen at once
 * or, when a saved user exists, logs that user in to the backend and then to the chat service
 * before moving on. The delayed runnable starts LoginAsy with an MHandle, and each later step
 * reports back through that handler by message code: the login result leads to the role choice and
 * loginEmat, whose callbacks post 111111 or 111112. Codes 104, 111111 and 111112 open MainActivity
 * and finish this screen, while 202 only shows a toast. The logged-in user is kept in
 * ApplicationCB.mApplication.userinfo, and the role in the "cbmanager" shared preferences, which
 * the handler both writes and reads.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.business.asy.LoginAsy;
import com.android.cbmanager.business.entity.BaseUserInfo;
import com.android.cbmanager.db.UserOperation;
import com.android.cbmanager.entity.UserBean;
import com.android.cbmanager.entity.UserInfo;
import com.android.cbmanager.util.IntentUtil;
import com.android.cbmanager.util.SafeHandler;
import com.easemob.EMCallBack;
import com.easemob.applib.controller.HXSDKHelper;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.easemob.chatuidemo.DemoHXSDKHelper;
import com.easemob.chatuidemo.db.UserDao;
import com.easemob.chatuidemo.domain.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdvertActivity extends Activity{

	/**
	 * Created only in the delayed runnable when a saved user exists; loginEmat and the handler
	 * post to it, so they rely on that path having run first.
	 */
	private MHandle mHandle;
	private ImageView iv_advert;
	/**
	 * Credentials read from the local user store; null means no one is remembered and the backend
	 * login is skipped.
	 */
	private UserBean userbean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, because window features can't be requested once content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_advert);
		iv_advert=(ImageView) findViewById(R.id.iv_advert);
		initAnimation();
	}

	//延时3秒后,有保存的用户则自动登录,否则进入主页
	public void initAnimation() {
		// This Handler is tied to the main thread's looper, so the runnable and the Activity calls
		// inside it run on the UI thread after 3000 ms.
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				UserOperation userOperation = new UserOperation(AdvertActivity.this);
				userbean = userOperation.getUser();
				if(userbean!=null){
					if(mHandle==null){
				         mHandle = new MHandle(AdvertActivity.this);
					}
	                // Logs in with the stored login name and password; the outcome comes back as a
	                // message to mHandle.
	                LoginAsy asy = new LoginAsy(AdvertActivity.this,userbean.getLoginname(),userbean.getPwd());
					asy.execute(mHandle);
				}else{
					Intent intent = new Intent(getApplicationContext(),
							MainActivity.class);
					startActivity(intent);
					// Has to follow startActivity so the zoom animations apply to this switch.
					overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
					finish();
				}
				
			}
		}, 3000L);
	}
	
	public void loginEmat(String accid, String pwd){
		// A null or empty accid skips the chat login, prints a note and sends 111112.
		if(accid!=null&&!"".equals(accid)){
		EMChatManager.getInstance().login(accid,pwd,new EMCallBack() {//回调
			@Override
			public void onSuccess() {
				EMGroupManager.getInstance().loadAllGroups();
				// 处理好友和群组
				initializeContacts();
				// 111111 and 111112 both open the main screen and finish this one.
				mHandle.sendEmptyMessage(111111);
			}
		
			@Override
			public void onProgress(int progress, String status) {
			}
		
			@Override
			public void onError(int code, String message) {
			   mHandle.sendEmptyMessage(111112);
			}
		});
		}else{
			System.out.println("环信 没有注册过的账号,可以后台先注册！");
			mHandle.sendEmptyMessage(111112);
		}
	}
	
	/**
	 * 初始化好友列表
	 */
	private void initializeContacts() {
		// Only the robot entry is added, so the list handed to the SDK helper and the one passed
		// to UserDao each hold that single user.
		Map<String, User> userlist = new HashMap<String, User>();

		// 添加"Robot"
		User robotUser = new User();
		String strRobot = getResources().getString(R.string.robot_chat);
		robotUser.setUsername("item_robots");
		robotUser.setNick(strRobot);
		robotUser.setHeader("");
		userlist.put("item_robots", robotUser);

		// 存入内存
		((DemoHXSDKHelper) HXSDKHelper.getInstance()).setContactList(userlist);
		// 存入db
		UserDao dao = new UserDao(AdvertActivity.this);
		List<User> users = new ArrayList<User>(userlist.values());
		dao.saveContactList(users);
	}
	
	@SuppressLint("HandlerLeak") 
    private class MHandle extends SafeHandler{
		/**
		 * Keeps the shield status from the last 100008 message. An empty string forces role "1"
		 * below; null or any other value leaves the stored role as it was.
		 */
		private String  status;
		public MHandle(Context context) {
			super(context);
		}
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int id = msg.what;
			switch(id){
			case 104:
				IntentUtil.startIntent(AdvertActivity.this, MainActivity.class);
				finish();
				break;
			case 100008:
					String role="";
					// When msg.obj is null, userinfo is left untouched and the role check below
					// still runs against whatever user was set before.
					BaseUserInfo mBaseUserInfo = (BaseUserInfo)msg.obj;
					if(mBaseUserInfo != null){
						UserInfo user = mBaseUserInfo.getUserinfo();
						// The global user is replaced even when getUserinfo returns null; the null
						// check further down then sends 111112.
						ApplicationCB.mApplication.userinfo = user;
						if(user != null){
							ApplicationCB.mApplication.userinfo.setPwd(user.getPwd());
							if(ApplicationCB.mApplication.userinfo != null){
								status = ApplicationCB.mApplication.userinfo.getFirm().getShield_status();
							}
							if("".equals(status)){
								if(ApplicationCB.mApplication.userinfo != null){
									ApplicationCB.mApplication.userinfo.setRole("1");
									SharedPreferences sp = AdvertActivity.this.getSharedPreferences("cbmanager",Context.MODE_APPEND);
									SharedPreferences.Editor edit = sp.edit();
									edit.putString("role", "1");
									edit.commit();
								}
							}
						}
					}
					System.out.println("后台登录成功");
					// Reads the same "cbmanager" file the role was just written to, so a role of
					// "1" set above takes effect at once.
					SharedPreferences sp = AdvertActivity.this.getSharedPreferences("cbmanager",Context.MODE_APPEND);
					// A missing "role" counts as "1", which logs in with the firm's chat account;
					// "2" uses the servant's, and no user or any other value skips the chat login.
					role = sp.getString("role","1");
					if(ApplicationCB.mApplication.userinfo == null){
						mHandle.sendEmptyMessage(111112);
					}else if("1".equals(role)){
						String accid =  ApplicationCB.mApplication.userinfo.getFirm().getImid();
						String pwd = ApplicationCB.mApplication.userinfo.getFirm().getImpassword();
						System.out.println("账号    "+accid);
						loginEmat(accid, pwd);
					}else if("2".equals(role)){
						String accid =  ApplicationCB.mApplication.userinfo.getServant().getImid();
						String pwd = ApplicationCB.mApplication.userinfo.getServant().getImpassword();
						System.out.println("环信账号    "+accid);
						loginEmat(accid, pwd);
					}else{
						mHandle.sendEmptyMessage(111112);
					}
				break;
			// Shows a toast but neither navigates nor finishes, so the splash screen stays open.
			case 202:
			     Toast.makeText(AdvertActivity.this, "服务器异常,请重试", Toast.LENGTH_SHORT).show();
				break;
			case 111111:
				IntentUtil.startIntent(AdvertActivity.this, MainActivity.class);
				finish();
				break;
			case 111112:
				System.out.println("环信登录失败");
				IntentUtil.startIntent(AdvertActivity.this, MainActivity.class);
				finish();
				break;
			}
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Paired with the JPushInterface.onPause call below, so the push SDK sees each resume and
		// pause of this screen.
		JPushInterface.onResume(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		 JPushInterface.onPause(this);
	}
}
