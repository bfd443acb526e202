package com.android.cbmanager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.android.cbmanager.entity.CaseBean;
import com.android.cbmanager.view.ChoiceListItemView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one ChoiceListItemView per case, showing its title and image.
 */
public class RadioAdapter extends BaseAdapter {
	private Context context;
	private List<CaseBean> listCase;

	public RadioAdapter(Context context) {
		this.context = context;
		if (getListCase() == null) {
			setListCase(new ArrayList<CaseBean>());

		}
	}

	public List<CaseBean> getListCase() {
		return listCase;
	}

	public void setListCase(List<CaseBean> listCase) {
		this.listCase = listCase;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return listCase.size();

	}

	@Override
	public Object getItem(int position) {
		// Always null, so callers must read cases from getListCase() instead.
		return null;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A new row view is made on every call and convertView is ignored, so no state carries
		// over between rows.
		final ChoiceListItemView choiceListItemView = new ChoiceListItemView(
				context, null);

		choiceListItemView.setName(listCase.get(position).getCase_title());

		// case_img is appended to a fixed base URL, so it must be a relative path.
		ImageLoader.getInstance().displayImage(
				"http://images.example/"
						+ listCase.get(position).getCase_img(),
				choiceListItemView.getIcon());

		return choiceListItemView;
	}
}
