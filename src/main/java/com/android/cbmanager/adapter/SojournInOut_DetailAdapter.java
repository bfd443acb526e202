package com.android.cbmanager.adapter;

import android.annotation.SuppressLint;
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

/**
 * 暂托中收支明细 rows. An amount containing '-' goes to the outgoing block; anything else goes to
 * the income block.
 */
public class SojournInOut_DetailAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<Detail> details = new ArrayList<Detail>();

	public SojournInOut_DetailAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return details == null ? 0 : details.size();
	}

	@Override
	public Object getItem(int position) {
		return details == null ? null : details.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.ada_buy_detail_item, null);
			viewHolder = new ViewHolder();
			ViewUtils.inject(viewHolder, convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		Detail detail = details.get(position);
		viewHolder.mtv_income_name.setText(detail.getDealtype());
		// "-25.00" shows "25.00" in the outgoing block.
		if (detail.getAmount().contains("-")) {
			viewHolder.mll_out.setVisibility(View.VISIBLE);
			viewHolder.mll_income.setVisibility(View.GONE);
			viewHolder.mtv_outcome_money.setText(detail.getAmount().substring(detail.getAmount().indexOf('-') + 1));
		} else {
			viewHolder.mll_income.setVisibility(View.VISIBLE);
			viewHolder.mll_out.setVisibility(View.GONE);
			viewHolder.mtv_income_money.setText(detail.getAmount());
		}
		viewHolder.mtv_income_source.setText(detail.getTopic());
		String time = "";
		if (detail.getIndate().length() >= 11) {
			time = detail.getIndate().substring(0, 11);
		}
		viewHolder.mtv_come_time.setText(time);
		return convertView;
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
