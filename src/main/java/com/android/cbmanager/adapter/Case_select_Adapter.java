/*
 * Shows case entries as rows of title and image, fed by setListCase and starting from an empty
 * list the constructor installs. Rows are recycled through a tagged ViewHolder that xUtils
 * injects. Unlike the other case list, it builds each image address by prefixing a fixed base
 * address to the entry's image path, and it passes no display options, so the loader's global
 * defaults apply.
 */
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
import com.android.cbmanager.entity.CaseBean;
import com.android.cbmanager.view.RoundedImageView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ResourceAsColor")
public class Case_select_Adapter extends BaseAdapter {
	
	private Context mContext;
	private LayoutInflater inflater;
	/**
	 * getCount, getItem and getView read this list without a null check, so it must stay non-null;
	 * the constructor guarantees that only until setListCase is called.
	 */
	private List<CaseBean> listCase;
	private AlertDialog dialog;
	protected int position;
	CaseBean cases;
   
	public List<CaseBean> getListCase() {
		return listCase;
	}

	public void setListCase(List<CaseBean> listCase) {
		this.listCase = listCase;
		notifyDataSetChanged();
	}

	public Case_select_Adapter(Context context) {
		this.mContext = context;
		if (getListCase() == null) {
			// listCase has no initializer and is always null here, so every instance starts with
			// an empty list.
			setListCase(new ArrayList<CaseBean>());
		}
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {

		return getListCase().size();
	}

	@Override
	public Object getItem(int arg0) {

		return getListCase().get(arg0);
	}

	@Override
	public long getItemId(int position) {

		// Returns the position as the id, so ids are not stable across list replacement.
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A new row is inflated and injected once; later calls reuse the holder stored in the
		// row's tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.answer_case_select_item, null);
			viewHolder = new ViewHolder();
			ViewUtils.inject(viewHolder, convertView);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		cases=listCase.get(position);
			viewHolder.mtv_case_title.setText(cases.getCase_title());
		
			// String concatenation turns a null image path into the text null after the prefix, so
			// the loader always receives a non-empty address.
			ImageLoader.getInstance().displayImage("http://app.example/"+ cases.getCase_img(), viewHolder.iv_caselistitem);

		return convertView;
	}

	public class ViewHolder {
		@ViewInject(R.id.tv_case_title)
		private TextView mtv_case_title;

		@ViewInject(R.id.iv_caselistitem)
		private RoundedImageView iv_caselistitem;

	}

}
