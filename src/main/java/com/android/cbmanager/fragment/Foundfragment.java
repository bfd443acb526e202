/*
 * Shows a looping banner gallery above a WebView that sits inside a pull-to-refresh scroll view,
 * and uses the refresh indicator as its loading display. With no logged-in user, the WebView loads
 * a guest page, and any link tap opens the login screen. With a user, a background task fetches
 * the topic list, and the MHandle handler loads the page for the selected topic. It turns
 * intercepted link taps into WriterInformation_Activity launches, with ids parsed out of the URL.
 * Banner and topic results both arrive as messages on one lazily created MHandle. The title popup
 * changes selectid, which later topic loads, refreshes and resumes reuse.
 */
package com.android.cbmanager.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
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
import com.android.cbmanager.activity.WriterInformation_Activity;
import com.android.cbmanager.adapter.FoundFragment_titleAdapter;
import com.android.cbmanager.base.AbstractLevelFragment;
import com.android.cbmanager.business.asy.FoundClassyAsy;
import com.android.cbmanager.business.asy.GetBannerListAsy;
import com.android.cbmanager.business.entity.FoundTitle;
import com.android.cbmanager.business.entity.ResponseBanner;
import com.android.cbmanager.entity.Banner;
import com.android.cbmanager.entity.FoundBean;
import com.android.cbmanager.util.CustomProgressDialog;
import com.android.cbmanager.util.IntentUtil;
import com.android.cbmanager.util.SafeHandler;
import com.easemob.util.DensityUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 发现
 */
