/*
 * Switches the user between role "1" (client, using the firm profile) and role "2" (project
 * manager, using the servant profile). onCreate checks the button for the role saved in the
 * "cbmanager" preferences, then initData registers the group listener. Picking a role whose
 * profile has an empty name, contact and email opens that profile's form with the extra "change"
 * and closes this screen. Otherwise the role is saved in memory and in preferences, the chat
 * session is logged out, and loginEmat signs in with that profile's IM account. After login,
 * jpushHandler sets the push tag "firm" or "servant".
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.util.IntentUtil;
import com.android.cbmanager.util.JPushExampleUtil;
import com.easemob.EMCallBack;
import com.easemob.applib.controller.HXSDKHelper;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.easemob.chatuidemo.DemoHXSDKHelper;
import com.easemob.chatuidemo.db.UserDao;
import com.easemob.chatuidemo.domain.User;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 *         修改身份界面
 */
public class My_Changectivity extends BaseACT {
	@ViewInject(R.id.title)
	private TextView mtitle;
	@ViewInject(R.id.top_back)
	private RelativeLayout mback;
	@ViewInject(R.id.radiogroup1)
	private RadioGroup radiogroup1;
	@ViewInject(R.id.radiobutton1)
	private RadioButton mradiobutton1;
	@ViewInject(R.id.radiobutton2)
	private RadioButton mradiobutton2;

