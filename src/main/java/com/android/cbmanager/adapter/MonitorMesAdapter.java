/*
 * Lists monitor news items, showing only each item's title per row. The constructor creates an
 * empty list directly, and setListmes replaces it and asks the list view to redraw. Rows are
 * recycled through a ViewHolder kept in the row tag, whose views xUtils injects by id.
 */
package com.android.cbmanager.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.android.cbmanager.entity.MonitorNews;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ResourceAsColor")
public class MonitorMesAdapter extends BaseAdapter {
	
	private Context mContext;
	private LayoutInflater inflater;
	/**
	 * Held by reference. getCount treats null as empty, but getItem and getView index it directly.
	 */
	private List<MonitorNews> listmes;
	private AlertDialog dialog;
	protected int position;
	MonitorNews mes;

	public MonitorMesAdapter(Context context) {
		this.mContext = context;
		if (listmes == null) {
			// Assigned directly because the field is always null at this point; no notification is
			// sent.
			listmes = new ArrayList<MonitorNews>();
		}
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {

		return listmes == null ? 0 : listmes.size();
	}

	@Override
	public Object getItem(int arg0) {

		// No null guard here, unlike getCount, so the list must be non-null whenever rows exist.
		return listmes.get(arg0);
	}

	@Override
	public long getItemId(int position) {

		// Positions double as ids.
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A new row is inflated and injected once, and later reuses get the holder from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_monitormes_item, null);
			viewHolder = new ViewHolder();
			ViewUtils.inject(viewHolder, convertView);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		 mes=listmes.get(position);
			viewHolder.mtv_monitortitle.setText(mes.getTitle());

		return convertView;
	}

	public List<MonitorNews> getListmes() {
		return listmes;
	}

	public void setListmes(List<MonitorNews> listmes) {
		this.listmes = listmes;
		notifyDataSetChanged();
	}

	public class ViewHolder {
		@ViewInject(R.id.tv_monitortitle)
		private TextView  mtv_monitortitle;

		
		/**
		 * Injected along with the title, but getView sets only the title.
		 */
		@ViewInject(R.id.iv_monitorlistitem)
		private ImageView iv_monitorlistitem;

	}

}
