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
import com.android.cbmanager.entity.AnswerServer;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ResourceAsColor")
public class ServerAdapter extends BaseAdapter {

	private Context mContext;
	private List<AnswerServer> listServer;
	AnswerServer server;
	protected int position;
	private AlertDialog dialog;
	private LayoutInflater inflater;

	public List<AnswerServer> getListServer() {
		return listServer;
	}

	public void setListServer(List<AnswerServer> listServer) {
		this.listServer = listServer;
		this.notifyDataSetChanged();
	}

	public ServerAdapter(Context context) {
		mContext = context;
		if (getListServer() == null) {
			setListServer(new ArrayList<AnswerServer>());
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
			convertView = inflater.inflate(R.layout.answer_server_item, null);
			viewHolder = new ViewHolder();
			ViewUtils.inject(viewHolder, convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		server = listServer.get(position);
		// getTagEntity() must be non-null for every server.
		viewHolder.mtv_server_title.setText(server.getTagEntity().getTag());
		String iscolse = server.getPublish();
		String upper_limit = server.getUpper_limit();
		String lower_limit = server.getLower_limit();
		String dsid_status = server.getDsid_status();
		// Status and publish flag are compared as strings, and null matches none of them. Only
		// 1002000 shows a price range, and only when publish is "1": limits "100" and "500" give
		// ￥100-￥500.
		viewHolder.mtv_money.setText("");
		if ("1001000".equals(dsid_status)) {
			viewHolder.mtv_money.setText("正在审核中");
		} else if ("1002000".equals(dsid_status)) {
			if ("1".equals(iscolse)) {
				viewHolder.mtv_money.setText("￥" + lower_limit + "-￥"
						+ upper_limit);
			} else if ("0".equals(iscolse)) {
				viewHolder.mtv_money.setText("已隐藏");
			}
		} else if ("1003000".equals(dsid_status)) {
			viewHolder.mtv_money.setText("审核不通过");
		}

		return convertView;
	}

	public class ViewHolder {
		@ViewInject(R.id.tv_server_title)
		// 服务
		private TextView mtv_server_title;
		@ViewInject(R.id.tv_money)
		// 服务金额
		private TextView mtv_money;
	}
}
