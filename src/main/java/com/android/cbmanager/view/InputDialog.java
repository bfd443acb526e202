/*
 * Builds a confirm-or-refuse dialog with an amount field, whose title and hint depend on type: 1
 * requests a prepayment, and 2 requests a settlement that is checked against a held amount. The
 * callback takes no arguments, so the caller reads getState to tell accept from refuse and
 * getEt_dialog for the entered text. For type 2, accept keeps the dialog open until the amount
 * parses and does not exceed the held amount. Every other path sets state, calls back and closes.
 */
package com.android.cbmanager.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.R;

public class InputDialog {

	Context context;
	Dialog dialog;
	private int typedialog;
	/**
	 * Null until a button is tapped, then true after accept and false after refuse.
	 */
	Boolean state;
	public Boolean getState() {
		return state;
	}

	public void setState(Boolean state) {
		this.state = state;
	}

	TextView tv_title;
	TextView tv_txt;
	EditText et_dialog;
	Button but_refuse;
	Button but_accept;
	InputDialogcallback dialogcallback;

	public int getTypedialog() {
		return typedialog;
	}

	public void setTypedialog(int typedialog) {
		this.typedialog = typedialog;
	}

	public void setDialogCallback(InputDialogcallback dialogcallback) {
		this.dialogcallback = dialogcallback;
	}

	public void setContent(String content) {
	}

	public TextView getTv_title() {
		return tv_title;
	}

	public void setTv_title(TextView tv_title) {
		this.tv_title = tv_title;
	}

	public TextView getTv_txt() {
		return tv_txt;
	}

	public void setTv_txt(TextView tv_txt) {
		this.tv_txt = tv_txt;
	}

	public EditText getEt_dialog() {
		return et_dialog;
	}

	public void setEt_dialog(EditText et_dialog) {
		this.et_dialog = et_dialog;
	}

	public InputDialog(Context con, final int type, final String value_trustmoney) {
		this.context = con;
		this.setTypedialog(type);
		dialog = new Dialog(context, R.style.dialog1);
		dialog.setContentView(R.layout.inputdialog);
		but_refuse = (Button) dialog.findViewById(R.id.but_refuse);
		but_accept = (Button) dialog.findViewById(R.id.but_accept);
		tv_title = (TextView) dialog.findViewById(R.id.dialog_title);
		tv_txt = (TextView) dialog.findViewById(R.id.tv_txt);
		et_dialog = (EditText) dialog.findViewById(R.id.et_dialog);
		// Any type other than 1 or 2 matches neither branch and keeps the layout's own title, text
		// visibility and hint, and accept then takes the unchecked path.
		if (type == 1) {
			tv_title.setText("申请预付款");
			tv_txt.setVisibility(View.GONE);
			et_dialog.setHint("充值金额￥");
		} else if (type == 2) {
			tv_title.setText("申请结算");
			tv_txt.setVisibility(View.VISIBLE);
			et_dialog.setHint("成交金额￥");
		}

		but_accept.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(type==2){
					// Both sides go through Integer.parseInt, so an empty field, a decimal such as
					// "12.5" or a value above 2147483647 in the field is rejected and the dialog
					// stays open. Equal amounts pass; only a strictly larger entry is rejected.
					int amount;
					try {
						amount = Integer.parseInt(getEt_dialog().getText().toString());
					} catch (NumberFormatException e) {
						Toast.makeText(context, "请输入正确的金额", Toast.LENGTH_SHORT).show();
						return;
					}
					// value_trustmoney is parsed on every tap outside the try, so it must be an
					// integer string or the exception leaves the handler. With a held amount of
					// "500", entering 600 shows the error toast, while 500 is accepted.
					if(amount>Integer.parseInt(value_trustmoney)){
						// The dialog stays open so the amount can be corrected.
						Toast.makeText(context, "结算金额不能大于托管金额", Toast.LENGTH_SHORT).show();
					}else{
						// State is set before dialogdo so the callback sees it through getState.
						setState(true);
						dialogcallback.dialogdo();
			        	dismiss();
					}
				}else{
					setState(true);
					dialogcallback.dialogdo();
		        	dismiss();
				}
			}

		});
		
		
		but_refuse.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				setState(false);
				dialogcallback.dialogdo();
	        	dismiss();
			}});

	}

	public interface InputDialogcallback {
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
