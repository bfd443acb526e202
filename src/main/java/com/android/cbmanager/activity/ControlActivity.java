/*
 * Lets the user submit a monitoring request: either up to three keywords, or a special request
 * with a name, optional text and an optional recorded voice clip. On create and on every resume it
 * asks the server for the saved keywords through GetControlNeedAsy, and MHandle fills the form
 * from the reply, setting isComment and, after a keyword submit, moving on to
 * Monitor_Message_Activity. The fields state, isComment and mResponseKeyword are shared between
 * the click handlers and MHandle, so the keyword submit path acts only after a server reply has
 * set isComment. Voice input runs through PressToSpeakListen, which holds the wake lock while
 * recording and stores the finished clip's path in FileName for the special-request upload.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.CommentKeyWordAsy;
import com.android.cbmanager.business.asy.GetControlNeedAsy;
import com.android.cbmanager.business.asy.SendFileAsy;
import com.android.cbmanager.business.entity.ResponseKeyword;
import com.android.cbmanager.entity.Keyword;
import com.android.cbmanager.util.CustomProgressDialog;
import com.android.cbmanager.util.KeyBoardUtils;
import com.android.cbmanager.util.SafeHandler;
import com.easemob.chatuidemo.adapter.VoicePlayClickListener;
import com.easemob.chatuidemo.adapter.VoicePlaynewClickListener;
import com.easemob.chatuidemo.utils.CommonUtils;
import com.easemob.util.VoiceRecorder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 监测需求
 *
 */
