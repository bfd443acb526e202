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
import com.android.cbmanager.entity.Order;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ResourceAsColor")
public class NeedRelaAdapter extends BaseAdapter {

	private Context mContext;
	private List<Order> listNeed;
	Order need;
	protected int position;
	private AlertDialog dialog;
	private LayoutInflater inflater;
	private String type;

	public List<Order> getListNeed() {
		return listNeed;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setListNeed(List<Order> listNeed) {
		this.listNeed = listNeed;
		this.notifyDataSetChanged();
	}

	/**
	 * Starts from an empty list so getCount and getItem work before setListNeed is called; passing
	 * null to setListNeed later makes them throw.
	 */
	public NeedRelaAdapter(Context context) {
		mContext = context;
		if (getListNeed() == null) {
			setListNeed(new ArrayList<Order>());
		}
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return getListNeed().size();

	}

	@Override
	public Object getItem(int position) {
		return getListNeed().get(position);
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
			// With a null parent the root's own layout params are dropped and the list applies its
			// defaults.
			convertView = inflater.inflate(R.layout.pop_need_item, null);
			viewHolder = new ViewHolder();
			ViewUtils.inject(viewHolder, convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		need = listNeed.get(position);

		// Only the exact string "project" reads getProject(); any other type, null included, reads
		// getDemand(), which must then be non-null.
		if ("project".equals(getType())) {
			// 订单
			viewHolder.mtv_need_item.setText(need.getProject().getTopic());
			// Both branches set the visibility, so a recycled row never keeps the previous row's
			// badge; INVISIBLE still reserves the badge's space in the layout.
			if (need.getProject().getUnread_msg_number() > 0) {
				viewHolder.munread_msg_number.setText(new StringBuilder()
						.append(need.getProject().getUnread_msg_number())
						.toString());
				viewHolder.munread_msg_number.setVisibility(View.VISIBLE);
			} else {
				viewHolder.munread_msg_number.setVisibility(View.INVISIBLE);
			}

		} else {
			// 需求
			viewHolder.mtv_need_item.setText(need.getDemand().getTopic());

			if (need.getDemand().getUnread_msg_number() > 0) {
				viewHolder.munread_msg_number
						.setText(new StringBuilder()
								.append(need.getDemand().getUnread_msg_number())
								.toString());
				viewHolder.munread_msg_number.setVisibility(View.VISIBLE);
			} else {
				viewHolder.munread_msg_number.setVisibility(View.INVISIBLE);
			}
		}

		return convertView;
	}

	public class ViewHolder {
		@ViewInject(R.id.tv_need_item)
		private TextView mtv_need_item;
		@ViewInject(R.id.unread_msg_number)
		private TextView munread_msg_number;
	}
}
