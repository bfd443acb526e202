/*
 * Shows two radio buttons, each showing its own TextView while it is checked and hiding it
 * otherwise. The listeners are attached in initView, after the layout and the injected views
 * exist. The back control closes the screen.
 */
package com.android.cbmanager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 *         修改需求监控
 */
public class Monitor_Need_Activity extends BaseACT {

	@ViewInject(R.id.radiobutton1)
	private RadioButton mradiobutton1;
	@ViewInject(R.id.radiobutton2)
	private RadioButton mradiobutton2;
	@ViewInject(R.id.top_back)
	private RelativeLayout mback;
	@ViewInject(R.id.title)
	private TextView mtitle;
	@ViewInject(R.id.ll_RadioButton_1)
	private TextView mll_RadioButton_1;
	@ViewInject(R.id.ll_RadioButton_2)
	private TextView mll_RadioButton_2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_monitor_need);
	}

	private void initView() {
		mtitle.setText(R.string.monitor_need_title);
		// The listener fires only on a change, so each text's first visibility comes from the
		// layout. GONE also frees the view's space, so the rows below move up.
		mradiobutton1
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							mll_RadioButton_1.setVisibility(View.VISIBLE);
						} else {
							mll_RadioButton_1.setVisibility(View.GONE);
						}
					}
				});
		// Same toggle for the second button and mll_RadioButton_2; each button controls only its
		// own text.
		mradiobutton2
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							mll_RadioButton_2.setVisibility(View.VISIBLE);
						} else {
							mll_RadioButton_2.setVisibility(View.GONE);
						}
					}
				});

	}

	@OnClick(R.id.title_back)
	private void back(View v) {
		finish();
	}
}
