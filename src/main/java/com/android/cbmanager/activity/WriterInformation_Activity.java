/*
 * Shows a profile page in a WebView and turns the page's link clicks into native actions: voice
 * playback, case pages, title changes, a tag dialog, and order creation that leads to a chat. On
 * start it reads intent extras and a stored role, derives the two account ids used for orders from
 * imid, and requests the collection state plus the user's own need list or service list. Every
 * async request reports back through one MHandle. That handler updates the collect button, caches
 * the lists, and on an order reply starts ChatActivity and closes this screen. The talk button
 * calls a page JavaScript function, and the page answers by navigating to a URL that carries JSON.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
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
import com.android.cbmanager.business.asy.AddCollectionAsy;
import com.android.cbmanager.business.asy.AnswerServerListAsy;
import com.android.cbmanager.business.asy.CancelCollectionAsy;
import com.android.cbmanager.business.asy.CreateOrderAsy;
import com.android.cbmanager.business.asy.FoundClassyAsy;
import com.android.cbmanager.business.asy.GetCollectionStateAsy;
import com.android.cbmanager.business.entity.FoundTitle;
import com.android.cbmanager.business.entity.JSresult;
import com.android.cbmanager.business.entity.JSresultServer;
import com.android.cbmanager.business.entity.ResponseAnswerServerList;
import com.android.cbmanager.business.entity.ResponseCreatOrede;
import com.android.cbmanager.entity.AnswerServer;
import com.android.cbmanager.entity.FirmEntity;
import com.android.cbmanager.entity.FoundBean;
import com.android.cbmanager.entity.key;
import com.android.cbmanager.util.CustomProgressDialog;
import com.android.cbmanager.util.SafeHandler;
import com.android.cbmanager.view.InputInfoDialog;
import com.android.cbmanager.view.SelectDialogTwo;
import com.google.gson.Gson;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class WriterInformation_Activity extends BaseACT implements SelectDialogTwo.Dialogcallback {
@ViewInject(R.id.top_back)
private RelativeLayout mback;
@ViewInject(R.id.title)
private TextView mtitle;
@ViewInject(R.id.webView)
private WebView mwebView;

@ViewInject(R.id.btn_writeinfor_collection)
private Button btn_writeinfor_collection;
@ViewInject(R.id.btn_writeinfor_talk)
private Button btn_writeinfor_talk;

/**
 * Created lazily by whichever request method runs first; every async task here executes with this
 * one handler, so msg.what alone tells which reply arrived.
 */
private MHandle mHandle;//消息体
/**
 * Main-thread handler used only to post WebView work so it runs after the current callback
 * returns.
 */
private Handler mHandler = new Handler();
private String url;
private String from;
private String clickstate;
private String name;
private String did;
private String imid;
private String role;
private String imgurl;
private String xuqiuId;
/**
 * Read once when the activity object is built, from the logged-in account; the "" concatenation
 * turns the id into a String.
 */
private String accid = ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"";
private String objectID;
/**
 * Seller and buyer ids for CreateOrderAsy, filled in initView according to role; both stay "" for
 * any role other than "1" or "2".
 */
private String accsid = "";
private String accfid = "";
/**
 * Mirrors the collect button: set true by replies 1000020 and 1000033, false by 1000035 and
 * 1000034.
 */
private boolean collstate = false;
private String state="1";
private CustomProgressDialog progressDialog;// 加载对话框

private ResponseAnswerServerList rasl;

private List<AnswerServer> listserver;
private List<FoundBean> listneed;

private FoundTitle rnl;

SelectDialogTwo myDialog = null;
InputInfoDialog dialog;
String tagname = "";
/**
 * Sent with every order request and forwarded to ChatActivity.
 */
private String type="demand";//订单类型
private ResponseCreatOrede rco;
private String collection_accid;
private String orderid;
private List<key> keylsit;
private String needTag;
private String order_status;

