/*
 * Wraps a Dialog whose content is inflated from a layout. builder() creates the views and the
 * dialog, the setters fill them and return this for chaining, and show() displays the result.
 * builder() must run before any setter or show(), because until then the view fields and the
 * dialog are null. The window is 85% of the display width and as tall as its content.
 */
package com.android.cbmanager.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.cbmanager.R;

/**
 * Centred alert built in chain: builder(), then title, body view and buttons. A button runs its
 * listener and then closes the dialog; a button that is not set stays hidden.
 */
public class MyAlertDialog {

	private Context context;
	private Dialog dialog;
	private TextView txt_title;
	private LinearLayout dialog_Group;
	private Button btn_neg;
	private Button btn_pos;

	public MyAlertDialog(Context context) {
		this.context = context;
	}

	public MyAlertDialog builder() {
		View view = LayoutInflater.from(context).inflate(R.layout.toast_view_alertdialog, null);
		txt_title = (TextView) view.findViewById(R.id.txt_title);
		dialog_Group = (LinearLayout) view.findViewById(R.id.dialog_Group);
		btn_neg = (Button) view.findViewById(R.id.btn_neg);
		btn_pos = (Button) view.findViewById(R.id.btn_pos);
		// The title and both buttons start hidden; setTitle and setButton make them visible, so
		// parts that are never set take no room.
		txt_title.setVisibility(View.GONE);
		btn_neg.setVisibility(View.GONE);
		btn_pos.setVisibility(View.GONE);
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// For example, a 1080 px wide display gives a 918 px wide dialog.
		dialog.getWindow().setLayout((int) (wm.getDefaultDisplay().getWidth() * 0.85),
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		return this;
	}

	public MyAlertDialog setTitle(String title) {
		txt_title.setText(title);
		txt_title.setVisibility(View.VISIBLE);
		return this;
	}

	public MyAlertDialog setView(View view) {
		// Any earlier body view is removed first, so a second setView replaces the body instead of
		// adding to it.
		dialog_Group.removeAllViews();
		dialog_Group.addView(view);
		return this;
	}

	public MyAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
		setButton(btn_neg, text, listener);
		return this;
	}

	public MyAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
		setButton(btn_pos, text, listener);
		return this;
	}

	private void setButton(Button button, String text, final View.OnClickListener listener) {
		button.setText(text);
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The caller's listener runs first, and the dialog then closes on every click.
				listener.onClick(v);
				dialog.dismiss();
			}
		});
	}

	public void show() {
		dialog.show();
	}
}
