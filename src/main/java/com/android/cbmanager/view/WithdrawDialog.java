/*
 * Builds a dialog from a fixed layout, 85% of the display wide, whose text setters fill in the
 * account details before show(). Sure disables itself and starts a WitdrawAsy task with the
 * current account id. The task reports back through MHandle, which re-enables the button and then
 * either closes the dialog or shows the reason as a toast. Cancel only closes the dialog.
 */
package com.android.cbmanager.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.business.asy.WitdrawAsy;
import com.android.cbmanager.util.SafeHandler;

/**
 * Confirms a withdrawal: shows the bank account, holder, bank, the withdrawable amount and a note.
 * Sure sends the withdraw request for the logged-in expert's account (type "200", as the balance
 * request uses for role 2) and closes on success; a refusal is shown as a toast.
 */
public class WithdrawDialog {

	Context context;
	Dialog dialog;
	private TextView withdraw_keyword;
	private TextView withdraw_name;
	private TextView withdraw_bank;
	private TextView money;
	private TextView explain;
	private Button btn_sure;

	public interface Dialogcallback {
		void dialogdo();
	}

	public WithdrawDialog(Context con) {
		this.context = con;
		dialog = new Dialog(context, R.style.dialog1);
		dialog.setContentView(R.layout.dialog_withdraw);
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		dialog.getWindow().setLayout((int) (wm.getDefaultDisplay().getWidth() * 0.85),
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		withdraw_keyword = (TextView) dialog.findViewById(R.id.withdraw_keyword);
		withdraw_name = (TextView) dialog.findViewById(R.id.withdraw_name);
		withdraw_bank = (TextView) dialog.findViewById(R.id.withdraw_bank);
		money = (TextView) dialog.findViewById(R.id.money);
		explain = (TextView) dialog.findViewById(R.id.explain);
		btn_sure = (Button) dialog.findViewById(R.id.btn_sure);
		btn_sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Disabling the button stops a second tap from sending another request while one
				// is pending; MHandle turns it back on whatever the result.
				btn_sure.setEnabled(false);
				// The account id is read when Sure is tapped, not when the dialog is built.
				new WitdrawAsy(context, ApplicationCB.mApplication.userinfo.getAccount().getAccid() + "", "200")
						.execute(new MHandle(context));
			}
		});
		dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	/**
	 * Receives the task's result message; as an inner class it can reach the dialog and its
	 * button.
	 */
	private class MHandle extends SafeHandler {

		public MHandle(Context context) {
			super(context);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			btn_sure.setEnabled(true);
			// Only code 100059 closes the dialog; any other code leaves it open so the user can
			// try again.
			if (msg.what == 100059) {
				Toast.makeText(context, "提现申请已提交", Toast.LENGTH_SHORT).show();
				dialog.dismiss();
			} else {
				// 1 carries the server's reason, 100003 and 202 the failure message.
				Toast.makeText(context, msg.obj != null ? msg.obj.toString() : "提现失败", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * These setters only fill in text, so they can run before or after show().
	 */
	public void setwithdraw_keyword(String text) {
		withdraw_keyword.setText(text);
	}

	public void setwithdraw_name(String text) {
		withdraw_name.setText(text);
	}

	public void setwithdraw_bank(String text) {
		withdraw_bank.setText(text);
	}

	public void setmoney(String text) {
		money.setText(text);
	}

	public void setexplain(String text) {
		explain.setText(text);
	}

	public void show() {
		dialog.show();
	}
}
