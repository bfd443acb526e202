/*
 * Shows one project demand in a WebView and lets the user view its text or play its voice note.
 * initWebView loads the project page for the "needid" extra, shows a progress dialog while a page
 * loads, and intercepts every link the page follows. A link containing "voiceANDdesc" carries the
 * voice location and the description, which decide whether the text box or the play button is
 * shown. The two icon handlers switch between those views later. The play button creates a
 * MediaPlayer on first use and then toggles pause and resume on it; onPause pauses it and
 * onDestroy releases it.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.entity.FirmEntity;
import com.android.cbmanager.util.CustomProgressDialog;
import com.android.cbmanager.view.InputInfoDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.IOException;
import java.util.Timer;

/**
 * 点击找保姆或育江西记订单,发布的项目需求
 */
public class Need_Write_project_Activity extends BaseACT{

	@ViewInject(R.id.webView)
	private WebView mwebView;

    public static final int H5_ = 0X2C0;
    public static final int WRITR = 0X295;
    @ViewInject(R.id.top_back)
    private RelativeLayout top_back;
    @ViewInject(R.id.title)
    private TextView mtitle;
    @ViewInject(R.id.ll_01)
    private LinearLayout ll_01;
    @ViewInject(R.id.et_need_text)
    private EditText et_need_text;
    @ViewInject(R.id.ll_save)
    private LinearLayout ll_save;
    @ViewInject(R.id.iv_pop_invoice_cancle)
    private ImageView iv_pop_invoice_cancle;
    @ViewInject(R.id.iv_popinvoic_luyin)
    private ImageView iv_popinvoic_luyin;
    @ViewInject(R.id.luyin_txt)
    private TextView luyin_txt;
    @ViewInject(R.id.btn_luyin)
    private Button btn_luyin;
    @ViewInject(R.id.iv_need_write_write)
    private ImageView iv_need_write_write;
    @ViewInject(R.id.ll_need_play)
    private LinearLayout ll_need_play;
	@ViewInject(R.id.iv_need_sound)
	private ImageView iv_need_sound;
	@ViewInject(R.id.iv_need_play)
	private ImageView iv_need_play;

    InputInfoDialog dialog;
    Runnable update_runnable;

    private String projectid;
    /**
     * Set only from an intercepted voiceANDdesc link and null until then; null is not equal to "",
     * so the click handlers take their non-empty branch for it.
     */
    private String description;
    private String voice_location;
    /*** 进度条*/
    private CustomProgressDialog progressDialog;
    private Timer timer;
    /**
     * Created lazily by playVoic and set back to null whenever it is released, so null means no
     * usable player.
     */
    private MediaPlayer mPlayer = null;
    private String FileName = null;
    private static final int RECORD_NO = 0;
    private static final int RECORD_ING = 1;
    private static final int RECORD_ED = 2;
    //语音振幅
    private static final int VOICE_AMPLITUDE_01 = 1000;
    private static final int VOICE_AMPLITUDE_02 = 4000;
    private static final int VOICE_AMPLITUDE_03 = 10000;
    private static final int VOICE_AMPLITUDE_04 = 18000;
    private static final int VOICE_AMPLITUDE_05 = 25000;
    //语音录制时间
    private static final int MIN_TIME = 2;
    private static final int MAX_TIME = 120;

    private float mRecord_Time = 0;
    private float start_time = 0;
    private int mRecord_State = 0;
    private int num = 0;

    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    private String firmname;

    private FirmEntity firm;

    private String home_id;

