/*
 * Lists the service text of each SojournFoundBean handed in through setListfoundbean, which
 * replaces the list and redraws. Rows are inflated once and reused through a tagged ViewHolder
 * whose field xUtils injects.
 */
package com.android.cbmanager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.android.cbmanager.entity.SojournFoundBean;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

/**
 * 发现（作客）的服务列表. The count is 0 until setListfoundbean is called.
 */
public class SojournFoundFragment_titleAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<SojournFoundBean> listfoundbean;

	public SojournFoundFragment_titleAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return listfoundbean == null ? 0 : listfoundbean.size();
	}

	@Override
	public Object getItem(int position) {
		// Gives null while no list is set instead of throwing.
		return listfoundbean == null ? null : listfoundbean.get(position);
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
			// Inflated without a parent, so the list does not apply the layout_ attributes of the
			// item layout's root.
			convertView = inflater.inflate(R.layout.foundtitleada_item, null);
			viewHolder = new ViewHolder();
			ViewUtils.inject(viewHolder, convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Reached only for positions that getCount counts, so the list is set here.
		viewHolder.tv_title_found.setText(listfoundbean.get(position).getService());
		return convertView;
	}

	public void setListfoundbean(List<SojournFoundBean> listfoundbean) {
		this.listfoundbean = listfoundbean;
		notifyDataSetChanged();
	}

	/**
	 * Stored as the row's tag, so a recycled row skips the view lookup.
	 */
	public class ViewHolder {
		@ViewInject(R.id.tv_title_found)
		private TextView tv_title_found;
	}
}
