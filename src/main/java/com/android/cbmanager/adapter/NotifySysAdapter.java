package com.android.cbmanager.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.android.cbmanager.entity.Notify_Sys;
import com.android.cbmanager.view.RoundedImageView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ResourceAsColor")
public class NotifySysAdapter extends BaseAdapter {
	final int TYPE_1 = 0;
	final int TYPE_2 = 1;

	private Context mContext;
	private List<Notify_Sys> listnotify;
	Notify_Sys notify;
	protected int position;
	private AlertDialog dialog;
	private LayoutInflater inflater;
	private DisplayImageOptions options;

	public List<Notify_Sys> getListnotify() {
		return listnotify;
	}

	public void setListnotify(List<Notify_Sys> listnotify) {
		this.listnotify = listnotify;
		this.notifyDataSetChanged();
	}

	public NotifySysAdapter(Context context) {
		mContext = context;
		if (getListnotify() == null) {
			setListnotify(new ArrayList<Notify_Sys>());
		}
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return getListnotify().size();

	}

	@Override
	public Object getItem(int position) {
		return getListnotify().get(position);

	}

	@Override
	public int getItemViewType(int position) {
		// "small" rows get TYPE_2; every other row gets TYPE_1, either through the position check
		// or because BaseAdapter's default type is 0, which equals TYPE_1.
		if ("small".equals(listnotify.get(position).getImg_size()))
			return TYPE_2;
		else if (position == 1)
			return TYPE_1;
		else
			return super.getItemViewType(position);

	}

	@Override
	public int getViewTypeCount() {
		// Must equal the number of types, and every type must fall in 0..1, or the list hands back
		// a recycled view of the other layout and the getTag casts below fail.
		return 2;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolderOne viewHolderone = null;

		ViewHolderTwo viewHoldertwo = null;

		// The type is read once and drives inflation, holder lookup and binding, so only the
		// holder matching it is set.
		int type = getItemViewType(position);
		if (convertView == null) {
			inflater = LayoutInflater.from(mContext);
			switch (type) {
			case TYPE_1:
				// Inflating against parent with attachToRoot false keeps the row's layout params
				// without adding it to the list.
				convertView = inflater.inflate(
						R.layout.activity_notify_sys_item_one, parent, false);
				viewHolderone = new ViewHolderOne();
				viewHolderone.mtv_notify_sys_title = (TextView) convertView
						.findViewById(R.id.tv_notify_sys_title);
				viewHolderone.ri_img_title = (RoundedImageView) convertView
						.findViewById(R.id.ri_img_title_sys);

				// An alpha of 100 out of 255 leaves the title background about 39% opaque.
				viewHolderone.mtv_notify_sys_title.getBackground().setAlpha(100);
				convertView.setTag(viewHolderone);

				break;
			case TYPE_2:
				convertView = inflater.inflate(
						R.layout.activity_notify_sys_item_two, parent, false);
				viewHoldertwo = new ViewHolderTwo();
				viewHoldertwo.mtv_notify_titile = (TextView) convertView
						.findViewById(R.id.tv_notify_titile);
				viewHoldertwo.answer_img = (RoundedImageView) convertView
						.findViewById(R.id.answer_img_sys);
				convertView.setTag(viewHoldertwo);

				break;

			}
		}

		else {

			// A recycled view only comes from a row of the same type, so its tag is the matching
			// holder.
			switch (type) {
			case TYPE_1:
				viewHolderone = (ViewHolderOne) convertView.getTag();

				break;

			case TYPE_2:
				viewHoldertwo = (ViewHolderTwo) convertView.getTag();
				break;
			}
		}

		String img;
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
		switch (type) {
		case TYPE_1:
			notify = listnotify.get(position);
			viewHolderone.mtv_notify_sys_title.setText(notify.getTitle());
			img = notify.getInfo_img();
			// An empty URL skips loading; null is not caught here and reaches the loader.
			if (!"".equals(img)) {
				ImageLoader.getInstance().displayImage(img,
						viewHolderone.ri_img_title, options);
			}
			break;

		case TYPE_2:
			notify = listnotify.get(position);

			viewHoldertwo.mtv_notify_titile.setText(notify.getTitle());
			img = notify.getInfo_img();
			if (!"".equals(img)) {
				ImageLoader.getInstance().displayImage(img,
						viewHoldertwo.answer_img, options);
			}
			break;
		}

		return convertView;
	}

	public class ViewHolderTwo {
		@ViewInject(R.id.tv_notify_titile)
		private TextView mtv_notify_titile;
		@ViewInject(R.id.answer_img_sys)
		private com.android.cbmanager.view.RoundedImageView answer_img;

	}

	public class ViewHolderOne {
		@ViewInject(R.id.tv_notify_sys_title)
		private TextView mtv_notify_sys_title;
		@ViewInject(R.id.ri_img_title_sys)
		private com.android.cbmanager.view.RoundedImageView ri_img_title;
	}

}
