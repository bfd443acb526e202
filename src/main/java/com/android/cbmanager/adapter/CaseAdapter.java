/*
 * Backs a list of case entries, one row per entry, showing its title and an image that Universal
 * Image Loader fetches asynchronously. The constructor starts with an empty list, and setListcase
 * later replaces it and tells the attached list view to redraw. getView reuses recycled rows
 * through a ViewHolder stored as each row's tag, and xUtils fills the holder's annotated views by
 * id.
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
import com.android.cbmanager.entity.CaseBean;
import com.android.cbmanager.view.RoundedImageView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ResourceAsColor")
public class CaseAdapter extends BaseAdapter {
	
	private Context mContext;
	private LayoutInflater inflater;
	/**
	 * Holds the caller's list by reference, not a copy. getCount and getItem treat a null list as
	 * empty, so setListcase(null) yields zero rows.
	 */
	private List<CaseBean> listcase;
	private AlertDialog dialog;
	protected int position;
	/**
	 * Rebuilt on every getView call; the same settings apply to all rows.
	 */
	private DisplayImageOptions options;
	/**
	 * Holds the entry most recently bound by getView and is overwritten on each call.
	 */
	CaseBean cases;

	public CaseAdapter(Context context) {
		this.mContext = context;
		// No initializer sets listcase, so this is always true here; notifying before any view is
		// attached has no visible effect.
		if (getListcase() == null) {
			setListcase(new ArrayList<CaseBean>());
		}
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {

		return getListcase() == null ? 0 : getListcase().size();
	}

	@Override
	public Object getItem(int arg0) {

		return getListcase() == null ? null : getListcase().get(arg0);
	}

	@Override
	public long getItemId(int position) {

		// The id is the position, so ids shift whenever the list is replaced or reordered.
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// Inflation and injection happen only for a new row; a recycled row already carries its
		// holder in the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.answer_case_item, null);
			viewHolder = new ViewHolder();
			ViewUtils.inject(viewHolder, convertView);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// The stub, empty-URI and failure cases all show the same default drawable. RGB_565 uses 2
		// bytes per pixel instead of 4, and EXACTLY_STRETCHED scales the bitmap to the target view
		// size.
		options = new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.anlikumoren)//          加载开始默认的图片
		.showImageForEmptyUri(R.drawable.anlikumoren)//图片路径地址为空的时候显示的图片
		.showImageOnFail(R.drawable.anlikumoren) //加载图片出现问题，会显示这张
		.cacheInMemory()//                               加载图片时会在内存中加载缓存 
		 .cacheOnDisc()//                                加载图片时会在磁盘中加载缓存 
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
		.build();

		cases = getListcase().get(position);

		viewHolder.mtv_case_title.setText(cases.getCase_title());
		
		String url=cases.getCase_img();
		System.out.println("案例图片路径    url   "+url);
		// A null or empty url shows the empty-URI drawable set in options. The request is tied to
		// this image view, so a recycled row shows the image for its current position.
		ImageLoader.getInstance().displayImage(url, viewHolder.iv_caselistitem, options);
		

		return convertView;
	}

	public List<CaseBean> getListcase() {
		return listcase;
	}

	public void setListcase(List<CaseBean> listcase) {
		this.listcase = listcase;
		notifyDataSetChanged();
	}

	public class ViewHolder {
		@ViewInject(R.id.tv_case_title)
		private TextView mtv_case_title;

		@ViewInject(R.id.iv_caselistitem)
		private RoundedImageView iv_caselistitem;

	}

}
