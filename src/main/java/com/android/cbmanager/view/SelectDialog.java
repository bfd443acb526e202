package com.android.cbmanager.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.android.cbmanager.R;
import com.android.cbmanager.entity.Select;

import java.util.List;

/**
 * Bottom wheel picker over Select items (industries, financing stages, jobs). Sure tells the
 * callback by the type string; the choice is read with getStr().
 */
public class SelectDialog {

	Context context;
	Dialog dialog;
	Dialogcallback dialogcallback;
	private Select str;

	public interface Dialogcallback {
		void dialogdo_industry();
		void dialogdo_financing();
	}

	public interface Dialogcallback4 {
		void dialogdo_industry4();
	}

	public void setDialogCallback(Dialogcallback dialogcallback) {
		this.dialogcallback = dialogcallback;
	}

	public SelectDialog(Context con, final List<Select> SELECTLIST, final String type) {
		this.context = con;
		View outerView = LayoutInflater.from(con).inflate(R.layout.dialog_selector_select2, null);
		SelectWheelView wv = (SelectWheelView) outerView.findViewById(R.id.wheel_view_wv);
		wv.setOffset(1);
		wv.setItems(SELECTLIST);
		wv.setOnWheelViewListener(new SelectWheelView.OnWheelViewListener() {

			@Override
			public void onSelected(int selectedIndex, Select item) {
				str = item;
			}
		});

		dialog = bottomDialog(context, outerView);
		outerView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The wheel opens on the first item, which stands until another is picked.
				if (str == null && !SELECTLIST.isEmpty()) {
					str = SELECTLIST.get(0);
				}
				if (str != null && dialogcallback != null) {
					if ("industry".equals(type)) {
						dialogcallback.dialogdo_industry();
					} else if ("financing".equals(type)) {
						dialogcallback.dialogdo_financing();
					}
				}
				dismiss();
			}
		});
	}

	/** A dialog at the bottom, as wide as the screen, around outerView; its back closes it (SelectDialogTwo too). */
	static Dialog bottomDialog(Context context, View outerView) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		final Dialog dialog = new Dialog(context, R.style.dialog1);
		dialog.setContentView(outerView);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		dialog.getWindow().setLayout(wm.getDefaultDisplay().getWidth(), android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		outerView.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		return dialog;
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public Select getStr() {
		return str;
	}
}
