/*
 * Loads the page named by the intent's "url" extra into a WebView with JavaScript enabled and
 * shows a progress dialog while each page loads. Any navigation the page then starts is
 * intercepted: the target URL goes back to the caller as the "result" extra, with a result code
 * equal to the "type" extra, and the screen closes. The confirm button and the system back key
 * step back through the page history first. On the first page, the confirm button calls the page's
 * sub() function instead.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.util.CustomProgressDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class InvolvedField_Activity extends BaseACT {
    @ViewInject(R.id.webView)
    private WebView mwebView;

    @ViewInject(R.id.iv_title_cancel)
    private TextView iv_title_cancel;// 取消

    @ViewInject(R.id.iv_title_yes)
    private ImageView iv_title_yes;

    @ViewInject(R.id.title)
    private TextView mtitle;
    private CustomProgressDialog progressDialog;

    /**
     * Created with the activity on the main thread, so posted work runs there after the current
     * event finishes.
     */
    private Handler mHandler = new Handler();// 提交

    /**
     * Request type from the caller, 0 when the extra is absent; it chooses the result code sent
     * back when the page navigates.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void addCurrentLayout() {
        this.setContentView(R.layout.activity_involvedfield);
    }

    @SuppressLint("JavascriptInterface")
    private void initView() {
        mtitle.setText("涉及领域");

        mwebView.getSettings().setDefaultTextEncodingName("utf-8");
        // Fully transparent background, with all four channels at 0, so the layout behind the page
        // shows through.
        mwebView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        mwebView.getSettings().setJavaScriptEnabled(true);// 设置WebView属性,运行执行js脚本
        mwebView.getSettings().setBuiltInZoomControls(false);

        System.out
                .println("涉及领域   url  " + getIntent().getStringExtra("url"));

        mwebView.loadUrl(getIntent().getStringExtra("url"));

        type = getIntent().getIntExtra("type", 0);

        mwebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the dialog on finish and on error alike, so a failed load does not leave
                // it showing.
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
                System.out.println(url);

                Intent intent = new Intent();
                intent.putExtra("result", url);

                // the result code mirrors the request type
                if (661 == type) {

                    setResult(661, intent);

                } else if (6531 == type) {

                    setResult(6531, intent);

                } else if (6532 == type) {

                    setResult(6532, intent);

                } else if (1 == type) {

                    // Type 1 also sends the six manswer_ extras from the starting intent back
                    // unchanged, along with the URL.
                    intent.putExtra("manswer_realname", getIntent()
                            .getStringExtra("manswer_realname"));
                    intent.putExtra("manswer_pseudonym", getIntent()
                            .getStringExtra("manswer_pseudonym"));
                    intent.putExtra("manswer_jobid", getIntent()
                            .getStringExtra("manswer_jobid"));
                    intent.putExtra("manswer_email", getIntent()
                            .getStringExtra("manswer_email"));
                    intent.putExtra("manswer_weixin", getIntent()
                            .getStringExtra("manswer_weixin"));
                    intent.putExtra("manswer_summary", getIntent()
                            .getStringExtra("manswer_summary"));

                    setResult(1, intent);

                }

                else if (6541 == type) {

                    setResult(6541, intent);

                } else if (6542 == type) {

                    setResult(6542, intent);

                } else if (6551 == type) {

                    setResult(6551, intent);

                } else if (6552 == type) {

                    setResult(6552, intent);

                } else if (6561 == type) {

                    setResult(6561, intent);

                } else if (6562 == type) {

                    setResult(6562, intent);

                } else if (6571 == type) {

                    setResult(6571, intent);

                } else if (6572 == type) {

                    setResult(6572, intent);

                } else if (6581 == type) {

                    setResult(6581, intent);

                } else if (6582 == type) {

                    setResult(6582, intent);

                } else if (660 == type) {

                    setResult(660, intent);

                } else if (7001 == type) {

                    setResult(7001, intent);

                } else if (7002 == type) {

                    setResult(7002, intent);

                } else if (704 == type) {

                    setResult(704, intent);

                }

                // A type with no matching branch, including the default 0, sets no result, so the
                // caller receives RESULT_CANCELED.
                finish();
                return true;
            }
        });
    }

    @OnClick(R.id.iv_title_yes)
    private void iv_title_yesOnClick(View v) {
        // Steps back through the page history first; only on the first page does it call the
        // page's sub() function.
        if (mwebView.canGoBack()) {

            mwebView.goBack();

        } else {

            // Posting delays the javascript: load until this click handler has returned.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mwebView.loadUrl("javascript:sub()");
                }
            });
        }
    }

    @OnClick(R.id.iv_title_cancel)
    private void iv_title_cancelOnClick(View v) {
        finish();
    }

    /**
     * Creates the dialog lazily; a second page start before a finish shows the same dialog again.
     */
    private void startProgressDialog() {
        if (progressDialog == null)
            progressDialog = CustomProgressDialog.createDialog(instance);

        progressDialog.show();
    }

    private void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the reference makes the next page start build a new dialog and turns
            // repeated stops into no-ops.
            progressDialog = null;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key also steps through the page history before closing the screen.
        if (mwebView.canGoBack()) {
            mwebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

}
