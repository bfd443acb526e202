/*
 * Hosts an HTML need-submission form in a WebView and connects it to native pickers, voice
 * recording and upload tasks. The launching Intent's "url" extra is loaded, and the number after
 * "title=" (or "tid=") picks which WebViewClient intercepts the page's navigations. An intercepted
 * URL either opens InvolvedField_Activity, whose decoded result is pushed back through a
 * javascript: call, or carries a need id plus JSON that Gson turns into an entity for SendFileAsy,
 * sent along with the typed text and the recorded file path. The save button runs a page script
 * and reinstalls the client. Send callbacks re-enable save and finish.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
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
import com.android.cbmanager.business.asy.SendFileAsy;
import com.android.cbmanager.business.entity.Need_New;
import com.android.cbmanager.entity.FirmEntity;
import com.android.cbmanager.entity.H5Founder_packaging;
import com.android.cbmanager.entity.H5Interview;
import com.android.cbmanager.entity.H5LiveActivity;
import com.android.cbmanager.entity.H5Make;
import com.android.cbmanager.entity.H5Release;
import com.android.cbmanager.entity.H5Rzpropaganda;
import com.android.cbmanager.entity.H5Video1;
import com.android.cbmanager.entity.H5Video2;
import com.android.cbmanager.util.IntentUtil;
import com.android.cbmanager.util.KeyBoardUtils;
import com.android.cbmanager.util.SafeHandler;
import com.android.cbmanager.view.InputInfoDialog;
import com.easemob.chatuidemo.adapter.VoicePlayClickListener;
import com.easemob.chatuidemo.adapter.VoicePlaynewClickListener;
import com.easemob.chatuidemo.utils.CommonUtils;
import com.easemob.util.VoiceRecorder;
import com.google.gson.Gson;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Timer;

/**
 * Implements the dialog callback and the three SendFileAsy listener interfaces, so the firm-info
 * dialog and the upload tasks report back to this activity through its overridden methods.
 */