	@SuppressWarnings("unused")
	private String state = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferences sp = getSharedPreferences("cbmanager",
				Context.MODE_APPEND);
		// A missing key defaults to "1".
		String role = sp.getString("role", "1");
		if ("1".equals(role)) {
			// The buttons are checked before initData attaches the listener, so restoring the
			// saved role does not trigger a switch.
			mradiobutton1.setChecked(true);
			mradiobutton2.setChecked(false);
		} else if ("2".equals(role)) {
			mradiobutton1.setChecked(false);
			mradiobutton2.setChecked(true);
		}else{
			// Any other stored value is shown as the client role.
			mradiobutton1.setChecked(true);
			mradiobutton2.setChecked(false);
		}
		initView();
		initData();
	}

	private void initData() {
		radiogroup1
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group,
							int checkedId) {
						int rb = group.getCheckedRadioButtonId();
						if (rb == R.id.radiobutton1) {// 客户
							// The profile counts as unfilled only when all three fields equal "".
							// A null field does not equal "", so it counts as filled and the
							// switch goes ahead.
							if ("".equals(ApplicationCB.mApplication.userinfo
									.getFirm().getFirm_name())
									&& "".equals(ApplicationCB.mApplication.userinfo
											.getFirm().getContact_person())
									&& "".equals(ApplicationCB.mApplication.userinfo
											.getFirm().getContact_email())) {
								IntentUtil.startIntentAndParam(instance,
										BaseInformationActivity.class,
										"change", "change");
								finish();
							} else {
								// The role is changed in memory first; commit then writes the
								// preference synchronously.
								ApplicationCB.mApplication.userinfo.setRole("1");
								SharedPreferences sp = instance
										.getSharedPreferences("cbmanager",
												Context.MODE_APPEND);
								SharedPreferences.Editor edit = sp.edit();
								edit.putString("role", "1");
								edit.commit();
								// Logs out first so that the new role's IM account replaces the
								// current session.
								EMChatManager.getInstance().logout();
								//登陆环信
								loginEmat(ApplicationCB.mApplication.userinfo.getFirm().getImid(),ApplicationCB.mApplication.userinfo.getFirm().getImpassword(),"1");
								// The screen closes right after the login starts; the login and
								// its callbacks finish later.
								finish();
							}
						} else if (rb == R.id.radiobutton2) {// 项目经理
							if ("".equals(ApplicationCB.mApplication.userinfo
									.getServant().getRealname())
									&& "".equals(ApplicationCB.mApplication.userinfo
											.getServant().getPseudonym())
									&& "".equals(ApplicationCB.mApplication.userinfo
											.getServant().getEmail())) {
								IntentUtil.startIntentAndParam(instance,
										AnswerBaseInformationActivity.class,
										"change", "change");
								finish();
							} else {
								ApplicationCB.mApplication.userinfo.setRole("2");
								SharedPreferences sp = instance
										.getSharedPreferences("cbmanager",
												Context.MODE_APPEND);
								SharedPreferences.Editor edit = sp.edit();
								edit.putString("role", "2");
								edit.commit();
								EMChatManager.getInstance().logout();
								// 登陆环信
								loginEmat(ApplicationCB.mApplication.userinfo.getServant().getImid(),ApplicationCB.mApplication.userinfo.getServant().getImpassword(),"2");
								finish();
							}
						}
					}
				});
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_my_change);
	}

	private void initView() {
		mtitle.setText(R.string.my_change_title);
	}

	@OnClick(R.id.title_back)
	private void back(View v) {
		finish();
	}

	/**
	 * What value a message on jpushHandler holds: the tag set to apply.
	 */
	private static final int MSG_SET_TAGS = 1002;
	@SuppressLint("HandlerLeak")
	private final Handler jpushHandler = new Handler() {

		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// Passes a null alias, so only the tag set from msg.obj is given to the push library,
			// with mTagsCallback reporting the result.
			case MSG_SET_TAGS:
				Log.i("alias", "设置标签成功：" + (Set<String>) msg.obj);
				JPushInterface.setAliasAndTags(instance, null,
						(Set<String>) msg.obj, mTagsCallback);
				break;
			}
		}
	};

	private final TagAliasCallback mTagsCallback = new TagAliasCallback() {

		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			Log.i("返回码", code + "");
			String logs;
			switch (code) {
			case 0:
				logs = "Set tag and alias success";
				break;

			case 6002:
				logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
				if (JPushExampleUtil.isConnected(instance)) {
					// Requeues the same tags after 60000 ms, only while connected. Each new
					// timeout schedules another attempt.
					jpushHandler.sendMessageDelayed(
							jpushHandler.obtainMessage(MSG_SET_TAGS, tags),
							1000 * 60);
				}
				break;
			default:
				logs = "Failed with errorCode = " + code;
				Log.e("Failed with errorCode =", logs);
			}
			JPushExampleUtil.showToast(logs, instance);
		}

	};
	
	/**
	 * A null or empty username skips the login and only prints a message. role picks the push tag
	 * once the login succeeds.
	 */
	public void loginEmat(String username, String password,final String role) {
		// 输入用户名密码登陆
		if (username != null && !"".equals(username)) {
			EMChatManager.getInstance().login(username, password, new EMCallBack() {// 回调
						@Override
						public void onSuccess() {
							// 登陆成功后手动加载群组到内存
							EMGroupManager.getInstance().loadAllGroups();

							// Replaces the contact list with the robot entry before the tags are
							// set.
							initializeContacts();

							// 设置极光标签
							String tag = "firm";
							// "1" gives "firm"; any other role gives "servant".
							if("1".equals(role)){
								tag = "firm";
							}else{
								tag = "servant";
							}
							// Splits on commas into a LinkedHashSet, which keeps order and drops
							// duplicates. For example, "servant" gives the one-item set {servant}.
							String[] sArray = tag.split(",");
							Set<String> tagSet = new LinkedHashSet<String>();
							for (String sTagItme : sArray) {
								tagSet.add(sTagItme);
							}
							// Sends the tags through the handler, so the first attempt and the
							// timeout retries share one path.
							jpushHandler.sendMessage(jpushHandler.obtainMessage(
									MSG_SET_TAGS, tagSet));
						}

						@Override
						public void onProgress(int progress, String status) {
						}

						// Errors are ignored, and the new role stays saved even if the login
						// fails.
						@Override
						public void onError(int code, String message) {
						}
					});
		} else {
			System.out.println("环信 没有注册过的账号,可以后台先注册！");
		}
	}

	/**
	 * 初始化联系人列表（机器人），存入内存和数据库
	 */
	@SuppressLint("DefaultLocale")
	private void initializeContacts() {
		// Builds a one-item map with key "item_robots". The same map goes to the in-memory contact
		// list and to the database.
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
		UserDao dao = new UserDao(instance);
		List<User> users = new ArrayList<User>(userlist.values());
		dao.saveContactList(users);
	}

}
