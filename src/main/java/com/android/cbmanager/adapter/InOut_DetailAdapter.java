/*
 * Shows account detail rows, each with a deal type, a topic, an amount and a date. The amount's
 * sign decides the layout: an amount containing a minus sign goes to the outgoing block with the
 * sign removed, and any other amount goes to the incoming block. The constructor fills the list
 * field directly without notifying, setDetails replaces the list and triggers a redraw, and rows
 * are recycled through a tagged ViewHolder filled by xUtils.
 */
package com.android.cbmanager.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.android.cbmanager.entity.Detail;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ResourceAsColor")
public class InOut_DetailAdapter extends BaseAdapter {
	
	private Context mContext;
	private LayoutInflater inflater;
	/**
	 * Held by reference. getCount and getItem treat null as empty.
	 */
	private List<Detail> details;
	private AlertDialog dialog;
	protected int position;
	Detail detail;

	public InOut_DetailAdapter(Context context) {
		this.mContext = context;
		if (details== null) {
			// Always runs during construction because the field has no initializer. It assigns
			// directly, so no change notification is sent.
			details=new ArrayList<Detail>();
		}
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {

		return details== null ? 0 :details.size();
	}

	@Override
	public Object getItem(int arg0) {

		return details== null ? null :details.get(arg0);
	}

	@Override
	public long getItemId(int position) {

		// Ids equal positions and shift when the list changes.
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_buy_detail_item, null);
			viewHolder = new ViewHolder();
			ViewUtils.inject(viewHolder, convertView);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		detail=details.get(position);
		
		
		viewHolder.mtv_income_name.setText(detail.getDealtype());
		
		// The minus sign may appear anywhere in the amount, not only at the start.
		if (detail.getAmount().contains("-")) {
			// Keeps everything after the first minus sign: "-12.50" gives "12.50", and "3-4" gives
			// "4".
			String money= detail.getAmount().substring(detail.getAmount().indexOf('-')+1, detail.getAmount().length());
			// Both blocks get an explicit visibility in each branch, because a recycled row may
			// still show the other block from its previous item.
			viewHolder.mll_out.setVisibility(View.VISIBLE);
			viewHolder.mll_income.setVisibility(View.GONE);
			viewHolder.mtv_outcome_money.setText(money);
			
		}
		else {
			viewHolder.mll_income.setVisibility(View.VISIBLE);
			viewHolder.mll_out.setVisibility(View.GONE);
		viewHolder.mtv_income_money.setText(detail.getAmount());
		}
		viewHolder.mtv_income_source.setText(detail.getTopic());
		String time="";
		// A date of 11 or more characters keeps its first 11, so a 19-character timestamp shows
		// only characters 0 to 10. Shorter dates show empty text instead of failing.
		if(detail.getIndate().length()>=11){
			time=detail.getIndate().substring(0, 11);
		}
		viewHolder.mtv_come_time.setText(time);

		return convertView;
	}

	public List<Detail> getDetails() {
		return details;
	}

	public void setDetails(List<Detail> details) {
		this.details = details;
		notifyDataSetChanged();
	}

	public class ViewHolder {
		@ViewInject(R.id.tv_income_name)
		private TextView mtv_income_name;
		@ViewInject(R.id.tv_income_money)
		private TextView mtv_income_money;
		@ViewInject(R.id.tv_income_source)
		private TextView mtv_income_source;
		@ViewInject(R.id.tv_come_time)
		private TextView mtv_come_time;
		
		@ViewInject(R.id.ll_income)
		private LinearLayout mll_income;
		
		@ViewInject(R.id.ll_out)
		private LinearLayout mll_out;
		
		@ViewInject(R.id.tv_outcome_money)
		private TextView mtv_outcome_money;
		
		
	}
	
}
