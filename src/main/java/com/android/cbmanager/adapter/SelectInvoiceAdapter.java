package com.android.cbmanager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.android.cbmanager.entity.Invoice;
import com.android.cbmanager.view.SingleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each invoice row is a SingleView given the invoice and the date string.
 */
public class SelectInvoiceAdapter extends BaseAdapter {

	private Context mcContext;
	private List<Invoice> invoices;
	Invoice invoice = null;
	private Invoice mycoupon;
	private String date;

	public SelectInvoiceAdapter(Context context) {
		if (getInvoices() == null) {
			setInvoices(new ArrayList<Invoice>());
		}
		this.mcContext = context;
	}

	/**
	 * The date is passed unchanged to every row; with the one-argument constructor it stays null.
	 */
	public SelectInvoiceAdapter(Context context, String str_date) {
		if (getInvoices() == null) {
			setInvoices(new ArrayList<Invoice>());
		}
		this.mcContext = context;
		this.date = str_date;
	}

	public List<Invoice> getInvoices() {
		return invoices;
	}

	public void setInvoices(List<Invoice> invoices) {
		this.invoices = invoices;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {

		return getInvoices().size();

	}

	@Override
	public Object getItem(int position) {
		return getInvoices().get(position);

	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		invoice = (Invoice) (getInvoices().get(position));
		// A fresh SingleView per call ignores convertView, so no row state is reused.
		SingleView singleView = new SingleView(mcContext);

		singleView.setDate(invoice, date);
		return singleView;
	}

	public Invoice getItemCoupon() {
		return mycoupon;
	}

}