private MediaPlayer mPlayer = null;
/**
 * Tag tid picked in the dialog; dialogdo_server parses it as an integer to choose the URL range.
 */
private String selectDsid = "";
private String weburl = "";
private boolean isPause = false;
/**
 * Becomes true once either collection-state reply (1000033 or 1000034) has arrived.
 */
private boolean havedate = false;
private String SelectName = "";

private FirmEntity firm;

@Override
public void addCurrentLayout() {
	setContentView(R.layout.activity_writerinformation);

}

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// The runnable runs after onCreate returns, so role has already been set by initView when it
	// picks which page function to call.
	mHandler.post(new Runnable() {
		
		@SuppressLint("SetJavaScriptEnabled")
		public void run() {
			mwebView.getSettings().setDefaultTextEncodingName("utf-8"); 
			mwebView.setBackgroundColor(Color.argb(0, 0, 0, 0));
			mwebView.getSettings().setJavaScriptEnabled(true); 
	        mwebView.getSettings().setBuiltInZoomControls(false); 
	        if ("1".equals(role)) {
	        	System.out.println("onCreate  开始    调用 JS 方法    mwebView.loadUrl(javascript:service_an());");
	        	mwebView.loadUrl("javascript:service_an()");
	        }else if ("2".equals(role)) {
	        	System.out.println("onCreate  开始    调用 JS 方法   mwebView.loadUrl(javascript:param()");
	        	mwebView.loadUrl("javascript:param()");
			}
		}
	});
	// Must come before the role check below, because initView is what assigns role from
	// preferences.
	initView();
	// Role "1" loads the need list used by dialogdo_server; any other role loads the service list
	// used by the role-"2" talk path.
	if (role.equals("1")) {
		getMyNeedlist();//取出自己的需求列表
	}else {
		getMyServerlist();//取出自己的服务列表
	}
}

