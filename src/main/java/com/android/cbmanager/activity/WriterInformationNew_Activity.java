/*
 * Shows the page from the "url" extra in a WebView with JavaScript on, with the "name" extra as
 * the title, and plays recordings linked from that page. A progress dialog spans each page load,
 * from onPageStarted to onPageFinished. Every link tap is intercepted: links containing "voice"
 * start, pause or restart a MediaPlayer on the path after the last '=', and other links do
 * nothing. onPause pauses playback and onDestroy releases the player.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.util.CustomProgressDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 一键写资料（产品详情）
 * 
 */
public class WriterInformationNew_Activity extends BaseACT {

	@ViewInject(R.id.top_back)
	private RelativeLayout mback;
	@ViewInject(R.id.title)
	private TextView mtitle; // title标题
	@ViewInject(R.id.webView)
	private WebView mwebView;
	@ViewInject(R.id.btn_writeinfor_collection)
	private Button btn_writeinfor_collection;
	@ViewInject(R.id.btn_writeinfor_talk)
	private Button btn_writeinfor_talk;
	private CustomProgressDialog progressDialog;

	private String url;

	private String role;// 当前角色
	private String state = "1";

	private MediaPlayer mPlayer = null; // 播放器
	private boolean isPause = false; // 是否暂停
	private Handler mHandler = new Handler();
	/**
	 * Evaluated when the activity is constructed, so ApplicationCB must already hold a logged-in
	 * user with an account.
	 */
	private String accid = ApplicationCB.mApplication.userinfo.getAccount()
			.getAccid() + "";
	private String objectID;
	private String order_status; // 订单状态
	private String did;
	private String orderid; // 订单号
	private String xuqiuId; // 需求单ID
	private String imid;
	private String name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_writerinformationnew);
	}

	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
	private void initView() {
		url = getIntent().getStringExtra("url");
		role = getSharedPreferences("cbmanager", Context.MODE_APPEND)
				.getString("role", "1");
		System.out.println("传过来的URL   " + url);
		mwebView.getSettings().setDefaultTextEncodingName("utf-8");
		// Alpha 0 makes the WebView background transparent, so the layout behind it shows through.
		mwebView.setBackgroundColor(Color.argb(0, 0, 0, 0));
		mwebView.getSettings().setJavaScriptEnabled(true);
		mwebView.getSettings().setBuiltInZoomControls(false);
		mwebView.loadUrl(url);

		name = getIntent().getStringExtra("name");
		mtitle.setText(name);

		mwebView.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url2) {
				super.onPageFinished(view, url2);
				stopProgressDialog();
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				startProgressDialog();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// 解码url
				try {
					// Decoding first lets an encoded '=' count when the path is cut out below.
					url = URLDecoder.decode(url, "utf-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				System.out.println("截取  url  " + url); // 截取字 voice=播放录音

				if (url.contains("voice")) {
					// For a decoded link ending in "voice=rec.mp3", the path is "rec.mp3".
					String voice_laction = url.substring(
							url.lastIndexOf('=') + 1, url.length());
					if (mPlayer == null) {
						// 播放录音
						playVoic(voice_laction);
					} else {
						System.out.println("第二次播放");
						// A tap while playing pauses. A tap while stopped or paused calls
						// playVoic, which builds a new player, so playback starts again from the
						// beginning instead of resuming.
						if (mPlayer.isPlaying()) {
							pause_play();
							isPause = false;
						} else {
							System.out.println("就说能不能播放吧    " + voice_laction);
							playVoic(voice_laction);
							isPause = true;
						}
					}
				}

				// Returning true keeps the WebView on the current page for every link, voice or
				// not.
				return true;
			}
		});

	}

	@OnClick(R.id.top_back)
	private void back(View v) {
		finish();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mPlayer != null && mPlayer.isPlaying()) {
			pause_play();
			isPause = false;
		}
	}

	@Override
	protected void onDestroy() {
		if (mPlayer != null) {
			// The player holds native resources, so it is released here and the field cleared
			// before the activity goes away.
			mPlayer.release();
			mPlayer = null;
		}
		super.onDestroy();
	}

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

	private void playVoic(String voic) {
		// Any earlier player is released before the new one replaces it in mPlayer.
		if (mPlayer != null) {
			mPlayer.release();
		}
		mPlayer = new MediaPlayer();
		try {
			System.out.println("播放 路径   voice_laction  " + voic);
			if (voic != null && !"".equals(voic)) {
				mPlayer.setDataSource(voic);
				// prepareAsync() buffers off the calling thread; playback starts once prepared.
				mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
					@Override
					public void onPrepared(MediaPlayer mp) {
						mp.start();
					}
				});
				mPlayer.prepareAsync();
			} else {
				Toast.makeText(instance, "您尚未录音", Toast.LENGTH_SHORT).show();
			}
		} catch (IOException e) {
			// setDataSource throws IOException for a path it cannot open; playback then does not
			// start, and only this log records it.
			Log.e("Need_Write", "播放失败");
		}
	}

	private void pause_play() {
		mPlayer.pause();
	}
}
