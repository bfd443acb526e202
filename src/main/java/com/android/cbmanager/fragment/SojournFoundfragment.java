/*
 * Shows web pages in a WebView, chosen by whether a user is logged in. A guest gets the role 2
 * find page, and any link tapped there opens LoginActivity. For a logged-in user, getAsy fetches a
 * list of service entries with SojournFoundAsy, and MHandle receives the result. MHandle then
 * loads the looklist page of the entry at selectid and sets a WebViewClient that routes link taps
 * to other activities. The title opens a popup for switching entries. The pull-to-refresh scroll
 * view doubles as the page-load indicator, and page starts only show it while staus is 1.
 */
package com.android.cbmanager.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.activity.LoginActivity;
import com.android.cbmanager.activity.NeedClassyActivity;
import com.android.cbmanager.activity.SearchActivity;
import com.android.cbmanager.activity.SojournFoundwebACT;
import com.android.cbmanager.activity.SojournNeedClassyActivity;
import com.android.cbmanager.activity.WriterInformation_Activity;
import com.android.cbmanager.adapter.SojournFoundFragment_titleAdapter;
import com.android.cbmanager.base.AbstractLevelFragment;
import com.android.cbmanager.business.asy.SojournFoundAsy;
import com.android.cbmanager.business.entity.SojournFoundTitle;
import com.android.cbmanager.entity.SojournFoundBean;
import com.android.cbmanager.util.CustomProgressDialog;
import com.android.cbmanager.util.IntentUtil;
import com.android.cbmanager.util.SafeHandler;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

