/*
 * Builds one list row in code: a horizontal LinearLayout with 10dp padding holding three
 * equal-width TextViews. The texts start empty and share one colour and the text_size_main_little
 * size. Each TextView has an R.style value as its ID, so code holding the row can find each column
 * and set its text.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

public class sdk_bind_bank_item_layout {
	public View createView(Context context) {
		LinearLayout linearlayout_id0 = new LinearLayout(context, null);
		// A LinearLayout is horizontal by default, so the three labels sit side by side, and this
		// gravity centres them vertically in the row.
		linearlayout_id0.setGravity(Gravity.CENTER_VERTICAL);
		linearlayout_id0.setPadding(ResLoader.getDim(10.0, "dp"),
				ResLoader.getDim(10.0, "dp"), ResLoader.getDim(10.0, "dp"),
				ResLoader.getDim(10.0, "dp"));
		TextView textview_id1 = new TextView(context, null);
		textview_id1.setId(R.style.dialog);
		textview_id1.setTextColor(ResLoader.getColor(R.id.scrollview));
		textview_id1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader
				.getDim(R.dimen.text_size_main_little));
		// Width 0 together with weight 1 gives each column an equal share of the space left after
		// padding. For example, a 320px row with 10dp padding on a 1x screen leaves 300px, and
		// each column gets 100px.
		LinearLayout.LayoutParams textview_id1_LayoutParams = new LinearLayout.LayoutParams(
				ResLoader.getDim(0.0, "dp"),
				ViewGroup.LayoutParams.WRAP_CONTENT);
		textview_id1_LayoutParams.weight = 1.0f;
		linearlayout_id0.addView(textview_id1, textview_id1_LayoutParams);
		// The second column repeats the first column's colour, size and weight, so all columns
		// line up.
		TextView textview_id2 = new TextView(context, null);
		textview_id2.setId(R.style.refreshProgressBarStyleLarge);
		textview_id2.setTextColor(ResLoader.getColor(R.id.scrollview));
		textview_id2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader
				.getDim(R.dimen.text_size_main_little));
		LinearLayout.LayoutParams textview_id2_LayoutParams = new LinearLayout.LayoutParams(
				ResLoader.getDim(0.0, "dp"),
				ViewGroup.LayoutParams.WRAP_CONTENT);
		textview_id2_LayoutParams.weight = 1.0f;
		linearlayout_id0.addView(textview_id2, textview_id2_LayoutParams);
		// The third column differs from the other two only in its ID. Changing the weight here
		// would break the equal split.
		TextView textview_id3 = new TextView(context, null);
		textview_id3.setId(R.style.mypopwindow_anim_style);
		textview_id3.setTextColor(ResLoader.getColor(R.id.scrollview));
		textview_id3.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader
				.getDim(R.dimen.text_size_main_little));
		LinearLayout.LayoutParams textview_id3_LayoutParams = new LinearLayout.LayoutParams(
				ResLoader.getDim(0.0, "dp"),
				ViewGroup.LayoutParams.WRAP_CONTENT);
		textview_id3_LayoutParams.weight = 1.0f;
		linearlayout_id0.addView(textview_id3, textview_id3_LayoutParams);
		LinearLayout.LayoutParams linearlayout_id0_LayoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// The returned root carries no layout params; its parent, such as a list, provides them.
		return linearlayout_id0;
	}
}