public class Need_Write_Activity extends BaseACT implements InputInfoDialog.InputInfoDialogcallback, SendFileAsy.SendCloseOnListener,
		SendFileAsy.SendFinaOnListener, SendFileAsy.SendInterviewOnListener {

	@ViewInject(R.id.webView)
	private WebView mwebView;
	
	@ViewInject(R.id.top_back)
	private RelativeLayout top_back;
	
	@ViewInject(R.id.title)
	private TextView mtitle;
	
	@ViewInject(R.id.ll_save)
	private LinearLayout ll_save;
	
	@ViewInject(R.id.iv_need_play)
	private ImageView iv_need_play;
	
	/**
	 * Holds the recorded length text. The touch handlers, the cancel button and the sound button
	 * use an empty value here to mean "no recording" and choose between the text box and the voice
	 * widgets accordingly.
	 */
	@ViewInject(R.id.tv_play_time)
	private TextView tv_play_time;
	
	/**
	 * Free-text description sent with every submission. It shares its screen slot with the voice
	 * widgets and is hidden whenever a recording is on show.
	 */
	@ViewInject(R.id.et_need_text)
	private EditText et_need_text;
	
	/**
	 * Recording overlay. It is shown while btn_luyin is held or after iv_need_sound is tapped, and
	 * hidden on any press on the page or on ll_01.
	 */
	@ViewInject(R.id.rl_pop_invoice)
	private RelativeLayout rl_pop_invoice;
	
	@ViewInject(R.id.iv_popinvoic_luyin)
	private ImageView iv_popinvoic_luyin;
	
	@ViewInject(R.id.luyin_txt)
	private TextView luyin_txt;
	
	@ViewInject(R.id.iv_pop_invoice_cancle)
	private ImageView iv_pop_invoice_cancle;
	
	@ViewInject(R.id.iv_need_sound)
	private ImageView iv_need_sound;
	
	@ViewInject(R.id.iv_need_write_write)
	private ImageView iv_need_write_write;
	
	/**
	 * Press-and-hold record button, driven by PressToSpeakListen.
	 */
	@ViewInject(R.id.btn_luyin)
	private Button btn_luyin;
	
	@ViewInject(R.id.ll_01)
	private LinearLayout ll_01;
	/**
	 * 播放音频
	 */
	private MediaPlayer mPlayer = null;

	/**
	 * Builds the recorder, the wake lock and the microphone level frames before initView, because
	 * the listeners wired there use them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// micImageHandler is a field initializer, so it already exists when the recorder is handed
		// it here. It swaps the overlay image using the message code as an index into micImages.
		voiceRecorder = new VoiceRecorder(micImageHandler);
		// A dim screen wake lock keeps the screen on during a recording. PressToSpeakListen
		// acquires it on press and releases it on release, cancel and failure; onPause also
		// releases it.
		wakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(
				PowerManager.SCREEN_DIM_WAKE_LOCK, "demo");
		
        // Fourteen frames indexed by msg.what in micImageHandler, so valid codes run from 0 to 13.
        // Codes 9 through 13 all show voice10.
        micImages = new Drawable[] { getResources().getDrawable(R.drawable.voice1),
                getResources().getDrawable(R.drawable.voice2), getResources().getDrawable(R.drawable.voice3),
                getResources().getDrawable(R.drawable.voice4), getResources().getDrawable(R.drawable.voice5),
                getResources().getDrawable(R.drawable.voice6), getResources().getDrawable(R.drawable.voice7),
                getResources().getDrawable(R.drawable.voice8), getResources().getDrawable(R.drawable.voice9),
                getResources().getDrawable(R.drawable.voice10),getResources().getDrawable(R.drawable.voice10),
                getResources().getDrawable(R.drawable.voice10),getResources().getDrawable(R.drawable.voice10),getResources().getDrawable(R.drawable.voice10)};
		initView();
		
	}
	
	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_need_write_news);
	}
	
	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
	private void initView() {
		// getUrl must run before initListener's handlers are used. It sets home_to_url, home_id
		// and tid, then loads the page and installs the navigation client.
		getUrl();
		initListener();
	}
	
	/**
	 * Last decoded picker result. Each *ActivityResult method writes it, and the Runnable that
	 * method posts reads it later, so the parse sees whichever result was stored last.
	 */
	String url = null;
	private String home_to_url;
	private String home_id;
	/**
	 * Created while the activity is constructed on the main thread, so Runnables posted to it
	 * touch the WebView on the UI thread.
	 */
	private Handler mHandler = new Handler();
	/**
	 * @Description: activity内容显示
	 */
	private void getUrl() {
		
		// The "url" extra is required, because every later parse calls methods on it.
		home_to_url = getIntent().getStringExtra("url");
		
		System.out.println("home_to_url:"+home_to_url);
		// Two URL shapes are handled: with "title=" the form id follows title and tid is kept
		// separately, otherwise the form id follows "tid=".
		if(home_to_url.contains("title=")){
			// tid is the text from "tid=" up to the first '&' anywhere in the URL, so "tid=" must
			// come before any other '&'. For "...?tid=701&title=700", tid is "701".
			tid = home_to_url.substring(home_to_url.indexOf("tid=")+4,home_to_url.indexOf('&'));
			// home_id is everything after "title=", which gives "700" in the same example. title
			// must therefore be the last parameter.
			home_id = home_to_url.substring(home_to_url.indexOf("title=")+6);
			System.out.println("home_id:"+home_id);
		}else{
			// Without a title, tid stays null and home_id is everything after "tid=". For
			// "...?tid=661", home_id is "661".
			home_id = home_to_url.substring(home_to_url.indexOf("tid=")+4);
		}
		System.out.println("home_id:"+home_id);
		initWebView();
	}

	/**
	 * Only set when the URL has "title=". ll_save compares it with "701" and "702" to choose which
	 * page function to call.
	 */
	private String tid;
	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView() {
		timer = new Timer(); 
		mtitle.setText(R.string.need_write_title);
		
		mwebView.getSettings().setDefaultTextEncodingName("utf-8");  
		// Alpha 0 makes the WebView background fully transparent, so the layout behind it shows
		// through.
		mwebView.setBackgroundColor(Color.argb(0,0, 0,0));  
		// JavaScript must be on: the result handlers and ll_save drive the page through
		// javascript: URLs.
		mwebView.getSettings().setJavaScriptEnabled(true);  
		mwebView.getSettings().setBuiltInZoomControls(false);
		
		// loadUrl returns before the page has loaded, so the client installed just after it is in
		// place before the page can trigger any navigation.
		mwebView.loadUrl(home_to_url);
		
 		
		judgeInitUrl();
	}
	
	/**
	 * Maps home_id to the WebViewClient that knows that form's picker parameters and payload
	 * entity. home_id must parse as a plain decimal integer; any other text makes parseInt throw
	 * NumberFormatException. The constants WRITR, ISSUE and H5_ are matched as integers, just like
	 * the literal ids. ll_save calls this again after every save, replacing the client with a
	 * fresh one of the same kind.
	 */
	private void judgeInitUrl() {
		switch (Integer.parseInt(home_id)) {
		//html页面读取数据
		case WRITR:
			write();
			break;
		//html页面读取数据
		case 653:
			financing();
			break;
		//html页面读取数据
		case 654:
			founderPack();
			break;
		//html页面读取数据
		case 655:
			propaganda();
			break;	
		//html页面读取数据
		case 656:
			publicity();
			break;	
		//html页面读取数据
		case 657:
			interview();
			break;	
		//html页面读取数据
		case 659:
			off_line();
			break;
		//html页面读取数据
		case ISSUE:
			issue();
			break;
		//html页面读取数据
		case 700:
			videoProducing();
			break;
		//html页面读取数据
		case H5_:
			makeH5();
			break;
		// Unknown ids install no client, so the WebView keeps its default navigation.
		default:
			break;
		}
	}
	/**
	 * Form id for the H5 production page. It is also the type extra and request code for that
	 * page's only picker.
	 */
	public static final int H5_ = 0x2C0;
	/**
	 * Request and type codes for the two video pickers. They are not case labels in judgeInitUrl;
	 * there the literal 700 selects videoProducing.
	 */
	public static final int VIDEO_PRODUCT1 = 7001;
	public static final int VIDEO_PRODUCT2 = 7002;


	/**
	 * Client for form 700. It has two picker parameters and a payload whose need id chooses
	 * between two video entity types.
	 */
	private void videoProducing() {
		mwebView.setWebViewClient(new WebViewClient(){
			 
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Every client starts with the same guard. Without a logged-in user it opens
				// LoginActivity, closes this screen and consumes the navigation.
				if (ApplicationCB.mApplication.userinfo == null) {
					IntentUtil.startIntent(instance, LoginActivity.class);
					finish();
					 return true;
				}
				// Decoding first lets the parameter names and the JSON be matched as plain text.
				// The raw, still-encoded url is what the picker receives.
				String newstr=null;
				try {
					newstr = URLDecoder.decode(url, "utf-8");
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}
				//填写PGC视频制作选择领域
				if(newstr.contains("param=xcp_wdy_content_product")){
					// Picker link: the same code is used as the type extra and as the request
					// code, because onActivityResult only accepts a result whose resultCode equals
					// that code.
					Intent it = new Intent(instance, InvolvedField_Activity.class);
					it.putExtra("type", VIDEO_PRODUCT1);
					it.putExtra("url", url);
					startActivityForResult(it, VIDEO_PRODUCT1);
					
				//填写WLE视频直播选择领域	
				}else if(newstr.contains("param=wzb_live_content")){
					Intent it = new Intent(instance, InvolvedField_Activity.class);
					it.putExtra("type", VIDEO_PRODUCT2);
					it.putExtra("url", url);
					startActivityForResult(it, VIDEO_PRODUCT2);
				}else if(newstr.contains("{")){
					String newurl = newstr.substring(newstr.lastIndexOf('?')+1);
					// Writes the needid field rather than a local as the other clients do, so the
					// last video need id stays on the activity.
					needid = newurl.substring(0,newurl.indexOf('{'));
					String json= newurl.substring(newurl.indexOf('{'));
					Gson gson = new Gson();
					SendFileAsy send = new SendFileAsy(instance);
					send.setSendInterviewOnListenerOnListener(Need_Write_Activity.this);
					// judgeUserInfor may show the firm-info dialog and return false. Nothing is
					// sent then, and the user has to submit again after filling in the dialog.
					if(judgeUserInfor()){
						// Need id "703" is parsed as H5Video2, which has the live-date fields. Any
						// other id is parsed as H5Video1.
						if("703".equals(needid)){
							H5Video2 mH5Video2=gson.fromJson(json, H5Video2.class);
							// Only empty strings block submission. A key missing from the JSON
							// leaves its getter null, which this check does not count as empty.
							if("".equals(needid) || "".equals(mH5Video2.getLimit()) ||"".equals(mH5Video2.getLive_content()) || "".equals(mH5Video2.getLive_date()) || "".equals(mH5Video2.getMins()) || "".equals(mH5Video2.getTopic())){
								Toast.makeText(instance, "请输入相关必要信息", Toast.LENGTH_SHORT).show();
								
							}else{
								// Disabled to block repeat submits until a send callback (close or
								// finasucc) makes it clickable again.
								ll_save.setClickable(false);
								// Sends the account id as text, the trimmed description and
								// FileName. FileName is null unless an accepted recording was
								// made.
								send.send_video2(instance,mH5Video2,needid, ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"",et_need_text.getText().toString().trim(),FileName);
							}
						}else{
							H5Video1 mH5Video1 = gson.fromJson(json, H5Video1.class);
							if("".equals(needid) || "".equals(mH5Video1.getContent_product()) ||"".equals(mH5Video1.getLimit()) || "".equals(mH5Video1.getMins()) || "".equals(mH5Video1.getSpread_period()) || "".equals(mH5Video1.getTopic())){
								Toast.makeText(instance, "请输入相关必要信息", Toast.LENGTH_SHORT).show();
							}else{
								ll_save.setClickable(false);
								send.send_video1(instance,mH5Video1,needid, ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"",et_need_text.getText().toString().trim(),FileName);
							}
						}
					}
				}
				// Returning true for every URL keeps the WebView from navigating on its own. URLs
				// that match no branch are dropped.
				return true;
			}
		}); 
	}

	/**
	 * @Description: 加载html页面，判断特殊拦截url等
	 */
	private void write() {
		// Client for form WRITR. It has a single category picker and a Need_New payload, sent
		// through sendNews with the close listener.
		mwebView.setWebViewClient(new WebViewClient(){
			 
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (ApplicationCB.mApplication.userinfo == null) {
					IntentUtil.startIntent(instance, LoginActivity.class);
					finish();
					 return true;
				}
				String newstr=null;
				try {
					newstr = URLDecoder.decode(url, "utf-8");
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}
				// Category picker link. Its result comes back through writeonActivityResult as a
				// setparam call.
				if(newstr.contains("param=category")){
					Intent it = new Intent(instance, InvolvedField_Activity.class);
					it.putExtra("type", WRITR);
					it.putExtra("url", url);
					startActivityForResult(it, WRITR);
				}else if(newstr.contains("{")){
					String newurl = newstr.substring(newstr.lastIndexOf('?')+1);
					 // A local needid that shadows the field of the same name.
					 String needid = newurl.substring(0,newurl.indexOf('{'));
					 String json= newurl.substring(newurl.indexOf('{'));
					 Gson gson = new Gson();
					 Need_New mNeed_New=gson.fromJson(json, Need_New.class);
					 SendFileAsy send = new SendFileAsy(instance);
						send.setSendCloseOnListener(Need_Write_Activity.this);
						// Here the user check runs before field validation. financing() validates
						// first.
						if(judgeUserInfor()){
							if("".equals(needid) || "".equals(mNeed_New.getTopic()) ||"".equals(mNeed_New.getCategory_tid()) || "".equals(mNeed_New.getComplete_date()) || "".equals(mNeed_New.getLimit()) || "".equals(mNeed_New.getCategroy_name())){
								Toast.makeText(instance, "请输入相关必要信息", Toast.LENGTH_SHORT).show();
							}else{
								ll_save.setClickable(false);
								// sendNews takes needid before the entity and the account id last,
								// an argument order that differs from the send_* calls.
								send.sendNews(instance,needid,mNeed_New,et_need_text.getText().toString().trim(),FileName, ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"");
							}
						}
				}
				return true;
			}
		}); 
	}
	
	public static final int WRITR = 0x295;
	 
	
	public static final int FINANCING_1 = 0x1983;
	public static final int FINANCING_2 = 0x1984;
	/**
	 * @Description: 加载html页面，判断特殊拦截url等 针对拦截到的pgc 融资并购等需求点击的领域以及传播渠道，跳转选择页面填写
	 */
	private void financing() {
		// Client for form 653. It has content-product and channel pickers and an H5Rzpropaganda
		// payload, which is checked on seven fields including financing.
		mwebView.setWebViewClient(new WebViewClient(){
			 
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (ApplicationCB.mApplication.userinfo == null) {
					IntentUtil.startIntent(instance, LoginActivity.class);
					finish();
					 return true;
				}
				 String newstr=null;
				try {
					newstr = URLDecoder.decode(url, "utf-8");
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}
				if(newstr.contains("param=rzxc_content_product")){
					Intent it = new Intent(instance, InvolvedField_Activity.class);
					it.putExtra("type", FINANCING_1);
					it.putExtra("url", url);
					startActivityForResult(it, FINANCING_1);
				}else if(newstr.contains("param=rzxc_csrbz_communi_channel")){
					Intent intent = new Intent(instance, InvolvedField_Activity.class);
					intent.putExtra("type", FINANCING_2);
					intent.putExtra("url", url);
					startActivityForResult(intent,FINANCING_2);
				}else if(newstr.contains("{")){
					 String newurl = newstr.substring(newstr.lastIndexOf('?')+1);
					 String needid = newurl.substring(0,newurl.indexOf('{'));
					 String json= newurl.substring(newurl.indexOf('{'));
					 Gson gson = new Gson();
					 H5Rzpropaganda mH5Rzpropaganda=gson.fromJson(json, H5Rzpropaganda.class);
						// Validation runs before the user check here, so an incomplete form shows
						// the toast even when firm info is also missing.
						if("".equals(needid) || "".equals(mH5Rzpropaganda.getTopic()) ||"".equals(mH5Rzpropaganda.getCommuni_channel()) ||
								"".equals(mH5Rzpropaganda.getContent_product()) || "".equals(mH5Rzpropaganda.getFinancing()) || "".equals(mH5Rzpropaganda.getLimit()) || "".equals(mH5Rzpropaganda.getSpread_period())){
							Toast.makeText(instance, "请输入相关必要信息", Toast.LENGTH_SHORT).show();
						}else{
							// The sender and its listener are only created once validation passes.
							SendFileAsy send = new SendFileAsy(instance);
							send.setSendFinaOnListener(Need_Write_Activity.this);
							if(judgeUserInfor()){
								ll_save.setClickable(false);
								send.send_financing(instance,mH5Rzpropaganda,needid, ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"",et_need_text.getText().toString().trim(),FileName);
							}
						}
				}
				return true;
			}
		}); 

	}
	
	public static final int FOUNDER_1 = 0x198D;
	public static final int FOUNDER_2 = 0x198E;
	/**
	 * @Description: 加载html页面，判断特殊拦截url等 针对拦截到的pgc 创客包装需求点击的领域以及传播渠道，跳转选择页面填写
	 */
	private void founderPack() {
		// Client for form 654. It has content-product and channel pickers and an
		// H5Founder_packaging payload, sent with send_founderpack.
		mwebView.setWebViewClient(new WebViewClient(){
			 
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (ApplicationCB.mApplication.userinfo == null) {
					IntentUtil.startIntent(instance, LoginActivity.class);
					finish();
					 return true;
				}
				 String newstr=null;
				try {
					newstr = URLDecoder.decode(url, "utf-8");
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}
				if(newstr.contains("param=csrbz_content_product")){
					Intent it = new Intent(instance, InvolvedField_Activity.class);
					it.putExtra("type", FOUNDER_1);
					it.putExtra("url", url);
					startActivityForResult(it, FOUNDER_1);
				}else if(newstr.contains("param=rzxc_csrbz_communi_channel")){
					Intent it = new Intent(instance, InvolvedField_Activity.class);
					it.putExtra("type", FOUNDER_2);
					it.putExtra("url", url);
					startActivityForResult(it, FOUNDER_2);
				}else if(newstr.contains("{")){
					 String newurl = newstr.substring(newstr.lastIndexOf('?')+1);
					 String needid = newurl.substring(0,newurl.indexOf('{'));
					 String json= newurl.substring(newurl.indexOf('{'));
					 Gson gson = new Gson();
					 H5Founder_packaging mH5Founder_packaging = gson.fromJson(json, H5Founder_packaging.class);
					 SendFileAsy send = new SendFileAsy(instance);
						send.setSendFinaOnListener(Need_Write_Activity.this);
						if(judgeUserInfor()){
							if("".equals(needid) || "".equals(mH5Founder_packaging.getCommuni_channel()) ||"".equals(mH5Founder_packaging.getContent_product()) ||
									"".equals(mH5Founder_packaging.getLimit()) || "".equals(mH5Founder_packaging.getSpread_period()) || "".equals(mH5Founder_packaging.getTopic())){
								Toast.makeText(instance, "请输入相关必要信息", Toast.LENGTH_SHORT).show();
							}else{
								ll_save.setClickable(false);
								send.send_founderpack(instance,mH5Founder_packaging,needid, ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"",et_need_text.getText().toString().trim(),FileName);
							}
						}
				}
				return true;
			}
		}); 

	}
	public static final int PROPAGANDA_1 = 0x1997;
	public static final int PROPAGANDA_2 = 0x1998;
	/**
	 * @Description: 加载html页面，判断特殊拦截url等 针对拦截到的pgc传播产品需求点击的领域以及传播渠道，跳转选择页面填写
	 */
	private void propaganda() {
		// Client for form 655. Its pickers use rccb_* parameters, but the payload uses the same
		// H5Founder_packaging entity and send_founderpack call as founderPack.
		mwebView.setWebViewClient(new WebViewClient(){
			 
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (ApplicationCB.mApplication.userinfo == null) {
					IntentUtil.startIntent(instance, LoginActivity.class);
					finish();
					 return true;
				}
				 String newstr=null;
				try {
					newstr = URLDecoder.decode(url, "utf-8");
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}
				if(newstr.contains("param=rccb_content_product")){
					Intent it = new Intent(instance, InvolvedField_Activity.class);
					it.putExtra("type", PROPAGANDA_1);
					it.putExtra("url", url);
					startActivityForResult(it, PROPAGANDA_1);
				}else if(newstr.contains("param=rccb_communi_channel")){
					Intent it = new Intent(instance, InvolvedField_Activity.class);
					it.putExtra("type", PROPAGANDA_2);
					it.putExtra("url", url);
					startActivityForResult(it, PROPAGANDA_2);
				}else if(newstr.contains("{")){
					 String newurl = newstr.substring(newstr.lastIndexOf('?')+1);
					 String needid = newurl.substring(0,newurl.indexOf('{'));
					 String json= newurl.substring(newurl.indexOf('{'));
					 Gson gson = new Gson();
					 H5Founder_packaging mH5Founder_packaging = gson.fromJson(json, H5Founder_packaging.class);
					 SendFileAsy send = new SendFileAsy(instance);
						send.setSendFinaOnListener(Need_Write_Activity.this);
						if(judgeUserInfor()){
							if("".equals(needid) || "".equals(mH5Founder_packaging.getCommuni_channel()) ||"".equals(mH5Founder_packaging.getContent_product()) ||
									"".equals(mH5Founder_packaging.getLimit()) || "".equals(mH5Founder_packaging.getSpread_period()) || "".equals(mH5Founder_packaging.getTopic())){
								Toast.makeText(instance, "请输入相关必要信息", Toast.LENGTH_SHORT).show();
							}else{
								ll_save.setClickable(false);
								send.send_founderpack(instance,mH5Founder_packaging,needid, ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"",et_need_text.getText().toString().trim(),FileName);
							}
						}
				}
				return true;
			}
		}); 

	}
	public static final int PUBLICITY_1 = 0x19A1;
	public static final int PUBLICITY_2 = 0x19A2;
	/**
	 * @Description: 加载html页面，判断特殊拦截url等 针对拦截到的pgc宣传素材需求点击的领域以及传播渠道，跳转选择页面填写
	 */
	private void publicity() {
		// Client for form 656 with xmxc_* pickers. Payload parsing, validation and sending match
		// propaganda.
		mwebView.setWebViewClient(new WebViewClient(){
			 
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (ApplicationCB.mApplication.userinfo == null) {
					IntentUtil.startIntent(instance, LoginActivity.class);
					finish();
					 return true;
				}
				String newstr=null;
				try {
					newstr = URLDecoder.decode(url, "utf-8");
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}
				if(newstr.contains("param=xmxc_content_product")){
					Intent it = new Intent(instance, InvolvedField_Activity.class);
					it.putExtra("type", PUBLICITY_1);
					it.putExtra("url", url);
					startActivityForResult(it, PUBLICITY_1);
				}else if(newstr.contains("param=xmxc_communi_channel")){
					Intent it = new Intent(instance, InvolvedField_Activity.class);
					it.putExtra("type", PUBLICITY_2);
					it.putExtra("url", url);
					startActivityForResult(it, PUBLICITY_2);
				}else if(newstr.contains("{")){
					 String newurl = newstr.substring(newstr.lastIndexOf('?')+1);
					 String needid = newurl.substring(0,newurl.indexOf('{'));
					 String json= newurl.substring(newurl.indexOf('{'));
					 Gson gson = new Gson();
					 H5Founder_packaging mH5Founder_packaging = gson.fromJson(json, H5Founder_packaging.class);
					 SendFileAsy send = new SendFileAsy(instance);
						send.setSendFinaOnListener(Need_Write_Activity.this);
						if(judgeUserInfor()){
							if("".equals(needid) || "".equals(mH5Founder_packaging.getCommuni_channel()) ||"".equals(mH5Founder_packaging.getContent_product()) ||
									"".equals(mH5Founder_packaging.getLimit()) || "".equals(mH5Founder_packaging.getSpread_period()) || "".equals(mH5Founder_packaging.getTopic())){
								Toast.makeText(instance, "请输入相关必要信息", Toast.LENGTH_SHORT).show();
							}else{
								ll_save.setClickable(false);
								send.send_founderpack(instance,mH5Founder_packaging,needid, ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"",et_need_text.getText().toString().trim(),FileName);
							}
						}
				}
				return true;
			}
		}); 

	}
	public static final int INTERVIEW_1 = 0x19AB;
	public static final int INTERVIEW_2 = 0x19AC;
	/**
	 * @Description: 加载html页面，判断特殊拦截url等 针对拦截到的pgc约采访需求点击的领域以及媒体类型，跳转选择页面填写
	 */
	private void interview() {
		// Client for form 657. It has domain and media-kind pickers and an H5Interview payload
		// sent with send_interview.
		mwebView.setWebViewClient(new WebViewClient(){
			 
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (ApplicationCB.mApplication.userinfo == null) {
					IntentUtil.startIntent(instance, LoginActivity.class);
					finish();
					 return true;
				}
				String newstr=null;
				try {
					newstr = URLDecoder.decode(url, "utf-8");
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}
				if(newstr.contains("param=ycf_domain")){
					Intent it = new Intent(instance, InvolvedField_Activity.class);
					it.putExtra("type", INTERVIEW_1);
					it.putExtra("url", url);
					startActivityForResult(it, INTERVIEW_1);
					
				}else if(newstr.contains("param=ycf_media_kind")){
					Intent it = new Intent(instance, InvolvedField_Activity.class);
					it.putExtra("type", INTERVIEW_2);
					it.putExtra("url", url);
					startActivityForResult(it, INTERVIEW_2);
				}else if(newstr.contains("{")){
					 String newurl = newstr.substring(newstr.lastIndexOf('?')+1);
					 String needid = newurl.substring(0,newurl.indexOf('{'));
					 String json= newurl.substring(newurl.indexOf('{'));
					 Gson gson = new Gson();
					 H5Interview mH5Interview=gson.fromJson(json, H5Interview.class);
					 SendFileAsy send = new SendFileAsy(instance);
						send.setSendInterviewOnListenerOnListener(Need_Write_Activity.this);
						if(judgeUserInfor()){
							if("".equals(needid) || "".equals(mH5Interview.getDomain()) ||"".equals(mH5Interview.getLimit()) || "".equals(mH5Interview.getMedia_kind()) || "".equals(mH5Interview.getSpread_period()) || "".equals(mH5Interview.getTopic())){
								Toast.makeText(instance, "请输入相关必要信息", Toast.LENGTH_SHORT).show();
							}else{
								ll_save.setClickable(false);
								send.send_interview(instance,mH5Interview,needid, ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"",et_need_text.getText().toString().trim(),FileName);
							}
						}
				}
				return true;
			}
		}); 
	}

	public static final int OFF_LINE_1 = 0x19B5;
	public static final int OFF_LINE_2 = 0x19B6;
	/**
	 * @Description: 加载html页面，判断特殊拦截url等 针对拦截到的pgc线下活动需求点击的活动内容以及活动类型，跳转选择页面填写
	 */
	private void off_line() {
		// Client for form 659. It has substance and activity-kind pickers and an H5LiveActivity
		// payload sent with send_off_online.
		mwebView.setWebViewClient(new WebViewClient(){
			 
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (ApplicationCB.mApplication.userinfo == null) {
					IntentUtil.startIntent(instance, LoginActivity.class);
					finish();
					 return true;
				}
				String newstr=null;
				try {
					newstr = URLDecoder.decode(url, "utf-8");
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}
				if(newstr.contains("param=xxhd_substance")){
					Intent it = new Intent(instance, InvolvedField_Activity.class);
					it.putExtra("type", OFF_LINE_1);
					it.putExtra("url", url);
					startActivityForResult(it, OFF_LINE_1);
					
				}else if(newstr.contains("param=xxhd_activity_kind")){
					Intent it = new Intent(instance, InvolvedField_Activity.class);
					it.putExtra("type", OFF_LINE_2);
					it.putExtra("url", url);
					startActivityForResult(it, OFF_LINE_2);
				}else if(newstr.contains("{")){
					 String newurl = newstr.substring(newstr.lastIndexOf('?')+1);
					 String needid = newurl.substring(0,newurl.indexOf('{'));
					 String json= newurl.substring(newurl.indexOf('{'));
					 Gson gson = new Gson();
					 H5LiveActivity mH5LiveActivity=gson.fromJson(json, H5LiveActivity.class);
					 SendFileAsy send = new SendFileAsy(instance);
						send.setSendInterviewOnListenerOnListener(Need_Write_Activity.this);
						if(judgeUserInfor()){
							if("".equals(needid) || "".equals(mH5LiveActivity.getActivity_kind()) ||"".equals(mH5LiveActivity.getLimit()) || "".equals(mH5LiveActivity.getSpread_period()) || "".equals(mH5LiveActivity.getSubstance()) || "".equals(mH5LiveActivity.getTopic())){
								Toast.makeText(instance, "请输入相关必要信息", Toast.LENGTH_SHORT).show();
							}else{
								ll_save.setClickable(false);
								send.send_off_online(instance,mH5LiveActivity,needid, ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"",et_need_text.getText().toString().trim(),FileName);
							}
						}
				}
				return true;
			}
		}); 

	}

	/**
	 * Form id and picker code for the publishing-channel page, matched against home_id in
	 * judgeInitUrl.
	 */
	public static final int ISSUE = 0x294;
	
	/**
	 * @Description: 加载html页面，判断特殊拦截url等 针对拦截到的pgc 发布渠道，跳转选择页面填写
	 */
	private void issue() {
		// Client for form ISSUE. It has one publish-channel picker and an H5Release payload, which
		// needs limit, channel, period and topic.
		mwebView.setWebViewClient(new WebViewClient(){
			 
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (ApplicationCB.mApplication.userinfo == null) {
					IntentUtil.startIntent(instance, LoginActivity.class);
					finish();
					 return true;
				}
				String newstr=null;
				try {
					newstr = URLDecoder.decode(url, "utf-8");
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}
				if(newstr.contains("param=fb_publish_channel")){
					Intent it = new Intent(instance, InvolvedField_Activity.class);
					it.putExtra("type", ISSUE);
					it.putExtra("url", url);
					startActivityForResult(it, ISSUE);
					
				}else if(newstr.contains("{")){
					 String newurl = newstr.substring(newstr.lastIndexOf('?')+1);
					 String needid = newurl.substring(0,newurl.indexOf('{'));
					 String json= newurl.substring(newurl.indexOf('{'));
					 Gson gson = new Gson();
					 H5Release mH5Release=gson.fromJson(json, H5Release.class);
					 SendFileAsy send = new SendFileAsy(instance);
						send.setSendInterviewOnListenerOnListener(Need_Write_Activity.this);
						if(judgeUserInfor()){
							if("".equals(needid) || "".equals(mH5Release.getLimit()) ||"".equals(mH5Release.getPublish_channel()) || "".equals(mH5Release.getSpread_period()) || "".equals(mH5Release.getTopic())){
								Toast.makeText(instance, "请输入相关必要信息", Toast.LENGTH_SHORT).show();
							}else{
								ll_save.setClickable(false);
								send.send_issue(instance,mH5Release,needid, ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"",et_need_text.getText().toString().trim(),FileName);
							}
						}
				}
				return true;
			}
		}); 

	}
	
	/**
	 * Client for form H5_. It has one content-product picker and an H5Make payload sent with
	 * send_h5.
	 */
	private void makeH5() {
		mwebView.setWebViewClient(new WebViewClient(){
			 
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (ApplicationCB.mApplication.userinfo == null) {
					IntentUtil.startIntent(instance, LoginActivity.class);
					finish();
					 return true;
				} 
				String newstr=null;
				try {
					newstr = URLDecoder.decode(url, "utf-8");
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}
				if(newstr.contains("param=H5_content_product")){
					Intent it = new Intent(instance, InvolvedField_Activity.class);
					it.putExtra("type", H5_);
					it.putExtra("url", url);
					startActivityForResult(it, H5_);
					
				}else if(newstr.contains("{")){
					 String newurl = newstr.substring(newstr.lastIndexOf('?')+1);
					 String needid = newurl.substring(0,newurl.indexOf('{'));
					 String json= newurl.substring(newurl.indexOf('{'));
					 Gson gson = new Gson();
					 H5Make mH5Make=gson.fromJson(json, H5Make.class);
					 SendFileAsy send = new SendFileAsy(instance);
						send.setSendInterviewOnListenerOnListener(Need_Write_Activity.this);
						if(judgeUserInfor()){
							if("".equals(needid) || "".equals(mH5Make.getContent_product()) ||"".equals(mH5Make.getLimit()) || "".equals(mH5Make.getSpread_period()) || "".equals(mH5Make.getTopic())){
								Toast.makeText(instance, "请输入相关必要信息", Toast.LENGTH_SHORT).show();
							}else{
								ll_save.setClickable(false);
								send.send_h5(instance,mH5Make,needid, ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"",et_need_text.getText().toString().trim(),FileName);
							}
						}
				}
				return true;
			}
		}); 

	}
	
		/**
		 * Recorder shared by PressToSpeakListen and onPause. It is created in onCreate with
		 * micImageHandler.
		 */
		private VoiceRecorder voiceRecorder;
		private PowerManager.WakeLock wakeLock;
		private Drawable[] micImages;

	/**
	 * @Description: 加入项目之后，跳转页面，获取选择的领域，传播渠道等传递回来的值
	 */
		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			// A result is routed only when requestCode and resultCode are the same constant, so
			// the picker must finish with its own type code as its result code. For example,
			// FINANCING_2 is handled only if both codes are FINANCING_2. A null Intent returns
			// here before super is called.
			if(data==null) return;
			if(WRITR == requestCode && WRITR == resultCode ){
				 writeonActivityResult(data);
			}
			else if(FINANCING_1 == requestCode && FINANCING_1 == resultCode){
				financingActivityResult1(data);
			}
			
			else if(FINANCING_2 == requestCode && FINANCING_2 == resultCode ){
				financingActivityResult2(data);
			}
			else if(FOUNDER_1 == requestCode && FOUNDER_1 == resultCode){
				founderPackActivityResult1(data);
			}
			
			else if(FOUNDER_2 == requestCode && FOUNDER_2 == resultCode ){
				founderPackActivityResult2(data);
			}
			else if(PROPAGANDA_1 == requestCode && PROPAGANDA_1 == resultCode){
				propagandaActivityResult1(data);
			}
			
			else if(PROPAGANDA_2 == requestCode && PROPAGANDA_2 == resultCode ){
				propagandaActivityResult2(data);
			}
			else if( PUBLICITY_1== requestCode &&  PUBLICITY_1== resultCode){
				publicityActivityResult1(data);
			}
			
			else if( PUBLICITY_2== requestCode &&  PUBLICITY_2== resultCode ){
				publicityActivityResult2(data);
			}
			else if(INTERVIEW_1 == requestCode && INTERVIEW_1 == resultCode){
				interviewActivityResult1(data);
			}
			
			else if(INTERVIEW_2 == requestCode && INTERVIEW_2 == resultCode ){
				interviewActivityResult2(data);
			}
			else if(OFF_LINE_1 == requestCode && OFF_LINE_1 == resultCode){
				off_lineActivityResult1(data);
			}
			
			else if(OFF_LINE_2 == requestCode && OFF_LINE_2 == resultCode ){
				off_lineActivityResult2(data);
			}else if(ISSUE == requestCode && ISSUE == resultCode ){
				issueActivityResult1(data);
			}else if(VIDEO_PRODUCT1 == requestCode && VIDEO_PRODUCT1 == resultCode ){
				videoActivityResult1(data);
			}else if(VIDEO_PRODUCT2 == requestCode && VIDEO_PRODUCT2 == resultCode ){
				videoActivityResult2(data);
			}else if(H5_ == requestCode && H5_ == resultCode ){
				h5ActivityResult1(data);
			}
			
			// Results that match no pair still reach the superclass.
			super.onActivityResult(requestCode, resultCode, data);
			
		}

		/**
		 * Decodes the picker's "result" extra into the shared url field and posts the parse to the
		 * main thread. For example, "x?values=3,5&names=A,B" gives param1 "3,5" (between "values="
		 * and the last '&') and param2 "A,B", and the page receives setparam('3,5-A,B'). names
		 * must follow the last '&' in the string.
		 */
		private void writeonActivityResult(Intent data) {
			String result = data.getExtras().getString("result");
			try {
				url = URLDecoder.decode(result, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			// The Runnable reads the url field, not a local, so it uses the value stored when it
			// runs.
			mHandler.post(new Runnable() {
				public void run() {
					String param1 =url.substring((url.indexOf("values=")+7),url.lastIndexOf('&'));
					String param2 =url.substring((url.indexOf("names=")+6));
					System.out.println("param1:"+param1);
					System.out.println("param1:"+param2);
					// The pair is inserted between single quotes as it stands, so neither part may
					// contain a quote character, or the script string ends early.
					mwebView.loadUrl("javascript:setparam('"+param1+"-"+param2+"')");
				}
			});
		}
		
		/**
		 * Same parse as writeonActivityResult. The pair goes to the page's rzxc_content function
		 * for the financing content picker.
		 */
		private void financingActivityResult1(Intent data) {
			String result = data.getExtras().getString("result");
			try {
				url = URLDecoder.decode(result, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			mHandler.post(new Runnable() {
				public void run() {
					String param1 =url.substring((url.indexOf("values=")+7),url.lastIndexOf('&'));
					String param2 =url.substring((url.indexOf("names=")+6));
					System.out.println("param1:"+param1);
					System.out.println("param1:"+param2);
					mwebView.loadUrl("javascript:rzxc_content('"+param1+"-"+param2+"')");
				}
			});
		}
		/**
		 * Same parse. The pair goes to rzxc_communi_channel for the financing channel picker.
		 */
		private void financingActivityResult2(Intent data) {
			String result = data.getExtras().getString("result");
			try {
				url = URLDecoder.decode(result, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			mHandler.post(new Runnable() {
				public void run() {
					String param1 =url.substring((url.indexOf("values=")+7),url.lastIndexOf('&'));
					String param2 =url.substring((url.indexOf("names=")+6));
					System.out.println("param1:"+param1);
					System.out.println("param1:"+param2);
					mwebView.loadUrl("javascript:rzxc_communi_channel('"+param1+"-"+param2+"')");
				}
			});
		}
		/**
		 * Same parse. The pair goes to csrbz_content for the founder content picker.
		 */
		private void founderPackActivityResult1(Intent data) {
			String result = data.getExtras().getString("result");
			try {
				url = URLDecoder.decode(result, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			mHandler.post(new Runnable() {
				public void run() {
					String param1 =url.substring((url.indexOf("values=")+7),url.lastIndexOf('&'));
					String param2 =url.substring((url.indexOf("names=")+6));
					System.out.println("param1:"+param1);
					System.out.println("param1:"+param2);
					mwebView.loadUrl("javascript:csrbz_content('"+param1+"-"+param2+"')");
				}
			});
		}
		/**
		 * Same parse. The pair goes to csrbz_communi_channel for the founder channel picker.
		 */
		private void founderPackActivityResult2(Intent data) {
			String result = data.getExtras().getString("result");
			try {
				url = URLDecoder.decode(result, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			mHandler.post(new Runnable() {
				public void run() {
					String param1 =url.substring((url.indexOf("values=")+7),url.lastIndexOf('&'));
					String param2 =url.substring((url.indexOf("names=")+6));
					System.out.println("param1:"+param1);
					System.out.println("param1:"+param2);
					mwebView.loadUrl("javascript:csrbz_communi_channel('"+param1+"-"+param2+"')");
				}
			});
		}
		/**
		 * Same parse. The pair goes to rccb_content_product for the propaganda content picker.
		 */
		private void propagandaActivityResult1(Intent data) {
			String result = data.getExtras().getString("result");
			try {
				url = URLDecoder.decode(result, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			mHandler.post(new Runnable() {
				public void run() {
					String param1 =url.substring((url.indexOf("values=")+7),url.lastIndexOf('&'));
					String param2 =url.substring((url.indexOf("names=")+6));
					System.out.println("param1:"+param1);
					System.out.println("param1:"+param2);
					mwebView.loadUrl("javascript:rccb_content_product('"+param1+"-"+param2+"')");
				}
			});
		}
		/**
		 * Same parse. The pair goes to rccb_communi_channel for the propaganda channel picker.
		 */
		private void propagandaActivityResult2(Intent data) {
			String result = data.getExtras().getString("result");
			try {
				url = URLDecoder.decode(result, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			mHandler.post(new Runnable() {
				public void run() {
					String param1 =url.substring((url.indexOf("values=")+7),url.lastIndexOf('&'));
					String param2 =url.substring((url.indexOf("names=")+6));
					System.out.println("param1:"+param1);
					System.out.println("param1:"+param2);
					mwebView.loadUrl("javascript:rccb_communi_channel('"+param1+"-"+param2+"')");
				}
			});
		}
		/**
		 * Same parse. The pair goes to xmxc_content_product for the publicity content picker.
		 */
		private void publicityActivityResult1(Intent data) {
			String result = data.getExtras().getString("result");
			try {
				url = URLDecoder.decode(result, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			mHandler.post(new Runnable() {
				public void run() {
					String param1 =url.substring((url.indexOf("values=")+7),url.lastIndexOf('&'));
					String param2 =url.substring((url.indexOf("names=")+6));
					System.out.println("param1:"+param1);
					System.out.println("param1:"+param2);
					mwebView.loadUrl("javascript:xmxc_content_product('"+param1+"-"+param2+"')");
				}
			});
		}
		/**
		 * Same parse. The pair goes to xmxc_communi_channel for the publicity channel picker.
		 */
		private void publicityActivityResult2(Intent data) {
			String result = data.getExtras().getString("result");
			try {
				url = URLDecoder.decode(result, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			mHandler.post(new Runnable() {
				public void run() {
					String param1 =url.substring((url.indexOf("values=")+7),url.lastIndexOf('&'));
					String param2 =url.substring((url.indexOf("names=")+6));
					System.out.println("param1:"+param1);
					System.out.println("param1:"+param2);
					mwebView.loadUrl("javascript:xmxc_communi_channel('"+param1+"-"+param2+"')");
				}
			});
		}
		/**
		 * Same parse. The pair goes to ycf_domain for the interview domain picker.
		 */
		private void interviewActivityResult1(Intent data) {
			String result = data.getExtras().getString("result");
			try {
				url = URLDecoder.decode(result, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			mHandler.post(new Runnable() {
				public void run() {
					String param1 =url.substring((url.indexOf("values=")+7),url.lastIndexOf('&'));
					String param2 =url.substring((url.indexOf("names=")+6));
					System.out.println("param1:"+param1);
					System.out.println("param1:"+param2);
					mwebView.loadUrl("javascript:ycf_domain('"+param1+"-"+param2+"')");
				}
			});
		}
		/**
		 * Same parse. The pair goes to ycf_media_kind for the interview media picker.
		 */
		private void interviewActivityResult2(Intent data) {
			String result = data.getExtras().getString("result");
			try {
				url = URLDecoder.decode(result, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			mHandler.post(new Runnable() {
				public void run() {
					String param1 =url.substring((url.indexOf("values=")+7),url.lastIndexOf('&'));
					String param2 =url.substring((url.indexOf("names=")+6));
					System.out.println("param1:"+param1);
					System.out.println("param1:"+param2);
					mwebView.loadUrl("javascript:ycf_media_kind('"+param1+"-"+param2+"')");
				}
			});
		}
		/**
		 * Same parse. The pair goes to xxhd_substance for the offline content picker.
		 */
		private void off_lineActivityResult1(Intent data) {
			String result = data.getExtras().getString("result");
			try {
				url = URLDecoder.decode(result, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			mHandler.post(new Runnable() {
				public void run() {
					String param1 =url.substring((url.indexOf("values=")+7),url.lastIndexOf('&'));
					String param2 =url.substring((url.indexOf("names=")+6));
					System.out.println("param1:"+param1);
					System.out.println("param1:"+param2);
					mwebView.loadUrl("javascript:xxhd_substance('"+param1+"-"+param2+"')");
				}
			});
		}
		/**
		 * Same parse. The pair goes to xxhd_activity_kind for the offline type picker.
		 */
		private void off_lineActivityResult2(Intent data) {
			String result = data.getExtras().getString("result");
			try {
				url = URLDecoder.decode(result, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			mHandler.post(new Runnable() {
				public void run() {
					String param1 =url.substring((url.indexOf("values=")+7),url.lastIndexOf('&'));
					String param2 =url.substring((url.indexOf("names=")+6));
					System.out.println("param1:"+param1);
					System.out.println("param1:"+param2);
					mwebView.loadUrl("javascript:xxhd_activity_kind('"+param1+"-"+param2+"')");
				}
			});
		}
		/**
		 * Same parse. The pair goes to fb_publish_channel for the publishing-channel picker.
		 */
		private void issueActivityResult1(Intent data) {
			String result = data.getExtras().getString("result");
			try {
				url = URLDecoder.decode(result, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			mHandler.post(new Runnable() {
				public void run() {
					String param1 =url.substring((url.indexOf("values=")+7),url.lastIndexOf('&'));
					String param2 =url.substring((url.indexOf("names=")+6));
					System.out.println("param1:"+param1);
					System.out.println("param1:"+param2);
					mwebView.loadUrl("javascript:fb_publish_channel('"+param1+"-"+param2+"')");
				}
			});
		}
		
		/**
		 * Same parse. The pair goes to xcp_wdy_content_product for the first video picker.
		 */
		private void videoActivityResult1(Intent data) {
			String result = data.getExtras().getString("result");
			try {
				url = URLDecoder.decode(result, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			mHandler.post(new Runnable() {
				public void run() {
					String param1 =url.substring((url.indexOf("values=")+7),url.lastIndexOf('&'));
					String param2 =url.substring((url.indexOf("names=")+6));
					System.out.println("param1:"+param1);
					System.out.println("param1:"+param2);
					mwebView.loadUrl("javascript:xcp_wdy_content_product('"+param1+"-"+param2+"')");
				}
			});
		}

		/**
		 * Same parse. The pair goes to wzb_live_content for the live video picker.
		 */
		private void videoActivityResult2(Intent data) {
			String result = data.getExtras().getString("result");
			try {
				url = URLDecoder.decode(result, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			mHandler.post(new Runnable() {
				public void run() {
					String param1 =url.substring((url.indexOf("values=")+7),url.lastIndexOf('&'));
					String param2 =url.substring((url.indexOf("names=")+6));
					System.out.println("param1:"+param1);
					System.out.println("param1:"+param2);
					mwebView.loadUrl("javascript:wzb_live_content('"+param1+"-"+param2+"')");
				}
			});
		}
		
		/**
		 * Same parse. The pair goes to H5_content_product for the H5 picker.
		 */
		private void h5ActivityResult1(Intent data) {
			String result = data.getExtras().getString("result");
			try {
				url = URLDecoder.decode(result, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			mHandler.post(new Runnable() {
				public void run() {
					String param1 =url.substring((url.indexOf("values=")+7),url.lastIndexOf('&'));
					String param2 =url.substring((url.indexOf("names=")+6));
					System.out.println("param1:"+param1);
					System.out.println("param1:"+param2);
					mwebView.loadUrl("javascript:H5_content_product('"+param1+"-"+param2+"')");
				}
			});
		}
		/**
		 * @Description: 初始化布局元素中各种监听事件
		 */
		private void initListener() {
			
			// Keeps the soft keyboard in step with the text box: it opens when the box gains focus
			// and closes when focus leaves.
			et_need_text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
	            
	            @Override
	            public void onFocusChange(View v, boolean hasFocus) {
	                if (hasFocus) {  
	                    //得到焦点     
	                	 KeyBoardUtils.openKeybord(et_need_text,instance);
	                } else {     
	                    //失去焦点  
	                	 KeyBoardUtils.closeKeybord(et_need_text,instance);
	                }  
	            }
	        });
			
			btn_luyin.setOnTouchListener(new PressToSpeakListen());
			// A press on the page hides the recording overlay and shows the voice widgets if a
			// length is recorded, otherwise the text box.
			mwebView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View arg0, MotionEvent event) {
					 if(event.getAction() == MotionEvent.ACTION_DOWN){
						 rl_pop_invoice.setVisibility(View.GONE);
						 if("".equals(tv_play_time.getText().toString().trim())){
							 iv_need_play.setVisibility(View.GONE);
							 tv_play_time.setVisibility(View.GONE);
							 et_need_text.setVisibility(View.VISIBLE);
						 }else{
							 iv_need_play.setVisibility(View.VISIBLE);
							 tv_play_time.setVisibility(View.VISIBLE);
							 et_need_text.setVisibility(View.GONE);
						 }
						} 
					// Returning false lets the WebView still handle the touch itself, so links and
					// scrolling keep working.
					return false;
				}
			});
			// Same press handling for ll_01, which also returns false so its children keep
			// receiving the touch.
			ll_01.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View arg0, MotionEvent event) {
					 if(event.getAction() == MotionEvent.ACTION_DOWN){
						 rl_pop_invoice.setVisibility(View.GONE);
						 if("".equals(tv_play_time.getText().toString().trim())){
							 iv_need_play.setVisibility(View.GONE);
							 tv_play_time.setVisibility(View.GONE);
							 et_need_text.setVisibility(View.VISIBLE);
						 }else{
							 iv_need_play.setVisibility(View.VISIBLE);
							 tv_play_time.setVisibility(View.VISIBLE);
							 et_need_text.setVisibility(View.GONE);
						 }
						} 
					return false;
				}
			});
		}
	//退出监听
		@OnClick(R.id.top_back)
		private void titleOnClick(View v){
			// The back bar closes the screen without calling setResult.
			finish();
	}
	/**
	 * Set by judgeUserInfor. playVoic also checks it before playing.
	 */
	private String firmname;
	private String contacts;

	/**
	 * Reads the logged-in user's firm name and contact and stores the name in the firmname field.
	 * Returns false, after showing InputInfoDialog, only when both are empty strings. The dialog's
	 * save path, through dialogdo and UpdateHandle, updates userinfo so that a later check passes.
	 */
	private boolean judgeUserInfor() {
		boolean judge = true;
		firmname = ApplicationCB.mApplication.userinfo.getFirm().getFirm_name();
		contacts = ApplicationCB.mApplication.userinfo.getFirm().getContact_person();
		// Passes when either value is non-empty. A null value also counts as filled, because it is
		// not equal to "".
		if(!"".equals(firmname) || !"".equals(contacts)){
			judge = true;
			System.out.println("基本信息已完善");
		}else{
			judge = false;
			dialog = new InputInfoDialog(Need_Write_Activity.this);
			dialog.setDialogCallback(Need_Write_Activity.this);
			dialog.show();
		}
		return judge;
	}
	/**
	 * Created by judgeUserInfor. dialogdo reads its two text fields, so it must have been shown
	 * first.
	 */
	InputInfoDialog dialog;
	/**
	 * Built in dialogdo and copied into userinfo when the save message arrives.
	 */
	private FirmEntity firm;
	/**
	 * Success path for an upload. It re-enables save, sets result code 0x1 with a "result" extra,
	 * broadcasts MY_ACTION with type "need", and finishes.
	 */
	@Override
	public void close() {
		ll_save.setClickable(true);
				Toast.makeText(instance, "提交成功", Toast.LENGTH_SHORT).show();
				Intent intent = new Intent();
				intent.putExtra("result", "result");
				setResult(0x1, intent);
				System.out.println("发布需求成功，去往发现页");
				// A MainActivity receiver is registered on this activity's context just before the
				// broadcast is sent.
				myReceiver = new MainActivity.MyBroadcastReceiver();
				IntentFilter filter = new IntentFilter();
				filter.addAction(MY_ACTION);
				registerReceiver(myReceiver, filter);
				Intent intent11 = new Intent();
				intent11.setAction(MY_ACTION);
				intent11.putExtra("type", "need");
				sendBroadcast(intent11);
				finish();
	}
	/**
	 * Broadcast action used by close() for both the filter and the outgoing Intent.
	 */
	public static final String MY_ACTION = "back";
	MainActivity.MyBroadcastReceiver myReceiver;
	
	/**
	 * Builds a FirmEntity from the dialog's firm and person fields for the current account and
	 * saves it through ConsBaseInfoAsy. Fields that the dialog does not collect are sent as empty
	 * strings or 0.
	 */
	@Override
	public void dialogdo() {
		String firmname = dialog.getEt_firm().getText().toString();
		String person = dialog.getEt_person().getText().toString();
		String accidnow = ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"";
		firm = new FirmEntity();
		// The account id is turned into text and parsed back, so it must fit in an int.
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
		
		// 实例化信使对象，并传递初始化参数、结果处理
				if (updateHandle == null) {
					// Created once and reused for later saves from the dialog.
					updateHandle = new UpdateHandle(instance);
				}

				// 执行异步操作
				new ConsBaseInfoAsy(instance, firm).execute(updateHandle);
	}

	/**
	 * Receives ConsBaseInfoAsy's outcome on the UI thread. Only message code 1000014 changes
	 * state, by storing firm on userinfo so that judgeUserInfor passes next time.
	 */
	@SuppressLint("HandlerLeak")
	private class UpdateHandle extends SafeHandler {
		public UpdateHandle(Context context) {
			super(context);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int id = msg.what;
			switch (id) {
			case 1000014:
				Toast.makeText(instance, "基本信息保存成功", Toast.LENGTH_SHORT).show();
				// Without this copy, the next submit would show the dialog again.
				ApplicationCB.mApplication.userinfo.setFirm(firm);
				break;
			// Shows only a toast; no state changes.
			case 1000027:
				Toast.makeText(instance, "生成订单成功", Toast.LENGTH_SHORT).show();
				break;
			}

		}
	}
	
	/**
	 * Shows the recording overlay in place of the text box. Taking focus here moves focus off
	 * et_need_text, which closes its keyboard through the focus listener.
	 */
	@OnClick(R.id.iv_need_sound)
	private void iv_need_soundOnClick(View v){
		
		iv_need_sound.setFocusable(true); 
		iv_need_sound.setFocusableInTouchMode(true); 
		iv_need_sound.requestFocus(); 
		rl_pop_invoice.setVisibility(View.VISIBLE);
		// Alpha 130 of 255 makes the overlay background roughly half transparent.
		rl_pop_invoice.getBackground().setAlpha(130);
		et_need_text.setVisibility(View.GONE);
	}
	/**
	 * Switches back to text entry: it hides the voice widgets and the overlay, then focuses the
	 * text box.
	 */
	@OnClick(R.id.iv_need_write_write)
	private void iv_need_write_writeOnClick(View v){
		
		et_need_text.setVisibility(View.VISIBLE);
		iv_need_play.setVisibility(View.GONE);
		tv_play_time.setVisibility(View.GONE);
		rl_pop_invoice.setVisibility(View.GONE);
		et_need_text.setFocusable(true); 
		et_need_text.setFocusableInTouchMode(true); 
		et_need_text.requestFocus(); 
		// With an unspecified soft input mode, the keyboard is closed; in any other mode it is
		// opened.
		if(getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED){  
			KeyBoardUtils.closeKeybord(et_need_text, instance);
		}else{  
			KeyBoardUtils.openKeybord(et_need_text, instance);
		}  
	}
	
	/**
	 * Closes the overlay and restores whichever input was in use: the voice widgets if a length is
	 * recorded, otherwise the text box.
	 */
	@OnClick(R.id.iv_pop_invoice_cancle)
	private void iv_pop_invoice_cancleOnClick(View v){
		rl_pop_invoice.setVisibility(View.GONE);
		if(!"".equals(tv_play_time.getText().toString().trim())){
			 et_need_text.setVisibility(View.GONE);
			 iv_need_play.setVisibility(View.VISIBLE);
			 tv_play_time.setVisibility(View.VISIBLE);
		}else{
			 et_need_text.setVisibility(View.VISIBLE);
			 iv_need_play.setVisibility(View.GONE);
			 tv_play_time.setVisibility(View.GONE);
		 }
	}

	/**
	 * Plays FileName with a new MediaPlayer each call. It plays only when FileName is set and
	 * firmname is not an empty string; otherwise it shows a toast. A failure to load or prepare
	 * the file is logged and playback stops.
	 */
	private void playVoic() {
		mPlayer = new MediaPlayer();
		 try {
			 System.out.println("播放 路径   FileName  " + FileName);
			if (FileName != null && !"".equals(firmname)) {
				mPlayer.setDataSource(FileName);
				mPlayer.prepare();
				mPlayer.start();
			} else {
				Toast.makeText(instance, "您尚未录音", Toast.LENGTH_SHORT).show();
			}
		} catch (IOException e) {
			Log.e("Need_Write", "播放失败");
			return;
		}
	}
	/**
	 * Empty callbacks required by an implemented interface.
	 */
	@Override
	public void icons(String head) {
		
	}
	@Override
	public void icon(String icon) {
		
	}
	/**
	 * Upload callback that re-enables save and finishes without setting a result or sending a
	 * broadcast.
	 */
	@Override
	public void finasucc() {
		ll_save.setClickable(true);
		finish();
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the recording path after the base teardown.
		FileName = null;
	}
	/**
	 * Cancel action: closes the keyboard before finishing.
	 */
	@OnClick(R.id.tv_canle)
	private void OnClick(View v){
    	KeyBoardUtils.closeKeybord(et_need_text,instance);	
		finish();
	}
	
	/**
	 * mPlayer is only assigned in playVoic, so that method must have run first.
	 */
	private void pause_play(){
		mPlayer.pause();
	}

	
	/**
	 * Hold-to-record handler. Down starts a recording, dragging above the button offers
	 * cancellation, and lifting either discards the recording or stops it and checks its length.
	 * Any other action, such as a cancel, discards the recording.
	 */
	class PressToSpeakListen implements View.OnTouchListener {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Recording needs external storage, so without it the press is refused and not
				// consumed.
				if (!CommonUtils.isExitsSdcard()) {
					String st4 = getResources().getString(R.string.Send_voice_need_sdcard_support);
					Toast.makeText(instance, st4, Toast.LENGTH_SHORT).show();
					return false;
				}
				try {
					v.setPressed(true);
					// Held for the whole gesture and released on up, on other actions and on
					// failure.
					wakeLock.acquire();
					// Stops any voice clip that is playing so it does not compete with the
					// recording.
					if (VoicePlaynewClickListener.isPlaying)
						VoicePlaynewClickListener.currentPlayListener.stopPlayVoiceNew();
					rl_pop_invoice.setVisibility(View.VISIBLE);
					luyin_txt.setText(getString(R.string.move_up_to_cancel));
					voiceRecorder.startRecording(null, "1", instance);
				} catch (Exception e) {
					// On a failed start the press state, wake lock, partial recording and overlay
					// are all undone, and the gesture is not consumed.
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
				// Consuming the down event makes the button receive the following move and up
				// events.
				return true;
			case MotionEvent.ACTION_MOVE: {
				// Event coordinates are relative to the button, so a negative y means the finger
				// is above its top edge.
				if (event.getY() < 0) {
					luyin_txt.setText(getString(R.string.release_to_cancel));
				} else {
					luyin_txt.setText(getString(R.string.move_up_to_cancel));
				}
				return true;
			}
			case MotionEvent.ACTION_UP:
				v.setPressed(false);
				rl_pop_invoice.setVisibility(View.INVISIBLE);
				if (wakeLock.isHeld())
					wakeLock.release();
				// Releasing above the button cancels the recording. Releasing over or below it
				// keeps the recording.
				if (event.getY() < 0) {
					// discard the recorded audio.
					voiceRecorder.discardRecording();
				} else {
					
					String st1 = getResources().getString(R.string.Recording_without_permission);
					String st2 = getResources().getString(R.string.The_recording_time_is_too_short);
					String st3 = getResources().getString(R.string.send_failure_please);
					try {
						// stopRecoding returns the length, or -1011, which the branches below
						// treat as a missing recording permission.
						int length = voiceRecorder.stopRecoding();
						tv_play_time.setText(length+"’’");
						// Accepted when MIN_TIME < length <= MAX_TIME, that is 3 to 120. For
						// example, 3 stores the path, attaches a play listener and shows the voice
						// widgets; 2 matches none of the next three tests and falls to the last
						// branch; 121 shows the too-long toast.
						if (length > MIN_TIME && length <= MAX_TIME) {//正常录制
							System.out.println("环信录音路径   voiceRecorder.getVoiceFilePath            "+voiceRecorder.getVoiceFilePath());
							FileName = voiceRecorder.getVoiceFilePath();
							iv_need_play.setOnClickListener(new VoicePlaynewClickListener(FileName, Need_Write_Activity.this));
							iv_need_play.setVisibility(View.VISIBLE);
							tv_play_time.setVisibility(View.VISIBLE);
							et_need_text.setVisibility(View.GONE);
						} else if (length < MIN_TIME && length != -1011) {
							Toast.makeText(getApplicationContext(), st2,Toast.LENGTH_SHORT).show();
							
						} else if (length > MAX_TIME) {
							Toast.makeText(getApplicationContext(), "录音时间太长",Toast.LENGTH_SHORT).show();
							
						} else if (length == -1011) {// 录音权限未开启
							iv_need_play.setVisibility(View.GONE);
							tv_play_time.setVisibility(View.GONE);
							et_need_text.setVisibility(View.VISIBLE);
							Toast.makeText(getApplicationContext(), st1,Toast.LENGTH_SHORT).show();
							
						} else {// 无意义录音
							// Reached for a length of exactly MIN_TIME. It resets to the text box
							// and reports the take as too short.
							iv_need_play.setVisibility(View.GONE);
							tv_play_time.setVisibility(View.GONE);
							et_need_text.setVisibility(View.VISIBLE);
							Toast.makeText(getApplicationContext(), st2,Toast.LENGTH_SHORT).show();
						}
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(instance, st3, Toast.LENGTH_SHORT).show();
					}
					
				}
				return true;
			// Other actions, such as a cancel, tidy up like a failed start and do not consume the
			// event.
			default:
				rl_pop_invoice.setVisibility(View.INVISIBLE);
				if (wakeLock.isHeld())
					wakeLock.release();
				if (voiceRecorder != null)
					voiceRecorder.discardRecording();
				return false;
			}
		}
	}
	/**
	 * 录音文件路径
	 */
	private String FileName = null;

	private Timer timer;
	private static final int RECORD_NO = 0; // 不在录音
	private static final int RECORD_ING = 1; // 正在录音
	private static final int RECORD_ED = 2; // 完成录音
	private static final int VOICE_AMPLITUDE_01 = 1000;
	private static final int VOICE_AMPLITUDE_02 = 4000;
	private static final int VOICE_AMPLITUDE_03 = 10000;
	private static final int VOICE_AMPLITUDE_05 = 25000;
	/**
	 * Bounds for the length returned by stopRecoding. The lower bound is exclusive and the upper
	 * bound inclusive.
	 */
	private static final int MIN_TIME = 2;
	private static final int MAX_TIME = 120;
	private float mRecord_Time = 0;
	private float start_time = 0;
	private int mRecord_State = 0;// 录音状态
	private int num = 0;
	/**
	 * Written only by videoProducing. The other clients use a local variable of the same name.
	 */
	private String needid = "";
	float x1 = 0;
	float x2 = 0;
	float y1 = 0;
	float y2 = 0;
    private AudioTrack at;
    private AudioManager am;
      final Handler mhandler = new Handler();
    private boolean isPause = false;

    /**
     * Draws the overlay microphone frame chosen by msg.what. Codes outside 0 to 13 would fall
     * outside micImages.
     */
    private Handler micImageHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            // change image
        	iv_popinvoic_luyin.setImageDrawable(micImages[msg.what]);
        }
    };
	
	Runnable update_runnable;
	private UpdateHandle updateHandle;

		/**
		 * Leaving the screen releases the wake lock, stops playback and discards an unfinished
		 * recording, so a half-made recording never becomes FileName. Errors from the recorder are
		 * ignored here.
		 */
		@Override
		protected void onPause() {
			super.onPause();
			if (wakeLock.isHeld())
				wakeLock.release();
			if (VoicePlayClickListener.isPlaying && VoicePlayClickListener.currentPlayListener != null) {
				VoicePlaynewClickListener.currentPlayListener.stopPlayVoiceNew();
			}
			try {
				if (voiceRecorder.isRecording()) {
					voiceRecorder.discardRecording();
					rl_pop_invoice.setVisibility(View.INVISIBLE);
				}
			} catch (Exception e) {
			}
		}
	  /**
	   * Save runs on the main thread: it reapplies the WebView settings, then calls a page
	   * function, bbb() for tid "701" or "702" and q() otherwise. A null tid (URL without title)
	   * always takes q(). The client for home_id is then reinstalled through judgeInitUrl.
	   */
	  @OnClick(R.id.ll_save)
		private void ll_save(View view){
			mHandler.post(new Runnable(){ 
		  		public void run() { 
		  			mwebView.getSettings().setDefaultTextEncodingName("utf-8");  
		  			mwebView.setBackgroundColor(Color.argb(0,0, 0,0));  
		  			mwebView.getSettings().setJavaScriptEnabled(true);  
		  			mwebView.getSettings().setBuiltInZoomControls(false);
		  			System.out.println("tid   "+tid);
		  			if("701".equals(tid) || "702".equals(tid)){
		  				mwebView.loadUrl("javascript:bbb()");
		  			}else{
			  			mwebView.loadUrl("javascript:q()");//PGC需求参数判断调用
		  			}
		  			judgeInitUrl(); 
		  	  } 
		  	  });
		}
	  
}
