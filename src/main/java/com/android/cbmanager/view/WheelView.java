/*
 * Binds each string of the generic wheel straight to its row; SelectDialogTwo uses this listener
 * type to hear the chosen index and string.
 */
package com.android.cbmanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Scroll picker over strings (see AbstractWheelView).
 */
public class WheelView extends AbstractWheelView<String> {

	public interface OnWheelViewListener extends OnSelectedListener<String> {
	}

	public WheelView(Context context) {
		super(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void bindRow(TextView row, String item, boolean selected) {
		// Rows look the same whether selected or not.
		row.setText(item);
	}
}
