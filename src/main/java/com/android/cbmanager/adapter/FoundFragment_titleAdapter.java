/*
 * Shows topic titles from FoundBean entries, one per row, with no list until setListfoundbean
 * supplies one. The row holder is kept in a field rather than a local, so after any getView call
 * it points at the holder of the row bound last. changeItem restyles that last-bound row's title
 * with an orange background and white text, so what it changes depends on which row the list view
 * bound most recently.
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
import com.android.cbmanager.entity.FoundBean;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

@SuppressLint("ResourceAsColor")
public class FoundFragment_titleAdapter extends BaseAdapter {
	
	private Context mContext;
	private LayoutInflater inflater;
	private List<FoundBean> listfoundbean;
	/**
	 * Shared between getView and changeItem and reassigned on every getView call; it is null until
	 * the first row is bound.
	 */
	ViewHolder viewHolder=null;
	public FoundFragment_titleAdapter(Context context) {
		this.mContext = context;
		
		inflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		
		// A null list counts as empty, which covers the state before setListfoundbean is called.
		return listfoundbean == null ? 0 : listfoundbean.size();
	}

	@Override
	public Object getItem(int arg0) {
		
		return listfoundbean == null ? null : listfoundbean.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		
		return arg0;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.foundtitleada_item, null);
			viewHolder= new ViewHolder();
	        ViewUtils.inject(viewHolder, convertView);
			convertView.setTag(viewHolder);
		} else {
			// Reuses the holder that xUtils injected when this row was first inflated.
			viewHolder=(ViewHolder) convertView.getTag();
		}
		FoundBean found = listfoundbean.get(position);
		
		viewHolder.tv_title_found.setText(found.getTopic());
		return convertView;
	}
	public List<FoundBean> getListfoundbean() {
		return listfoundbean;
	}
	
	public void setListfoundbean(List<FoundBean> listfoundbean) {
		this.listfoundbean = listfoundbean;
		notifyDataSetChanged();
	}
	/**
	 * Requires at least one getView call first, or viewHolder is null. It styles only the
	 * last-bound row and nothing resets the style, so a recycled row keeps it.
	 */
	public void changeItem(){
			viewHolder.tv_title_found.setBackgroundResource(R.drawable.btn_select_orange_bg);
			viewHolder.tv_title_found.setTextColor(mContext.getResources().getColor(R.color.white));
		
	}
	
	public class ViewHolder{
		@ViewInject(R.id.tv_title_found)
		private TextView tv_title_found;
	}
}
