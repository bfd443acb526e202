/*
 * Builds one row of a supported-bank list in code. The row is a 64 dp horizontal strip holding a
 * bank image, a bank name and a right-aligned card type, followed by a 1 dp divider inset from
 * both sides. The texts set here are fixed, and no image is assigned. Views given ids (bank_img,
 * card_tv) can be found with findViewById on the returned tree so their content can be set per
 * row.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.view.View;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

/**
 * Holds no fields, so each createView call returns a separate view tree, one per list row.
 */
public class sdk_supported_bank_item_layout {

	/**
	 * The returned root carries no LayoutParams of its own, so the list or parent it is added to
	 * decides its width.
	 */
	public View createView(Context context) {
		android.widget.LinearLayout layout = new android.widget.LinearLayout(context, null);

		{
			// Property assignments

			layout.setOrientation(android.widget.LinearLayout.VERTICAL);

		}
		{
			// Declarations

			android.widget.LinearLayout linearLayout = new android.widget.LinearLayout(context, null);

			// No drawable is set here; its size comes from two dimens looked up by number in the
			// layout step.
			android.widget.ImageView bank_img = new android.widget.ImageView(context, null);

			android.widget.TextView title_tv = new android.widget.TextView(context, null);

			android.widget.TextView card_tv = new android.widget.TextView(context, null);

			android.view.View line = new android.view.View(context, null);

			{
				// Property assignments

				linearLayout.setGravity(android.view.Gravity.CENTER_VERTICAL);

				linearLayout.setOrientation(android.widget.LinearLayout.HORIZONTAL);

				bank_img.setId(R.id.bank_img);

				title_tv.setId(R.style.dialog);

				title_tv.setTextColor(ResLoader.getColor(R.id.about_version_code));

				title_tv.setText("中国农业银行");

				// getDim(16.0, "sp") is paired with COMPLEX_UNIT_PX, so the resulting value is
				// applied as raw pixels with no second scaling by TextView.
				title_tv.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(16.0, "sp"));

				// RIGHT gravity, together with the MATCH_PARENT width given later, pushes the card
				// type to the row's right edge, and the right padding keeps it off that edge.
				card_tv.setGravity(android.view.Gravity.RIGHT);

				card_tv.setId(R.id.card_tv);

				card_tv.setTextColor(ResLoader.getColor(R.id.about_version_code));

				card_tv.setText("储蓄卡");

				card_tv.setPadding(ResLoader.getDim(0.0, "dp"),
						ResLoader.getDim(0.0, "dp"),
						ResLoader.getDim(R.dimen.main_top_title_height),
						ResLoader.getDim(0.0, "dp"));

				card_tv.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(16.0, "sp"));

				line.setBackgroundColor(ResLoader.getColor(R.id.webview));

			}
			{
				// Layout assignments
				{
					android.widget.LinearLayout.LayoutParams _ll = new android.widget.LinearLayout.LayoutParams(
							ResLoader.getDim(2131165234),
							ResLoader.getDim(2131165233));
					// Centers the image vertically within the 64 dp row, independent of the row's
					// own gravity.
					_ll.gravity = android.view.Gravity.CENTER_VERTICAL;
					_ll.setMargins(ResLoader.getDim(R.dimen.main_top_title_height),
							ResLoader.getDim(0.0, "dp"),
							ResLoader.getDim(0.0, "dp"),
							ResLoader.getDim(0.0, "dp"));
					linearLayout.addView(bank_img, _ll);
				}
				{
					android.widget.LinearLayout.LayoutParams _ll = new android.widget.LinearLayout.LayoutParams(
							android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
							android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
					_ll.setMargins(ResLoader.getDim(R.dimen.main_top_title_height),
							ResLoader.getDim(0.0, "dp"),
							ResLoader.getDim(0.0, "dp"),
							ResLoader.getDim(0.0, "dp"));
					linearLayout.addView(title_tv, _ll);
				}
				{
					// As the last child with MATCH_PARENT width, card_tv takes whatever width
					// remains after the image and title.
					android.widget.LinearLayout.LayoutParams _ll = new android.widget.LinearLayout.LayoutParams(
							android.view.ViewGroup.LayoutParams.MATCH_PARENT,
							android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
					linearLayout.addView(card_tv, _ll);
				}

				// The fixed 64 dp height keeps every list row the same height whatever the text
				// sizes.
				layout.addView(linearLayout,
						new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
								ResLoader.getDim(64.0, "dp")));

				{
					android.widget.LinearLayout.LayoutParams _ll = new android.widget.LinearLayout.LayoutParams(
							android.view.ViewGroup.LayoutParams.MATCH_PARENT,
							ResLoader.getDim(1.0, "dp"));
					// Left and right margins of main_top_title_height inset the divider by the
					// same amount the image is indented.
					_ll.setMargins(ResLoader.getDim(R.dimen.main_top_title_height),
							ResLoader.getDim(0.0, "dp"),
							ResLoader.getDim(R.dimen.main_top_title_height),
							ResLoader.getDim(0.0, "dp"));
					layout.addView(line, _ll);
				}

			}

		}

		new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

		return layout;
	}

}
