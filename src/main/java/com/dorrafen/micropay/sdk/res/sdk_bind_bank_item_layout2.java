/*
 * Builds one bound-card row in code. An outer RelativeLayout wraps a 48dp inner RelativeLayout.
 * Inside it a bank-name label, a card-type label and a masked card-number label run left to right,
 * and a 20dp icon sits at the right edge. Every child carries preset text or a drawable and an
 * R.style value as its ID. The second and third labels are placed with RIGHT_OF rules that refer
 * to the previous label's ID, so each ID and the rule that refers to it must change together.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

public class sdk_bind_bank_item_layout2 {
		   public View createView(Context context) {
			      RelativeLayout relativelayout_id0 = new RelativeLayout(context, null);
			      RelativeLayout relativelayout_id1 = new RelativeLayout(context, null);
			      TextView textview_id2 = new TextView(context, null);
			      textview_id2.setId(R.style.dialog);
			      textview_id2.setTextColor(ResLoader.getColor(R.id.split));
			      // This is preset text; the row shows it until code elsewhere replaces it through
			      // this view's ID.
			      textview_id2.setText("中国银行");
			      textview_id2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
			      RelativeLayout.LayoutParams  textview_id2_LayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			      textview_id2_LayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
			      // The left margin uses the main_top_title_height dimension, the same value the
			      // icon uses as its right margin, so both ends of the row are inset equally.
			      textview_id2_LayoutParams.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
			      relativelayout_id1.addView(textview_id2,textview_id2_LayoutParams);
			      TextView textview_id3 = new TextView(context, null);
			      textview_id3.setId(R.style.Risetek_NFC_AppBaseTheme);
			      textview_id3.setTextColor(ResLoader.getColor(R.id.split));
			      textview_id3.setText("信用卡");
			      textview_id3.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
			      RelativeLayout.LayoutParams  textview_id3_LayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			      // This anchors to R.style.dialog, the ID set on the bank-name label. If that ID
			      // changes without this rule, RelativeLayout cannot find the anchor and this
			      // label falls back to the left edge, overlapping the first one.
			      textview_id3_LayoutParams.addRule(RelativeLayout.RIGHT_OF, R.style.dialog);
			      textview_id3_LayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
			      relativelayout_id1.addView(textview_id3,textview_id3_LayoutParams);
			      TextView textview_id4 = new TextView(context, null);
			      textview_id4.setId(R.style.mypopwindow_anim_style);
			      textview_id4.setTextColor(ResLoader.getColor(R.id.split));
			      // This preset sample shows a masked card number with only the last four digits
			      // visible.
			      textview_id4.setText("***2342");
			      textview_id4.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
			      RelativeLayout.LayoutParams  textview_id4_LayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			      // This continues the chain: the number label is placed to the right of the
			      // card-type label's ID.
			      textview_id4_LayoutParams.addRule(RelativeLayout.RIGHT_OF, R.style.Risetek_NFC_AppBaseTheme);
			      textview_id4_LayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
			      // The 18dp left margin puts a gap between the card type and the number. The
			      // first two labels have no gap between them.
			      textview_id4_LayoutParams.setMargins(ResLoader.getDim(18.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
			      relativelayout_id1.addView(textview_id4,textview_id4_LayoutParams);
			      ImageView imageview_id5 = new ImageView(context, null);
			      imageview_id5.setId(R.style.Risetek_NFC_AppTheme);
			      imageview_id5.setImageDrawable(ResLoader.getDrawable(R.drawable.barnewsround));
			      // The icon has a fixed 20dp square size, independent of the drawable's own
			      // dimensions.
			      RelativeLayout.LayoutParams  imageview_id5_LayoutParams = new RelativeLayout.LayoutParams(ResLoader.getDim(20.0, "dp"), ResLoader.getDim(20.0, "dp"));
			      imageview_id5_LayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			      imageview_id5_LayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
			      // The right margin mirrors the first label's left margin.
			      imageview_id5_LayoutParams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"));
			      relativelayout_id1.addView(imageview_id5,imageview_id5_LayoutParams);
			      // The inner layout has a fixed 48dp height, and the outer root wraps it, so the
			      // whole row is 48dp tall.
			      RelativeLayout.LayoutParams  relativelayout_id1_LayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(48.0, "dp"));
			      relativelayout_id0.addView(relativelayout_id1,relativelayout_id1_LayoutParams);
			      LinearLayout.LayoutParams  relativelayout_id0_LayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			      // The outer root is returned without layout params; the parent that adds it
			      // supplies them.
			      return relativelayout_id0;
		   }
}