@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" }) private void initView() {
	url = getIntent().getStringExtra("url");
	from = getIntent().getStringExtra("from");
	// Falls back to "1" when no role has been stored.
	role = getSharedPreferences("cbmanager", Context.MODE_APPEND).getString("role", "1");
	System.out.println("传过来的    url    "+url);
	System.out.println("传过来的    from   "+from);
	mwebView.getSettings().setDefaultTextEncodingName("utf-8"); 
	mwebView.setBackgroundColor(Color.argb(0, 0, 0, 0));
	mwebView.getSettings().setJavaScriptEnabled(true); 
    mwebView.getSettings().setBuiltInZoomControls(false); 
	mwebView.loadUrl(url);
	// Each from value fills did, xuqiuId, name and imid from extras, and kgcollection also reads
	// collection_accid. kgbanner reads no name and builds imid as xuqiuId plus "_1". Any other
	// from leaves these fields null.
	if ("kgsearch".equals(from)) {//客官搜索
		did = getIntent().getStringExtra("did");
		xuqiuId = getIntent().getStringExtra("xuqiuId");
		name = getIntent().getStringExtra("name");
		imid = getIntent().getStringExtra("imid");
	}else if ("kgcollection".equals(from)) {//客官收藏
		did = getIntent().getStringExtra("did");
		xuqiuId = getIntent().getStringExtra("xuqiuId");
		name = getIntent().getStringExtra("name");
		imid = getIntent().getStringExtra("imid");
		collection_accid = getIntent().getStringExtra("collection_accid");//被收藏方的accid
	}else if ("kgbanner".equals(from)) {//客官轮播图
		state="1";
		did = getIntent().getStringExtra("did");
		xuqiuId = getIntent().getStringExtra("xuqiuId");
		imid = xuqiuId+"_1";
	}else if ("kgfound".equals(from)) {//客官发现
		did = getIntent().getStringExtra("did");
		xuqiuId = getIntent().getStringExtra("xuqiuId");
		name = getIntent().getStringExtra("name");
		imid = getIntent().getStringExtra("imid");
	}else if ("sojournfound".equals(from)) {//驻颜发现
		did = getIntent().getStringExtra("did");
		xuqiuId = getIntent().getStringExtra("xuqiuId");
		name = getIntent().getStringExtra("name");
		imid = getIntent().getStringExtra("imid");
	}else if ("zksearch".equals(from)) {
		did = getIntent().getStringExtra("did");
		xuqiuId = getIntent().getStringExtra("xuqiuId");
		name = getIntent().getStringExtra("name");
		imid = getIntent().getStringExtra("imid");
	}else if ("zkcollection".equals(from)) {
		did = getIntent().getStringExtra("did");
		xuqiuId = getIntent().getStringExtra("xuqiuId");
		name = getIntent().getStringExtra("name");
		imid = getIntent().getStringExtra("imid");
	}
	// The account id is imid minus its last two characters; for an imid longer than 12, only the
	// part before the first '&' is used. Example: "12345_1" gives "12345", and "1234567890_1&x"
	// gives "1234567890".
	String accfidFromImid;
	if (imid.length()>12) {
		accfidFromImid = imid.substring(0, imid.indexOf('&'));
		accfidFromImid = accfidFromImid.substring(0, accfidFromImid.length()-2);
	}else {
		accfidFromImid = imid.substring(0, imid.length()-2);
		
	}
	// Role "1" makes the other party the seller and this user the buyer; role "2" reverses them.
	if ("1".equals(role)) {
		accsid = accfidFromImid;
		accfid = accid;
	}else if ("2".equals(role)) {
		accsid = accid;
		accfid = accfidFromImid;
	}
	// objectID is the text between the first '=' and the first '&' of the page URL, with the '='
	// dropped. Example: "...?id=42&x=1" gives "42". Role "1" uses it as the collection target.
	if (url.contains("=") && url.contains("&")) {
		objectID = url.substring(url.indexOf('='),url.indexOf('&'));
		objectID = objectID.substring(1, objectID.length());
		System.out.println("客官收藏     作客   objectID   "+objectID);
	}
	// Sent only after xuqiuId and did are read above, because the request carries them.
	getCollectionState();
	// Each page load shows the progress dialog and dismisses it when loading ends.
	mwebView.setWebViewClient(new WebViewClient(){
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			stopProgressDialog();
		}
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			startProgressDialog();
		}
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			try {
				url = URLDecoder.decode(url,"utf-8");//编码解码
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			System.out.println("截取  url****************************** "+url);
			String nametop;
			// Stores the image URL and prepares the tag dialog with this activity as its callback.
			if (url.contains("{")) {
				String strResult = url.substring(url.indexOf("{"),url.length());
				System.out.println("调用JS 方法    返回   strResult    "+strResult);
				Gson gson = new Gson();
				JSresult aRespInfo = gson.fromJson(strResult,JSresult.class);
				imgurl = aRespInfo.getUrl();
				myDialog = new SelectDialogTwo(WriterInformation_Activity.this,aRespInfo.getKey());
				myDialog.setDialogCallback(WriterInformation_Activity.this);
			}else if (url.contains("voice")) {
				// The voice location is everything after the last '='. A playing clip is paused;
				// otherwise playVoic reloads the clip and starts it from the beginning.
				String voice_laction = url.substring(url.lastIndexOf('=')+1, url.length());
				if (mPlayer==null) {
					playVoic(voice_laction);
				}else {
					System.out.println("第二次播放");
					if (mPlayer.isPlaying()) {
						pause_play();
						isPause = false;
					}else {
						System.out.println("就说能不能播放吧    "+voice_laction);
						playVoic(voice_laction);
						isPause = true;
					}
				}
			}else if (url.contains("caseid")) {
				// The case id is everything after the first '=' and is appended to the case page
				// URL for CaseInformationActivity.
				String caseid = url.substring(url.indexOf('=')+1, url.length());
				Intent intent = new Intent(instance,CaseInformationActivity.class);
				System.out.println("案例跳转路径   URL");
				intent.putExtra("url", "http://service.example/servant/usercase?caseid="+caseid);
				startActivity(intent);
			}else if (url.contains("www.aaa.com/?name")) {
				// The title is the text between the first '=' and the first '&'.
				name = url.substring(url.indexOf('=')+1, url.indexOf('&'));
				System.out.println("标题姓名    name  "+name);
				mtitle.setText(name);
			}else if (url.indexOf('=') >= 0 && url.indexOf('&') > url.indexOf('=')) {
				nametop = url.substring(url.indexOf('=')+1, url.indexOf('&'));
				name = url.substring(url.lastIndexOf('=')+1,url.length());
				System.out.println(" nametop  "+nametop);
				System.out.println(" name  "+name);
				mtitle.setText(nametop);
			}
			return true;
		}
	});
}


