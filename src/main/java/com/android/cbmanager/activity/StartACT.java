/*
 * Launch screen: on first run it shows a swipeable guide with dot indicators, and otherwise a
 * short splash that logs the stored user in to the backend and then to the IM service before
 * opening MainActivity. onCreate picks the branch from the "isfirststart" string in the "naicha"
 * preferences, and only swiping past the last guide page writes "false" there. On the splash path,
 * the end of the animation reads the local user and starts LoginAsy, which reports back to
 * MHandle. MHandle stores the user in ApplicationCB and calls loginEmat with firm or servant
 * credentials, and loginEmat's callbacks message MHandle again. mHandle must exist before LoginAsy
 * runs, because loginEmat and MHandle itself send through it.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.android.cbmanager.view.SwitchLayout;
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

/**
 * 程序启动界面
 * 
 * 首次进入的时候加入引导页
 * 
 */
public class StartACT extends Activity {

	/**
	 * Pager whose children are the guide pages; its child count sets how many dots are used.
	 */
	SwitchLayout switchLayout;
	/**
	 * Holds the dot ImageViews; child i is the dot for page i.
	 */
	LinearLayout linearLayout;
	ImageView[] mImageView;
	/**
	 * Index of the page whose dot is currently disabled, kept in step with the pager by
	 * setCurPoint.
	 */
	int mCurSel;
	int mViewCount;
	private View view;
	private UserBean userbean;
	private AlphaAnimation anim;
	/**
	 * Created lazily in onAnimationEnd and reused for the backend reply, the IM callbacks and
	 * MHandle's own resend of 111112.
	 */
	private MHandle mHandle;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_start);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		switchLayout = (SwitchLayout) findViewById(R.id.switchLayoutID);
		linearLayout = (LinearLayout) findViewById(R.id.linerLayoutID);
		view = findViewById(R.id.activity_start_splash);
		// 判断是否是首次登陆
		SharedPreferences sp = getSharedPreferences("naicha",
				Context.MODE_APPEND);
		// A missing key defaults to "true", so a fresh install shows the guide.
		String isfirst = sp.getString("isfirststart", "true");
		if ("true".equals(isfirst)) {
			init();
		} else {
			splashAnimation();
		}

	}

	/**
	 * 引导页初始化
	 */
	private void init() {

		view.setVisibility(View.GONE);
		linearLayout.setVisibility(View.VISIBLE);
		switchLayout.setVisibility(View.VISIBLE);
		// linearLayout needs at least this many ImageView children, and at least one page is
		// required because dot 0 is disabled below.
		mViewCount = switchLayout.getChildCount();
		mImageView = new ImageView[mViewCount];
		for (int i = 0; i < mViewCount; i++) {
			mImageView[i] = (ImageView) linearLayout.getChildAt(i);
			mImageView[i].setEnabled(true);

			mImageView[i].setOnClickListener(new MOnClickListener());
			// The tag carries the page index as an Integer, which MOnClickListener unboxes to jump
			// to that page.
			mImageView[i].setTag(i);

		}
		mCurSel = 0;
		// A disabled dot marks the current page; the other dots stay enabled and clickable.
		mImageView[mCurSel].setEnabled(false);
		switchLayout.setOnViewChangeListener(new MOnViewChangeListener());

	}

	/**
	 * 启动页初始化
	 */
	private void splashAnimation() {
		view.setVisibility(View.VISIBLE);
		linearLayout.setVisibility(View.GONE);
		switchLayout.setVisibility(View.GONE);
		// 设置动画
		anim = new AlphaAnimation(1f, 1f); // 透明度
		anim.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				// 动画播放完成后再跳转页面
				UserOperation userOperation = new UserOperation(StartACT.this);
				userbean = userOperation.getUser(); // 获取本地用户信息
				// With no stored user, both logins are skipped and MainActivity opens directly.
				if (userbean != null) {
					if (mHandle == null) {
						mHandle = new MHandle(StartACT.this);
					}
					// 获取成功后登陆后台
					new LoginAsy(StartACT.this, userbean.getLoginname(),
							userbean.getPwd()).execute(mHandle);
				} else {
					IntentUtil.startIntent(StartACT.this, MainActivity.class);
					finish();
				}
			}
		});
		anim.setDuration(500);// 设置过渡的时间
		view.startAnimation(anim); // 启动动画

	}

	/**
	 * 设置当前索引
	 */
	private void setCurPoint(int position) {

		// Out-of-range or unchanged indexes leave the dots as they are. With 3 pages and mCurSel
		// 0, position 1 re-enables dot 0 and disables dot 1, while position 3 returns early.
		if (position < 0 || position > mViewCount - 1 || mCurSel == position) {
			return;
		}
		mImageView[mCurSel].setEnabled(true);
		mImageView[position].setEnabled(false);
		mCurSel = position;
	}

	/**
	 * 环信登录
	 */
	public void loginEmat(String id, String pwd) {
		// A null or empty id sends no login and reports 111112. The callback reports through
		// mHandle with 111111 on success and 111112 on error.
		if (id != null && !"".equals(id)) {
			EMChatManager.getInstance().login(id, pwd, new EMCallBack() {
				@Override
				public void onSuccess() {
					EMGroupManager.getInstance().loadAllGroups();

					// 设置用户列表
					initializeContacts();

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
		} else {
			System.out.println("环信 没有注册过的账号,可以后台先注册！");
			mHandle.sendEmptyMessage(111112);
		}

	}

	// 设置用户列表
	private void initializeContacts() {
		// The map holds one entry, the robot, keyed by "item_robots"; it is handed to the SDK
		// helper and then saved through UserDao.
		Map<String, User> userlist = new HashMap<String, User>();

		// 添加机器人
		User robotUser = new User();
		String strRobot = getResources().getString(R.string.robot_chat);
		robotUser.setUsername("item_robots");
		robotUser.setNick(strRobot);
		robotUser.setHeader("");
		userlist.put("item_robots", robotUser);

		// 存入内存
		((DemoHXSDKHelper) HXSDKHelper.getInstance()).setContactList(userlist);
		// 存入db
		UserDao dao = new UserDao(StartACT.this);
		List<User> users = new ArrayList<User>(userlist.values());
		dao.saveContactList(users);
	}

	
	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
	}

	@SuppressLint("HandlerLeak")
	private class MHandle extends SafeHandler {
		/**
		 * Kept as a field, so a value set while handling one login message stays until a later one
		 * overwrites it.
		 */
		private String status; // 屏蔽状态 1 正常 2屏蔽

		public MHandle(Context context) {
			super(context);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int what = msg.what;
			switch (what) {
			case 100008: // 登陆成功
				BaseUserInfo mBaseUserInfo = (BaseUserInfo) msg.obj;
				if (mBaseUserInfo != null) {
					UserInfo user = mBaseUserInfo.getUserinfo(); // 第一次的登陆信息
					ApplicationCB.mApplication.userinfo = user;
					if (user != null) {
						ApplicationCB.mApplication.userinfo.setPwd(user.getPwd());
						if (ApplicationCB.mApplication.userinfo != null) {
							status = ApplicationCB.mApplication.userinfo
									.getFirm().getShield_status();
						}
						// An empty shield status forces role "1" both on the user object and in
						// the "cbmanager" preferences that the IM step reads next; any other
						// status leaves the stored role as it was.
						if ("".equals(status)
								&& ApplicationCB.mApplication.userinfo != null) {
							ApplicationCB.mApplication.userinfo.setRole("1");
							SharedPreferences sp = getSharedPreferences(
									"cbmanager", Context.MODE_APPEND);
							SharedPreferences.Editor edit = sp.edit();
							edit.putString("role", "1");
							edit.commit();
						}
					}

				}
				System.out.println("后台登录成功");

				// 登录环信
				String role = getSharedPreferences("cbmanager",
						Context.MODE_APPEND).getString("role", "1");
				// Role "1" uses the firm's IM account and "2" the servant's. No user or any other
				// role starts no IM login and reports 111112.
				if (ApplicationCB.mApplication.userinfo == null) {
					mHandle.sendEmptyMessage(111112);
				} else if ("1".equals(role)) { // 用户登录
					String imid = ApplicationCB.mApplication.userinfo
							.getFirm().getImid();
					String impassword = ApplicationCB.mApplication.userinfo
							.getFirm().getImpassword();
					System.out.println("账号    " + imid);
					loginEmat(imid, impassword);
				} else if ("2".equals(role)) { // 员工登录
					String imid = ApplicationCB.mApplication.userinfo
							.getServant().getImid();
					String impassword = ApplicationCB.mApplication.userinfo
							.getServant().getImpassword();
					System.out.println("环信账号    " + imid);
					loginEmat(imid, impassword);
				} else {
					mHandle.sendEmptyMessage(111112);
				}

				break;
			// A server error only shows a toast, and the activity stays on the splash.
			case 202:
				Toast.makeText(StartACT.this, "服务器异常,请重试", Toast.LENGTH_SHORT)
						.show();
				break;
			// Code 104 opens MainActivity without attempting the IM login.
			case 104:
				IntentUtil.startIntent(StartACT.this, MainActivity.class);
				finish();
				break;
			// After a backend login, the IM login's result leaves the splash either way.
			case 111111: // 环信登陆成功
				IntentUtil.startIntent(StartACT.this, MainActivity.class);
				finish();
				break;
			case 111112: // 环信失败
				// An IM failure is logged, and the main screen opens without the IM login.
				System.out.println("环信登录失败");
				IntentUtil.startIntent(StartACT.this, MainActivity.class);
				finish();
				break;

			default:
				break;
			}
		}
	}

	/**************************** 循环滑动 ****************************/
	// 点击事件
	private class MOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {

			int pos = (Integer) (v.getTag());
			System.out.println("pos:--" + pos);
			setCurPoint(pos);
			// The dots are updated first, so if the pager's change listener fires for this index
			// it finds mCurSel equal and returns.
			switchLayout.snapToScreen(pos);
		}
	}

	// 滑动事件
	private class MOnViewChangeListener implements SwitchLayout.OnViewChangeListener {

		@Override
		public void onViewChange(int view) {
			System.out.println("view:--" + view);
			// Negative indexes are ignored. An index past the last page marks the guide as seen
			// and closes the activity, and setCurPoint then drops it as out of range.
			if (view >= 0) {
				if (mCurSel == view) {
					return;
				}
				// 滚动结束时调用
				if (view > mViewCount - 1) {
					System.out.println("finish activity");
					// The flag is committed before finishing, so the next launch takes the splash
					// path.
					getSharedPreferences("naicha", Context.MODE_APPEND).edit().putString("isfirststart", "false").commit();
					finish();
				}
				setCurPoint(view);
			}

		}

	}
}
