/*
 * Shows the home page as a remote web page inside a pull-to-refresh scroll view and turns taps on
 * its links into native screens. initView first sets up the pull-to-refresh view and then the
 * WebView. The WebView's client drives the refresh indicator: a page start sets it refreshing, and
 * a page finish or error completes it, so one spinner serves both a pull and a direct load. Link
 * taps are matched by substring in a fixed order, with a login check partway through. When an
 * activity returns result code 1 with the extra "result" equal to "result", onActivityResult calls
 * the listener registered through setGotoFoundFragmentListener.
 */
package com.android.cbmanager.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.activity.CaseInformationActivity;
import com.android.cbmanager.activity.CaseMoreActivity;
import com.android.cbmanager.activity.ChatKFActivity;
import com.android.cbmanager.activity.ControlActivity;
import com.android.cbmanager.activity.LoginActivity;
import com.android.cbmanager.activity.Need_Write_Activity;
import com.android.cbmanager.base.AbstractLevelFragment;
import com.android.cbmanager.util.CustomProgressDialog;
import com.android.cbmanager.util.IntentUtil;
import com.android.cbmanager.view.SlideShowViewIndex;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 描述：首页 
 */
@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
public class Homefragment extends AbstractLevelFragment implements View.OnClickListener {

	@ViewInject(R.id.r_title)
	RelativeLayout r_title;

	@ViewInject(R.id.webView1)
	WebView mwebView1;

	// Null until setGotoFoundFragmentListener is called; while it is null, a successful form
	// return is only logged.
	private GotoFoundFragment mGotoFoundFragment;

	private CustomProgressDialog progressDialog;

	// 滚动轮播控件
	@ViewInject(R.id.slideshowView)
	SlideShowViewIndex slideshowView;

	@ViewInject(R.id.recommend_courseware_scroll_view)
	private PullToRefreshScrollView recommend_courseware_scroll_view;

	@Override
	public void onClick(View arg0) {
	}

