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
import com.android.cbmanager.entity.Server;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ResourceAsColor")
public class ServerWriteAdapter extends BaseAdapter {

	private Context mContext;
	private List<Server> listServer;
	Server server;
	protected int position;
	private AlertDialog dialog;
	private LayoutInflater inflater;

	public List<Server> getListServer() {
		return listServer;
	}

	public void setListServer(List<Server> listServer) {
		this.listServer = listServer;
		this.notifyDataSetChanged();
	}

	/**
	 * Starts with an empty list so the count is 0 until setListServer runs; a later null list
	 * makes getCount throw.
	 */
	public ServerWriteAdapter(Context context) {
		mContext = context;
		if (getListServer() == null) {
			setListServer(new ArrayList<Server>());
		}
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return getListServer().size();

	}

	@Override
	public Object getItem(int position) {
		return getListServer().get(position);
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
			// The holder is built only for new views and kept in the tag, so recycled rows skip
			// both inflation and the injection lookup.
			convertView = inflater.inflate(
					R.layout.answer_case_item_parent, null);
			viewHolder = new ViewHolder();
			ViewUtils.inject(viewHolder, convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Reads the field directly; it is the same list getListServer() returns.
		server = listServer.get(position);
		viewHolder.mtv_case_title.setText(server.getTitle());

		return convertView;

	}

	public class ViewHolder {
		@ViewInject(R.id.tv_case_title)
		// 服务标题
		private TextView mtv_case_title;
	}

}
