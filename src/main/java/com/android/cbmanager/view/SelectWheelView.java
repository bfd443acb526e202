/*
 * Binds each Select item of the generic wheel to a row by its tag, and names the listener type
 * that SelectDialog registers.
 */
package com.android.cbmanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.android.cbmanager.entity.Select;

/**
 * Scroll picker over Select items, showing each tag (see AbstractWheelView).
 */
public class SelectWheelView extends AbstractWheelView<Select> {

	public interface OnWheelViewListener extends OnSelectedListener<Select> {
	}

	public SelectWheelView(Context context) {
		super(context);
	}

	public SelectWheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void bindRow(TextView row, Select item, boolean selected) {
		// The selected flag is not used, so the chosen row looks the same as the others.
		row.setText(item.getTag());
	}
}
