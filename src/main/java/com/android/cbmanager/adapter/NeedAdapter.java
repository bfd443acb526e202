/*
 * Binds user needs to rows showing an icon, a topic, a date and a hidden marker. The icon address
 * is a fixed base address followed by the need's icon path. The list starts empty and is replaced
 * through setListNeed, which triggers a redraw. Rows are recycled through a tagged ViewHolder that
 * xUtils injects by id.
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
import com.android.cbmanager.entity.Need;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ResourceAsColor")
public class NeedAdapter extends BaseAdapter {
	
	private Context mContext;
	private LayoutInflater inflater;
	/**
	 * getCount, getItem and getView use this list without null checks, so it must stay non-null.
	 */
	private List<Need> listNeed;
	private AlertDialog dialog;
	protected int position;
	Need need;

	public List<Need> getListNeed() {
		return listNeed;
	}

	public void setListNeed(List<Need> listNeed) {
		this.listNeed = listNeed;
		notifyDataSetChanged();
	}

	public NeedAdapter(Context context) {
		this.mContext = context;
		if (getListNeed() == null) {
			// Always runs in construction, since the field starts null.
			setListNeed(new ArrayList<Need>());
		}
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {

		return getListNeed().size();
	}

	@Override
	public Object getItem(int arg0) {

		return getListNeed().get(arg0);
	}

	@Override
	public long getItemId(int position) {

		// Ids are positions and change when the list is replaced.
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.consumer_need_item, null);
			viewHolder = new ViewHolder();
			ViewUtils.inject(viewHolder, convertView);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		  need=listNeed.get(position);
		  String icon=need.getIcon();
		  // A null icon becomes the text null after the prefix. No display options are passed, so
		  // the loader's configured defaults apply.
		  ImageLoader.getInstance().displayImage("http://app.example/"+icon, viewHolder.miv_needlistitem);
			
			viewHolder.mtv_needtitle.setText(need.getTopic());
			// Keeps the first 11 characters of the date, so the date must be at least 11 long or
			// substring throws.
			viewHolder.mtv_needtime.setText(need.getIndate().substring(0, 11));
			
			System.out.println("列表隐藏 need.getClosed()    "+need.getClosed());
			// Only the exact string "0" clears the label; any other value, including null, shows
			// the fixed hidden label. The label is cleared explicitly because a recycled row may
			// still carry it.
			if ("0".equals(need.getClosed())) {
				viewHolder.mtv_needispublic.setText("");
			}else {
				viewHolder.mtv_needispublic.setText("已隐藏");
			}

		return convertView;
	}

	public class ViewHolder {
		@ViewInject(R.id.tv_needtitle)
		private TextView mtv_needtitle;
		@ViewInject(R.id.tv_needtime)
		private TextView mtv_needtime;
		@ViewInject(R.id.tv_needispublic)
		private TextView mtv_needispublic;

		@ViewInject(R.id.iv_needlistitem)
		private ImageView miv_needlistitem;

	}

}