private void getCollectionState() {
	if (mHandle==null) {
		mHandle=new MHandle(instance);
	}
	// Role is read from preferences again here; role "1" sends did as the last argument, other
	// roles send xuqiuId twice. The reply is 1000033 or 1000034.
	if (getSharedPreferences("cbmanager", Context.MODE_APPEND).getString("role", "1").equals("1")) {
		new GetCollectionStateAsy(instance, accid, xuqiuId, did).execute(mHandle);
	}else {
		new GetCollectionStateAsy(instance, accid, xuqiuId, xuqiuId).execute(mHandle);
	}
}

@Override 
public boolean onKeyDown(int keyCode, KeyEvent event) { 
    // Back steps through WebView history first, and leaves the activity only when there is no page
    // to go back to.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && mwebView.canGoBack()) { 
    	mwebView.goBack(); 
            return true; 
    } 
    return super.onKeyDown(keyCode, event); 
} 
@OnClick(R.id.top_back) private void top_backOnClick(View v){
	finish();
}

@OnClick(R.id.btn_writeinfor_collection) private void btn_writeinfor_collectionOnClick(View v){
	// A null xuqiuId is sent as "0".
	if (xuqiuId==null) {
		xuqiuId = "0";
	}
	// The button text decides the action: "取消收藏" means the item is already collected, so the
	// request cancels it; any other text adds it. Replies 1000020, 1000035 or 1000036 dismiss the
	// progress dialog.
	if ("取消收藏".equals(btn_writeinfor_collection.getText().toString().trim())) {
		if (role.equals("1")) {
			System.out.println("\tif (role.equals('1')) {");
			// When the page URL gave no objectID, the collected account id from the intent is used
			// instead.
			if (objectID==null && collection_accid!=null ) {
				objectID = collection_accid;
			}
			System.out.println("if (role.equals('1')) { 继续         ");
			System.out.println("取消收藏  ******************");
			if (mHandle==null) {
				mHandle=new MHandle(instance);
			}
			new CancelCollectionAsy(instance, accid, objectID).execute(mHandle);
			startProgressDialog();
		}else{
			if (mHandle==null) {
				mHandle=new MHandle(instance);
			}
			new CancelCollectionAsy(instance, accid, xuqiuId).execute(mHandle);
			startProgressDialog();
		}
	}else {
		if (role.equals("1")) {
			if (objectID==null && collection_accid!=null) {
				objectID = collection_accid;
			}
			if (mHandle==null) {
				mHandle=new MHandle(instance);
			}
			new AddCollectionAsy(instance, accid, objectID, role, xuqiuId).execute(mHandle);
			startProgressDialog();
		}else{
			if (mHandle==null) {
				mHandle=new MHandle(instance);
			}
			new AddCollectionAsy(instance, accid, xuqiuId, role, xuqiuId).execute(mHandle);
			startProgressDialog();
		}
	}
}

