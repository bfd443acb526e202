/*
 * Shows the invoice entry screen: its one row opens InvoiceSelectctivity to pick an invoice, and
 * its back control closes the screen.
 */
package com.android.cbmanager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.util.IntentUtil;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class Invoicectivity extends BaseACT{

	@ViewInject(R.id.top_back)
	private RelativeLayout mback;
	@ViewInject(R.id.title)
	private TextView  mtitle;
	@ViewInject(R.id.rl_invoice)
	private TextView  mrl_invoice;;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}
	@Override
	public void addCurrentLayout() {
		this.setContentView(R.layout.activity_invoice);
	}
	
	private void initView() {
		mtitle.setText(R.string.my_invoice_title);
		
	}
	
	@OnClick(R.id.top_back)
	private void back(View v){
		finish();
	}
	
	/**
	 * When the user leaves the picker by its back control, the chosen invoice stays in the
	 * picker's static fields.
	 */
	@OnClick(R.id.rl_invoice)
	private void rl_invoice(View v){
		IntentUtil.startIntent(instance, InvoiceSelectctivity.class);
	}
	
	
	
	 
	
}
