package com.android.cbmanager.view;

import android.content.Context;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.android.cbmanager.entity.Invoice;

/**
 * Invoice row of a single-choice list: title, address and date, with a radio mark that the
 * ListView sets for the chosen row.
 */
public class SingleView extends LinearLayout implements Checkable {

	private TextView tv_title;
	private TextView tv_address;
	private TextView tv_time;
	private RadioButton radio;

	public SingleView(Context context) {
		super(context);
		inflate(context, R.layout.item_single_layout, this);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_address = (TextView) findViewById(R.id.tv_address);
		tv_time = (TextView) findViewById(R.id.tv_time);
		radio = (RadioButton) findViewById(R.id.radio);
	}

	/**
	 * A null date shows the invoice's own date.
	 */
	public void setDate(Invoice invoice, String date) {
		tv_title.setText(invoice.getInvoice_title());
		tv_address.setText(invoice.getAddress());
		tv_time.setText(date != null ? date : invoice.getIndate());
	}

	@Override
	public boolean isChecked() {
		return radio.isChecked();
	}

	@Override
	public void setChecked(boolean checked) {
		radio.setChecked(checked);
	}

	@Override
	public void toggle() {
		radio.toggle();
	}
}
