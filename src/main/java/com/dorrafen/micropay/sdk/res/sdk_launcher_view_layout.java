/*
 * Builds a launcher screen in code: a RelativeLayout with a drawable background and five images
 * pinned to the top edge at offsets taken from dimension resources. The first four images carry
 * ids and the fifth does not. The class has no fields, so each call creates a fresh tree with no
 * parent.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

public class sdk_launcher_view_layout {

	/**
	 * Children are added in order, and RelativeLayout draws later children over earlier ones, so
	 * where images overlap the one added last is on top.
	 */
	public View createView(Context con)
	{
		RelativeLayout viewLayout = new RelativeLayout(con,null);
		viewLayout.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.barplussign));
		ImageView imgMap = new ImageView(con,null);
		imgMap.setId(R.id.img_circle1);
		imgMap.setImageDrawable(ResLoader.getDrawable(R.drawable.appicon58));
		RelativeLayout.LayoutParams mapParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		// Right and top alignment, with top and right margins from dimension resources, place this
		// image near the upper right corner.
		mapParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		mapParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		mapParams.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.activity_horizontal_margin), ResLoader.getDim(R.dimen.header_footer_top_bottom_padding), ResLoader.getDim(0, "dp"));
		viewLayout.addView(imgMap,mapParams);
		ImageView imgText = new ImageView(con,null);
		imgText.setId(R.id.img_circle2);
		imgText.setImageDrawable(ResLoader.getDrawable(R.drawable.appicon72));
		RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		textParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		textParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		textParams.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.activity_vertical_margin), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
		viewLayout.addView(imgText,textParams);
		ImageView imgPort = new ImageView(con,null);
		imgPort.setId(R.id.img_circle3);
		imgPort.setImageDrawable(ResLoader.getDrawable(R.drawable.appicon72));
		RelativeLayout.LayoutParams portParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		portParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		portParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		// This image and the next are both aligned to the parent's left and top edges rather than
		// to each other, so their positions come only from the left and top margins taken from
		// dimension resources.
		portParams.setMargins(ResLoader.getDim(R.dimen.dropdownlist_double_max_height), ResLoader.getDim(R.dimen.dropdownlist_item_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
		viewLayout.addView(imgPort,portParams);
		ImageView imgRound = new ImageView(con,null);
		imgRound.setId(R.id.img_circle4);
		imgRound.setImageDrawable(ResLoader.getDrawable(R.drawable.appitem_del_btn));
		RelativeLayout.LayoutParams roundParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		roundParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		roundParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		roundParams.setMargins(ResLoader.getDim(R.dimen.video_small_screen_height), ResLoader.getDim(R.dimen.radio_button_max_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
		viewLayout.addView(imgRound,roundParams);
		ImageView imgBar = new ImageView(con,null);
		imgBar.setImageDrawable(ResLoader.getDrawable(R.drawable.barreporticon));
		RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		barParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		barParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		barParams.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.tab_bottom_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
		// Placed by its own top margin from tab_bottom_height; it has no id, so findViewById
		// cannot reach it.
		viewLayout.addView(imgBar,barParams);
		LinearLayout.LayoutParams mainViewParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
		// Returned with no parent; the caller supplies the parent and its layout params.
		return viewLayout;
	}
}
