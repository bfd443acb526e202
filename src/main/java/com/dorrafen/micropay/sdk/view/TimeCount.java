/*
 * Counts down the resend delay on the code button of a MacroYijiInputMoreView: each tick disables
 * it and shows the seconds left, and the finish re-enables it.
 */
package com.dorrafen.micropay.sdk.view;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.android.cbmanager.R;

/**
 * 获取验证码倒计时：计时中按钮不可用并显示剩余秒数
 */
public class TimeCount extends CountDownTimer {

	private final TextView codeBtn;

	public TimeCount(MacroYijiInputMoreView view, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		// The view must contain a TextView with id neeid4; it is looked up once, here.
		codeBtn = (TextView) view.findViewById(R.id.neeid4);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		codeBtn.setEnabled(false);
		// Integer division drops the fraction: 59,400 ms left shows 59.
		codeBtn.setText(millisUntilFinished / 1000 + "秒后重发");
	}

	@Override
	public void onFinish() {
		codeBtn.setEnabled(true);
		codeBtn.setText("获取验证码");
	}
}