    private String contacts;
    private String home_to_url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The save row is hidden; this screen only shows an existing demand.
        ll_save.setVisibility(View.GONE);
        initView();
    }
    @Override
    public void addCurrentLayout() {
        setContentView(R.layout.activity_need_write_news);
    }


    String url = null;


    @SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
    private void initView() {
        initWebView();
    }
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
    	mtitle.setText(R.string.need_write_title);
    	// The "needid" extra becomes the proid query value of the page URL.
    	projectid = getIntent().getStringExtra("needid");
    	url = "https://project.example/demand/projectSee?proid="+projectid;
		mwebView.getSettings().setDefaultTextEncodingName("utf-8");
        // Alpha 0 makes the WebView background transparent so the layout behind it shows through.
        mwebView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        mwebView.getSettings().setJavaScriptEnabled(true);
        mwebView.getSettings().setBuiltInZoomControls(false);
        WebSettings set = mwebView.getSettings();
        set.setJavaScriptEnabled(true);
        mwebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mwebView.setWebViewClient(new WebViewClient() {
        	@Override
        	public void onPageFinished(WebView view, String url) {
        		super.onPageFinished(view, url);
        		stopProgressDialog();
        	}
        	@Override
        	public void onReceivedError(WebView view, int errorCode,
        			String description, String failingUrl) {
        		super.onReceivedError(view, errorCode, description, failingUrl);
        		stopProgressDialog();
        	}
        	@Override
        	public void onPageStarted(WebView view, String url, Bitmap favicon) {
        		super.onPageStarted(view, url, favicon);
        		startProgressDialog();
        	}
        	
        	 @Override
             public boolean shouldOverrideUrlLoading(WebView view, String url) {
				 System.out.println("拦截到的  url  " + url);
				 // Links without this marker change nothing on screen but are still blocked,
				 // because the method returns true for every link.
				 if(url.contains("voiceANDdesc")) {
					 // voice_location is the text between the first '=' and the first '&', and
					 // description is the URL-decoded text after the last '='; e.g. a query
					 // v=a.amr&d=hi%20there gives "a.amr" and "hi there". The link must hold an
					 // '=' before an '&' for these substrings to exist.
					 voice_location = url.substring(url.indexOf('=') + 1, url.indexOf('&'));
					 description = Uri.decode(url.substring(url.lastIndexOf('=') + 1, url.length()));
					System.out.println("voice_location   " + voice_location);
					System.out.println("description   " + description);
					// An empty voice location means the demand was entered as text, so the play
					// button is hidden in both branches.
					if("".equals(voice_location)) {
						//是用文字录入的
						if(!"".equals(description)) {
							//展示文字
							et_need_text.setText(description);
							et_need_text.setVisibility(View.VISIBLE);
							iv_need_play.setVisibility(View.GONE);
						} else {
							et_need_text.setVisibility(View.GONE);
							iv_need_play.setVisibility(View.GONE);
						}
					} else {
						iv_need_play.setVisibility(View.VISIBLE);
						et_need_text.setVisibility(View.GONE);
					}
				 }
            	// Returning true keeps the WebView from loading any intercepted link, so the page
            	// never navigates away from the project view.
            	return true;
             }
        	
		} );
		mwebView.loadUrl(url);
	}
    
    @OnClick(R.id.title)
    private void titleOnClick(View v) {
    	finish();
    }
    
	@Override
    protected void onDestroy() {
        super.onDestroy();
        FileName = null;
        // Dismisses a dialog that is still showing if the activity closes while a page is loading.
        stopProgressDialog();
        if(mPlayer != null) {
        	mPlayer.release();
        	mPlayer = null;
        }
    }

	@OnClick(R.id.top_back)
	private void OnClick(View v) {
		finish();
	}
	
	@OnClick(R.id.iv_need_sound)
	private void iv_need_sound(View v) {
		iv_need_play.setVisibility(View.VISIBLE);
		et_need_text.setVisibility(View.GONE);
	}
	@OnClick(R.id.iv_need_write_write)
	private void iv_need_write_write(View v) {
		// Same choice as the text branch in shouldOverrideUrlLoading: show the description when it
		// is not empty, otherwise hide both views.
		if(!"".equals(description)) {
			//展示文字
			et_need_text.setText(description);
			et_need_text.setVisibility(View.VISIBLE);
			iv_need_play.setVisibility(View.GONE);
		} else {
			et_need_text.setVisibility(View.GONE);
			iv_need_play.setVisibility(View.GONE);
		}
	}
	
	@OnClick(R.id.iv_need_play)
	private void iv_need_play(View v) {
		// Before any voiceANDdesc link voice_location is null, so playVoic runs and shows the
		// not-recorded toast.
		if(!"".equals(voice_location)) {
			if(mPlayer == null) {
				playVoic(voice_location);
			} else {
				// Taps after the first one pause and resume the same player, so playback continues
				// from where it stopped.
				if(mPlayer.isPlaying()) {
					pause_play();
					isPause = false;
				} else {
					mPlayer.start();
					isPause = true;
				}
			}
		}
	}
	private void startProgressDialog(){
		// The dialog is built only when none exists; stopProgressDialog discards it, so each page
		// start after a finish or an error builds a new one.
		if (progressDialog == null){
			progressDialog = CustomProgressDialog.createDialog(instance);
		}
		progressDialog.show();
	}

	private void stopProgressDialog(){
		if (progressDialog != null){
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	//回放录音
	private void playVoic(String url) {
        mPlayer = new MediaPlayer();
        try {
        	// A null or empty source gets a toast, and the new player is released at once, leaving
        	// mPlayer null so the next tap tries again.
        	if(url == null || "".equals(url)){
        		Toast.makeText(instance, "您尚未录音", Toast.LENGTH_SHORT).show();
        		mPlayer.release();
        		mPlayer = null;
        	} else {
        		mPlayer.setDataSource(url);
        		// prepare() is synchronous, so the UI thread waits here until the source is ready
        		// to play.
        		mPlayer.prepare();
        		mPlayer.start();
        	}
        } catch (IOException e) {
            Log.e("Need_Write", "播放失败");
            Toast.makeText(instance, "播放失败", Toast.LENGTH_SHORT).show();
            // After a failed load the player is released and cleared, so the next tap starts over
            // with a fresh one.
            mPlayer.release();
            mPlayer = null;
        }
    }

    private void pause_play() {
        mPlayer.pause();
    }

    /*** 离开页面时暂停播放 **/
    @Override
    protected void onPause() {
        super.onPause();
        // Only a playing player is paused; playback does not restart when the activity resumes,
        // and the user has to tap play again.
        if(mPlayer != null && mPlayer.isPlaying()) {
        	pause_play();
    		isPause = false;
        }
    }

    public static final String MY_ACTION ="back";
    private boolean isPause = false;
}
