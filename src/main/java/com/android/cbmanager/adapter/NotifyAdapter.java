package com.android.cbmanager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.android.cbmanager.entity.Notify;
import com.android.cbmanager.view.CircleImageView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ResourceAsColor")
public class NotifyAdapter extends BaseAdapter {

	private Context mContext;
	private List<Notify> listnotify;
	Notify notify;
	protected int position;
	private LayoutInflater inflater;
	private DisplayImageOptions options;

	public List<Notify> getListnotify() {
		return listnotify;
	}

	public void setListnotify(List<Notify> listnotify) {
		this.listnotify = listnotify;
		this.notifyDataSetChanged();
	}

	/**
	 * Same empty-list start as the other adapters; getCount and getItem also tolerate a null list,
	 * but getView still needs a non-null one.
	 */
	public NotifyAdapter(Context context) {
		mContext = context;
		if (getListnotify() == null) {
			setListnotify(new ArrayList<Notify>());
		}
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return getListnotify() == null ? 0 : getListnotify().size();
	}

	@Override
	public Object getItem(int position) {
		return getListnotify() == null ? null : getListnotify().get(position);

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
			convertView = inflater.inflate(R.layout.activity_notify_item, null);
			viewHolder = new ViewHolder();
			ViewUtils.inject(viewHolder, convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// One placeholder drawable covers loading, an empty URI and a failed load. RGB_565 stores
		// 2 bytes per pixel instead of 4, so a 200x200 avatar takes 80,000 bytes rather than
		// 160,000.
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.anlikumoren)
				// 设置图片下载期间显示的图片
				.showImageForEmptyUri(R.drawable.anlikumoren)
				// 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.anlikumoren)
				// 设置图片加载/解码过程中错误时候显示的图片
				.cacheInMemory()
				// 设置下载的图片是否缓存在内存中

				.cacheOnDisc()
				// 设置下载的图片是否缓存在SD卡中
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();
		notify = listnotify.get(position);
		// When the receiver is "firm", the servant's pseudonym and head image are shown; every
		// other role, null included, shows the firm's name and logo, so the matching object must
		// be non-null.
		if ("firm".equals(notify.getRece_role())) {
			viewHolder.mtv_notify_name.setText(notify.getServant()
					.getPseudonym());
			viewHolder.mtv_notify_obj.setText(notify.getServant()
					.getPseudonym());
			ImageLoader.getInstance().displayImage(
					notify.getServant().getHead_img(),
					viewHolder.manswer_img, options);
		} else {
			viewHolder.mtv_notify_name.setText(notify.getFirm().getFirm_name());
			viewHolder.mtv_notify_obj.setText(notify.getFirm().getFirm_name());
			ImageLoader.getInstance().displayImage(
					notify.getFirm().getLogo(),
					viewHolder.manswer_img, options);
		}
		viewHolder.mtv_notify_type.setText(notify.getContent());
		viewHolder.mtv_notify_title.setText(notify.getDemandname());

		return convertView;
	}

	public class ViewHolder {
		/**
		 * Fields are filled by ViewUtils.inject from these ids, so each id must exist in
		 * activity_notify_item.
		 */
		@ViewInject(R.id.tv_notify_name)
		// 头像姓名
		private TextView mtv_notify_name;
		@ViewInject(R.id.tv_notify_obj)
		private TextView mtv_notify_obj;
		@ViewInject(R.id.tv_notify_time)
		// 更新时间
		private TextView mtv_notify_time;
		@ViewInject(R.id.tv_notify_type)
		private TextView mtv_notify_type;
		@ViewInject(R.id.tv_notify_title)
		private TextView mtv_notify_title;
		@ViewInject(R.id.answer_img)
		// 头像
		private CircleImageView manswer_img;

	}
}
