package com.android.cbmanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.android.cbmanager.entity.Select_Recharge;

/**
 * Scroll picker over payment methods: the tag with the selected or unselected icon before it
 * (see AbstractWheelView).
 */
public class WheelViewnew extends AbstractWheelView<Select_Recharge> {

	public interface OnWheelViewListener extends OnSelectedListener<Select_Recharge> {
	}

	public WheelViewnew(Context context) {
		super(context);
	}

	public WheelViewnew(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void bindRow(TextView row, Select_Recharge item, boolean selected) {
		row.setText(item.getTag());
		row.setCompoundDrawablesWithIntrinsicBounds(selected ? item.getDrawable() : item.getUndrawable(), 0, 0, 0);
	}
}
