package com.android.cbmanager.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.android.cbmanager.R;
import com.android.cbmanager.entity.key;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom wheel picker over the tags a writer page sends; sure hands the chosen tag to the
 * callback.
 */
public class SelectDialogTwo {

	Activity context;
	Dialog dialog;
	Dialogcallback dialogcallback;
	/** Index into the keys; the wheel opens on the first one. */
	private int position;

	public interface Dialogcallback {
		void dialogdo_server(key item);
	}

	public void setDialogCallback(Dialogcallback dialogcallback) {
		this.dialogcallback = dialogcallback;
	}

	public SelectDialogTwo(Activity con, final List<key> keys) {
		this.context = con;
		List<String> names = new ArrayList<String>();
		for (key k : keys) {
			names.add(k.getName());
		}
		View outerView = LayoutInflater.from(con).inflate(R.layout.dialog_selector_select_two, null);
		WheelView wv = (WheelView) outerView.findViewById(R.id.wheel_view_wv);
		wv.setOffset(1);
		wv.setItems(names);
		wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {

			@Override
			public void onSelected(int selectedIndex, String item) {
				// selectedIndex counts the one blank offset row.
				position = selectedIndex - 1;
			}
		});

		dialog = SelectDialog.bottomDialog(context, outerView);
		outerView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				if (position < keys.size() && dialogcallback != null) {
					dialogcallback.dialogdo_server(keys.get(position));
				}
			}
		});
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
