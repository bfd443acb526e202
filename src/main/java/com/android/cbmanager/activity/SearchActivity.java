/*
 * Provides a search screen that loads a server-built results page into a WebView as the user types
 * or presses send. Link taps on that page are intercepted, and parts of the URL are cut out into
 * extras for WriterInformation_Activity. The role extra, "1" by default, picks the hint, the role
 * query parameter and which of two URL-parsing schemes applies. Every query installs a fresh
 * WebViewClient. Before any search, the first client sends taps to Need_Write_Activity with the
 * raw URL instead.
 */
package com.android.cbmanager.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 搜索
 * */
public class SearchActivity extends BaseACT {

	@ViewInject(R.id.webView1)
	private WebView mwebView1;

	@ViewInject(R.id.et_search)
	private EditText et_search;

	@ViewInject(R.id.iv_search_cancel)
	private ImageView iv_search_cancel;
	@ViewInject(R.id.tv_search_cancle)
	private TextView tv_search_cancle;

	/**
	 * If extras exist but hold no "role" key, Bundle.getString returns null, and every
	 * "1".equals(role) check then takes the non-"1" branch.
	 */
	String role = "1";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			role = bundle.getString("role");
		}
		initView();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_search);
	}
	private void initView() {
		if ("1".equals(role)) {
			et_search.setHint("姓名");
		} else {
			et_search.setHint("输入服务");
		}
		mwebView1.getSettings().setDefaultTextEncodingName("utf-8");
		mwebView1.setBackgroundColor(Color.argb(0, 0, 0, 0));
		mwebView1.getSettings().setJavaScriptEnabled(true);
		mwebView1.getSettings().setBuiltInZoomControls(false);
		WebSettings set = mwebView1.getSettings();
		set.setJavaScriptEnabled(true);
		mwebView1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		// Applies only until the first search replaces the client; until then a tapped link is
		// forwarded unparsed.
		mwebView1.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Intent intent1 = new Intent(instance,
							Need_Write_Activity.class);
					intent1.putExtra("url",url);
					System.out.println(url+"----------");
					startActivity(intent1);
				return true;
			}
		});
		et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				boolean flag = false;
				String url = "";
				// Fires on the IME send action or an Enter key event; event is null for plain IME
				// actions, hence the null check.
				if (actionId == EditorInfo.IME_ACTION_SEND
						|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					// The trimmed keyword is percent-encoded with Uri.encode, while role is
					// inserted unencoded.
					url = "http://search.example/servant/findGuestList?role=" + role + "&keyword="
							+ Uri.encode(et_search.getText().toString().trim());
					mwebView1.loadUrl(url);
					flag = true;
					// Replaces the initial client so later link taps are parsed into detail extras
					// rather than forwarded.
					mwebView1.setWebViewClient(new WebViewClient() {
						@Override
						public boolean shouldOverrideUrlLoading(WebView view,
								String url) {
							try {
								// Decoding first lets the substrings below hold plain text; if
								// decoding throws, the raw URL is parsed instead.
								url = URLDecoder.decode(url, "utf-8");
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
							if ("1".equals(role)) {
								System.out.println("拦截的url:" + url);
								// Role "1" scheme: xuqiuId runs from after the first char code 61
								// to the first char code 38; name lies between the first and last
								// 38; imid is everything after the last 61. For example, with the
								// first 61 at index 10 and the first 38 at 15, xuqiuId is
								// characters 11–14.
								String xuqiuId = url.substring(
										url.indexOf(61) + 1, url.indexOf(38));
								String name = url.substring(url.indexOf(38) + 1,
										url.lastIndexOf(38));
								String imid = url.substring(url.lastIndexOf(61) + 1);
								System.out.println("url:" + url);
								System.out.println("xuqiuId:" + xuqiuId);
								System.out.println("name:" + name);
								System.out.println("imid:" + imid);
								Intent intent = new Intent(instance,
										WriterInformation_Activity.class);
								intent.putExtra("from", "kgsearch");
								intent.putExtra("xuqiuId", xuqiuId);
								intent.putExtra("state", "2");
								intent.putExtra("url", url);
								intent.putExtra("name", name);
								// This branch sends a fixed did of "0", while the other branch
								// sends the parsed id as did.
								intent.putExtra("did", "0");
								intent.putExtra("imid", imid);
								startActivity(intent);
							} else {
								System.out.println("拦截的url:" + url);
								// Keyed scheme: the id runs from 4 characters past "did=" to the
								// first char code 38, and name runs from 6 past "topic=" to one
								// before "accid". For example, "topic=" at index 20 makes name
								// start at 26.
								String xuqiuId = url.substring(
										url.indexOf("did=") + 4,
										url.indexOf(38));
								System.out.println("xuqiuId:" + xuqiuId);
								String name = url.substring(url
										.indexOf("topic=") + 6, url
										.indexOf("accid") - 1);
								System.out.println("name:" + name);
								String imid = url.substring(url.indexOf("imid=")+5);
								System.out.println("imid:" + imid);
								Intent intent = new Intent(instance,
										WriterInformation_Activity.class);
								intent.putExtra("from", "zksearch");
								intent.putExtra("state", "2");
								intent.putExtra("did", xuqiuId);
								intent.putExtra("url", url);
								intent.putExtra("xuqiuId", xuqiuId);
								intent.putExtra("name", name);
								intent.putExtra("imid", imid);
								startActivity(intent);
							}
							return true;
						}
					});
				}
				// Returns true only for send or Enter, so other editor actions keep their default
				// handling.
				return flag;
			}

		});
		et_search.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Reloads on every edit, including when the field is cleared, which sends an empty
				// keyword.
				String url = "http://search.example/servant/findGuestList?role=" + role + "&keyword="
						+ Uri.encode(et_search.getText().toString().trim());
				mwebView1.loadUrl(url);
				// Applies the same two parsing schemes as the editor-action client; each edit
				// installs a new client instance.
				mwebView1.setWebViewClient(new WebViewClient() {
					@Override
					public boolean shouldOverrideUrlLoading(WebView view,
							String url) {
						try {
							url = URLDecoder.decode(url, "utf-8");
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
						if ("1".equals(role)) {
							System.out.println("拦截的url:" + url);
							String xuqiuId = url.substring(
									url.indexOf(61) + 1, url.indexOf(38));
							String name = url.substring(url.indexOf(38) + 1,
									url.lastIndexOf(38));
							String imid = url.substring(url.lastIndexOf(61) + 1);
							System.out.println("url:" + url);
							System.out.println("xuqiuId:" + xuqiuId);
							System.out.println("name:" + name);
							System.out.println("imid:" + imid);
							Intent intent = new Intent(instance,
									WriterInformation_Activity.class);
							intent.putExtra("from", "kgsearch");
							intent.putExtra("xuqiuId", xuqiuId);
							intent.putExtra("state", "2");
							intent.putExtra("url", url);
							intent.putExtra("name", name);
							intent.putExtra("did", "0");
							intent.putExtra("imid", imid);
							startActivity(intent);
						} else {
							System.out.println("拦截的url:" + url);
							String xuqiuId = url.substring(
									url.indexOf("did=") + 4,
									url.indexOf(38));
							System.out.println("xuqiuId:" + xuqiuId);
							String name = url.substring(url
									.indexOf("topic=") + 6, url
									.indexOf("accid") - 1);
							System.out.println("name:" + name);
							String imid = url.substring(url.indexOf("imid=")+5);
							System.out.println("imid:" + imid);
							Intent intent = new Intent(instance,
									WriterInformation_Activity.class);
							intent.putExtra("from", "zksearch");
							intent.putExtra("state", "2");
							intent.putExtra("did", xuqiuId);
							intent.putExtra("url", url);
							intent.putExtra("xuqiuId", xuqiuId);
							intent.putExtra("name", name);
							intent.putExtra("imid", imid);
							startActivity(intent);
						}
						return true;
					}
				});

			}

		});
	}

	@OnClick(R.id.tv_search_cancle)
	private void tv_search_cancleOnClick(View view) {
		finish();
	}

	@OnClick(R.id.iv_search_cancel)
	private void iv_search_cancelOnClick(View view) {
		// Clearing the text triggers afterTextChanged, so the page reloads with an empty keyword.
		et_search.setText("");
	}
}