@SuppressLint("NewApi")
public class ControlActivity extends BaseACT implements
		SendFileAsy.SendCloseOnListener, SendFileAsy.SendFinaOnListener, SendFileAsy.SendInterviewOnListener {

	@ViewInject(R.id.ll_control_top)
	private LinearLayout ll_control_top;
	@ViewInject(R.id.title)
	private TextView title;
	@ViewInject(R.id.top_back)
	private RelativeLayout top_back;

	/** 关键字监测 */
	@ViewInject(R.id.rb_control_keyword)
	private RadioButton rb_control_keyword;
	@ViewInject(R.id.tv_control_keyword_desc)
	private TextView tv_control_keyword_desc;
	/** 特殊监测需求 */
	@ViewInject(R.id.rb_control_special)
	private RadioButton rb_control_special;
	@ViewInject(R.id.tv_control_tsjcxq)
	private TextView tv_control_tsjcxq;

	@ViewInject(R.id.ll_contorl_keyword_context)
	private LinearLayout ll_contorl_keyword_context;
	@ViewInject(R.id.ll_control_special_context)
	private LinearLayout ll_control_special_context;

	@ViewInject(R.id.et_keyword1)
	private EditText et_keyword1;
	@ViewInject(R.id.et_keyword2)
	private EditText et_keyword2;
	@ViewInject(R.id.et_keyword3)
	private EditText et_keyword3;

	@ViewInject(R.id.et_name)
	private EditText et_name;
	/** 提交 */
	@ViewInject(R.id.need_comment)
	private LinearLayout need_comment;
	/** 提交的布局 */
	@ViewInject(R.id.ll_control_btn)
	private LinearLayout ll_control_btn;
	/** 监测消息 */
	@ViewInject(R.id.btn_control_checkneed)
	private Button btn_control_checkneed;
	/** 设置 */
	@ViewInject(R.id.btn_control_setting)
	private Button btn_control_setting;
	@ViewInject(R.id.tv_control_jiance)
	private TextView tv_control_jiance;
	@ViewInject(R.id.iv_need_sound)
	private ImageView iv_need_sound;
	@ViewInject(R.id.iv_need_write_write_conl)
	private ImageView iv_need_write_write_conl;
	@ViewInject(R.id.et_need_text)
	private EditText et_need_text;
	
	@ViewInject(R.id.iv_need_play)
	private ImageView iv_need_play;
	@ViewInject(R.id.tv_play_time)
	private TextView tv_play_time;
	
	@ViewInject(R.id.rl_pop_invoice)
	private RelativeLayout rl_pop_invoice;
	@ViewInject(R.id.iv_popinvoic_luyin)
	private ImageView iv_popinvoic_luyin;
	@ViewInject(R.id.luyin_txt)
	private TextView luyin_txt;
	@ViewInject(R.id.iv_pop_invoice_cancle)
	private ImageView iv_pop_invoice_cancle;
	@ViewInject(R.id.btn_luyin)
	private Button btn_luyin;
	
	
	
	private PowerManager.WakeLock wakeLock; 
	/**
	 * Frames for the recording animation, indexed directly by the message code the recorder sends
	 * to micImageHandler. The array has 14 entries (voice1 to voice9, then voice10 five times), so
	 * only codes 0 to 13 are valid.
	 */
	private Drawable[] micImages;
	private VoiceRecorder voiceRecorder;
	
	/**
	 * Path of the last accepted recording. It stays null until a clip between 3 and 120 seconds
	 * long is stopped, and it is passed as is to send_control, so a request with no clip sends
	 * null.
	 */
	private String FileName = null;
	
	@ViewInject(R.id.ll_need_play)
	private LinearLayout ll_need_play;
	
	/**
	 * "1" after the keyword tab is chosen or keywords are loaded, and "2" after the special tab is
	 * chosen. need_commentOnClick checks it only inside the keyword branch.
	 */
	String state = null;
	private ResponseKeyword mResponseKeyword;
	
	private MHandle mHandle;
	
	/**
	 * Three states: null until the first server reply, "false" when the server holds no keywords
	 * yet, and "true" once keywords exist. While it is null, pressing submit on the keyword tab
	 * does nothing.
	 */
	String isComment;
	
	/**
	 * Set to null on dismissal, so each startProgressDialog after a stop builds a new dialog.
	 */
	private CustomProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//录音工具类
		voiceRecorder = new VoiceRecorder(micImageHandler);
				
		// Held only while the record button is down. It is released on ACTION_UP, on any other
		// touch action such as ACTION_CANCEL, when starting the recorder fails, and in onPause.
		wakeLock = ((PowerManager)getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "demo");
          
		//录音动画图片
		micImages = new Drawable[] { getResources().getDrawable(R.drawable.voice1), getResources().getDrawable(R.drawable.voice2),
				getResources().getDrawable(R.drawable.voice3), getResources().getDrawable(R.drawable.voice4),
				getResources().getDrawable(R.drawable.voice5), getResources().getDrawable(R.drawable.voice6),
				getResources().getDrawable(R.drawable.voice7), getResources().getDrawable(R.drawable.voice8), getResources().getDrawable(R.drawable.voice9),
				getResources().getDrawable(R.drawable.voice10),getResources().getDrawable(R.drawable.voice10),getResources().getDrawable(R.drawable.voice10),
				getResources().getDrawable(R.drawable.voice10),getResources().getDrawable(R.drawable.voice10) };
		
		initView();
		initListener();
	}
	
	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_control);
	}

	private void initView() {
		ll_control_top.setVisibility(View.VISIBLE);

		title.setText("监测需求");
		
		//显示监测关键字结果
		getControlNeed();
	}
	
	/**
	 * 监测关键字的结果
	 */
	private void getControlNeed(){
		// One handler is created lazily and shared by the fetch and the keyword submit, so replies
		// to both requests are handled by the same switch in MHandle.
		if (mHandle == null) {
			mHandle = new MHandle(instance);
		}
		// The account id is joined with "" to turn it into the String the request expects.
		GetControlNeedAsy mGetControlNeedAsy = new GetControlNeedAsy(instance, 
				ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"");
		mGetControlNeedAsy.execute(new Handler[]{mHandle});
		
		// The dialog is closed in MHandle when any reply message arrives, whatever its code.
		startProgressDialog();
	}

	/**
	 * 点击关键字监测
	 * @param v
	 */
	@OnClick({R.id.rb_control_keyword,R.id.tv_control_keyword_desc})
	private void keywordOnClick(View v){
		// Both radio buttons are set by hand on each click, so exactly one of the two content
		// panels is visible at a time.
		rb_control_keyword.setChecked(true);
		rb_control_special.setChecked(false);
		
		ll_contorl_keyword_context.setVisibility(View.VISIBLE);
		ll_control_special_context.setVisibility(View.GONE);
	
		tv_control_keyword_desc.setVisibility(View.VISIBLE);
		
		//标识是点击了关键字监测
		state = "1";
	}

	/**
	 * 点击特殊监测需求
	 * @param v
	 */
	@OnClick({R.id.rb_control_special,R.id.tv_control_tsjcxq})
	private void specialOnClick(View v){
		rb_control_keyword.setChecked(false);
		rb_control_special.setChecked(true);
		
		tv_control_keyword_desc.setVisibility(View.GONE);
		
		ll_contorl_keyword_context.setVisibility(View.GONE);
		ll_control_special_context.setVisibility(View.VISIBLE);
		
		//标识是点击了特殊监测需求
		state = "2";
			
	}
	/**
	 * 提交
	 * @param v
	 */
	@OnClick(R.id.need_comment)
	private void need_commentOnClick(View v){
		
		//判断选中的是不是关键字监测
		if(rb_control_keyword.isChecked()){
			//进入关键字监测需求
			
			//关键字  监测服务  
			if(isComment != null&&"false".equals(isComment)){
				// Keywords are sent only when the keyword tab was chosen last. Each field is
				// trimmed, and the request goes out if at least one of the three is non-empty, so
				// blank fields are sent as "".
				if("1".equals(state)){
					//判断是不是三个关键字都为空
					if("".equals(et_keyword1.getText().toString().trim())&&(""
						).equals(et_keyword2.getText().toString().trim())&&("").
						equals(et_keyword3.getText().toString().trim())){
						//输入为空，请输入关键字
						Toast.makeText(instance, "请输入关键字", Toast.LENGTH_SHORT).show();
					}else{
						if (mHandle == null) {
							mHandle = new MHandle(instance);
						}
						CommentKeyWordAsy mCommentKeyWordAsy = new CommentKeyWordAsy(instance
								, ApplicationCB.mApplication.userinfo.getAccount().getAccid()+""
								, et_keyword1.getText().toString().trim(), et_keyword2.getText().toString().trim()
								, et_keyword3.getText().toString().trim());
						mCommentKeyWordAsy.execute(new Handler[]{mHandle});
					}
				}else if("2".equals(state)){
					
				}
			}else if(isComment != null&&"true".equals(isComment)){
				// Keywords were already stored on the server, so submit only opens the message
				// screen and closes this one.
				Intent intent = new Intent(instance, Monitor_Message_Activity.class);
				startActivity(intent);
				
				finish();
			}
		}else{
			//进入特殊检测需求
			System.out.println("进入特殊检测需求");
			SendFileAsy sfa = new SendFileAsy(instance);
			sfa.setSendFinaOnListener(this);
			
			// Only the trimmed name is required. The text and the voice path are sent even when
			// empty or null.
			if(!"".equals(et_name.getText().toString().trim())){
				//点击提交按钮，防止重复提交
				need_comment.setClickable(false);
				sfa.send_control(instance,
						et_name.getText().toString().trim(),
						ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"",
						et_need_text.getText().toString().trim(), FileName);
			}else{
				Toast.makeText(instance, "请输入想要监测的名称", Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * 返回
	 * @param v
	 */
	@OnClick(R.id.top_back)
	private void top_backOnClick(View v){
		finish();
	}
	
	/**
	 * 监测消息
	 * @param v
	 */
	@OnClick(R.id.btn_control_checkneed)
	private void btn_control_checkneedOnClick(View v){
		//跳转到 监测消息界面
		System.out.println("key1   "+mResponseKeyword.getKeyword().getKeywordid1());
		System.out.println("key2   "+mResponseKeyword.getKeyword().getKeywordid2());
		System.out.println("key3   "+mResponseKeyword.getKeyword().getKeywordid3());
		
		System.out.println("keytext   "+mResponseKeyword.getKeyword().getKeyword1());
		System.out.println("keytext2   "+mResponseKeyword.getKeyword().getKeyword2());
		System.out.println("keytext3   "+mResponseKeyword.getKeyword().getKeyword3());
		
		// The keyword ids go under key1 to key3 and the keyword texts under keytext to keytext3.
		// This uses the reply stored by MHandle, so a server response must have arrived before
		// this button is pressed.
		Intent intent = new Intent(instance, Monitor_Message_Activity.class);
		intent.putExtra("key1", mResponseKeyword.getKeyword().getKeywordid1());
		intent.putExtra("key2", mResponseKeyword.getKeyword().getKeywordid2());
		intent.putExtra("key3", mResponseKeyword.getKeyword().getKeywordid3());
	
		intent.putExtra("keytext", mResponseKeyword.getKeyword().getKeyword1());
		intent.putExtra("keytext2", mResponseKeyword.getKeyword().getKeyword2());
		intent.putExtra("keytext3", mResponseKeyword.getKeyword().getKeyword3());
		startActivity(intent);
	}
	
	/**
	 * 设置
	 * @param v
	 */
	@OnClick(R.id.btn_control_setting)
	private void btn_control_settingOnClick(View v){
		// This screen gets the keyword texts under both the key and keytext extras, not the ids.
		Intent intent = new Intent(instance, ConfigurationChangeActivity.class);
		intent.putExtra("key1", mResponseKeyword.getKeyword().getKeyword1());
		intent.putExtra("key2", mResponseKeyword.getKeyword().getKeyword2());
		intent.putExtra("key3", mResponseKeyword.getKeyword().getKeyword3());
		intent.putExtra("keytext", mResponseKeyword.getKeyword().getKeyword1());
		intent.putExtra("keytext2", mResponseKeyword.getKeyword().getKeyword2());
		intent.putExtra("keytext3", mResponseKeyword.getKeyword().getKeyword3());
		startActivity(intent);
	}
	
	/**
	 * Receives the results of both requests on its own handler. Code 1000016 carries the fetched
	 * keywords in msg.obj, 1000017 follows a successful keyword submit, and 202 triggers the
	 * server-error toast. Any other code only closes the progress dialog.
	 */
	@SuppressLint("HandlerLeak")
	private class MHandle extends SafeHandler{
		public MHandle(Context context){
			super(context);
		}
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int id = msg.what;
			
			// The dialog is closed before the switch, so it also goes away for codes that match no
			// case.
			stopProgressDialog();
			switch (id) {
			// After a successful keyword submit the fields are locked and the screen is swapped
			// for the message list. Setting isComment here keeps submit from sending again before
			// finish() takes effect.
			case 1000017:
				//提交关键字成功
				isComment = "true";
				Toast.makeText(instance, "提交成功", Toast.LENGTH_SHORT).show();

				//设置不可编辑
				et_keyword1.setEnabled(false);
				et_keyword2.setEnabled(false);
				et_keyword3.setEnabled(false);
				//跳转到监测消息界面
				Intent intent = new Intent(instance, Monitor_Message_Activity.class);
				startActivity(intent);
				
				finish();
				break;
				
			// A server reply always resets the page to the keyword tab, even if the user had
			// switched to the special tab before it arrived.
			case 1000016:
				//获取到监测关键字
				state = "1";
				rb_control_keyword.setChecked(true);
				rb_control_special.setChecked(false);
				ll_control_special_context.setVisibility(View.GONE);
				ll_contorl_keyword_context.setVisibility(View.VISIBLE);
				
				mResponseKeyword = (ResponseKeyword) msg.obj;
				
				System.out.println("监测关键字  mResponseKeyword   "
						+mResponseKeyword);
				if (mResponseKeyword != null) {
					Keyword response = mResponseKeyword.getKeyword();
					// First submission only when all three keywords are exactly "". For example,
					// "a", "" and "" marks the keywords as already submitted and locks all three
					// fields, yet fills only the first one. A null keyword does not equal "", so
					// it also counts as already submitted.
					if( "".equals(response.getKeyword1())&&""
							.equals(response.getKeyword2())&&"".
							equals(response.getKeyword3())){
						//第一次提交监测
						isComment = "false";
					}else{
						//已经提交过监测
						isComment = "true";
						//设置不可编辑
						et_keyword1.setEnabled(false);
						et_keyword2.setEnabled(false);
						et_keyword3.setEnabled(false);
					}
					
					// Only non-empty keywords are copied into the fields, so an empty server value
					// leaves whatever the field already held.
					if(response.getKeyword1() != null&&!"".equals(response.getKeyword1())){
						et_keyword1.setText(response.getKeyword1());
					}
					if(response.getKeyword2() != null&&!"".equals(response.getKeyword2())){
						et_keyword2.setText(response.getKeyword2());
					}
					if(response.getKeyword3() != null&&!"".equals(response.getKeyword3())){
						et_keyword3.setText(response.getKeyword3());
					}
					// The bottom button bar appears only when the reply carried a ResponseKeyword.
					// A null reply hides it.
					ll_control_btn.setVisibility(View.VISIBLE);
				} else {
					ll_control_btn.setVisibility(View.GONE);
				}
				break;
			// 202 is reported only as a toast, and the form keeps its previous state.
			case 202:
				Toast.makeText(instance, "服务器异常,请重试", Toast.LENGTH_SHORT).show();
				break;
			}
		}
	}
	
	/**
	 * 显示正在加载的界面
	 */
	private void startProgressDialog() {
		// Reuses a dialog that is still showing, so the double fetch from onCreate and onResume
		// opens only one.
		if (progressDialog == null) {
			progressDialog = CustomProgressDialog.createDialog(instance);
		}
		progressDialog.show();
	}

	/**
	 * 关闭正在加载的界面
	 */
	private void stopProgressDialog() {
		if(progressDialog!=null){
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onCreate has already fetched through initView, so the first launch sends two fetch
		// requests. Later resumes refresh the keywords after returning from another screen.
		getControlNeed();
	}
	
	/**
	 * 点击录音按钮
	 * @param v
	 */
	@OnClick(R.id.iv_need_sound)
	private void iv_need_soundOnClick(View v){
		iv_need_sound.setFocusable(true);
		iv_need_sound.setFocusableInTouchMode(true);
		iv_need_sound.requestFocus();
		
		
		rl_pop_invoice.setVisibility(View.VISIBLE);
		// The background is made about half transparent (130 of 255) while the recording panel is
		// shown. This changes the Drawable the panel uses.
		rl_pop_invoice.getBackground().setAlpha(130);
		et_need_text.setVisibility(View.GONE);
		
	}
	
	/**
	 * 点击文本编辑区
	 * @param v
	 */
	@OnClick(R.id.iv_need_write_write_conl)
	private void iv_need_write_writeOnClick(View v){
        System.out.println("点击文本");
		et_need_text.setVisibility(View.VISIBLE);
		
		iv_need_play.setVisibility(View.GONE);
		tv_play_time.setVisibility(View.GONE);
		rl_pop_invoice.setVisibility(View.GONE);
		
		et_need_text.setFocusable(true);
		et_need_text.setFocusableInTouchMode(true);
		et_need_text.requestFocus();
		
        // The keyboard is closed when the window leaves the soft input state unspecified, and
        // opened in every other case.
        if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
            //隐藏键盘
            KeyBoardUtils.closeKeybord(et_need_text, instance);
        }else{
        	KeyBoardUtils.openKeybord(et_need_text, instance);
        }
		
		
	}
	
	
	private void initListener(){	
		// Focus changes drive the keyboard, so the requestFocus in iv_need_write_writeOnClick also
		// opens it.
		et_need_text.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //显示键盘
                    KeyBoardUtils.openKeybord(et_need_text, instance);
                } else {
                    //隐藏键盘
                    KeyBoardUtils.closeKeybord(et_need_text, instance);
                }
            }

        });
		
        
		// Recording is driven by touch events rather than a click, because it needs both the press
		// and the release.
		btn_luyin.setOnTouchListener(new PressToSpeakListen());
		
		// A tap on the top area closes the recording panel. It then shows the player row when a
		// duration text exists, or the text box when it does not.
		ll_control_top.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				
				rl_pop_invoice.setVisibility(View.GONE);
				
				if("".equals(tv_play_time.getText().toString().trim())){
					
					iv_need_play.setVisibility(View.GONE);
					tv_play_time.setVisibility(View.GONE);
					et_need_text.setVisibility(View.VISIBLE);
				}else {
					iv_need_play.setVisibility(View.VISIBLE);
					tv_play_time.setVisibility(View.VISIBLE);
					et_need_text.setVisibility(View.GONE);
				}
				
				}
				// Returning false leaves the touch unconsumed, so the views under the top area
				// still get it.
				return false;
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Leaving the screen releases the wake lock, stops any clip that is playing and throws
		// away a recording in progress. Exceptions from the recorder are ignored so that onPause
		// always completes.
		if (wakeLock.isHeld())
			wakeLock.release();
		if (VoicePlaynewClickListener.isPlaying && VoicePlaynewClickListener.currentPlayListener != null) {
			VoicePlaynewClickListener.currentPlayListener.stopPlayVoiceNew();
		}
		try {
			// 停止录音
			if (voiceRecorder.isRecording()) {
				voiceRecorder.discardRecording();
				rl_pop_invoice.setVisibility(View.INVISIBLE);
			}
		} catch (Exception e) {
		}
	}
	
	
	/**
	 * 语音录音的动画
	 */
	private Handler micImageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Runs on the thread that created the activity, so the recorder can post level updates
			// from elsewhere while the ImageView is changed here.
			iv_popinvoic_luyin.setImageDrawable(micImages[msg.what]);
		}
	};
	
	/**
	 * Hold-to-record: press starts, moving above the button's top edge arms cancel, and release
	 * either discards or keeps the clip. Every other action, such as ACTION_CANCEL, discards the
	 * clip and releases the wake lock.
	 */
	class PressToSpeakListen implements View.OnTouchListener {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Returning false without an SD card means the later MOVE and UP events of this
				// gesture are not delivered to the listener.
				if (!CommonUtils.isExitsSdcard()) {
					String st4 = getResources().getString(R.string.Send_voice_need_sdcard_support);
					Toast.makeText(instance, st4, Toast.LENGTH_SHORT).show();
					return false;
				}
				
				try {
					v.setPressed(true);
					// Acquired before the recorder starts so the screen stays on. The catch block
					// undoes the lock, the panel and the pressed state if any of these steps
					// throws.
					wakeLock.acquire();
					if (VoicePlaynewClickListener.isPlaying)
						VoicePlaynewClickListener.currentPlayListener.stopPlayVoiceNew();
					rl_pop_invoice.setVisibility(View.VISIBLE);
					luyin_txt.setText(getString(R.string.move_up_to_cancel));
					// The recorder is started with the literal name "1" as its second argument and
					// this activity as context.
					voiceRecorder.startRecording(null, 1+"", instance);
				} catch (Exception e) {
				   e.printStackTrace();
					v.setPressed(false);
					if (wakeLock.isHeld())
						wakeLock.release();
					if (voiceRecorder != null)
						voiceRecorder.discardRecording();
					rl_pop_invoice.setVisibility(View.INVISIBLE);
					Toast.makeText(instance, R.string.recoding_fail, Toast.LENGTH_SHORT).show();
					return false;
				}
				return true;
				
			case MotionEvent.ACTION_MOVE:
				// Y is relative to the button, so a negative value means the finger is above its
				// top edge. The hint changes to show that releasing there cancels.
				if (event.getY() < 0) {
					luyin_txt.setText(getString(R.string.release_to_cancel));
				} else {
					luyin_txt.setText(getString(R.string.move_up_to_cancel));
				}
				return true;
				
			case MotionEvent.ACTION_UP:
				v.setPressed(false);
				rl_pop_invoice.setVisibility(View.INVISIBLE);
				if (wakeLock.isHeld())
					wakeLock.release();
				
				
				// Releasing above the button discards the clip and keeps the previous FileName and
				// player state.
				if (event.getY() < 0) {
					// discard the recorded audio.
					voiceRecorder.discardRecording();

				} else {
					// stop recording
					String st1 = getResources().getString(R.string.Recording_without_permission);
					String st2 = getResources().getString(R.string.The_recording_time_is_too_short);
					String st3 = getResources().getString(R.string.send_failure_please);
					try {
						// The duration text is set from the returned length before the checks run,
						// so a rejected length is still written into tv_play_time.
						int length = voiceRecorder.stopRecoding();
						
						tv_play_time.setText(length+"’’");
						
						// Accepted range is 3 to 120. For example, 3 or 120 keeps the clip and
						// swaps the text box for the player, 1 shows the too-short toast, 121
						// shows the too-long toast, and 2 reaches the final else.
						if (length > 2&&length<=120) {
							
							System.out.println("环信录音路径   voiceRecorder.getVoiceFilePath            "+voiceRecorder.getVoiceFilePath());
							
							FileName = voiceRecorder.getVoiceFilePath();
							
							iv_need_play.setOnClickListener(new VoicePlaynewClickListener(FileName, ControlActivity.this));
							iv_need_play.setVisibility(View.VISIBLE);
							tv_play_time.setVisibility(View.VISIBLE);
							et_need_text.setVisibility(View.GONE);
						}else if(length < 2 && length != -1011){
							Toast.makeText(getApplicationContext(), st2, Toast.LENGTH_SHORT).show();
							
						}else if(length > 120){
							Toast.makeText(getApplicationContext(), "录音时间太长", Toast.LENGTH_SHORT).show();
							
						}else if(length == -1011){
							// For -1011 the text box comes back in place of the player, and the
							// st1 message is shown.
							iv_need_play.setVisibility(View.GONE);
							tv_play_time.setVisibility(View.GONE);
							et_need_text.setVisibility(View.VISIBLE);
							
							Toast.makeText(getApplicationContext(), st1, Toast.LENGTH_SHORT).show();
						}
						else {
							// Reached for length 2 and for negative values other than -1011. The
							// clip is not kept, and the form goes back to text input.
							iv_need_play.setVisibility(View.GONE);
							tv_play_time.setVisibility(View.GONE);
							et_need_text.setVisibility(View.VISIBLE);
							
							Toast.makeText(getApplicationContext(), st2, Toast.LENGTH_SHORT).show();
						}
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(instance, st3, Toast.LENGTH_SHORT).show();
					}

				}
				return true;
			// Covers ACTION_CANCEL and any other action, cleaning up the same way as a failed
			// start.
			default:
				v.setPressed(false);
				if (wakeLock.isHeld())
					wakeLock.release();
				rl_pop_invoice.setVisibility(View.INVISIBLE);
				if (voiceRecorder != null)
					voiceRecorder.discardRecording();
				return false;
			}
		}
	}

	/**
	 * 点击弹出框x
	 * @param v
	 */
	@OnClick(R.id.iv_pop_invoice_cancle)
	private void iv_pop_invoice_cancleOnClick(View v){
		
		// Closing the panel shows the player when a duration text exists, and otherwise shows the
		// text box, which matches the tap handler on the top area.
		rl_pop_invoice.setVisibility(View.GONE);
		
		if(!"".equals(tv_play_time.getText().toString().trim())){
			et_need_text.setVisibility(View.GONE);
			
			iv_need_play.setVisibility(View.VISIBLE);
			tv_play_time.setVisibility(View.VISIBLE);
		}
		else{
			et_need_text.setVisibility(View.VISIBLE);
			iv_need_play.setVisibility(View.GONE);
			tv_play_time.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Called by SendFileAsy through the close listener. It re-enables submit before leaving so
	 * that the button is not left locked.
	 */
	@Override
	public void close() {
		//提交按钮恢复可点击
		need_comment.setClickable(true);
		finish();
	}

	/**
	 * Completion callback for the upload registered in need_commentOnClick. It restores submit and
	 * closes the screen.
	 */
	@Override
	public void finasucc() {
		//提交按钮恢复可点击
		need_comment.setClickable(true);
		finish();
	}

	@Override
	public void icons(String head) {
		
	}

	@Override
	public void icon(String value) {
		
	}
	
}
