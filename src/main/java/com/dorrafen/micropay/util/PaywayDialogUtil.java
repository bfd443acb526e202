package com.dorrafen.micropay.util;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.view.BaseView;

/**
 * Asks whether to pay by reading the card over NFC. On yes the view's next resume starts the NFC
 * reader (tag is_use_nfc); when NFC is off the NFC settings open first.
 */
public class PaywayDialogUtil {

	public static void showPaywayDialog(final BaseActivity activity, String mode, boolean cancelable,
			final BaseView view) {
		new AlertDialog.Builder(activity).setTitle("选择支付方式").setMessage("将银行卡贴近手机背面，通过NFC读取卡片信息")
				.setCancelable(cancelable).setNegativeButton("取消", null)
				.setPositiveButton("NFC支付", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.mYjApp.setTag("is_use_nfc", true);
						if ("true".equals(activity.mYjApp.getTag("nfc_not_open"))) {
							activity.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
						} else {
							view.onResume();
						}
					}
				}).show();
	}
}
