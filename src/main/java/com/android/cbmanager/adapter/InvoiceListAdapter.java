/*
 * Shows invoice entries as rows of type, title, amount and time. The constructor installs an empty
 * list, setListInvoice replaces it and triggers a redraw, and getCount and getItem treat a null
 * list as empty. Rows are recycled through a ViewHolder stored as the row tag and filled by xUtils
 * from its annotated fields.
 */
package com.android.cbmanager.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.android.cbmanager.entity.InvoiceList;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ResourceAsColor")
public class InvoiceListAdapter extends BaseAdapter {
	
	private Context mContext;
	private LayoutInflater inflater;
	/**
	 * Held by reference to the caller's list; getView reads it directly.
	 */
	private List<InvoiceList> listInvoice;
	private AlertDialog dialog;
	protected int position;
	/**
	 * Holds the entry bound most recently by getView.
	 */
	InvoiceList invoice;
   
	public List<InvoiceList> getListInvoice() {
		return listInvoice;
	}

	public void setListInvoice(List<InvoiceList> listInvoice) {
		this.listInvoice = listInvoice;
		notifyDataSetChanged();
	}

	public InvoiceListAdapter(Context context) {
		this.mContext = context;
		// listInvoice has no initializer, so this branch always runs and each adapter starts with
		// an empty list.
		if (getListInvoice() == null) {
			setListInvoice(new ArrayList<InvoiceList>());
		}
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {

		return getListInvoice() == null ? 0 : getListInvoice().size();
	}

	@Override
	public Object getItem(int arg0) {

		return getListInvoice() == null ? null : getListInvoice().get(arg0);
	}

	@Override
	public long getItemId(int position) {

		// Returns the position as the id, so ids are not stable when the list is replaced.
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// Inflation and view injection happen only for a new row; recycled rows reuse the tagged
		// holder.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_invoice_item, null);
			viewHolder = new ViewHolder();
			ViewUtils.inject(viewHolder, convertView);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		invoice=listInvoice.get(position);
			viewHolder.mtv_invoice_type.setText(invoice.getInvoice_type());
			viewHolder.mtv_invoice_firm.setText(invoice.getInvoice_title());
			viewHolder.mtv_money.setText(invoice.getAmount());
			// Drops the first 11 characters and shows the rest, so a 19-character timestamp shows
			// its last 8. The date must be at least 11 characters long, or substring throws
			// StringIndexOutOfBoundsException.
			viewHolder.mtv_time.setText(invoice.getIndate().substring(11));

		return convertView;
	}

	

	public class ViewHolder {
		@ViewInject(R.id.tv_invoice_type)
		private TextView mtv_invoice_type;
		@ViewInject(R.id.tv_invoice_firm)
		private TextView mtv_invoice_firm;
		@ViewInject(R.id.tv_money)
		private TextView mtv_money;
		@ViewInject(R.id.tv_time)
		private TextView mtv_time;
		
	}

}
