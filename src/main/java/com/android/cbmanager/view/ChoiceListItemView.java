/*
 * A horizontal row built in code and sized from one padding value: a square picture six paddings
 * wide, a name that takes the leftover width, and a check box whose state is the row's Checkable
 * state.
 */
package com.android.cbmanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * List row of a multiple-choice list: picture, name and a check box. The ListView sets and reads
 * its checked state (setItemChecked / isItemChecked); the box itself takes no clicks.
 */
public class ChoiceListItemView extends LinearLayout implements Checkable {

	private ImageView icon;
	private TextView name;
	private CheckBox checkBox;

	public ChoiceListItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		// pad is 10dp in pixels, so at density 2.0 it is 20 px and the picture is 120 px square.
		int pad = (int) (10 * getResources().getDisplayMetrics().density);
		setPadding(pad, pad, pad, pad);
		icon = new ImageView(context);
		icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
		addView(icon, new LayoutParams(pad * 6, pad * 6));
		name = new TextView(context);
		name.setPadding(pad, 0, pad, 0);
		// Zero width with weight 1 lets the name fill whatever the picture and box leave.
		addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		checkBox = new CheckBox(context);
		// Clicks and focus then go to the list row rather than the box.
		checkBox.setClickable(false);
		checkBox.setFocusable(false);
		addView(checkBox);
	}

	public void setName(String text) {
		name.setText(text);
	}

	public ImageView getIcon() {
		return icon;
	}

	@Override
	public boolean isChecked() {
		return checkBox.isChecked();
	}

	@Override
	public void setChecked(boolean checked) {
		checkBox.setChecked(checked);
	}

	@Override
	public void toggle() {
		checkBox.toggle();
	}
}