@SuppressLint({ "NewApi", "ResourceAsColor", "SetJavaScriptEnabled" })
public class Foundfragment extends AbstractLevelFragment implements
        View.OnClickListener {
    // Starts at 1 and is set to 2 only in onPause, so page loads show the refresh indicator only
    // until the fragment is first paused.
    private int staus = 1;
    private CustomProgressDialog progressDialog;
    // Topic list for the logged-in user. It starts empty and is replaced by the handler with the
    // list from the FoundTitle result, which can be null.
    List<FoundBean> list = new ArrayList<FoundBean>();
    private FoundFragment_titleAdapter poputada;
    private MHandle mHandle;
    private ResponseBanner rb;
    private Gallery gallery;
    // Static, so every instance of this fragment shares the banner list, and it outlives any one
    // instance. MyAdapter and the gallery click listener read it by wrapped index.
    private static List<Banner> blist;
    private MyAdapter mAdapter;
    // Topic id of the current selection. It is set from the list and passed as the "did" extra
    // when a topic link opens WriterInformation_Activity.
    private String did;//主题id
    ListView lv_found_title;
    // Index into list of the chosen topic. It is kept across refreshes, resumes and new topic
    // lists, and is only used after checking list.size() >= selectid + 1.
    private int selectid = 0;
    // Last gallery position reported by onItemSelected. A banner click opens a page only if it
    // lands on this position.
    private int galleryselectid = 0;

    @ViewInject(R.id.ll_found)
    LinearLayout mll_found;

    @ViewInject(R.id.webView1)
    WebView mwebView1;

    @ViewInject(R.id.title)
    TextView mtitle;

    @ViewInject(R.id.recommend_courseware_scroll_view)
    private PullToRefreshScrollView recommend_courseware_scroll_view;

    @ViewInject(R.id.iv_found_search)
    ImageView iv_found_search;

    @ViewInject(R.id.iv_found_title_icon)
    ImageView iv_found_title_icon;

    // Image options shared by every banner view. They are built in initView and read by
    // MyAdapter.getView.
    private DisplayImageOptions options;

    /**
     * 初始化控件
     *
     * @param inflater
     */
    @Override
    protected View initView(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.fragment_found, null);
        return v;
    }

    @Override
    protected void initView(View view) {
        // The gallery is looked up by id here, not injected like the other views. The banner
        // handler and onResume both use it.
        gallery = (Gallery) findViewById(R.id.customgallery);
        //切图方法
        getBannerList();

        // Sets up the pull-to-refresh listener before any page load, so showProgressDialog and
        // dismissProgressDiaog have a configured view to drive.
        Refresh();

        // The builder keeps only the last displayer given, so images are drawn with
        // RoundedBitmapDisplayer(20) and not the fade. Failed loads and empty URIs show the
        // default avatar drawable.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
                .showImageOnFail(R.drawable.morentouxiang)
                .showImageForEmptyUri(R.drawable.morentouxiang)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(false)
                .displayer(new FadeInBitmapDisplayer(0))
                .displayer(new RoundedBitmapDisplayer(20))
                .build();
        mwebView1.getSettings().setDefaultTextEncodingName("utf-8");
        mwebView1.setBackgroundColor(Color.argb(0, 0, 0, 0));
        mwebView1.setScrollBarStyle(ScrollView.SCROLLBARS_INSIDE_OVERLAY);
        // JavaScript is enabled before either branch below loads a page, so the guest page and the
        // topic page both run their scripts.
        mwebView1.getSettings().setJavaScriptEnabled(true);
        // Guest path: loads the find page directly. The logged-in path instead waits for the topic
        // list from getAsy, and the handler loads the topic page when it arrives.
        if (null == ApplicationCB.mApplication.userinfo) {
            mwebView1
                    .loadUrl("http://web.example//servant/find?role=1");
            mwebView1.setWebViewClient(new WebViewClient() {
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
                    // Shows the indicator only while staus is 1, that is, before the first
                    // onPause.
                    if (staus == 1) {
                        showProgressDialog();
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every link tap on the guest page is consumed and sent to the login screen,
                    // so the WebView never navigates away by itself.
                    IntentUtil.startIntent((Activity) getActivity(),
                            LoginActivity.class);
                    return true;
                }

            });
        } else {
            getAsy();
        }
        if (null == ApplicationCB.mApplication.userinfo) {
            mtitle.setText("传播管家");
            iv_found_title_icon.setVisibility(View.GONE);
        } else {
            // The title is taken from the list only when selectid is a valid index. On a first
            // start the list is still empty, so the title stays as set by the layout until the
            // handler fills it.
            if ((list.size() > 0) && (list.size() >= selectid + 1)) {
                mtitle.setText(list.get(selectid).getTopic());
                iv_found_title_icon.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void release() {

    }

    @OnClick(R.id.ll_found)
    private void ll_foundOnClick(View v) {

    }

    // Search needs a user. Guests go to login, and a logged-in user opens SearchActivity with role
    // "1".
    @OnClick(R.id.iv_found_search)
    private void iv_found_searchOnClick(View v) {
        if (null == ApplicationCB.mApplication.userinfo) {
            IntentUtil.startIntent((Activity) getActivity(),
                    LoginActivity.class);
        } else {
            IntentUtil.startIntentAndParam(
                    (Activity) getActivity(),
                    SearchActivity.class,
                    "role", "1");
        }
    }

    // Tapping the title opens the topic picker only for a logged-in user, since the picker is
    // filled from the user's topic list.
    @OnClick(R.id.title)
    private void titleOnClick(View v) {
        if (null == ApplicationCB.mApplication.userinfo) {
            IntentUtil.startIntent((Activity) getActivity(),
                    LoginActivity.class);
        } else {
            showPopupWindow(v);
        }

    }

    // Builds a focusable drop-down of topics under the tapped view. Picking a row switches the
    // WebView to that topic and closes the popup.
    private void showPopupWindow(View v) {
        // 加载弹出框的布局
        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.pop_found, null);
        // 构建一个popupwindow的对象

        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        //改变透明度
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();

        // Dims the whole activity window to 70% while the popup is open. The dismiss listener
        // below puts it back to 1, so every way of closing the popup restores the window.
        lp.alpha = 0.7f;

        getActivity().getWindow().setAttributes(lp);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();

                lp.alpha = 1f;

                getActivity().getWindow().setAttributes(lp);

            }
        });

        popupWindow.setTouchable(true);
        // The interceptor returns false, so touches are not consumed and reach the popup as usual.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                System.out.print("mengddonTouch : ");
                return false;

            }

        });

        // A background drawable is set so that the platform's PopupWindow handling of outside
        // touches and the back key can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        RelativeLayout myView = (RelativeLayout) contentView.findViewById(R.id.rl_pop_invoice);
        // Makes the popup's root background mostly transparent: alpha 50 out of 255.
        myView.getBackground().setAlpha(50);

        lv_found_title = (ListView) contentView.findViewById(R.id.lv_found_title);

        poputada = new FoundFragment_titleAdapter(getActivity());
        lv_found_title.setAdapter(poputada);

        // The adapter is given the topic list only when it has entries. With no topics the popup
        // opens empty.
        if (list != null && list.size() != 0) {
            poputada.setListfoundbean(list);
        }

        lv_found_title.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Reads the row by position from the same list the adapter was given, so position
                // matches the topic tapped.
                did = list.get(position).getDid();
                mtitle.setText(list.get(position).getTopic());
                iv_found_title_icon.setVisibility(View.VISIBLE);
                // Stores the choice so later handler results, pull-to-refresh and onResume reopen
                // this same topic.
                selectid = position;
                String xuqiuurl = "http://web.example/servant/looklist?role=1&did=" + list.get(position).getDid();
                mwebView1.loadUrl(xuqiuurl);
                popupWindow.dismiss();
            }

        });

        // 设置好参数之后再show
        popupWindow.showAsDropDown(v, 0, 30);

    }


    // Repeats initView's WebView setup on each resume. A guest gets the find page reloaded, and a
    // logged-in user gets a fresh topic request through getAsy. That can pick up a login that
    // happened in another screen.
    @Override
    public void onResume() {
        System.out.println("获取焦点");
        // Makes the gallery focusable and gives it focus each time the fragment comes back.
        gallery.setFocusable(true);//设置能否获取焦点
        gallery.requestFocus();

        mwebView1.getSettings().setDefaultTextEncodingName("utf-8");
        mwebView1.setBackgroundColor(Color.argb(0, 0, 0, 0));
        mwebView1.setScrollBarStyle(ScrollView.SCROLLBARS_INSIDE_OVERLAY);
        mwebView1.getSettings().setJavaScriptEnabled(true);
        if (null == ApplicationCB.mApplication.userinfo) {
            mwebView1
                    .loadUrl("http://web.example//servant/find?role=1");
            mwebView1.setWebViewClient(new WebViewClient() {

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
                    IntentUtil.startIntent((Activity) getActivity(),
                            LoginActivity.class);
                    return true;
                }
            });
        } else {
            getAsy();
        }
        // Guests see a fixed title with the topic arrow hidden. Logged-in users see the current
        // topic's name once a list is held.
        if (null == ApplicationCB.mApplication.userinfo) {
            mtitle.setText("传播管家");
            iv_found_title_icon.setVisibility(View.GONE);
        } else {
            // selectid comes from a tap in the popup or from the previous topic list, so it is
            // checked against the list currently held.
            if ((list.size() > 0) && (list.size() >= selectid + 1)) {
                mtitle.setText(list.get(selectid).getTopic());
                iv_found_title_icon.setVisibility(View.VISIBLE);
            }
        }


        // The base class onResume runs only after the WebView and title work above.
        super.onResume();
    }

    @Override
    public void onClick(View v) {
    }

    // Receives results from FoundClassyAsy and GetBannerListAsy, which both run on this one
    // handler instance.
    @SuppressLint("HandlerLeak")
    private class MHandle extends SafeHandler {
        public MHandle(Context context) {
            super(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int id = msg.what;
            // Every message ends the pull-to-refresh indicator first, whichever branch follows. A
            // failed request therefore also stops the spinner.
            dismissProgressDiaog();
            switch (id) {

                // Carries a FoundTitle. It replaces the topic list and either opens the selected
                // topic's page or, when selectid is out of range or the list is null or empty,
                // falls back to the find page.
                case 1000039:
                    FoundTitle mFoundTitle = (FoundTitle) msg.obj;
                    if (mFoundTitle != null) {
                        list = mFoundTitle.getFoundtitles();
                        // When a new list is shorter than the old selection, selectid is left
                        // unchanged and the else branch below loads the find page.
                        if ((list != null) && (list.size() != 0) && (list.size() >= selectid + 1)) {
                            mtitle.setText(list.get(selectid).getTopic());
                            did = list.get(selectid).getDid();
                            String xuqiuurl = "http://web.example/servant/looklist?role=1&did=" + list.get(selectid).getDid();
                            mwebView1.loadUrl(xuqiuurl);
                            // This client parses tapped links instead of loading them. So the page
                            // shown stays on the topic list, and each tap starts an activity.
                            mwebView1.setWebViewClient(new WebViewClient() {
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
                                public boolean shouldOverrideUrlLoading(
                                        WebView view, String url) {
                                    try {
                                        // Decoding first means the checks and substring indexes
                                        // below run on the decoded text, where percent-encoded
                                        // characters are literal. If decoding throws, the raw url
                                        // is used as it is.
                                        url = URLDecoder.decode(url, "utf-8");
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }

                                    System.out.println("拦截的url:" + url);
                                    // Two kinds of link are handled. A link with "flag=capture"
                                    // opens the banner-style detail. Otherwise a link with neither
                                    // "choose" nor "edit" and at least two '&' opens the topic
                                    // detail. With zero or one '&', indexOf('&') equals
                                    // lastIndexOf('&'), so nothing opens.
                                    if (url.contains("flag=capture")) {
                                        // Takes the text between the first '=' and the first '&'.
                                        // For example, "…?accid=5&flag=capture" gives xuqiuId "5",
                                        // which matches the shape of the banner links built in the
                                        // gallery click listener.
                                        String xuqiuId = url.substring(url.indexOf('=') + 1, url.indexOf('&'));
                                        Intent mIntent = new Intent(getActivity(), WriterInformation_Activity.class);
                                        mIntent.putExtra("url", url);
                                        mIntent.putExtra("from", "kgbanner");
                                        mIntent.putExtra("did", "0");
                                        mIntent.putExtra("banner", "banner");
                                        mIntent.putExtra("xuqiuId", xuqiuId);


                                        startActivity(mIntent);
                                    } else if (!(url.contains("choose") || url.contains("edit")) && url.indexOf('&') < url.lastIndexOf('&')) {
                                        // 从拦截的链接中解析需求id、名称和imid
                                        String xuqiuId = url.substring(url.indexOf('=') + 1, url.indexOf('&'));
                                        // Worked example for "…?a=12&nm&imid=ab&u=7". xuqiuId is
                                        // the text from the first '=' to the first '&', which is
                                        // "12". name first spans the first to the last '&',
                                        // "nm&imid=ab", and is then cut at its own first '&' to
                                        // "nm".
                                        String name = url.substring(url.indexOf('&')+1, url.lastIndexOf('&'));
                                        name = name.contains("&") ? name.substring(0, name.indexOf('&')) : name;
                                        // imid is the value after "imid=", up to the next '&' or the end.
                                        String imid = url.substring(url.indexOf("imid=") + 5);
                                        // Continuing the example, "ab&u=7" is cut to "ab". uid is
                                        // then everything after the last '=', which is "7".
                                        imid = imid.contains("&") ? imid.substring(0, imid.indexOf('&')) : imid;
                                        String uid = url.substring(url.lastIndexOf('=') + 1);
                                        System.out.println("url:" + url);
                                        System.out.println("xuqiuId:" + xuqiuId);
                                        System.out.println("name:" + name);
                                        System.out.println("imid:" + imid);

                                        Intent mIntent = new Intent(getActivity(), WriterInformation_Activity.class);

                                        mIntent.putExtra("state", "2");
                                        mIntent.putExtra("url", url);
                                        mIntent.putExtra("from", "kgfound");
                                        mIntent.putExtra("xuqiuId", xuqiuId);
                                        mIntent.putExtra("name", name);
                                        mIntent.putExtra("imid", imid);
                                        // Passes the topic id that was current when this page was
                                        // loaded, so the detail screen knows which topic the link
                                        // came from.
                                        mIntent.putExtra("did", did);

                                        startActivity(mIntent);
                                    }
                                    // Returning true for every URL keeps the WebView from
                                    // navigating. Links that match neither branch are swallowed.
                                    return true;
                                }

                            });
                        } else {
                            // Fallback when the new topic list is empty, null or shorter than
                            // selectid: loads the find page, and any link tap opens
                            // NeedClassyActivity.
                            mwebView1
                                    .loadUrl("http://web.example//servant/find?role=1");
                            mwebView1.setWebViewClient(new WebViewClient() {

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
                                    IntentUtil.startIntent((Activity) getActivity(),
                                            NeedClassyActivity.class);
                                    return true;
                                }
                            });
                        }
                    }
                    break;

                // Carries a ResponseBanner. Only a non-empty banner list sets an adapter on the
                // gallery and attaches the listeners.
                case 1000046://加载banner
                    rb = (ResponseBanner) msg.obj;
                    blist = rb.getBanner();
                    if (blist.size() > 0) {
                        mAdapter = new MyAdapter(getActivity());
                        gallery.setAdapter(mAdapter);
                        // With three or more banners, the gallery starts at position 1, so
                        // position 0 sits to its left. With one or two it starts at 0.
                        if (blist.size() >= 3) {
                            gallery.setSelection(1);
                        } else {
                            gallery.setSelection(0);
                        }

                        gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            public void onItemSelected(AdapterView<?> parent,
                                                       View itemView, int position, long itemId) {
                                // Tells the adapter which position is selected so that item is
                                // drawn larger. The position is also kept for the click check.
                                mAdapter.setSelectItem(position);
                                galleryselectid = position;
                            }

                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            public void onItemClick(AdapterView<?> parent, View itemView, int position, long itemId) {
                                // A click only acts on the position last reported as selected. A
                                // tap on any other position opens nothing here.
                                if (galleryselectid == position) {
                                    // Positions run past blist's length because the adapter count
                                    // is Integer.MAX_VALUE. They are wrapped with %, so with 3
                                    // banners position 7 maps to banner 1.
                                    if (blist.get(position % blist.size()) != null) {
                                        String urlLink = "http://web.example/servant/servantnews?accid=" + blist.get(position % blist.size()).getAccid() + "&flag=capture";
                                        System.out.println("banner   urlLink  " + urlLink);
                                        // Opens the banner's detail only when its accid is not "0"
                                        // and the built link contains "http". "0" is also the did
                                        // value sent with banner links.
                                        if (!"0".equals(blist.get(position % blist.size()).getAccid()) && urlLink != null && !"".equals(urlLink) && HTTPChecker(urlLink)) {

                                            Intent mIntent = new Intent(Foundfragment.this.context, WriterInformation_Activity.class);

                                            mIntent.putExtra("url", urlLink);
                                            mIntent.putExtra("from", "kgbanner");
                                            mIntent.putExtra("did", "0");
                                            mIntent.putExtra("banner", "banner");
                                            mIntent.putExtra("xuqiuId", blist.get(position % blist.size()).getAccid());


                                            Foundfragment.this.context.startActivity(mIntent);
                                        }
                                    }
                                }
                            }
                        });
                    }
                    break;
                // Shows a long toast, then loads the find page without a role. Link taps from that
                // page open NeedClassyActivity.
                case 104:
                    Toast.makeText(getActivity(), "服务器异常", Toast.LENGTH_LONG).show();
                    mwebView1
                            .loadUrl("http://web.example//servant/find");
                    mwebView1.setWebViewClient(new WebViewClient() {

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
                                    NeedClassyActivity.class);
                            return true;
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }


    // Both listener classes only forward the selected position to MyAdapter. The gallery is wired
    // with inline listeners in the banner branch, so these classes are not attached anywhere in
    // this file.
    class MyListener implements AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            Intent it = new Intent();

        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {
            mAdapter.setSelectItem(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {
            mAdapter.setSelectItem(position);
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    }


    // Presents blist as an endless strip. Every adapter position wraps onto a banner index, and
    // the selected banner gets a larger size than the others.
    class MyAdapter extends BaseAdapter {
        Context mCotext;
        private int selectItem;

        public MyAdapter(Context mContxt) {
            this.mCotext = mContxt;
        }

        @Override
        public int getCount() {
            // Integer.MAX_VALUE lets the gallery scroll as if there were no end. getView maps each
            // position back onto blist with modulo.
            return Integer.MAX_VALUE;
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Calls notifyDataSetChanged only when the selection actually changes, so repeated reports
         * of the same position do not redraw the gallery.
         */
        private void setSelectItem(int selectItem) {
            if (this.selectItem != selectItem) {
                this.selectItem = selectItem;
                notifyDataSetChanged();
            }
        }

        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {
            ImageView iv;
            Activity aty = getActivity();

            // A new ImageView is made only when none is offered for reuse. A reused view gets its
            // tag and image replaced below.
            if (view == null) {
                iv = new ImageView(aty);
            } else {
                iv = (ImageView) view;
                if (blist.size() > 0) {
                    iv.setTag(blist.get(i % blist.size()).getImg());
                }

            }
            // Positions past the end are wrapped. With 3 banners, position 7 becomes 7 % 3 = 1.
            if (blist.size() > 0) {
                int url = i;
                if (url > blist.size() - 1) {
                    url = i % blist.size();
                }
                // The selected position is wrapped the same way, so it compares with the wrapped
                // item index. With 3 banners, selection 4 becomes 1, so the view for position 7 is
                // drawn at the large size.
                if (selectItem > blist.size() - 1) {
                    selectItem = selectItem % blist.size();
                }

                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                // The selected banner gets a 175×170 dp box and the others 155×150 dp, converted
                // to pixels with DensityUtil. CENTER_CROP is set after FIT_XY, so CENTER_CROP is
                // the scale type in effect.
                int width = DensityUtil.dip2px(aty, 175);
                int height = DensityUtil.dip2px(aty, 170);
                int width2 = DensityUtil.dip2px(aty, 155);
                int height2 = DensityUtil.dip2px(aty, 150);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);

                System.out.println("selectItem   " + selectItem);
                System.out.println("position   " + url);

                if (selectItem == url) {
                    iv.setLayoutParams(new Gallery.LayoutParams(width, height));
                    ImageLoader.getInstance().displayImage(blist.get(url).getImg(), iv, options);
                    iv.setTag(blist.get(url).getImg());
                } else {
                    iv.setLayoutParams(new Gallery.LayoutParams(width2, height2));
                    ImageLoader.getInstance().displayImage(blist.get(url).getImg(), iv, options);
                    iv.setTag(blist.get(url).getImg());
                }
            }
            return iv;
        }
    }

    // Requests the logged-in user's topic list, using the account's accid. It dereferences
    // userinfo, so it is reached only on paths where userinfo is not null.
    private void getAsy() {
        if (mHandle == null) {
            // The handler is created only once. The banner request and the topic request share it,
            // whichever runs first.
            mHandle = new MHandle(getActivity());
        }
        new FoundClassyAsy(getActivity(), ApplicationCB.mApplication.userinfo.getAccount().getAccid() + "")
                .execute(mHandle);

    }

    private void getBannerList() {
        if (mHandle == null) {
            mHandle = new MHandle(context);
        }
        // Requests banners with the fixed "firm" argument. The result comes back as the
        // ResponseBanner message in MHandle.
        new GetBannerListAsy(context, "firm").execute(mHandle);

    }

    // Creates the dialog lazily and then shows it. A dialog dismissed by stopProgressDialog is
    // rebuilt on the next call, because stopProgressDialog sets the field to null.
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

    // Uses the pull-to-refresh header as the loading display and starts it only if it is not
    // already refreshing. That keeps repeated onPageStarted calls from restarting it.
    private void showProgressDialog() {
        if (!recommend_courseware_scroll_view.isRefreshing()) {
            recommend_courseware_scroll_view.setRefreshing();
        }
    }

    // Ends the header only while it is refreshing. Page finish, page error and every handler
    // message all call this.
    private void dismissProgressDiaog() {
        if (recommend_courseware_scroll_view.isRefreshing()) {
            recommend_courseware_scroll_view.onRefreshComplete();
        }
    }

    /**
     * 刷新
     */
    private void Refresh() {

        // Sets the header's labels, and the mode lets the user pull from the top edge only.
        recommend_courseware_scroll_view.getLoadingLayoutProxy()
                .setLastUpdatedLabel("lastUpdateLabel");// 设置实体化时候的lable
        recommend_courseware_scroll_view.getLoadingLayoutProxy()
                .setPullLabel("PULLLABLE");// 下拉时候的lable
        recommend_courseware_scroll_view.getLoadingLayoutProxy()
                .setRefreshingLabel("refreshingLabel"); // 刷新时候的lable
        recommend_courseware_scroll_view.getLoadingLayoutProxy()
                .setReleaseLabel("releaseLabel"); // 释放时候的lable

        recommend_courseware_scroll_view
                .setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        recommend_courseware_scroll_view
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
                    @Override
                    public void onRefresh(
                            PullToRefreshBase<ScrollView> refreshView) {
                        // A pull reloads the current topic's page. onPageFinished or
                        // onReceivedError then ends the indicator.
                        if ((list != null)&&(list.size() != 0)&&(list.size() >= selectid + 1)) {
                            mtitle.setText(list.get(selectid).getTopic());
                            did = list.get(selectid).getDid();
                            String xuqiuurl = "http://web.example/servant/looklist?role=1&did=" + list.get(selectid).getDid();
                            mwebView1.loadUrl(xuqiuurl);
                        } else {
                            // With no valid topic, no page load starts, so the indicator is ended
                            // here. Otherwise it would keep spinning.
                            dismissProgressDiaog();

                        }
                    }
                });

    }

    // 判断URL路径是否正确
    private static Boolean existHttpPath(String httpPath) {
        // Returns true only if a connection opens and its input stream can be obtained. Any
        // exception, including a malformed URL, gives false. The request runs on the calling
        // thread.
        Boolean bValidPath = null;
        try {
            URL httpurl = new URL(httpPath);
            URLConnection rulConnection = httpurl.openConnection();
            rulConnection.getInputStream();
            bValidPath = true;

        } catch (Exception e) {
            bValidPath = false;
        }


        return bValidPath;
    }

    /**
     * 判断这个字符串里面有没有HTTP
     *
     * @param Value
     * @return
     */
    protected Boolean HTTPChecker(String Value) {
        // Checks for the substring "http" anywhere in the value, not only as a prefix. A null
        // value throws.
        if (Value.contains("http")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onPause() {
        // After the first pause, page loads no longer start the refresh indicator, because staus
        // is never set back to 1 in this class.
        staus = 2;
        super.onPause();
        gallery.setFocusable(true);
        gallery.requestFocus();
    }
}