@OnClick(R.id.btn_writeinfor_talk) private void btn_writeinfor_talkOnClick(View v){
	// Each branch below posts a runnable that calls a page function and replaces the
	// WebViewClient. From then on, every navigation goes to the new client instead of the one set
	// in initView.
	state="3";
	// For did "0", a reply with keys opens the tag dialog, and the chosen tag goes to
	// dialogdo_server. A reply with no keys either toggles voice or shows a toast.
	if ("0".equals(did)) {//did == 0涨粉发现
		mHandler.post(new Runnable() {
			public void run() {
				mwebView.loadUrl("javascript:service_an()");
				mwebView.setWebViewClient(new WebViewClient(){
					@Override
					public void onPageFinished(WebView view, String url) {
						super.onPageFinished(view, url);
						stopProgressDialog();
					}
					
					@Override
					public void onPageStarted(WebView view, String url, Bitmap favicon) {
						super.onPageStarted(view, url, favicon);
						startProgressDialog();
					}
					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						try {
							url = URLDecoder.decode(url,"utf-8");//编码解码
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
						if (url.contains("{")) {
							String strResult = url.substring(url.indexOf("{"),url.length());
							System.out.println("调用JS 方法    返回   strResult  "+strResult);
							Gson gson = new Gson();
							JSresult aRespInfo = gson.fromJson(strResult,JSresult.class);
							imgurl = aRespInfo.getUrl();
							if (aRespInfo.getKey().size()==0) {
								if (url.contains("voice")) {
									String voice_laction = url.substring(url.lastIndexOf('=')+1, url.length());
									if (mPlayer==null) {
										playVoic(voice_laction);
									}else {
										if (mPlayer.isPlaying()) {
											pause_play();
											isPause = false;
										}else {
											// Unlike the initView client, the talk clients resume
											// the existing player with start() instead of
											// reloading the clip.
											mPlayer.start();
											isPause = true;
										}
									}
								}else {
									Toast.makeText(instance, "此写手还没有服务，暂不能沟通！", Toast.LENGTH_SHORT).show();
								}
							}else {
								myDialog = new SelectDialogTwo(WriterInformation_Activity.this,aRespInfo.getKey());
								myDialog.setDialogCallback(WriterInformation_Activity.this);
								myDialog.show();
							}
						}
						return true;
					}
				});
			} 
		});
	}else {
		if (role.equals("1")) {
			// Stays unclickable until reply 1000027 or 104 makes it clickable again.
			btn_writeinfor_talk.setClickable(false);
			mHandler.post(new Runnable() {
				public void run() {
					mwebView.loadUrl("javascript:service_an()");
					mwebView.setWebViewClient(new WebViewClient(){
						@Override
						public void onPageFinished(WebView view, String url) {
							super.onPageFinished(view, url);
							stopProgressDialog();
						}
						
						@Override
						public void onPageStarted(WebView view, String url, Bitmap favicon) {
							super.onPageStarted(view, url, favicon);
							startProgressDialog();
						}
						@Override
						public boolean shouldOverrideUrlLoading(WebView view, String url) {
							try {
								url = URLDecoder.decode(url,"utf-8");//编码解码
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
							// Any JSON reply creates an order for the current did, with accsid and
							// accfid fixed in initView.
							if (url.contains("{")) {
								String strResult = url.substring(url.indexOf("{"),url.length());
								Gson gson = new Gson();
								JSresult aRespInfo = gson.fromJson(strResult,JSresult.class);
								imgurl = aRespInfo.getUrl();
								System.out.println("accfid  "+accfid);
								System.out.println("accsid  "+accsid);
								System.out.println("did  "+did);
								if (mHandle==null) {
									mHandle=new MHandle(instance);
								}
								new CreateOrderAsy(instance, accsid, accfid, did, type).execute(mHandle);
								startProgressDialog();
							}else if (url.contains("voice")) {
								String voice_laction = url.substring(url.lastIndexOf('=')+1, url.length());
								if (mPlayer==null) {
									playVoic(voice_laction);
								}else {
									if (mPlayer.isPlaying()) {
										pause_play();
										isPause = false;
									}else {
										mPlayer.start();
										isPause = true;
									}
								}
							}
							return true;
						}
					});
				} 
			});
		}else{
			mHandler.post(new Runnable() {
				public void run() {
					mwebView.loadUrl("javascript:param()");
					mwebView.setWebViewClient(new WebViewClient(){
						@Override
						public void onPageFinished(WebView view, String url) {
							super.onPageFinished(view, url);
							stopProgressDialog();
						}
						
						@Override
						public void onPageStarted(WebView view, String url, Bitmap favicon) {
							super.onPageStarted(view, url, favicon);
							startProgressDialog();
						}
						@Override
						public boolean shouldOverrideUrlLoading(WebView view, String url) {
							try {
								url = URLDecoder.decode(url,"utf-8");//编码解码
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
							if (url.contains("{")) {
								String strResult = url.substring(url.indexOf("{"),url.length());
								System.out.println("调用JS 方法    返回   strResult server "+strResult);
								Gson gson = new Gson();
								// The server-side reply carries a logo, tag name and tag id. The
								// tag id is matched against each type_tid in the cached service
								// list.
								JSresultServer aRespInfo = gson.fromJson(strResult,JSresultServer.class);
								imgurl = aRespInfo.getLogo();
								tagname = aRespInfo.getTagname();
								needTag = aRespInfo.getTagid();
								System.out.println("imgurl   "+imgurl);
								System.out.println("tagname   "+tagname);
								System.out.println("needTag   "+needTag);
								// A null list means reply 1000026 has not arrived yet, so only a
								// loading toast is shown.
								if (null!=listserver) {
									boolean isserver = false;
									for (int i = 0; i < listserver.size(); i++) {
										if (needTag.equals(listserver.get(i).getType_tid())) {
											isserver = true;
										}
									}
									// A matching service creates the order. With no match, the tag
									// id and name go to AnswerServerWriteActivity and this screen
									// closes.
									if (isserver) {
										System.out.println("服务立即沟通    accfid   "+accfid);
										if (mHandle==null) {
											mHandle=new MHandle(instance);
										}
										new CreateOrderAsy(instance, accsid, accfid, did, type).execute(mHandle);
										startProgressDialog();
									}else {
										String serverUrl = "http://service.example"+"/?tid="+needTag+"&tagname="+tagname;
										System.out.println("没有匹配服务 发服务 serverUrl   "+serverUrl);
										Intent intent = new Intent(instance,AnswerServerWriteActivity.class);
										intent.putExtra("url", serverUrl);
										System.out.println(url+"----------");
										startActivity(intent);
										finish();
									}
								}else {
									Toast.makeText(instance, "数据加载中...", Toast.LENGTH_SHORT).show();
								}
							}else if (url.contains("voice")) {
								String voice_laction = url.substring(url.lastIndexOf('=')+1, url.length());
								if (mPlayer==null) {
									playVoic(voice_laction);
								}else {
									if (mPlayer.isPlaying()) {
										pause_play();
										isPause = false;
									}else {
										mPlayer.start();
										isPause = true;
									}
								}
							}
							return true;
						}
					});
				}
			});
		}
	}
}

//	服务端点击：立即沟通：选标签 （显示推荐给的需求，点击时）
@Override
public void dialogdo_server(key item) {
	// Called by the tag dialog when a tag is chosen.
	selectDsid = item.getTid();//		标签tid
	SelectName = item.getName();//	标签名称
	boolean isNeed = false;//这个标签是不是我主动发过的需求。如果是：有did 如果不是，没有did，拼接一个
	// Scans the cached need list for needs tagged with the chosen tid; when several match, the
	// last one's did wins. Nothing happens while listneed is still null.
	if (null!=listneed) {
		for (int i = 0; i < listneed.size(); i++) {
			if (selectDsid.equals(listneed.get(i).getTag().getTid())) {
				did = listneed.get(i).getDid();
				isNeed = true;
			}
		}
		if (isNeed) {
			btn_writeinfor_talk.setClickable(false);//防止多次点击
			if (mHandle==null) {
				mHandle=new MHandle(instance);
			}
			new CreateOrderAsy(instance, accsid, accfid, did, type).execute(mHandle);
			startProgressDialog();
		}else {
			// With no matching need, the URL is built from the tid range: up to 660 it carries
			// only tid; 662–667 adds title 661; 701–703 adds 700; 705–707 adds 704. Example: tid
			// 663 gives "...?tid=663&title=661". Other ids leave weburl as it was before,
			// initially "".
			if (Integer.parseInt(selectDsid) <= 660) {
				weburl = "http://service.example/demand/forword?tid="+selectDsid;
			}else if(Integer.parseInt(selectDsid) > 661 && Integer.parseInt(selectDsid) <= 667) {
//				读书
				weburl = "http://service.example/demand/forword?tid="+selectDsid+"&title="+661;
			}else if (Integer.parseInt(selectDsid) > 700 && Integer.parseInt(selectDsid) <= 703) {
//				歌剧
				weburl = "http://service.example/demand/forword?tid="+selectDsid+"&title="+700;
			}else if (Integer.parseInt(selectDsid) > 704 && Integer.parseInt(selectDsid) <= 707) {
//				师道内功
				weburl = "http://service.example/demand/forword?tid="+selectDsid+"&title="+704;
			}
			System.out.println("拼接weburl   "+weburl);
			Intent intent = new Intent(instance,Need_Write_Activity.class);
			intent.putExtra("url",weburl);
			startActivityForResult(intent, 1);
			finish();
		}
	}
}

/*得到需求列表*/
private void getMyNeedlist() {
	// Reply 1000039 stores the result in listneed.
	if (mHandle==null) {
		mHandle=new MHandle(instance);
	}
	new FoundClassyAsy(instance, ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"").execute(mHandle);
}

private void getMyServerlist(){
	if (mHandle==null) {
		mHandle=new MHandle(instance);
	}
	// Reply 1000026 stores the result in listserver.
	new AnswerServerListAsy(instance, accid).execute(mHandle);
}

private void playVoic(final String url) {
	// Any earlier player is released first, so only one clip is held at a time.
	if (mPlayer != null) {
		mPlayer.release();
	}
	mPlayer = new MediaPlayer();
	try {
		System.out.println("播放 路径   voice_laction  "+url);
		// A null or empty location only shows a toast; the new player is then kept without a data
		// source.
		if(url==null || "".equals(url)){
			Toast.makeText(instance, "您尚未录音", Toast.LENGTH_SHORT).show();
		}else{
			mPlayer.setDataSource(url);
			// prepare() blocks until the clip is ready; an IOException is only logged.
			mPlayer.prepare();
			mPlayer.start();
		}
	} catch (IOException e) {
		Log.e("Need_Write", "播放失败");
	}
}

private void pause_play(){
	// Callers check that mPlayer is non-null and playing before calling this.
	mPlayer.pause();
}

@SuppressLint("HandlerLeak")
private class MHandle extends SafeHandler {

	public MHandle(Context context) {
		super(context);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Dispatches on the reply code set by the async tasks; unknown codes are ignored.
		switch (msg.what) {
		// Shows the same toast as 1000036, but 1000036 also dismisses the progress dialog.
		case 202:
			Toast.makeText(instance,"服务器异常",Toast.LENGTH_SHORT).show();
			break;
		case 1000020://添加收藏成功
			stopProgressDialog();
			Toast.makeText(instance,"添加成功",Toast.LENGTH_SHORT).show();
			btn_writeinfor_collection.setText("取消收藏");
			collstate = true;
			break;
		case 1000036:
			Toast.makeText(instance,"服务器异常",Toast.LENGTH_SHORT).show();
			stopProgressDialog();
			break;
		case 1000035://	 取消收藏
			stopProgressDialog();
			Toast.makeText(instance,"已取消收藏",Toast.LENGTH_SHORT).show();
			btn_writeinfor_collection.setText("收藏");
			collstate = false;
			break;
		// The state replies set only the button and flags, because no progress dialog was shown
		// for that request.
		case 1000033://	 收藏状态 true
			btn_writeinfor_collection.setText("取消收藏");
			collstate = true;
			havedate = true;
			break;
		case 1000034://	收藏状态 false
			btn_writeinfor_collection.setText("收藏");
			collstate = false;
			havedate = true;
			break;
		// 1000027 and 104 are handled the same way: open the chat with the order id and the fields
		// gathered on this screen, then close this screen. The collect and need-list requests also
		// answer 104, with the refusal text.
		case 1000027: {//	创建订单成功
			stopProgressDialog();
			btn_writeinfor_talk.setClickable(true);//可点击，防止多次点击
			rco = (ResponseCreatOrede) msg.obj;
			orderid = rco.getOrder().getOid();
			Intent intent = new Intent(instance,ChatActivity.class);//跳转到聊天界面
			intent.putExtra("xuqiuId", did);
			intent.putExtra("name",name);
			intent.putExtra("imgurl",imgurl);
			intent.putExtra("imid",imid);	//传过来的 imid
			intent.putExtra("orderid",orderid);
			intent.putExtra("type",type);//订单类型
			startActivity(intent);
			finish();
			break;
		}
		case 104: {
			stopProgressDialog();
			btn_writeinfor_talk.setClickable(true);//可点击，防止多次点击
			// A String payload is a refusal message: it is shown as a toast and no chat opens.
			if (msg.obj instanceof String) {
				Toast.makeText(instance, (String) msg.obj, Toast.LENGTH_SHORT).show();
				break;
			}
			rco = (ResponseCreatOrede) msg.obj;
			orderid = rco.getOrder().getOid();
			Intent intent = new Intent(instance,ChatActivity.class);//跳转到聊天界面
			intent.putExtra("xuqiuId", did);
			intent.putExtra("name",name);
			intent.putExtra("imgurl",imgurl);
			intent.putExtra("imid",imid);
			intent.putExtra("orderid",orderid);
			intent.putExtra("type",type);
			startActivity(intent);
			finish();
			break;
		}
		case 1000014:
			ApplicationCB.mApplication.userinfo.setFirm(firm);
			break;
		case 1000039://	获取我的需求列表       服务端（取消服务弹窗推荐我曾经说过的需求tid）
			// A null payload leaves any previously cached list unchanged.
			rnl = (FoundTitle) msg.obj;
			if (rnl!=null) {
				listneed = rnl.getFoundtitles();
			}
			System.out.println("需求列表 listneed   "+listneed);
			break;
		case 1000026://答案列表成功
			rasl = (ResponseAnswerServerList) msg.obj;
			if (rasl !=null) {
				listserver = rasl.getService();
				System.out.println("当前用户需求列表    "+listserver);
				// Both prints assume the reply contains a service list.
				System.out.println("当前用户需求列表数量    "+listserver.size());
			}
			break;
		default:
			break;
		}
	}
}
private void startProgressDialog() {
	// Reuses the open dialog if there is one; otherwise a new one is created.
	if (progressDialog == null) {
		progressDialog = CustomProgressDialog.createDialog(instance);
	}
	progressDialog.show();
}

private void stopProgressDialog() {
	if (progressDialog != null) {
		progressDialog.dismiss();
		// Nulled so the next start builds a fresh dialog.
		progressDialog = null;
	}
}

@Override
protected void onPause() {
	super.onPause();
	// Pauses only a clip that is playing; the player is kept, so a later toggle can resume it.
	if (mPlayer!=null && mPlayer.isPlaying()) {
		pause_play();
		isPause = false;
	}
}

@Override
protected void onDestroy() {
	// Releases the player before the superclass teardown and nulls it, so nothing keeps a released
	// instance.
	if (mPlayer != null) {
		mPlayer.release();
		mPlayer = null;
	}
	super.onDestroy();
}
}
