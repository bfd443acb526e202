/*
 * Builds a vertical payment-method picker in code. From top to bottom it holds a 48dp title bar
 * with an icon at the left and a centred title, a 2dp divider, a 200dp ListView, a 1dp divider,
 * and a 48dp row with an add-bank-card label and an icon at the right. Colours, drawables and
 * sizes come from ResLoader, keyed by R constants. The title bar, its icon, the list and the
 * add-card row get R.style values as IDs, so a caller can find them in the returned root to fill
 * the list and attach click handling.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

public class sdk_banklist_view_layout {
	public View createView(Context context) {
		LinearLayout linearlayout_id0 = new LinearLayout(context, null);
		// This colour shows behind every child that has no background of its own, including the
		// title bar and the list.
		linearlayout_id0.setBackgroundColor(ResLoader
				.getColor(R.id.auto_focus));
		linearlayout_id0.setOrientation(LinearLayout.VERTICAL);
		RelativeLayout relativelayout_id1 = new RelativeLayout(context, null);
		// The title bar gets an ID, so callers can look up the whole bar as well as its icon.
		relativelayout_id1.setId(R.style.CustomDialog);
		ImageView imageview_id2 = new ImageView(context, null);
		imageview_id2.setId(R.style.CustomProgressDialog);
		imageview_id2.setImageDrawable(ResLoader
				.getDrawable(R.drawable.barcheckmark));
		// The icon box is 40dp square with 10dp padding on each side, which leaves 40 - 2*10 =
		// 20dp for the drawable itself.
		imageview_id2.setPadding(ResLoader.getDim(10.0, "dp"),
				ResLoader.getDim(10.0, "dp"), ResLoader.getDim(10.0, "dp"),
				ResLoader.getDim(10.0, "dp"));
		RelativeLayout.LayoutParams imageview_id2_LayoutParams = new RelativeLayout.LayoutParams(
				ResLoader.getDim(40.0, "dp"), ResLoader.getDim(40.0, "dp"));
		// The icon has only a vertical rule, so it sits at the left edge of the bar.
		imageview_id2_LayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		relativelayout_id1.addView(imageview_id2, imageview_id2_LayoutParams);
		TextView textview_id3 = new TextView(context, null);
		textview_id3.setId(R.style.MyDialog);
		textview_id3.setTextColor(ResLoader.getColor(R.id.split));
		// The title reads "请选择支付方式" ("please choose a payment method").
		textview_id3.setText("请选择支付方式");
		// The size is ResLoader's value for 18sp and is applied with the PX unit, so setTextSize
		// does no further scaling.
		textview_id3.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(18.0, "sp"));
		RelativeLayout.LayoutParams textview_id3_LayoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// CENTER_IN_PARENT centres the title across the full bar, independent of the icon's width.
		textview_id3_LayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		relativelayout_id1.addView(textview_id3, textview_id3_LayoutParams);
		// The fixed 48dp height keeps the bar the same size whatever the title's font size.
		LinearLayout.LayoutParams relativelayout_id1_LayoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ResLoader.getDim(48.0, "dp"));
		linearlayout_id0.addView(relativelayout_id1,
				relativelayout_id1_LayoutParams);
		View view_id4 = new View(context, null);
		// The divider is a plain View whose background colour forms a 2dp line across the full
		// width.
		view_id4.setBackgroundColor(ResLoader.getColor(R.id.quit));
		LinearLayout.LayoutParams view_id4_LayoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ResLoader.getDim(2.0, "dp"));
		linearlayout_id0.addView(view_id4, view_id4_LayoutParams);
		ListView listview_id5 = new ListView(context, null);
		listview_id5.setId(R.style.style_dialog_progessbar);
		LinearLayout.LayoutParams listview_id5_LayoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ResLoader.getDim(200.0, "dp"));
		linearlayout_id0.addView(listview_id5, listview_id5_LayoutParams);
		View view_id6 = new View(context, null);
		// This second divider uses the same colour but is only 1dp tall, and it separates the list
		// from the add-card row.
		view_id6.setBackgroundColor(ResLoader.getColor(R.id.quit));
		LinearLayout.LayoutParams view_id6_LayoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ResLoader.getDim(1.0, "dp"));
		linearlayout_id0.addView(view_id6, view_id6_LayoutParams);
		RelativeLayout relativelayout_id7 = new RelativeLayout(context, null);
		// The add-card row gets an ID, so a caller can find it, for example to react to taps.
		relativelayout_id7.setId(R.style.style_account_editview);
		// Left and right padding both use the main_top_title_height dimension, and the vertical
		// padding is zero. Both the label and the icon are therefore inset by the same amount from
		// the edges.
		relativelayout_id7.setPadding(
				ResLoader.getDim(R.dimen.main_top_title_height),
				ResLoader.getDim(0.0, "dp"),
				ResLoader.getDim(R.dimen.main_top_title_height),
				ResLoader.getDim(0.0, "dp"));
		TextView textview_id8 = new TextView(context, null);
		textview_id8.setTextColor(ResLoader.getColor(R.id.split));
		// The label reads "添加银行卡" ("add bank card").
		textview_id8.setText("添加银行卡");
		textview_id8.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader
				.getDim(R.dimen.text_size_main_little));
		RelativeLayout.LayoutParams textview_id8_LayoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		textview_id8_LayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		relativelayout_id7.addView(textview_id8, textview_id8_LayoutParams);
		ImageView imageview_id9 = new ImageView(context, null);
		imageview_id9.setImageDrawable(ResLoader
				.getDrawable(R.drawable.barnews_0));
		RelativeLayout.LayoutParams imageview_id9_LayoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// The two rules together pin this icon to the right edge and centre it vertically,
		// opposite the label.
		imageview_id9_LayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		imageview_id9_LayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		relativelayout_id7
				.addView(imageview_id9, imageview_id9_LayoutParams);
		LinearLayout.LayoutParams relativelayout_id7_LayoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ResLoader.getDim(48.0, "dp"));
		linearlayout_id0.addView(relativelayout_id7,
				relativelayout_id7_LayoutParams);
		LinearLayout.LayoutParams linearlayout_id0_LayoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// The root is returned without layout params; whoever adds it to a parent supplies them.
		return linearlayout_id0;
	}
}
