/*
 * Fills a list of collected demands from a BaseSonjournCollection that setBsc hands in and
 * redraws. Rows are inflated once and then recycled through a tagged ViewHolder whose views xUtils
 * injects. Each row shows the firm's logo through Universal Image Loader, or a default avatar when
 * the logo address is blank. It also shows the contact, the firm name, the tag, the demand topic
 * and the collection date cut to its first 11 characters.
 */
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
import com.android.cbmanager.business.entity.BaseSonjournCollection;
import com.android.cbmanager.entity.Collectentity;
import com.android.cbmanager.view.CircleImageView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * 暂托中收藏的需求: the firm's logo, contact and name, the tag, the demand's topic and the date
 * it was collected.
 */
public class SojournCollectionAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private BaseSonjournCollection bsc;
	/**
	 * One default avatar covers loading, an empty address and a failed load. Images are cached in
	 * memory and on disc and decoded as RGB_565, which uses half the memory per pixel of
	 * ARGB_8888.
	 */
	private DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.morentouxiang)
			.showImageForEmptyUri(R.drawable.morentouxiang)
			.showImageOnFail(R.drawable.morentouxiang)
			.cacheInMemory()
			.cacheOnDisc()
			.bitmapConfig(Bitmap.Config.RGB_565)
			.imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();

	public SojournCollectionAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// Zero rows until setBsc supplies a collection whose list is non-null, so the adapter can
		// be attached before data arrives.
		return bsc == null || bsc.getCollectentity() == null ? 0 : bsc.getCollectentity().size();
	}

	@Override
	public Object getItem(int position) {
		return bsc.getCollectentity().get(position);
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
			convertView = inflater.inflate(R.layout.sojourn_consumer_collection_item, null);
			viewHolder = new ViewHolder();
			ViewUtils.inject(viewHolder, convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		Collectentity collect = bsc.getCollectentity().get(position);
		// The list's click handler reads firmEntity too, so every entry carries one.
		String url = collect.getFirmEntity().getLogo();
		if (url != null && !"".equals(url)) {
			ImageLoader.getInstance().displayImage(url, viewHolder.manswer_img, options);
		} else {
			// Cancel before setting the default, so that a recycled row's pending load of an
			// earlier logo cannot replace the avatar later.
			ImageLoader.getInstance().cancelDisplayTask(viewHolder.manswer_img);
			viewHolder.manswer_img.setImageResource(R.drawable.morentouxiang);
		}
		viewHolder.manswer_name.setText(collect.getFirmEntity().getContact_person());
		viewHolder.manswer_type.setText(collect.getFirmEntity().getFirm_name());
		viewHolder.manswer_industry.setText(collect.getTagname());
		// A collection without a demand shows an empty topic instead of throwing.
		viewHolder.manswer_content.setText(collect.getDemand() == null ? "" : collect.getDemand().getTopic());
		String time = "";
		// Keeps the first 11 characters only when there are at least 11. A missing or shorter date
		// shows blank, since substring would throw on it.
		if (collect.getIndate() != null && collect.getIndate().length() >= 11) {
			time = collect.getIndate().substring(0, 11);
		}
		viewHolder.manswer_time.setText(time);
		return convertView;
	}

	/**
	 * Replacing the data always calls notifyDataSetChanged, so the list redraws with the new
	 * count.
	 */
	public void setBsc(BaseSonjournCollection bsc) {
		this.bsc = bsc;
		notifyDataSetChanged();
	}

	/**
	 * ViewUtils.inject fills these fields from the ids in the annotations, and the holder rides on
	 * the row as its tag for reuse.
	 */
	public class ViewHolder {
		@ViewInject(R.id.answer_img)
		CircleImageView manswer_img;
		@ViewInject(R.id.answer_name)
		TextView manswer_name;
		@ViewInject(R.id.answer_type)
		TextView manswer_type;
		@ViewInject(R.id.answer_industry)
		TextView manswer_industry;
		@ViewInject(R.id.answer_time)
		TextView manswer_time;
		@ViewInject(R.id.answer_content)
		TextView manswer_content;
	}
}
