/*
 * Signs a user in with phone number and password in two stages: the login button checks both
 * fields, then goToLogin hashes the password and runs LoginAsy, which reports back through
 * MHandle. On a backend result MHandle stores the user in ApplicationCB, reads the role from the
 * "cbmanager" SharedPreferences, queues a JPush alias and logs into EMChatManager with that role's
 * im id and password. The chat login posts 111111 or 111112 back to MHandle, which either saves
 * the login to the local database and finishes, or re-enables the button. jpushHandler carries
 * both alias and tag requests, and the two callbacks requeue a request after 60 seconds on code
 * 6002 when a network is connected.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.LoginAsy;
import com.android.cbmanager.business.entity.BaseUserInfo;
import com.android.cbmanager.db.UserOperation;
import com.android.cbmanager.entity.UserBean;
import com.android.cbmanager.entity.UserInfo;
import com.android.cbmanager.util.CustomProgressDialog;
import com.android.cbmanager.util.IntentUtil;
import com.android.cbmanager.util.JPushExampleUtil;
import com.android.cbmanager.util.MD5;
import com.android.cbmanager.util.SafeHandler;
import com.android.cbmanager.view.MyProgressBarDialog;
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

@SuppressLint("NewApi")
public class LoginActivity extends BaseACT {
	
	private static final String TAG = "LoginActivity";
	
	/**
	 * Message codes for jpushHandler: MSG_SET_ALIAS carries a String alias in obj, and
	 * MSG_SET_TAGS carries a Set<String> of tags.
	 */
	private static final int MSG_SET_ALIAS = 1001;  //极光
	private static final int MSG_SET_TAGS = 1002;     //极光
	
	
	/**
	 * Views bound from the activity_login_new layout; they must be bound before initView runs,
	 * because it attaches a listener to met_login_username.
	 */
	@ViewInject(R.id.et_login_username)
	EditText met_login_username;
	@ViewInject(R.id.et_login_password)
	EditText met_login_password;
	@ViewInject(R.id.iv_closepwd)
	ImageView iv_closepwd;
	@ViewInject(R.id.btn_login_login)
	Button mbtn_login_login;
	@ViewInject(R.id.btn_login_regiter)
	Button mbtn_login_regiter;
	@ViewInject(R.id.tv_login_forget)
	TextView mtv_login_forget;
	
	/**
	 * Set by loginFirst and loginSecond from the trimmed field text; MHandle copies mpassword onto
	 * the stored user info.
	 */
	private String mphone;
	private String mpassword;
	/**
	 * Chat account id and password taken from the firm or servant part of the logged-in user,
	 * depending on the stored role.
	 */
	private String impassword;
	private String imid;
	private String status;
	/**
	 * pwd is the hashed password sent to LoginAsy; login is the phone number sent with it, and
	 * saveToDb stores both.
	 */
	private String pwd;
	private String login;
	/**
	 * Dialog shown while a login runs; stopProgressDialog sets it to null, so each login builds a
	 * fresh one.
	 */
	private CustomProgressDialog progressDialog1;
	private MyProgressBarDialog progressDialog;
	/**
	 * Password visibility state for iv_closepwdOnClick: 0 means masked and 1 means visible.
	 */
	int num = 0;
	
	/**
	 * Created lazily in goToLogin and reused for the LoginAsy result, the chat login outcome and
	 * the role-failure message it posts to itself.
	 */
	private MHandle mHandle;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		status = "";
		initView();
	}
	
	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_login_new);
	}
	
	private void initView() {
		if(progressDialog == null) {
			progressDialog = new MyProgressBarDialog(instance);
		}
		// Any edit to the phone number, even one character, empties the password field, so a
		// password typed for one number is never sent with another.
		met_login_username.addTextChangedListener(new TextWatcher() {
            
	         @Override
	         //变化时
	         public void onTextChanged(CharSequence s, int start, int before, int count) {
	        	 met_login_password.setText(null);	// 切换登录的手机号密码清空. 
	         }
	         
	         
	         @Override    //变化前
	         public void beforeTextChanged(CharSequence s, int start, int count,int after) {
	         }
	         
	         
	         @Override
	         //变化后
	         public void afterTextChanged(Editable s) {
	             
	         }
	 });
		
		
		
	}
	
	
	@OnClick({R.id.btn_login_login})
	private void btn_login_loginOnClick(View v){
		// Short-circuit order means loginSecond, and its toast, only runs when the phone number
		// has already passed.
		if (loginFirst()&&loginSecond()) {
			
			showProgressDialog();
			goToLogin();
		}
		
	}
	/**
	 * 注册按钮
	 * @param view
	 */
	@OnClick(R.id.btn_login_regiter)
	public void btn_login_regiterOnClick(View view){
		IntentUtil.startIntent(instance, RegisterActivity.class);
		finish();
	}
	/**
	 * 忘记密码
	 * @param view
	 */
	@OnClick(R.id.tv_login_forget)
	public void tv_login_forgetOnClick(View view){
		IntentUtil.startIntent(instance, GetBackPasswordACT.class);
	}
	
	
	/**
	 * 登录第一步
	 * 
	 * @return
	 */
	private boolean loginFirst() {
		boolean bug = true;
		mphone = met_login_username.getText().toString().trim();
		
		// The phone must be 11 digits starting with 1 and then 0, 3, 4, 5, 7 or 8; for example
		// 13812345678 matches and 12812345678 does not.
		String mm="^1[0|3|4|5|7|8]\\d{9}$";
		boolean matches=mphone.matches(mm);
		// The empty check runs before the format check, so blank input gets the "phone null"
		// message rather than the format message.
		if (mphone.isEmpty() || mphone.length() == 0) {
			bug = false;
			Toast.makeText(instance, getString(R.string.user_phone_null), Toast.LENGTH_SHORT).show();
			return bug;
		}
		if(!matches)
		{
			bug=false;
			Toast.makeText(instance, getString(R.string.feedback_contact_exception), Toast.LENGTH_SHORT).show();
			return bug;
		}
		

		return bug;
		
     }

	/**
	 * 登录第二步
	 * 
	 * @return
	 */
	private boolean loginSecond() {
		boolean bug = true;
		mpassword = met_login_password.getText().toString().trim();
		String mm="^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";
		mpassword.matches(mm);
		// Only an empty password is rejected here; any other non-empty text goes on to goToLogin.
		if (mpassword.isEmpty() || mpassword.length() == 0) {
			bug = false;
			Toast.makeText(instance, getString(R.string.user_password_null), Toast.LENGTH_SHORT).show();
			return bug;
		}
		return bug;

	}

	
	
	
	private void showProgressDialog() {
		if(progressDialog == null) {
			progressDialog = new MyProgressBarDialog(instance);
		}
		
	}
	
	/**
	 * Called from MHandle before every message is dispatched.
	 */
	public void dismissProgressDiaog() {
		if(progressDialog != null) {
			progressDialog.dismiss();
		}
	}
	/**
	 * 连接登录异步加载
	 */
	private void goToLogin() {
		if (mHandle == null) {
			mHandle = new MHandle(instance);
		}
		// Disabled so repeated taps can't start parallel LoginAsy tasks; every failure branch in
		// MHandle turns it back on, and success finishes the activity.
		mbtn_login_login.setClickable(false);
		login = mphone;
		// The raw password gets a fixed prefix and is then MD5-hashed; only this hash is sent to
		// the server and stored by saveToDb.
		pwd = "s#3" + mpassword;
		pwd = MD5.MD5Encode(pwd);
		new LoginAsy(instance, login, pwd).execute(mHandle);
		// MHandle calls stopProgressDialog on whatever message comes back, so the dialog closes on
		// success and failure alike.
		startProgressDialog();
	}
	/**
	 * 登录  环信
	 * @param username
	 * @param password
	 */
	public void loginEmat(String username, String password,final String role) {
		

		// A null or empty chat id skips the chat login and posts 111112 at once, so the UI takes
		// the failure path.
		if (username != null && !"".equals(username)) {
			// The callbacks touch no views; they pass results on through mHandle and jpushHandler.
			EMChatManager.getInstance().login(username, password, new EMCallBack() {// 回调
						@Override
						public void onSuccess() {
							EMGroupManager.getInstance().loadAllGroups();
							// 处理好友和群组
							initializeContacts();
							// 通知登录成功
							mHandle.sendEmptyMessage(111111);
							
							// 标签设置
							String orgString = "firm";
							
							// Role "1" gives the tag "firm", and any other role gives "servant".
							if("1".equals(role)){
								 orgString = "firm";
							}else{
								 orgString = "servant";
								 
							}
	                        // Splitting on commas turns orgString into a tag set; with a single
	                        // word such as "servant" the set is {"servant"}.
	                        String[] sArray = orgString.split(",");
	                        Set<String> tagSet = new LinkedHashSet<String>();
	                        for (String  sTagItme: sArray) {
	                            tagSet.add(sTagItme);
	                        }
							jpushHandler.sendMessage(jpushHandler.obtainMessage(MSG_SET_TAGS, tagSet));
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

	
	/**
	 * Replaces the chat contact list with a single "item_robots" entry, both in DemoHXSDKHelper
	 * memory and in the UserDao database.
	 */
	private void initializeContacts() {
		Map<String, User> userlist = new HashMap<String, User>();
		
		// 添加"Robot"
		User robotUser = new User();
		String strRobot = getResources().getString(R.string.robot_chat);
		robotUser.setUsername("item_robots");
		robotUser.setNick(strRobot);
		robotUser.setHeader("");
		userlist.put("item_robots", robotUser);

		// 存入内存
		((DemoHXSDKHelper)HXSDKHelper.getInstance()).setContactList(userlist);
		// 存入db
		UserDao dao = new UserDao(LoginActivity.this);
		List<User> users = new ArrayList<User>(userlist.values());
		dao.saveContactList(users);

	}
	/**
	 * 显示密码控制按钮
	 * @param v
	 */
	@OnClick(R.id.iv_closepwd)
	private void iv_closepwdOnClick(View v) {
			// Flips between visible and masked text input, and num keeps track of which one is
			// current.
			if (num == 0) {
				met_login_password
						.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
								| InputType.TYPE_CLASS_TEXT);
				num = 1;
			} else if (1 == num) {
				met_login_password
						.setInputType(InputType.TYPE_CLASS_TEXT
								| InputType.TYPE_TEXT_VARIATION_PASSWORD);
				num = 0;
			}

	}
	
	
	/**
	 * 登录成功 插入数据库
	 * @param userName
	 * @param password
	 */
	public void saveToDb(String userName, String password){
		// As called from MHandle, password is the hashed pwd, not the text the user typed.
		UserBean userbena=new UserBean();
		userbena.setLoginname(userName);
		userbena.setPwd(password);
		UserOperation userOperation=new UserOperation(instance);
		userOperation.insertUser(userbena);
	}
	/**
	 * Handle业务集合
	 */
	@SuppressLint("HandlerLeak")
	private class MHandle extends SafeHandler{

		public MHandle(Context context) {
			super(context);
		}
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int id = msg.what;
			//停止
			dismissProgressDiaog();
			stopProgressDialog();
			switch (id) {

			// Chat login succeeded: save the credentials locally and close the login screen.
			case 111111:// 环信登录
				Toast.makeText(instance, "登录成功", Toast.LENGTH_SHORT).show();
				saveToDb(login, pwd);
				finish();
				break;
				
			// Chat login failed, or no chat id or known role was found: let the user try again.
			case 111112:// 环信登录
				System.out.println("环信登录失败");
				mbtn_login_login.setClickable(true);
				Toast.makeText(instance, "登录失败,请重试", Toast.LENGTH_SHORT).show();
				break;
				
			// LoginAsy result, with a BaseUserInfo in msg.obj that may be null.
			case 100008: //login
				BaseUserInfo mBaseUserInfo = (BaseUserInfo)msg.obj;
				if(mBaseUserInfo != null){
					UserInfo user = mBaseUserInfo.getUserinfo();
					ApplicationCB.mApplication.userinfo = user;
					if(user != null){
						ApplicationCB.mApplication.userinfo.setPwd(mpassword);
						if(ApplicationCB.mApplication.userinfo != null){
							// Needs getFirm() to be non-null here.
							status = ApplicationCB.mApplication.userinfo.getFirm().getShield_status();
						}
						// An empty shield status forces role "1" into the user and the
						// preferences; otherwise the stored role is kept, and it reads as "1" when
						// it was never written.
						if("".equals(status) && ApplicationCB.mApplication.userinfo != null){
							ApplicationCB.mApplication.userinfo.setRole("1");
							SharedPreferences sp = instance.getSharedPreferences("cbmanager", Context.MODE_PRIVATE);
							SharedPreferences.Editor edit = sp.edit();
							edit.putString("role", "1");
							edit.commit();
						}
				
						
						//获取身份，用于极光别名设置
						SharedPreferences sp =getSharedPreferences("cbmanager", Context.MODE_PRIVATE);
							String string = sp.getString("role", "1");
							String alias;
							// The alias is the firm im id for role "1" and the servant im id for
							// any other role.
							if("1".equals(string)){
								alias =ApplicationCB.mApplication.userinfo.getFirm().getImid();
							}else{
								alias=ApplicationCB.mApplication.userinfo.getServant().getImid();
							}
						
						System.out.println("alias   别名   alias   "+alias);
						// The alias is queued before the chat login starts, so it is set even if
						// the chat login later fails.
						jpushHandler.sendMessage(jpushHandler.obtainMessage(MSG_SET_ALIAS, alias));
						
					}
				}
				// A missing result or user re-enables the button and stops here, with no chat
				// login.
				if(mBaseUserInfo == null || mBaseUserInfo.getUserinfo() == null){
					mbtn_login_login.setClickable(true);
					break;
				}
				System.out.println("后台登录成功");
				//初始化环信
				
				SharedPreferences sp =getSharedPreferences("cbmanager", Context.MODE_PRIVATE);
				// The role is read again to choose the chat account: "1" uses the firm, "2" uses
				// the servant, and anything else posts the failure code back to this handler.
				String string = sp.getString("role", "1");
				
				if("1".equals(string)){
					//环信登录  
					imid = ApplicationCB.mApplication.userinfo.getFirm().getImid();
					impassword = ApplicationCB.mApplication.userinfo.getFirm().getImpassword();
					System.out.println("账号和密码    "+imid);
					loginEmat(imid, impassword,"1");
				}else if ("2".equals(string)) {
					//环信登录
					 imid = ApplicationCB.mApplication.userinfo.getServant().getImid();
					 impassword = ApplicationCB.mApplication.userinfo.getServant().getImpassword();
					System.out.println("环信账号和密码    "+imid);
					loginEmat(imid, impassword,"2");
				}else{
					mHandle.sendEmptyMessage(111112);
				}
			break;
			
			// The remaining codes are failures; each re-enables the button and shows its own
			// toast.
			case 104://失败
				mbtn_login_login.setClickable(true);
				Toast.makeText(instance, "账号密码错误", Toast.LENGTH_SHORT).show();
				break;
				
			case 202://异常
				mbtn_login_login.setClickable(true);
				Toast.makeText(instance, "服务器异常,请重试", Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
			}
		}
		
	}

	private void startProgressDialog(){
	        if (progressDialog1 == null){
	        	progressDialog1 = CustomProgressDialog.createDialog(instance);
	        }

	        progressDialog1.show();
	    }

	    private void stopProgressDialog(){
	        if (progressDialog1 != null){
	        	progressDialog1.dismiss();
	        	progressDialog1 = null;
	        }
	    }
	    
	    
	    //极光设置别名
	    @SuppressLint("HandlerLeak")
		private final Handler jpushHandler = new Handler() {
	        @SuppressWarnings("unchecked")
			@Override
	        public void handleMessage(android.os.Message msg) {
	            super.handleMessage(msg);
	            switch (msg.what) {
	                case MSG_SET_ALIAS:
	                    Log.d(TAG, "Set alias in handler.");
	                    System.out.println("进入设置别名极光   (String) msg.obj    "+(String) msg.obj);
	                    // A null alias is not sent to JPush.
	                    if ((String)msg.obj != null) {
	                    	JPushInterface.setAliasAndTags(LoginActivity.this,(String) msg.obj, null, mAliasCallback);
	                    	Log.i("alias", "设置别名成功："+(String) msg.obj);
	                    }
	                    break;

	                case MSG_SET_TAGS:
	                    Log.d(TAG, "Set tags in handler.");
	                    Log.i("alias", "设置标签成功："+(Set<String>) msg.obj);
	                    JPushInterface.setAliasAndTags(LoginActivity.this, null, (Set<String>) msg.obj, mTagsCallback);
	                    break;

	                default:
	                    Log.i(TAG, "Unhandled msg - " + msg.what);
	            }
	        }
	    };
	    
	    /**
	     * A result code of 0 counts as success. On 6002 the same alias is posted again after
	     * 60,000 ms, but only if JPushExampleUtil reports a connection. Any other code is logged
	     * as an error. A toast shows the outcome in every case.
	     */
	    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

	        @Override
	        public void gotResult(int code, String alias, Set<String> tags) {
	            String logs ;
	            Log.i("返回码",code+"");
	            switch (code) {
	                case 0:
	                    logs = "Set tag and alias success";
	                    
	                    break;

	                case 6002:
	                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
	                    Log.i(TAG, logs);
	                    if (JPushExampleUtil.isConnected(LoginActivity.this)) {
	                        jpushHandler.sendMessageDelayed(jpushHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
	                    } else {
	                        Log.i(TAG, "No network");
	                    }
	                    break;

	                default:
	                    logs = "Failed with errorCode = " + code;
	                    Log.e("Failed with errorCode =", logs);
	            }

	            JPushExampleUtil.showToast(logs, LoginActivity.this);
	        }
	    };
	    
	    /**
	     * Same handling as mAliasCallback, except that on 6002 it requeues the tag set it got back
	     * instead of an alias.
	     */
	    private final TagAliasCallback mTagsCallback = new TagAliasCallback() {

	        @Override
	        public void gotResult(int code, String alias, Set<String> tags) {
	            String logs ;
	            Log.i("返回码",code+"");
	            switch (code) {
	                case 0:
	                    logs = "Set tag and alias success";
	                    
	                    break;

	                case 6002:
	                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
	                    Log.i(TAG, logs);
	                    if (JPushExampleUtil.isConnected(LoginActivity.this)) {
	                        jpushHandler.sendMessageDelayed(jpushHandler.obtainMessage(MSG_SET_TAGS, tags), 1000 * 60);
	                    } else {
	                        Log.i(TAG, "No network");
	                    }
	                    break;

	                default:
	                    logs = "Failed with errorCode = " + code;
	                    Log.e("Failed with errorCode =", logs);
	            }

	            JPushExampleUtil.showToast(logs, LoginActivity.this);
	        }
	    };
}
