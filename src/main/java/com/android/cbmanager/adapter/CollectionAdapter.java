/*
 * Binds saved answerer entries to rows that show an avatar, pseudonym, job name, a slash-joined
 * tag line, a start year and a description. The list starts empty and setListcollection replaces
 * it and triggers a redraw. getView reuses rows through a tagged ViewHolder filled by xUtils, and
 * loads the avatar asynchronously with a default-avatar fallback. A recycled row has any pending
 * avatar load cancelled before the default is set.
 */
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
import com.android.cbmanager.entity.Collection;
import com.android.cbmanager.view.CircleImageView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ResourceAsColor")
public class CollectionAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater inflater;

	private AlertDialog dialog;
	protected int position;
	/**
	 * Held by reference. getCount and getItem read it without a null check, so it must not be set
	 * to null.
	 */
	private List<Collection> listcollection;
	/**
	 * Holds the entry most recently bound by getView.
	 */
	Collection collection = null;

	private DisplayImageOptions options;

	public List<Collection> getListcollection() {
		return listcollection;
	}

	public void setListcollection(List<Collection> listcollection) {
		this.listcollection = listcollection;
		notifyDataSetChanged();
	}

	public CollectionAdapter(Context context) {

		this.mContext = context;
		// Always true during construction, so the adapter begins with an empty list.
		if (getListcollection() == null) {
			setListcollection(new ArrayList<Collection>());
		}
		inflater = LayoutInflater.from(context);
		this.mContext = context;
	}

	@Override
	public int getCount() {

		return getListcollection().size();
	}

	@Override
	public Object getItem(int arg0) {

		return getListcollection().get(arg0);
	}

	@Override
	public long getItemId(int position) {

		// Uses the position as the id; ids change when the list is replaced.
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.consumer_collection_item, null);
			viewHolder = new ViewHolder();
			ViewUtils.inject(viewHolder, convertView);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// The same default avatar covers loading, empty-URI and failed loads. Memory and disk
		// caching, 2-byte RGB_565 pixels and stretch-to-view scaling apply to every row.
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.morentouxiang)
				// 加载开始默认的图片
				.showImageForEmptyUri(R.drawable.morentouxiang)
				// 图片路径地址为空的时候显示的图片
				.showImageOnFail(R.drawable.morentouxiang)
				// 加载图片出现问题，会显示这张
				.cacheInMemory()
				// 加载图片时会在内存中加载缓存
				.cacheOnDisc()
				// 加载图片时会在磁盘中加载缓存
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();

		collection = listcollection.get(position);

		String url = collection.getHead_img();
		 System.out.println("收藏头像  url "+url);
		// Null or empty URLs start no load; the row shows the default avatar instead.
		if (url != null && !"".equals(url)) {
			ImageLoader.getInstance().displayImage(url,
					viewHolder.manswer_img, options);
		} else {
			// A recycled view may still have a load running from the row it showed before.
			// Cancelling it keeps that late result from replacing the default avatar set on the
			// next line.
			ImageLoader.getInstance().cancelDisplayTask(viewHolder.manswer_img);
			viewHolder.manswer_img.setImageResource(R.drawable.morentouxiang);
		}
		viewHolder.manswer_name.setText(collection.getPseudonym());
		viewHolder.manswer_type.setText(collection.getJobname());
		
		
		// Each tag is preceded by a slash, so tags A and B give "/A/B" and an empty tag list gives
		// empty text. The tag list must be non-null.
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < collection.getTaglist().size(); i++) {
			sb.append("/");

			sb.append(collection.getTaglist().get(i).getTag_name());

		}
		viewHolder.manswer_industry.setText(sb.toString());

		// The start value is shown followed by a fixed year suffix character, for example 5
		// becomes "5" plus that suffix.
		viewHolder.manswer_time.setText(collection.getJob_start_date()+ "年");
		viewHolder.manswer_content.setText(collection.getDescription());
		return convertView;
	}

	/**
	 * Holds the row's injected child views. getView fills every field except manswer_position.
	 */
	public class ViewHolder {
		@ViewInject(R.id.answer_img)
		CircleImageView manswer_img;
		@ViewInject(R.id.answer_position)
		TextView manswer_position;
		@ViewInject(R.id.answer_type)
		TextView manswer_type;
		@ViewInject(R.id.answer_name)
		TextView manswer_name;
		@ViewInject(R.id.answer_industry)
		TextView manswer_industry;
		@ViewInject(R.id.answer_time)
		TextView manswer_time;
		@ViewInject(R.id.answer_content)
		TextView manswer_content;

	}

}