@SuppressLint({ "NewApi", "ResourceAsColor", "SetJavaScriptEnabled" })
public class SojournFoundfragment extends AbstractLevelFragment implements
		OnClickListener {
	// The xUtils annotations fill these views from the inflated layout; initView(View)
	// dereferences them at once, so injection has to happen before it runs.
	@ViewInject(R.id.webView1)
	WebView mwebView1;
	@ViewInject(R.id.title)
	TextView mtitle;
	@ViewInject(R.id.iv_sojournfound_title_icon)
	ImageView iv_sojournfound_title_icon;
	@ViewInject(R.id.ll_found)
	LinearLayout mll_found;
	@ViewInject(R.id.iv_found_search)
	ImageView iv_found_search;
	// Created lazily by getAsy and then reused for every later fetch.
	private MHandle mHandle;
	ListView lv_found_title;
	// Replaced wholesale by each successful fetch in MHandle; the popup, its item clicks and
	// pull-to-refresh all index into it with selectid.
	List<SojournFoundBean> list = new ArrayList<SojournFoundBean>();
	private SojournFoundFragment_titleAdapter poputada;
	// Survives refetches, so a new list must still reach this index: with selectid 3 and a new
	// list of 3 entries, 3 >= 3 + 1 fails and the fallback page loads instead.
	private int selectid = 0;
	private GotoFoundFragment_found mGotoFoundFragment_found;
	private String dsid;
	private CustomProgressDialog progressDialog;
	@ViewInject(R.id.recommend_courseware_scroll_view)
	private PullToRefreshScrollView recommend_courseware_scroll_view;
	// onPause sets this to 2 and nothing here sets it back, so after the first pause page starts
	// no longer show the indicator, while page finish and errors still close it.
	private int staus = 1;// 1：最开始加载webview

	@Override
	protected View initView(LayoutInflater inflater) {
		// Inflated with no parent; the base class receives the returned view.
		return inflater.inflate(R.layout.fragment_sojourn_found, null);
	}

	@Override
	protected void initView(View view) {
		mll_found.setFocusable(true); 
		// Sets up the pull-to-refresh view first, since the page clients below use it as their
		// loading indicator.
		Refresh();
		// The title is only clickable for a logged-in user, because titleOnClick opens the entry
		// popup only in that case.
		if (ApplicationCB.mApplication.userinfo==null) {
			mtitle.setText("传播管家");
			iv_sojournfound_title_icon.setVisibility(View.GONE);
			mtitle.setClickable(false);
		} else {
			mtitle.setClickable(true);
			iv_sojournfound_title_icon.setVisibility(View.VISIBLE);
		}
		System.out.println("获取焦点");
		mwebView1.getSettings().setDefaultTextEncodingName("utf-8");
		mwebView1.setBackgroundColor(Color.argb(0, 0, 0, 0));
		WebSettings mWebSettings = mwebView1.getSettings();
		mWebSettings.setJavaScriptEnabled(true);
		
		// Guest path: returning true from shouldOverrideUrlLoading stops the WebView from
		// following any link and sends the user to login instead.
		if (ApplicationCB.mApplication.userinfo==null) {
			mwebView1.loadUrl("http://portal.example//servant/find?role=2");
			mwebView1.setWebViewClient(new WebViewClient() {

				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					dismissProgressDiaog();
				}

				@Override
				public void onReceivedError(WebView view, int errorCode,
						String description, String failingUrl) {
					super.onReceivedError(view, errorCode, description,
							failingUrl);
					dismissProgressDiaog();
				}

				@Override
				public void onPageStarted(WebView view, String url,
						Bitmap favicon) {
					super.onPageStarted(view, url, favicon);
					if (staus == 1) {
						showProgressDialog();
					}
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					IntentUtil.startIntent(getActivity(),
							LoginActivity.class);
					return true;
				}

			});
		}else{
			// Logged-in path: no page is loaded here; MHandle loads one once the fetch result
			// arrives.
			getAsy();	
		}
	}
	// Repeats the initView setup on every resume, so a guest's page reloads and a logged-in user's
	// list is fetched again each time the fragment comes back.
	@Override
	public void onResume() {
		mll_found.setFocusable(true); 
		if (ApplicationCB.mApplication.userinfo==null) {
			mtitle.setText("传播管家");
			iv_sojournfound_title_icon.setVisibility(View.GONE);
			mtitle.setClickable(false);
		} else {
			mtitle.setClickable(true);
			iv_sojournfound_title_icon.setVisibility(View.VISIBLE);
		}
		System.out.println("获取焦点");
		mwebView1.getSettings().setDefaultTextEncodingName("utf-8");
		mwebView1.setBackgroundColor(Color.argb(0, 0, 0, 0));
		WebSettings mWebSettings = mwebView1.getSettings();
		mWebSettings.setJavaScriptEnabled(true);
		
		if (ApplicationCB.mApplication.userinfo==null) {
			mwebView1.loadUrl("http://portal.example//servant/find?role=2");
			mwebView1.setWebViewClient(new WebViewClient() {

				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					dismissProgressDiaog();
				}

				@Override
				public void onReceivedError(WebView view, int errorCode,
						String description, String failingUrl) {
					super.onReceivedError(view, errorCode, description,
							failingUrl);
					dismissProgressDiaog();
				}

				@Override
				public void onPageStarted(WebView view, String url,
						Bitmap favicon) {
					super.onPageStarted(view, url, favicon);
					if (staus == 1) {
						showProgressDialog();
					}
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					IntentUtil.startIntent(getActivity(),
							LoginActivity.class);
					return true;
				}

			});
		}else{
			getAsy();	
		}

		// The base onResume runs only after the page or fetch has been started.
		super.onResume();
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
	}

	@Override
	protected void release() {
	}

	@OnClick({ R.id.ll_found })
	private void ll_foundOnClick(View v) {

	}

	// A guest is sent to login; otherwise search opens with role "2".
	@OnClick({ R.id.iv_found_search })
	private void iv_found_searchOnClick(View v) {
		if (ApplicationCB.mApplication.userinfo==null) {
			IntentUtil.startIntent(SojournFoundfragment.this
					.getActivity(), LoginActivity.class);
		} else {
			IntentUtil.startIntentAndParam(
					SojournFoundfragment.this.getActivity(),
					SearchActivity.class, "role", "2");
		}
	}

	// A guest is sent to login; a logged-in user gets the entry popup anchored under the title.
	@OnClick({ R.id.title })
	private void titleOnClick(View v) {
		if (ApplicationCB.mApplication.userinfo==null) {
			IntentUtil.startIntent(SojournFoundfragment.this
					.getActivity(), LoginActivity.class);
		} else {
			showPopupWindow(v);
		}
	}

	@Override
	public void onClick(View arg0) {

	}

	// A new popup is built on every call. The activity window is dimmed to alpha 0.7 while it is
	// open, and the dismiss listener restores alpha 1.
	private void showPopupWindow(View v) {
		View contentView = LayoutInflater.from(getActivity()).inflate(
				R.layout.pop_found, null);
		final PopupWindow popupWindow = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, true);
		WindowManager.LayoutParams lp = getActivity()
				.getWindow().getAttributes();
		lp.alpha = 0.7f;
		getActivity().getWindow().setAttributes(lp);
		popupWindow
				.setOnDismissListener(new PopupWindow.OnDismissListener() {

					@Override
					public void onDismiss() {
						WindowManager.LayoutParams lp = getActivity()
								.getWindow().getAttributes();
						lp.alpha = 1f;
						getActivity().getWindow()
								.setAttributes(lp);
					}
				});
		popupWindow.setTouchable(true);
		popupWindow.setTouchInterceptor(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// 如果点击了popupwindow的外部，popupwindow也会消失
				System.out.print("mengddonTouch : ");
				// Returning false leaves the touch to the popup's normal handling; with focusable
				// set and a background drawable, a tap outside dismisses it.
				return false;
			}
		});
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		RelativeLayout myView = (RelativeLayout) contentView
				.findViewById(R.id.rl_pop_invoice);
		// Sets the popup background to 50 out of 255 opacity.
		myView.getBackground().setAlpha(50);
		lv_found_title = (ListView) contentView
				.findViewById(R.id.lv_found_title);
		poputada = new SojournFoundFragment_titleAdapter(getActivity());
		lv_found_title.setAdapter(poputada);
		// The adapter only gets the list when it has entries; an empty or null list leaves the
		// popup with no rows.
		if (list != null && list.size() != 0) {
			poputada.setListfoundbean(list);
		}
		// Picking a row updates the title, dsid and selectid, then loads that entry's looklist
		// page. The WebViewClient set earlier stays in place.
		lv_found_title.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				mtitle.setText(list.get(position).getService());
				dsid = list.get(position).getDsid();
				selectid = position;
				String ss = "http://portal.example/servant/looklist?role=2&did="
						+ list.get(position).getDsid();
				mwebView1.loadUrl(ss);
				popupWindow.dismiss();
			}
		});
		// Drops the popup below the title, shifted 30 pixels down.
		popupWindow.showAsDropDown(v, 0, 30);
	}

	// Reads userinfo without a null check, so it may only be called while a user is logged in, as
	// initView and onResume ensure. The account id is turned into a string by appending "".
	private void getAsy() {
		if (mHandle == null) {
			mHandle = new MHandle(getActivity());
		}
		new SojournFoundAsy(getActivity(),
				ApplicationCB.mApplication.userinfo.getAccount().getAccid() + "")
				.execute(mHandle);
	}

	// Receives the results of SojournFoundAsy: code 104 loads an error fallback, and code 1000039
	// carries a SojournFoundTitle with the entry list.
	@SuppressLint("HandlerLeak")
	private class MHandle extends SafeHandler {

		public MHandle(Context context) {
			super(context);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// Error path: toasts, then loads the find page without a role; every link there opens
			// NeedClassyActivity.
			case 104:
				Toast.makeText(SojournFoundfragment.this.getActivity(),
						"服务器异常", Toast.LENGTH_LONG).show();
				mwebView1.loadUrl("http://portal.example//servant/find");
				mwebView1.setWebViewClient(new WebViewClient() {
					@Override
					public void onPageFinished(WebView view, String url) {
						super.onPageFinished(view, url);
						dismissProgressDiaog();
					}

					@Override
					public void onReceivedError(WebView view, int errorCode,
							String description, String failingUrl) {
						super.onReceivedError(view, errorCode, description,
								failingUrl);
						dismissProgressDiaog();
					}
					@Override
					public void onPageStarted(WebView view, String url,
							Bitmap favicon) {
						super.onPageStarted(view, url, favicon);
						if (staus == 1) {
							showProgressDialog();
						}
						
					}
					@Override
					public boolean shouldOverrideUrlLoading(WebView view,
							String url) {
						IntentUtil.startIntent(getActivity(),
								NeedClassyActivity.class);
						return true;
					}

				});
				break;
			// A null payload is ignored and the current page is kept.
			case 1000039:
				SojournFoundTitle mFoundTitle = (SojournFoundTitle) msg.obj;
				if (mFoundTitle != null) {
					list = mFoundTitle.getObj();
					// Loads the selected entry only if selectid is inside the new list; otherwise
					// the else branch shows the guest-style page.
					if (list != null && list.size() != 0
							&& list.size() >= selectid + 1) {
						mtitle.setText(list.get(selectid).getService());
						dsid = list.get(selectid).getDsid();
						String ss = "http://portal.example/servant/looklist?role=2&did="
								+ list.get(selectid).getDsid();
						mwebView1.loadUrl(ss);
						// Client for the looklist page: every link tap is decoded and routed to an
						// activity instead of loading in the WebView.
						mwebView1.setWebViewClient(new WebViewClient() {

							@Override
							public void onPageFinished(WebView view, String url) {
								super.onPageFinished(view, url);
								dismissProgressDiaog();
							}

							@Override
							public void onReceivedError(WebView view,
									int errorCode, String description,
									String failingUrl) {
								super.onReceivedError(view, errorCode,
										description, failingUrl);
								dismissProgressDiaog();
							}

							@Override
							public void onPageStarted(WebView view, String url,
									Bitmap favicon) {
								super.onPageStarted(view, url, favicon);
								if (staus == 1) {
									showProgressDialog();
								}
							}

							@Override
							public boolean shouldOverrideUrlLoading(
									WebView view, String url) {
								// If decoding fails, the raw url is used unchanged.
								try {
									url = URLDecoder.decode(url, "utf-8");
								} catch (UnsupportedEncodingException e1) {

									e1.printStackTrace();
								}
								System.out.println("拦截的url:" + url);
								// Tested before the demand check, so a demandsee url that contains
								// "www" opens the web activity.
								if (url.contains("www")) {
									System.out.println("跳转 banner url " + url);
									Intent intent = new Intent(getActivity(),
											SojournFoundwebACT.class);
									intent.putExtra("url", url);
									startActivity(intent);
								} else if (url.contains("demand/demandsee")) {
									// pull the demand parameters out of the query string
									String xuqiuId = substringInRange(url,
											url.indexOf(61) + 1,
											url.indexOf(38));

									// Runs from just after "imid=" to two characters past the
									// first index of code 95.
									String imid = substringInRange(url,
											url.indexOf("imid=") + 5,
											url.indexOf(95) + 2);

									// The name spans from just after "topic=" to the last "&".
									String name = substringInRange(url,
											url.indexOf("topic=") + 6,
											url.lastIndexOf("&"));
									// If "type=" is absent, indexOf gives -1 and begin becomes 4,
									// so type is the url from index 4 onward rather than null.
									String type = substringInRange(url,
											url.indexOf("type=") + 5,
											url.length());
									// substringInRange gives null when a range is backwards or
									// past the end. In that case the tap is swallowed and nothing
									// opens.
									if (xuqiuId == null || imid == null
											|| name == null || type == null) {
										return true;
									}

									System.out.println("xuqiuId:" + xuqiuId);
									System.out.println("did:" + xuqiuId);
									System.out.println("name:" + name);
									System.out.println("imid:" + imid);
									System.out.println("type:" + type);
									// "did" is filled with the same value as "xuqiuId".
									Intent intent = new Intent(getActivity(),
											WriterInformation_Activity.class);
									intent.putExtra("state", "1");
									intent.putExtra("url", url);
									intent.putExtra("from", "sojournfound");
									intent.putExtra("xuqiuId", xuqiuId);
									intent.putExtra("did", xuqiuId);
									intent.putExtra("name", name);
									intent.putExtra("imid", imid);
									intent.putExtra("type", type);
									startActivity(intent);

								}

								// Every link is consumed, including those that match neither case,
								// which then do nothing.
								return true;
							}
						});

					} else {
						// No usable entry: the title falls back to the fixed app title and stops
						// being clickable, and the role 2 find page loads with links opening
						// SojournNeedClassyActivity.
						mtitle.setText("传播管家");
						iv_sojournfound_title_icon.setVisibility(View.GONE);
						mtitle.setClickable(false);
						mwebView1
								.loadUrl("http://portal.example//servant/find?role=2");
						mwebView1.setWebViewClient(new WebViewClient() {

							@Override
							public void onPageFinished(WebView view, String url) {
								super.onPageFinished(view, url);
								dismissProgressDiaog();
							}

							@Override
							public void onReceivedError(WebView view,
									int errorCode, String description,
									String failingUrl) {
								super.onReceivedError(view, errorCode,
										description, failingUrl);
								dismissProgressDiaog();
							}

							@Override
							public void onPageStarted(WebView view, String url,
									Bitmap favicon) {
								super.onPageStarted(view, url, favicon);
								if (staus == 1) {
									showProgressDialog();
								}

							}

							@Override
							public boolean shouldOverrideUrlLoading(
									WebView view, String url) {
								IntentUtil.startIntent(getActivity(),
										SojournNeedClassyActivity.class);
								return true;
							}

						});

					}

				}
				break;
			}

		}
	}

	// Callback type that the host can register through setGotoFoundFragmentListener; the fragment
	// keeps it in mGotoFoundFragment_found.
	public interface GotoFoundFragment_found {
		void gotoFragment();
	}

	public void setGotoFoundFragmentListener(
			GotoFoundFragment_found mGotoFoundFragment) {

		this.mGotoFoundFragment_found = mGotoFoundFragment;
	}

	// Returns null instead of throwing for a bad range. For a 10-character s, (3, 12) gives null,
	// while (3, 3) gives "".
	private static String substringInRange(String s, int begin, int end) {
		if (begin < 0 || end < begin || end > s.length()) {
			return null;
		}
		return s.substring(begin, end);
	}

	// Creates the dialog on first use and reuses it until stopProgressDialog clears it.
	private void startProgressDialog() {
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

	// 显示webview进度
	private void showProgressDialog() {
		// The guard stops a page start from restarting a refresh that is already running.
		if (!recommend_courseware_scroll_view.isRefreshing()) {
			recommend_courseware_scroll_view.setRefreshing();
		}
	}

	// 关闭webview进度
	private void dismissProgressDiaog() {
		// Only ends a running refresh, so extra finish or error callbacks do nothing.
		if (recommend_courseware_scroll_view.isRefreshing()) {
			recommend_courseware_scroll_view.onRefreshComplete();
		}
	}

	// Sets the header labels and allows pulling from the top only. A pull reloads the selected
	// entry's page, and that page's finish callback then closes the indicator.
	private void Refresh() {

		recommend_courseware_scroll_view.getLoadingLayoutProxy()
				.setLastUpdatedLabel("lastUpdateLabel");
		recommend_courseware_scroll_view.getLoadingLayoutProxy().setPullLabel(
				"PULLLABLE");
		recommend_courseware_scroll_view.getLoadingLayoutProxy()
				.setRefreshingLabel("refreshingLabel");
		recommend_courseware_scroll_view.getLoadingLayoutProxy()
				.setReleaseLabel("releaseLabel");

		recommend_courseware_scroll_view.setMode(Mode.PULL_FROM_START);
		recommend_courseware_scroll_view
				.setOnRefreshListener(new OnRefreshListener<ScrollView>() {

					@Override
					public void onRefresh(
							PullToRefreshBase<ScrollView> paramPullToRefreshBase) {
						if (list != null && list.size() != 0
								&& list.size() >= selectid + 1) {
							mtitle.setText(list.get(selectid).getService());
							dsid = list.get(selectid).getDsid();
							String ss = "http://portal.example/servant/looklist?role=2&did="
									+ list.get(selectid).getDsid();
							mwebView1.loadUrl(ss);
						}else {
							// No page will load, so the refresh is closed here or it would spin
							// forever.
							dismissProgressDiaog();
						}

					}

				});
	}

	@Override
	public void onPause() {
		// Set before anything else so later page starts skip the indicator.
		staus = 2;
		super.onPause();
		mll_found.setFocusable(true); 
		// Moves focus to the container as the fragment pauses.
		mll_found.requestFocus();
	}
}
