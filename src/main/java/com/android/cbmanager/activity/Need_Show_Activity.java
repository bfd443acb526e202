/*
 * Shows an existing need for editing and saves it back. onCreate reads the need id and type from
 * the launching Intent and starts NeedInfo1Asy. Its reply reaches UpdateHandle, which fills the
 * fields and stores the ids, publish flag, category id and voice path that later steps reuse. The
 * category, budget and date pickers and the hold-to-record button overwrite those fields or
 * FileName. but_save then sends the need either as text only through UpdateNeedAsy or with a new
 * voice file through SendFileAsy. A save sent before the load reply arrives has no needid or
 * type_tid to send.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.ConsBaseInfoAsy;
import com.android.cbmanager.business.asy.HiddenAsy;
import com.android.cbmanager.business.asy.NeedInfo1Asy;
import com.android.cbmanager.business.asy.SendFileAsy;
import com.android.cbmanager.business.asy.UpdateNeedAsy;
import com.android.cbmanager.business.entity.Need_New;
import com.android.cbmanager.business.entity.ResponseNeedInfo;
import com.android.cbmanager.entity.FirmEntity;
import com.android.cbmanager.entity.NeedInfo;
import com.android.cbmanager.entity.Select;
import com.android.cbmanager.util.CustomProgressDialog;
import com.android.cbmanager.util.KeyBoardUtils;
import com.android.cbmanager.util.SafeHandler;
import com.android.cbmanager.view.ChangeMoneyDialog;
import com.android.cbmanager.view.InputInfoDialog;
import com.android.cbmanager.view.SelectDialog;
import com.easemob.chatuidemo.adapter.VoicePlaynewClickListener;
import com.easemob.chatuidemo.utils.CommonUtils;
import com.easemob.util.VoiceRecorder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Calendar;
import java.util.List;

/**
 * 
 * 需求详细编辑页面
 */
