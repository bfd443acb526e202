/*
 * Loading dialog that createDialog builds with the CustomProgressDialog style and spinner layout.
 * The constructor alone sets no content, so callers get a working dialog from createDialog.
 */
package com.android.cbmanager.util;

import android.app.Dialog;
import android.content.Context;

import com.android.cbmanager.R;

/**
 * 加载中对话框：a centred spinner over the screen.
 */
public class CustomProgressDialog extends Dialog {

	public CustomProgressDialog(Context context, int theme) {
		super(context, theme);
	}

	public static CustomProgressDialog createDialog(Context context) {
		CustomProgressDialog dialog = new CustomProgressDialog(context, R.style.CustomProgressDialog);
		dialog.setContentView(R.layout.customprogressdialog);
		return dialog;
	}
}