	@Override
	protected View initView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.fragment_home, null);
	}

	@Override
	public void onPause() {
		super.onPause();

		r_title.setFocusable(true);

	}

	@Override
	protected void initView(View view) {

		r_title.setFocusable(true);

		// Sets up the scroll view that the WebView client below uses as the page's loading
		// indicator.
		Refresh();

		// 设置默认的编码方式
		mwebView1.getSettings().setDefaultTextEncodingName("utf-8");
		// 透明背景
		mwebView1.setBackgroundColor(Color.argb(0, 0, 0, 0));
		// 支持js
		mwebView1.getSettings().setJavaScriptEnabled(true);
		// 关闭缩放控件
		mwebView1.getSettings().setBuiltInZoomControls(false);

		WebSettings set = mwebView1.getSettings();

		set.setJavaScriptEnabled(true);

		mwebView1.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY); // 滚动条在WebView内侧显示

		// Every link tap is decided in this client, and none loads inside the WebView.
		mwebView1.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				dismissProgressDiaog();

			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				dismissProgressDiaog();
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// Loads started by loadUrl also pass through here, so the spinner appears even
				// without a pull gesture.
				showProgressDialog();

			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				System.out.println("拦截到的  url  " + url);

				// Tests run in order, and the first match wins. The servant/more and Lookcase
				// links open without a login check. For example, a URL containing both "Lookcase"
				// and "658" opens CaseInformationActivity.
				if (url.contains("servant/more")) {
					Intent intent = new Intent(getActivity(), CaseMoreActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
				} else if (url.contains("Lookcase")) {

					Intent intent = new Intent(getActivity(), CaseInformationActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
				} else if (ApplicationCB.mApplication.userinfo == null) {
					// With no userinfo on the application object, every remaining link goes to the
					// login screen and the URL itself is dropped.
					IntentUtil.startIntent(getActivity(), LoginActivity.class);
				} else if (url.contains("658")) {
					// 点击咨询列表
					Intent intent = new Intent(getActivity(), ControlActivity.class);
					// Plain substring match: the digits can sit anywhere in the URL, including a
					// query value.
					intent.putExtra("url", url);
					startActivity(intent);

				} else if (url.contains("#")) {

					// Reached only if no earlier test matched; a URL with both "658" and "#" goes
					// to ControlActivity instead.
					IntentUtil.startIntent(getActivity(), ChatKFActivity.class);

				} else {
					// Any other link opens the form with request code 1, and its outcome comes
					// back through onActivityResult.
					Intent intent = new Intent(getActivity(), Need_Write_Activity.class);
					intent.putExtra("url", url);
					startActivityForResult(intent, 1);

				}

				// Returning true stops the WebView from loading the URL, so the page stays as it
				// was.
				return true;
			}
		});
		// The pull-to-refresh listener reloads this same address.
		mwebView1.loadUrl("http://portal.example/banner/index");

		new ProgressDialog(getActivity()) {
			@Override
			public boolean onKeyDown(int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					mwebView1.stopLoading();
					getActivity().finish();
				}
				return super.onKeyDown(keyCode, event);
			}
		};

	}

	@Override
	protected void initData(Bundle savedInstanceState) {

	}

	@Override
	protected void release() {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only the result code is tested, not the request code. A result of 1 is expected to carry
		// an Intent whose extras exist; a null Intent or null extras would throw on the next line.
		if (1 == resultCode) {

			String result = data.getExtras().getString("result");// 得到新Activity
																	// 关闭后返回的数据
			if ("result".equals(result)) {
				System.out.println("提交成功");
                 if (mGotoFoundFragment != null) {

					mGotoFoundFragment.gotoFragment();
				}

			}

		}

	}

	// Implemented by whoever registers itself; gotoFragment runs once for each successful form
	// return.
	public interface GotoFoundFragment {
		public void gotoFragment();
	}

	public void setGotoFoundFragmentListener(GotoFoundFragment listener) {
		mGotoFoundFragment = listener;
	}

	@Override
	public void onResume() {
		super.onResume();

		r_title.setFocusable(true);
		// requestFocus does nothing on a view that is not focusable, so setFocusable(true) must
		// come first.
		r_title.requestFocus();
	}

	/* 网络加载动画 */
	private void startProgressDialog() {
		// Created on first use and reused until stopProgressDialog clears it; after that, the next
		// call builds a fresh dialog.
		if (progressDialog == null) {
			progressDialog = CustomProgressDialog.createDialog(getActivity());
		}

		progressDialog.show();
	}

	private void stopProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	// 下拉布局初始化

	private void Refresh() {

		recommend_courseware_scroll_view.getLoadingLayoutProxy().setLastUpdatedLabel("lastUpdateLabel");
		recommend_courseware_scroll_view.getLoadingLayoutProxy().setPullLabel("PULLLABLE");
		recommend_courseware_scroll_view.getLoadingLayoutProxy().setRefreshingLabel("refreshingLabel");
		recommend_courseware_scroll_view.getLoadingLayoutProxy().setReleaseLabel("releaseLabel");
		// Only a pull down from the top starts a refresh.
		recommend_courseware_scroll_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		recommend_courseware_scroll_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
				// A pull only reloads the page; onPageFinished or onReceivedError then ends the
				// refresh state.
				mwebView1.loadUrl("http://portal.example/banner/index");

			}

		});
	}

	private void showProgressDialog() {
		// The guard leaves an existing refresh alone. For example, a pull calls loadUrl, and the
		// resulting onPageStarted finds the view already refreshing and does nothing.
		if (!recommend_courseware_scroll_view.isRefreshing()) {
			recommend_courseware_scroll_view.setRefreshing();
		}
	}

	private void dismissProgressDiaog() {
		// Completing only while refreshing means a second finish or error callback for the same
		// load does nothing.
		if (recommend_courseware_scroll_view.isRefreshing()) {
			recommend_courseware_scroll_view.onRefreshComplete();
		}
	}
}