public class Need_Show_Activity extends BaseACT implements
		InputInfoDialog.InputInfoDialogcallback, SendFileAsy.SendCloseOnListener, SendFileAsy.SendFinaOnListener,
		SendFileAsy.SendInterviewOnListener, SelectDialog.Dialogcallback4 {

	public static final String MY_ACTION = "back";

	private FirmEntity firm;
	@ViewInject(R.id.title)
	private TextView mtitle;

	/**
	 * Last load reply; it is kept so the need it wraps and its category name stay reachable.
	 */
	ResponseNeedInfo rni;
	/**
	 * The "type" Intent extra. It is passed to NeedInfo1Asy and decides whether the type label
	 * gets a prefix.
	 */
	private String type;
	/**
	 * The "needid" Intent extra used for loading and for hide requests; saving uses needid from
	 * the reply instead.
	 */
	private String did;
	NeedInfo needinfo;
	private CustomProgressDialog progressDialog;
	/**
	 * One handler shared by every async task here, created lazily by whichever path needs it
	 * first.
	 */
	private UpdateHandle updateHandle;
	InputInfoDialog dialog;

	@ViewInject(R.id.iv_need_write_write)
	private ImageView iv_need_write_write;
	@ViewInject(R.id.iv_need_play)
	private ImageView iv_need_play;
	@ViewInject(R.id.iv_need_sound)
	private ImageView iv_need_sound;
	@ViewInject(R.id.ll_01)
	private LinearLayout ll_01;
	@ViewInject(R.id.ll_02)
	private LinearLayout ll_02;
	@ViewInject(R.id.tv_play_time)
	private TextView tv_play_time; // 语音陈述 时长
	@ViewInject(R.id.et_need_text)
	private EditText et_need_text;
	@ViewInject(R.id.iv_pop_invoice_cancle)
	private ImageView iv_pop_invoice_cancle;
	@ViewInject(R.id.iv_popinvoic_luyin)
	private ImageView iv_popinvoic_luyin;
	@ViewInject(R.id.top_back)
	private RelativeLayout top_back;
	@ViewInject(R.id.rl_pop_invoice)
	private RelativeLayout rl_pop_invoice;
	@ViewInject(R.id.cb_img)
	private CheckBox cb_img;
	@ViewInject(R.id.tv_need_type)
	private TextView tv_need_type;

	@ViewInject(R.id.et_need_name)
	private EditText et_need_name;
	@ViewInject(R.id.et_need_area)
	private EditText et_need_area;
	@ViewInject(R.id.et_need_money)
	private EditText et_need_money;
	@ViewInject(R.id.et_need_date)
	private EditText et_need_date;
	@ViewInject(R.id.select_need_name)
	private ImageView select_need_name;
	@ViewInject(R.id.select_need_area)
	private ImageView select_need_area;
	@ViewInject(R.id.select_need_money)
	private ImageView select_need_money;
	@ViewInject(R.id.select_need_time)
	private ImageView select_need_time;

	@ViewInject(R.id.but_hide)
	private Button but_hide;
	@ViewInject(R.id.but_save)
	private Button but_save;

	@ViewInject(R.id.btn_luyin)
	private Button btn_luyin;

	@ViewInject(R.id.luyin_txt)
	private TextView luyin_txt; // 正在录音 + 不录音 了

	private MediaPlayer mPlayer = null;
	private String FileName; // 最终 播放地址
	private String FileNameNew = ""; // 对比 录音地址 文字文件
	private String voice_location;
	private float start_time = 0;
	private PowerManager.WakeLock wakeLock;

	private Drawable[] micImages; // 点击录音 话筒图标
	private VoiceRecorder voiceRecorder;

	private String tag;
	private String met_need_money_txt;
	private String description, closed, publish;
	private String contacts;
	private String firmname;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The recorder posts its microphone level to micImageHandler, so the popup icon follows
		// the recording volume.
		voiceRecorder = new VoiceRecorder(micImageHandler);
		// SCREEN_DIM keeps the screen on while recording. The lock is taken on ACTION_DOWN and
		// released on release, on any other action such as a cancel, or on a start failure.
		wakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE))
				.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "demo");

		// Fourteen frames indexed by the recorder's level messages: 0 to 9 map to distinct images,
		// and 10 to 13 repeat the loudest one.
		micImages = new Drawable[] { getResources().getDrawable(R.drawable.voice1),
				getResources().getDrawable(R.drawable.voice2),
				getResources().getDrawable(R.drawable.voice3),
				getResources().getDrawable(R.drawable.voice4),
				getResources().getDrawable(R.drawable.voice5),
				getResources().getDrawable(R.drawable.voice6),
				getResources().getDrawable(R.drawable.voice7),
				getResources().getDrawable(R.drawable.voice8),
				getResources().getDrawable(R.drawable.voice9),
				getResources().getDrawable(R.drawable.voice10),
				getResources().getDrawable(R.drawable.voice10),
				getResources().getDrawable(R.drawable.voice10),
				getResources().getDrawable(R.drawable.voice10),
				getResources().getDrawable(R.drawable.voice10), };

		initView();
		getNeedinfo();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_need_write_show);
	}

	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
	private void initView() {

		initListener();
	}

	private void getNeedinfo() {
		// Both extras are read on every call; a missing one is null and is passed on to
		// NeedInfo1Asy as is.
		did = this.getIntent().getStringExtra("needid");
		type = this.getIntent().getStringExtra("type");
		if (updateHandle == null) {
			updateHandle = new UpdateHandle(instance);
		}
		new NeedInfo1Asy(instance, did, type).execute(updateHandle);
		// The dialog stays up until UpdateHandle gets any message, because handleMessage stops it
		// first.
		startProgressDialog();
	}

	/**
	 * Used as both the request code and the "type" extra when the category picker is launched. The
	 * picker must also reply with this result code for its data to be applied.
	 */
	public static final int WRITR = 661;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results that carry no Intent are dropped entirely, including the call to super.
		if (data != null) {
			if (WRITR == requestCode && WRITR == resultCode) {
				writeonActivityResult(data);
			}
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	String url = null;
	private String category_tid;

	private void writeonActivityResult(Intent data) {
		// The "result" extra is a URL-encoded query. If decoding fails, url keeps its previous
		// value.
		String result = data.getExtras().getString("result");
		try {
			this.url = URLDecoder.decode(result, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				// The category id lies between "values=" and the last '&', and the display name is
				// everything after "names=". Example: "...values=12&names=Design" gives param1
				// "12" and param2 "Design". Only the id is sent on save; the name is shown.
				String param1 = url.substring(url.indexOf("values=") + 7, url.lastIndexOf('&'));
				String param2 = url.substring(url.indexOf("names=") + 6);
				System.out.println("param1:" + param1);
				System.out.println("param1:" + param2);
				et_need_area.setText(param2);
				category_tid = param1;
			}
		});
	}

	private Handler mHandler = new Handler();

	private void initListener() {
		et_need_text.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					KeyBoardUtils.openKeybord(et_need_text, instance);
				} else {
					KeyBoardUtils.closeKeybord(et_need_text, instance);
				}
			}
		});
		btn_luyin.setOnTouchListener(new PressToSpeakListen());
		// Tapping outside the editor (either outer layout) closes the recording popup and restores
		// what the loaded need had. That is the play icon when a voice path exists, else the
		// loaded description. Returning false lets the touch continue to child views.
		ll_02.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					rl_pop_invoice.setVisibility(View.GONE);
					if (!"".equals(voice_location)) {
						iv_need_play.setVisibility(View.VISIBLE);
						et_need_text.setVisibility(View.GONE);
					} else {
						et_need_text.setText(description);
					}
				}
				return false;
			}
		});
		ll_01.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					rl_pop_invoice.setVisibility(View.GONE);
					if (!"".equals(voice_location)) {
						iv_need_play.setVisibility(View.VISIBLE);
						et_need_text.setVisibility(View.GONE);
					} else {
						et_need_text.setText(description);
					}
				}
				return false;
			}
		});
	}

	@OnClick(R.id.title)
	private void titleOnClick(View view) {
		this.finish();
	}

	/**
	 * Bounds on the length returned by stopRecoding: a recording is kept only when it is greater
	 * than 2 and at most 120.
	 */
	private static final int MIN_TIME = 2;
	private static final int MAX_TIME = 120;
	private static final int RECORD_NO = 0; // 不在录音
	private static final int RECORD_ING = 1; // 正在录音
	private static final int RECORD_ED = 2; // 完成录音

	@OnClick(R.id.but_hide)
	private void but_hide(View v) {
		// The button label is the only record of the current hidden state. Example: with label
		// "取消隐藏", the request is sent with "0", publish becomes "1" and the label switches to
		// "隐藏需求". The other label does the reverse.
		if ("取消隐藏".equals(but_hide.getText())) {
			but_hide.setText("隐藏需求");
			publish = "1";
			if (updateHandle == null) {
				updateHandle = new UpdateHandle(instance);
			}
			new HiddenAsy(instance, did, "demand", "0").execute(updateHandle);
		} else {
			but_hide.setText("取消隐藏");
			publish = "0";
			if (updateHandle == null) {
				updateHandle = new UpdateHandle(instance);
			}
			new HiddenAsy(instance, did, "demand", "1").execute(updateHandle);
		}
	}

	private float mRecord_Time = 0;
	private int mRecord_State = 0;
	private String home_to_url;

	private String home_id;
	@OnClick(R.id.but_save)
	private void but_save(View view) {
		// publish and category_tid come from the load reply, unless the hide button or the
		// category picker replaced them.
		Need_New sen = new Need_New();
		sen.setCategory_tid(category_tid);
		sen.setTopic(et_need_name.getText().toString());
		sen.setLimit(et_need_money.getText().toString());
		sen.setCategroy_name(et_need_area.getText().toString());
		sen.setComplete_date(et_need_date.getText().toString());
		sen.setPublish(publish);
		// FileNameNew keeps the voice path loaded from the server. If FileName still matches it,
		// or no voice is set, only text fields are updated. Otherwise the new voice file is
		// uploaded along with the need.
		if (FileName == null || FileNameNew.equals(FileName)) {
			System.out.println("语音没修改");
			if (updateHandle == null) {
				updateHandle = new UpdateHandle(instance);
			}
			// type_tid and needid are set only by the load reply. The last argument is empty
			// because no voice file goes with this request.
			new UpdateNeedAsy(instance, type_tid, et_need_text.getText()
					.toString().trim(), needid, ApplicationCB.mApplication.userinfo.getAccount().getAccid() + "", sen, "").execute(updateHandle);
		} else {
			System.out.println("语音修改    ");
			// This object is registered as the close listener, so close() runs when SendFileAsy
			// reports back on that listener.
			SendFileAsy asy = new SendFileAsy(instance);
			asy.setSendCloseOnListener(this);
			asy.sendUpdateNews(instance, type_tid, sen, et_need_text
					.getText().toString().trim(), FileName,
					ApplicationCB.mApplication.userinfo.getAccount().getAccid() + "", needid);
		}
	}

	private String type_tid;
	private String needid;
	private List<Select> selectlist4;
	/**
	 * Counts Back presses; see onKeyDown.
	 */
	private int num = 0;

	@Override
	public void close() {
		// Returns result code 1 with a "result" extra to the caller before finishing.
		Intent intent = new Intent();

		intent.putExtra("result", "result");
		setResult(1, intent);
		finish();
	}

	// 基本信息 保存操作
	@Override
	public void dialogdo() {
		// Saves the firm name and contact person from the input dialog. All other firm fields are
		// reset to empty or zero.
		String firmname = dialog.getEt_firm().getText().toString();
		String person = dialog.getEt_person().getText().toString();
		String accidnow = ApplicationCB.mApplication.userinfo.getAccount().getAccid() + "";
		firm = new FirmEntity();
		// The account id is turned into a string and parsed back, so it must be numeric for
		// parseInt to succeed.
		firm.setAccid(Integer.parseInt(accidnow));
		firm.setFirm_name(firmname);
		firm.setContact_person(person);
		firm.setIndustry("");
		firm.setFinancing("");
		firm.setDescription("");
		firm.setContact_email("");
		firm.setContact_wechatid("");
		firm.setIndustryid(0);
		firm.setFinancingid(0);
		if (updateHandle == null) {
			updateHandle = new UpdateHandle(instance);
		}
		// The firm is stored on the app's user info only when the reply with code 1000014 comes
		// back.
		new ConsBaseInfoAsy(instance, firm).execute(updateHandle);
	}

	@Override
	public void icons(String head) {
	}

	@Override
	public void icon(String iconName) {
	}

	@SuppressLint("HandlerLeak")
	private class UpdateHandle extends SafeHandler {
		public UpdateHandle(Context context) {
			super(context);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int id = msg.what;
			stopProgressDialog();
			switch (id) {
			// Firm save succeeded: the firm built in dialogdo becomes the user's current firm.
			case 1000014: {
				Toast.makeText(instance, "基本信息保存成功", Toast.LENGTH_SHORT).show();
				ApplicationCB.mApplication.userinfo.setFirm(firm);
				break;
			}
			// Load reply. It fills the form and sets the state that save and playback depend on.
			case 1000028:
				rni = (ResponseNeedInfo) msg.obj;
				if (rni != null) {
					needinfo = rni.getDemand();
					System.out.println("需求列表     needinfo" + needinfo);
					needid = needinfo.getDid();
					type_tid = needinfo.getTag().getTid();
					et_need_name.setText(needinfo.getTopic());
					et_need_area.setText(rni.getCategory_name());
					// Shown as "lower-upper", the same shape the budget picker writes.
					et_need_money.setText(needinfo.getLower_limit() + "-"
							+ needinfo.getUpper_limit());
					// Keeps only the first ten characters of the completion date, so the value
					// must be at least that long.
					et_need_date.setText(needinfo.getComplete_date().substring(
							0, 10));
					tag = needinfo.getTag().getTag();
					voice_location = needinfo.getVoice_location();
					closed = needinfo.getClosed();
					publish = needinfo.getPublish();
					description = needinfo.getDescription();
					category_tid = needinfo.getCategory_tid();
					System.out.println("公开发布  closed    " + closed);
					System.out.println("是否隐藏  publish    " + publish);

					// The checkbox mirrors publish "1".
					if ("1".equals(publish)) {
						cb_img.setChecked(true);
					} else {
						cb_img.setChecked(false);
					}
					// 取消隐藏
					if ("1".equals(closed)) {
						but_hide.setText("取消隐藏");
					} else {
						but_hide.setText("隐藏需求");
					}
					if ("demand".equals(type)) {
						tv_need_type.setText("撰写/" + needinfo.getTag().getTag());
					} else {
						tv_need_type.setText(needinfo.getTag().getTag());
					}

					// When the need has a voice, FileName and FileNameNew start out equal.
					// but_save then treats the voice as unchanged until a new recording replaces
					// FileName.
					if (!"".equals(voice_location)) {
						iv_need_play.setVisibility(View.VISIBLE);
						et_need_text.setVisibility(View.GONE);
						FileName = voice_location;
						FileNameNew = voice_location;
						System.out.println("在线播放路径 voice_location      "
								+ voice_location);
					} else {
						et_need_text.setText(description);
					}
				}
				break;
			// Update reply: report success and leave the screen.
			case 1000042:
				Toast.makeText(instance, "保存成功", Toast.LENGTH_SHORT).show();
				finish();
				break;
			}
		}
	}

	SelectDialog myDialog4 = null;

	/**
	 * Switches from voice to text input and focuses the editor. The keyboard opens unless the
	 * window's soft input mode is unspecified, in which case it is closed.
	 */
	@OnClick(R.id.iv_need_write_write)
	private void iv_need_write_writeOnClick(View view) {
		et_need_text.setVisibility(View.VISIBLE);
		iv_need_play.setVisibility(View.GONE);
		tv_play_time.setVisibility(View.GONE);
		rl_pop_invoice.setVisibility(View.GONE);
		et_need_text.setFocusable(true);
		et_need_text.setFocusableInTouchMode(true);
		et_need_text.requestFocus();
		if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
			KeyBoardUtils.closeKeybord(et_need_text, instance);
		} else {
			KeyBoardUtils.openKeybord(et_need_text, instance);
		}
	}
	
	@OnClick(R.id.iv_need_sound)
	private void iv_need_soundOnClick(View view) {
		// Focus moves to the sound icon so the text editor loses focus, which lets its focus
		// listener close the keyboard.
		iv_need_sound.setFocusable(true);
		iv_need_sound.setFocusableInTouchMode(true);
		iv_need_sound.requestFocus();
		rl_pop_invoice.setVisibility(View.VISIBLE);
		// Alpha 130 of 255 makes the popup background about half transparent.
		rl_pop_invoice.getBackground().setAlpha(130);
		et_need_text.setVisibility(View.GONE);
	}

	private boolean isPause = false;

	@OnClick(R.id.iv_need_play)
	private void iv_need_playOnClick(View view) {
		if (mPlayer == null) { // 第一次播放
			playVoic(FileName);
		} else {
			System.out.println("第二次播放");
			if (mPlayer.isPlaying()) { // 第一次 不为空 或 播放状态
				pause_play();
				isPause = false;
			} else {
				System.out.println("就说能不能播放吧    " + FileName);
				playVoic(FileName);
				isPause = true;
			}
		}
	}

	@OnClick(R.id.iv_pop_invoice_cancle)
	private void iv_pop_invoice_cancleOnClick(View view) {
		rl_pop_invoice.setVisibility(View.GONE);
		if (!"".equals(tv_play_time.getText().toString().trim())) {
			et_need_text.setVisibility(View.GONE);
			iv_need_play.setVisibility(View.VISIBLE);
			tv_play_time.setVisibility(View.VISIBLE);
		} else {
			et_need_text.setVisibility(View.VISIBLE);
			iv_need_play.setVisibility(View.GONE);
			tv_play_time.setVisibility(View.GONE);
		}
	}

	/**
	 * Releases any previous player and creates a new one on each call. An empty or null url only
	 * shows a toast, and the new player is left without a source. The url may be the recorded
	 * local file or the voice location from the load reply.
	 */
	private void playVoic(String url) {
		if (mPlayer != null) {
			mPlayer.release();
		}
		mPlayer = new MediaPlayer();
		try {
			System.out.println("播放 路径   url  " + url);
			if (url == null || "".equals(url)) {
				Toast.makeText(instance, "您尚未录音", Toast.LENGTH_SHORT).show();
			} else {
				mPlayer.setDataSource(url);
				// prepareAsync() readies the source off this thread, and playback starts once
				// it is prepared.
				mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
					@Override
					public void onPrepared(MediaPlayer mp) {
						mp.start();
					}
				});
				mPlayer.prepareAsync();
			}
		} catch (IOException e) {
			Log.e("Need_Write", "播放失败");
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only Back: the first press hides the recording popup and is consumed. num is never reset,
		// so every later Back finishes the activity.
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		// The first Back press is consumed just to hide the popup.
		if (num == 0) {
			rl_pop_invoice.setVisibility(View.GONE);
			num++;
			return true;
		} else if (num > 0) {
			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void finasucc() {
		this.finish();
	}

	private void pause_play() {
		mPlayer.pause();
	}

	/**
	 * A new dialog is built after each stop, because stopProgressDialog clears the field.
	 */
	private void startProgressDialog() {
		if (progressDialog == null) {
			progressDialog = CustomProgressDialog.createDialog(instance);
		}
		progressDialog.show();
	}

	private void stopProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	@OnClick(R.id.top_back)
	private void OnClick(View view) {
		this.finish();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Playback is paused, not released, so the same player can be reused after the activity
		// resumes.
		if (mPlayer != null) {
			if (mPlayer.isPlaying()) {
				pause_play();
				isPause = false;
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player is released here. FileName is cleared so no later save or play in this
		// instance uses the old path.
		if (mPlayer != null) {
			if (mPlayer.isPlaying()) {
				pause_play();
				isPause = false;
			}
			mPlayer.release();
			mPlayer = null;
		}
		FileName = null;
	}

	/** 选择行业 */
	@OnClick({ R.id.select_need_area, R.id.et_need_area, R.id.tv_01 })
	private void select_need_area(View v) {
		String param = "category";
		String url = "http://service.example/demand/jump?param=" + param;
		// The result comes back in onActivityResult and is applied by writeonActivityResult.
		Intent intent = new Intent(instance, InvolvedField_Activity.class);
		intent.putExtra("type", WRITR);
		intent.putExtra("url", url);
		startActivityForResult(intent, WRITR);
	}

	/** 选择需求预算 */
	@OnClick({ R.id.tv_03, R.id.et_need_money, R.id.select_need_money })
	private void select_need_money(View v) {
		ChangeMoneyDialog mChangeAddressDialog = new ChangeMoneyDialog(this);
		mChangeAddressDialog.setAddress("500以下", "");
		mChangeAddressDialog.show();
		// Maps the picked pair into the budget field. A choice containing "以下" becomes "500以下" and
		// one containing "以上" becomes "1000以上". Any other pair is joined with "-": province "500"
		// and city "1000" give "500-1000".
		mChangeAddressDialog.setAddresskListener(new ChangeMoneyDialog.OnAddressCListener() {

			@Override
			public void onClick(String province, String city) {
				if (province.trim().contains("以下")) {
					met_need_money_txt = "500以下";
				} else if (province.trim().contains("以上")) {
					met_need_money_txt = "1000以上";
				} else {
					met_need_money_txt = province.trim() + "-" + city.trim();
				}
				et_need_money.setText(met_need_money_txt);
			}
		});
	}

	@OnClick({ R.id.select_need_time, R.id.et_need_date, R.id.tv_04 })
	private void select_need_time(View v) {
		// The picker opens on today's date, and nowYear is fixed when the dialog is created.
		final Calendar mCalendar = Calendar.getInstance();
		mCalendar.setTimeInMillis(System.currentTimeMillis());
		final int nowYear = mCalendar.get(Calendar.YEAR);
		DatePickerDialog mDialog = new DatePickerDialog(instance,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					// 选中日期监听
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						// Only earlier years are rejected. An earlier date within the current year
						// is accepted.
						if (year < nowYear) {
							Toast.makeText(instance, "请选择正确的从业时间",
									Toast.LENGTH_SHORT).show();
						} else {
							// monthOfYear is zero-based, so 1 is added, and no zero padding is
							// applied. Example: year Y, monthOfYear 0, dayOfMonth 5 gives "Y-1-5".
							et_need_date.setText(year
									+ "-"
									+ (Integer
											.parseInt(monthOfYear + "") + 1)
									+ "-" + dayOfMonth);
						}
					}
				}, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
				mCalendar.get(Calendar.DAY_OF_MONTH));
		mDialog.setTitle("请选择出生年月：");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
	}

	@Override
	public void dialogdo_industry4() {
		// Writes the tag of the item chosen in myDialog4 into the budget field.
		et_need_money.setText(myDialog4.getStr().getTag());
	}

	private Handler micImageHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			// msg.what indexes micImages directly, so it must be between 0 and 13.
			iv_popinvoic_luyin.setImageDrawable(micImages[msg.what]); // 语音 图片显示
		};
	};

	@SuppressLint("Wakelock")
	class PressToSpeakListen implements View.OnTouchListener {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Recording needs external storage; without it the press is refused and no lock is
				// taken.
				if (!CommonUtils.isExitsSdcard()) {
					String st4 = getResources()
							.getString(
									R.string.Send_voice_need_sdcard_support);
					Toast.makeText(instance, st4, Toast.LENGTH_SHORT).show();
					return false;
				}

				try {
					v.setPressed(true);
					wakeLock.acquire();
					// Any voice playing through the chat list listener is stopped, so that
					// playback does not overlap the recording.
					if (VoicePlaynewClickListener.isPlaying)
						VoicePlaynewClickListener.currentPlayListener.stopPlayVoiceNew();
					rl_pop_invoice.setVisibility(View.VISIBLE);
					luyin_txt.setText(getString(R.string.move_up_to_cancel));
					voiceRecorder.startRecording(null, "1", instance);
				} catch (Exception e) {
					e.printStackTrace();
					v.setPressed(false);
					if (wakeLock.isHeld())
						wakeLock.release();
					if (voiceRecorder != null)
						voiceRecorder.discardRecording();
					rl_pop_invoice.setVisibility(View.INVISIBLE);
					Toast.makeText(instance, R.string.recoding_fail,
							Toast.LENGTH_SHORT).show();
					return false;
				}

				// Returning true on ACTION_DOWN keeps the following MOVE and UP events coming to
				// this listener.
				return true;
			case MotionEvent.ACTION_MOVE: {
				// A negative y means the finger is above the button's top edge, and releasing
				// there discards the recording.
				if (event.getY() < 0) {
					luyin_txt
							.setText(getString(R.string.release_to_cancel));
				} else {
					luyin_txt
							.setText(getString(R.string.move_up_to_cancel));
				}
				return true;
			}
			case MotionEvent.ACTION_UP:
				v.setPressed(false);
				rl_pop_invoice.setVisibility(View.INVISIBLE);
				if (wakeLock.isHeld())
					wakeLock.release();
				if (event.getY() < 0) {
					// discard the recorded audio.
					voiceRecorder.discardRecording();

				} else {
					// stop recording and keep the voice file
					String st1 = getResources().getString(
							R.string.Recording_without_permission);
					String st2 = getResources().getString(
							R.string.The_recording_time_is_too_short);
					String st3 = getResources().getString(
							R.string.send_failure_please);
					try {
						// Only lengths between the bounds replace FileName, which is what makes
						// but_save upload a new file. tv_play_time gets the length whatever it is.
						// Example: a length of 2 fails the first test, which needs more than 2. It
						// also fails the second, which needs less than 2. It therefore falls to
						// the last branch: the too-short message is shown and text input comes
						// back.
						int lengthint = voiceRecorder.stopRecoding();
						tv_play_time.setText(lengthint + "’’");
						if (lengthint > MIN_TIME && lengthint <= MAX_TIME) {
							System.out
									.println("环信录音路径   voiceRecorder.getVoiceFilePath            "
											+ voiceRecorder.getVoiceFilePath());
							FileName = voiceRecorder.getVoiceFilePath();
							iv_need_play.setVisibility(View.VISIBLE);
							tv_play_time.setVisibility(View.VISIBLE);
							et_need_text.setVisibility(View.GONE);
						} else if (lengthint < MIN_TIME && lengthint != -1011) {
							Toast.makeText(getApplicationContext(), st2,
									Toast.LENGTH_SHORT).show();
						} else if (lengthint > MAX_TIME) {
							Toast.makeText(getApplicationContext(), "录音时间太长",
									Toast.LENGTH_SHORT).show();
						} else if (lengthint == -1011) {
							// recorder reports missing recording permission
							iv_need_play.setVisibility(View.GONE);
							tv_play_time.setVisibility(View.GONE);
							et_need_text.setVisibility(View.VISIBLE);
							Toast.makeText(getApplicationContext(), st1,
									Toast.LENGTH_SHORT).show();
						} else {
							iv_need_play.setVisibility(View.GONE);
							tv_play_time.setVisibility(View.GONE);
							et_need_text.setVisibility(View.VISIBLE);
							Toast.makeText(getApplicationContext(), st2,
									Toast.LENGTH_SHORT).show();
						}
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(instance, st3, Toast.LENGTH_SHORT).show();
					}

				}
				return true;
			default:
				// Covers any other action such as a cancel. The recording is discarded and the
				// lock released, just as for a start failure.
				rl_pop_invoice.setVisibility(View.INVISIBLE);
				if (wakeLock.isHeld())
					wakeLock.release();
				if (voiceRecorder != null)
					voiceRecorder.discardRecording();
				return false;
			}
		}
	}
}
