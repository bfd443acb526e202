/*
 * Help screen that sets its title and shows a bundled HTML page in a WebView; the back button
 * closes it.
 */
package com.android.cbmanager.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 帮助 Activity
 */
public class My_helpActivity extends BaseACT {

    @ViewInject(R.id.top_back)
    private RelativeLayout mback;
    @ViewInject(R.id.title)
    private TextView mtitle;
    @ViewInject(R.id.usehelp)
    private WebView usehelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        usehelp.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        usehelp.loadUrl("file:///android_asset/protocol.html");
    }

    @Override
    public void addCurrentLayout() {
        setContentView(R.layout.activity_my_help);
    }

    private void initView() {
        mtitle.setText(R.string.my_help_title);
    }

    @OnClick(R.id.top_back)
    private void back(View v) {
        finish();
    }

}
