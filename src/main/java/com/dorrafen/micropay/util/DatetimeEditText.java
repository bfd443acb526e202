/*
 * A date field: a tap opens a DatePickerDialog, and the chosen date is written back as the field's
 * text.
 */
package com.dorrafen.micropay.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Calendar;

/**
 * A date field: a tap opens a date picker and the chosen date is shown as yyyy-MM-dd.
 */
public class DatetimeEditText extends EditText implements View.OnClickListener,
		DatePickerDialog.OnDateSetListener {

	public DatetimeEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Not focusable, so no keyboard appears and a tap goes to onClick.
		setFocusable(false);
		setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Calendar c = Calendar.getInstance();
		// The picker opens at today's date every time, not at the date already in the field.
		new DatePickerDialog(getContext(), this, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
				c.get(Calendar.DAY_OF_MONTH)).show();
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		// DatePicker months start at 0, hence the +1: month 0 and day 5 give yyyy-01-05, with the
		// year padded to four digits.
		setText(String.format("%04d-%02d-%02d", year, month + 1, day));
	}
}
