/*
 * Loads the account's three controlled keywords and the monitor-reminder switch, shows them for
 * editing, and sends changes back to the server. onCreate starts a GetControlNeedAsy fetch behind
 * a progress dialog, then fills the view from cached user info. Replies from every async task here
 * go to the one MHandle, which stops the dialog and then fills the keyword fields (what 1000016),
 * closes the screen after a saved keyword (1000054) or copies the switch into cached user info
 * (1000055). The texts and ids from the fetch are what the save button compares against and sends
 * back.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.GetControlNeedAsy;
import com.android.cbmanager.business.asy.UpdateControlNeedAsy;
import com.android.cbmanager.business.asy.UpdateControlSwitchAsy;
import com.android.cbmanager.business.entity.ResponseKeyword;
import com.android.cbmanager.entity.Keyword;
import com.android.cbmanager.util.CustomProgressDialog;
import com.android.cbmanager.util.IntentUtil;
import com.android.cbmanager.util.SafeHandler;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

@SuppressLint("NewApi")
public class  ConfigurationChangeActivity extends BaseACT{
	
	private static final String TAG = "LoginActivity";
	@ViewInject(R.id.title)
	TextView mtitle;

	@ViewInject(R.id.rb_newall)
	CheckBox mrb_newall;
	
	@ViewInject(R.id.et_keyword1)
	TextView et_keyword1;
	
	@ViewInject(R.id.et_keyword2)
	TextView et_keyword2;
	
	@ViewInject(R.id.et_keyword3)
	TextView et_keyword3;
	
	/**
	 * Last keyword reply; its Keyword supplies both the shown texts and the keyword ids.
	 */
	private ResponseKeyword mResponseKeyword;
	/**
	 * Texts shown in the three fields; each is set only when the fetched keyword is non-empty.
	 */
	private  String keytext;
	private  String keytext2;
	private  String keytext3;
	
	/**
	 * Server ids of the three keywords, passed with each update to name the keyword being
	 * replaced.
	 */
	private  String key1;
	private  String key2;
	private  String key3;
	
	/**
	 * Keyword texts as fetched, empty ones included; a field is sent on save only when its text
	 * differs from its value here.
	 */
	private  String oldkeytext;
	private  String oldkeytext2;
	private  String oldkeytext3;
	
	/**
	 * "1" means reminders on and "0" off; every switch change sends it together with remind_sys.
	 */
	private String remind_monitor;
	private String remind_sys;
	/**
	 * One handler serves the fetch, keyword updates and switch updates; several paths create it
	 * lazily because any of them may run first.
	 */
	private MHandle mHandle;//处理函数
	private String role;
	 
	private CustomProgressDialog progressDialog;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fetch starts before initView, so the keytext fields are still null when initView
		// sets the texts; fetched values appear later through what 1000016.
		getControlNeed();
		initView();
	}
	
	private void getControlNeed(){
		if(mHandle==null){
			mHandle =new MHandle(instance);
		}
		new GetControlNeedAsy(instance, ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"").execute(mHandle);
		startProgressDialog();
	}
	
	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_configurationchange);
	}
	
	private void initView(){
		// A missing "role" defaults to "1"; "1" reads the reminder flags from the firm record, "2"
		// from the servant record, and any other role leaves both null, so the checkbox keeps its
		// layout state.
		SharedPreferences sp = getSharedPreferences("cbmanager", Context.MODE_APPEND);
		role = sp.getString("role", "1");
		if("1".equals(role)){
			remind_sys = ApplicationCB.mApplication.userinfo.getFirm().getRemind_sys();
			remind_monitor = ApplicationCB.mApplication.userinfo.getFirm().getRemind_monitor();
		}else if("2".equals(role)){
			remind_sys = ApplicationCB.mApplication.userinfo.getServant().getRemind_sys();
			remind_monitor = ApplicationCB.mApplication.userinfo.getServant().getRemind_monitor();
		}
		
		mtitle.setText("关键词修改");
		et_keyword1.setText(keytext);
		et_keyword2.setText(keytext2);
		et_keyword3.setText(keytext3);
		
		
		// The box is inverted: checked means reminders are off.
		if("1".equals(remind_monitor)){//1表示开启0表示不开启
			mrb_newall.setChecked(false);
		}else if("0".equals(remind_monitor)){//1表示开启0表示不开启
			mrb_newall.setChecked(true);
		}
		
		// Registered after setChecked, so setting the initial state sends no update.
		mrb_newall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){//勾中时为关闭消息提醒
					remind_monitor = "0";
					if(mHandle==null){
						mHandle =new MHandle(instance);
					}
					// Cached user info changes only when the reply with what 1000055 arrives, not
					// here.
					new UpdateControlSwitchAsy(instance, remind_monitor, remind_sys, ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"", role).execute(mHandle);
				}else{
					remind_monitor = "1";//没有勾中时为开启消息提醒
					if(mHandle==null){
						mHandle =new MHandle(instance);
					}
					new UpdateControlSwitchAsy(instance, remind_monitor, remind_sys, ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"", role).execute(mHandle);
				}
			}
		});
	}
	
	@OnClick(R.id.top_back)
	private void top_backOnClick(View v) {
		finish();		
	}
	
	@OnClick(R.id.btn_login_login)
	private void btn_login_loginOnClick(View v) {
		goToLogin();
	}
	
	@OnClick(R.id.btn_login_regiter)
	public void btn_login_regiterOnClick(View view) {
		IntentUtil.startIntent(instance, RegisterActivity.class);
	}
	
	@OnClick(R.id.tv_login_forget)
	public void tv_login_forgetOnClick(View view) {
		IntentUtil.startIntent(instance, GetBackPasswordACT.class);
	}
	
	private void goToLogin() {		
	 
	}
	
	@OnClick(R.id.need_comment)
	private void need_commentOnClick(View v) {
		// Each field is sent only when its trimmed text is non-empty and differs from the fetched
		// text; e.g. fetched "" and typed "abc" sends "abc" with key1, while clearing a field
		// sends nothing. Up to three requests can go out, and the first 1000054 reply finishes the
		// activity.
		if(!"".equals(et_keyword1.getText().toString().trim())&&(!et_keyword1.getText().toString().trim().equals(oldkeytext))){
			System.out.println("修改第一个关键字    ");
			if(mHandle==null){
				mHandle =new MHandle(instance);
			}
			new UpdateControlNeedAsy(instance,  ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"",et_keyword1.getText().toString().trim(), key1).execute(mHandle);
		}
		
		if(!"".equals(et_keyword2.getText().toString().trim())&&(!et_keyword2.getText().toString().trim().equals(oldkeytext2))){
			System.out.println("修改第二个关键字    ");
			if(mHandle==null){
				mHandle =new MHandle(instance);
			}
			new UpdateControlNeedAsy(instance,  ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"",et_keyword2.getText().toString().trim(), key2).execute(mHandle);
		}
		if(!"".equals(et_keyword3.getText().toString().trim())&&(!et_keyword3.getText().toString().trim().equals(oldkeytext3))){
			System.out.println("修改第三个关键字    ");
			if(mHandle==null){
				mHandle =new MHandle(instance);
			}
			new UpdateControlNeedAsy(instance,  ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"",et_keyword3.getText().toString().trim(), key3).execute(mHandle);
		}
	}
	
	/**
	 * 开启提示信息
	 */
	private void startProgressDialog() {
		if (progressDialog == null) {
			progressDialog = CustomProgressDialog.createDialog(instance);
		}
		progressDialog.show();

	}

	/**
	 * 取消提示信息
	 */
	private void stopProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			// Nulled so the next startProgressDialog builds a new dialog.
			progressDialog = null;
		}
	}
	
	@SuppressLint("HandlerLeak")
	private class MHandle extends SafeHandler{
		
		public MHandle(Context context) {
			super(context);
		}
		
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int id=msg.what;//消息类别
			// Dismissed for every message, including whats the switch does not handle.
			stopProgressDialog();
			switch (id) {
	
			case 1000016://受控关键字获取
				mResponseKeyword=(ResponseKeyword) msg.obj;
				if(mResponseKeyword!=null){
					Keyword rc=mResponseKeyword.getKeyword();
					// Old texts are kept even when empty, so an empty keyword counts as unchanged
					// only while its field is also left empty.
					oldkeytext = rc.getKeyword1();
					oldkeytext2 = rc.getKeyword2();
					oldkeytext3 = rc.getKeyword3();
					if(!"".equals(rc.getKeyword1())){
						System.out.println("关键字 1"+rc.getKeyword1());
						keytext =rc.getKeyword1();
						et_keyword1.setText(keytext);
					}
					
					if(!"".equals(rc.getKeyword2())){
						System.out.println("关键字  2"+rc.getKeyword2());
						keytext2 = rc.getKeyword2();
						et_keyword2.setText(keytext2);
					}
					
					if(!"".equals(rc.getKeyword3())){
						System.out.println("关键字  3"+rc.getKeyword3());
						keytext3 = rc.getKeyword3();
						et_keyword3.setText(keytext3);
					}
					
				    key1 = rc.getKeywordid1();
				    key2 = rc.getKeywordid2();
				    key3 = rc.getKeywordid3();
				}
				break;
				
			case 1000054://修改受控关键字
				Toast.makeText(instance, "修改成功", Toast.LENGTH_SHORT).show();
				finish();
				break;
				
			case 1000055://修改受控开关
				if("1".equals(role)){
					// Runs only after the server confirms, storing the value the checkbox listener
					// last set.
					ApplicationCB.mApplication.userinfo.getFirm().setRemind_monitor(remind_monitor);
				}else if("2".equals(role)){
					ApplicationCB.mApplication.userinfo.getServant().setRemind_monitor(remind_monitor);
				}
				
				break;

			}

		}
	}
}
