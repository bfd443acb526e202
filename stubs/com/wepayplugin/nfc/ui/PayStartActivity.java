/*
 * Stand-in for the WepayPlugin NFC reader screen: there is no NFC device, so it answers at once
 * that no card was read (code 1, empty data).
 */
package com.wepayplugin.nfc.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayStartActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED, new Intent().putExtra("code", 1).putExtra("result", "未读到卡")
				.putExtra("data", ""));
		finish();
	}
}
