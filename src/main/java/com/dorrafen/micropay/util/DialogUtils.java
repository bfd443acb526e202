/*
 * Keeps at most one progress dialog in a static field: a new show first closes the old dialog, and
 * dismissal clears the reference.
 */
package com.dorrafen.micropay.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dorrafen.micropay.payplugin.res.ResLoader;

/**
 * The SDK's one progress dialog ("请稍候", sdk_customprogressdialog).
 */
public class DialogUtils {

	private static Dialog progressDialog;

	public static void showProgressDialog(Context context) {
		// Closing the previous dialog first keeps a second show from leaving the first dialog open
		// with no reference to it.
		dismissProgressDialog();
		progressDialog = new Dialog(context);
		// The dialog is not cancelable, so the back key does not close it; only
		// dismissProgressDialog does.
		progressDialog.setCancelable(false);
		// 0x7f030008 is index 8 of ResLoader's layout table, and ResLoader.init must have run.
		progressDialog.setContentView((View) ResLoader.getLayout(0x7f030008));
		progressDialog.show();
	}

	public static void dismissProgressDialog() {
		if (progressDialog != null) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			progressDialog = null;
		}
	}
}
