/*
 * Collects two required text fields in a bottom-anchored dialog and notifies a callback. It takes
 * an Activity because that Activity's window manager supplies the screen metrics used for the
 * height. The callback takes no arguments and fires on both sure and close. The caller therefore
 * reads the fields through getEt_firm and getEt_person, and cannot tell the two buttons apart from
 * the callback alone.
 */
package com.android.cbmanager.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.cbmanager.R;

public class InputInfoDialog {

	Activity context;
	Dialog dialog;
	EditText et_firm;
	public EditText getEt_firm() {
		return et_firm;
	}

	public void setEt_firm(EditText et_firm) {
		this.et_firm = et_firm;
	}

	public EditText getEt_person() {
		return et_person;
	}

	public void setEt_person(EditText et_person) {
		this.et_person = et_person;
	}

	EditText et_person;
	ImageView sure;
	ImageView close;
	InputInfoDialogcallback dialogcallback;
	
	public void setDialogCallback(InputInfoDialogcallback dialogcallback) {
		this.dialogcallback = dialogcallback;
	}

	public InputInfoDialog(Activity con) {
		this.context = con;
		WindowManager  wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		dialog = new Dialog(context, R.style.dialog1);
		dialog.setContentView(R.layout.inputinfodialog);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		DisplayMetrics dm = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(dm); 
		int screenWidth = dm.widthPixels;
		int screenHeigh = dm.heightPixels;
		// Integer division sets the height to a third of the screen, so 1920 pixels gives 640; the
		// width is the full display width.
		dialog.getWindow().setLayout(wm.getDefaultDisplay().getWidth(),screenHeigh/3*1);
		et_firm = (EditText) dialog.findViewById(R.id.et_firm);
		et_person = (EditText) dialog.findViewById(R.id.et_person);
		sure = (ImageView) dialog.findViewById(R.id.sure);
		close = (ImageView) dialog.findViewById(R.id.close);
		sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Both fields are trimmed, so input made only of spaces counts as empty and keeps
				// the dialog open with a long toast (duration 1).
				if("".equals(et_firm.getText().toString().trim())||"".equals(et_person.getText().toString().trim())){
					Toast.makeText(context, "请输入完整信息",1).show();
					return;
				}
				dialogcallback.dialogdo();
				dismiss();
			}

		});
		
		
		close.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Close skips the emptiness check, so the callback may see empty fields.
				dialogcallback.dialogdo();
				dismiss();
			}});

	}

	public interface InputInfoDialogcallback {
		void dialogdo();
	}

	public void show() {
		dialog.show();
	}

	public void hide() {
		dialog.hide();
	}

	public void dismiss() {
		dialog.dismiss();
	}

}
