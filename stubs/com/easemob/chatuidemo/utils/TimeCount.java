/*
 * Stand-in for the Easemob demo's TimeCount: counts down on a "get code" text view, which stays
 * unclickable until the count ends and then shows its first text again.
 */
package com.easemob.chatuidemo.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCount extends CountDownTimer {

	private final TextView view;
	private final CharSequence text;

	public TimeCount(Context context, long millisInFuture, long countDownInterval, TextView view) {
		super(millisInFuture, countDownInterval);
		this.view = view;
		this.text = view.getText();
	}

	@Override
	public void onTick(long millisUntilFinished) {
		view.setClickable(false);
		view.setText(millisUntilFinished / 1000 + "秒");
	}

	@Override
	public void onFinish() {
		view.setText(text);
		view.setClickable(true);
	}
}
