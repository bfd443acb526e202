/*
 * Builds, in code rather than from XML, a screen for setting and confirming a payment password.
 * The screen has a title bar with a back button, a heading, two label/password/tick rows between 1
 * dp dividers, and a bottom area with a next button and a footer text. createView creates every
 * view first, then sets their properties, then attaches each to its parent with layout params, and
 * returns the root. Every color, dimension, drawable and footer string comes from ResLoader. No
 * listeners are attached here; views given ids can be found with findViewById on the returned
 * tree.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

/**
 * Holds no fields, so every createView call builds a separate, independent view tree.
 */
public class sdk_step3_view_layout {

	/**
	 * The returned root carries no LayoutParams of its own, so the container it is added to
	 * decides its outer size; the children below are sized relative to it.
	 */
	public View createView(Context context) {

		// Root column; its children end up in add order: title bar container, heading text, form
		// block (linearLayout3) and the bottom area (linearLayout5).
		android.widget.LinearLayout android_LinearLayout_1 = new android.widget.LinearLayout(context, null);

		{
			// Property assignments

			android_LinearLayout_1.setBackgroundColor(ResLoader.getColor(R.id.encode_failed));

			android_LinearLayout_1.setOrientation(android.widget.LinearLayout.VERTICAL);

		}
		{
			// Declarations

			android.widget.LinearLayout linearLayout = new android.widget.LinearLayout(context, null);

			// Title bar content: the back button is pinned left and the title is centered, with
			// horizontal padding of main_top_title_height on both sides.
			android.widget.RelativeLayout relativeLayout = new android.widget.RelativeLayout(context, null);

			android.widget.ImageButton page_back = new android.widget.ImageButton(context, null);

			android.widget.TextView page_title_tv = new android.widget.TextView(context, null);

			// Heading shown between the title bar and the form block.
			android.widget.TextView textView = new android.widget.TextView(context, null);

			// First form row; its label, field and tick get zero width and weights 3, 8 and 1, so
			// they split the row 3/12, 8/12 and 1/12 (for a 1200 px row: 300, 800 and 100 px).
			android.widget.LinearLayout linearLayout2 = new android.widget.LinearLayout(context, null);

			// Plain View used as a 1 dp line at the top of the form block.
			android.view.View view = new android.view.View(context, null);

			// Form block stacking, in order, the top line, the set-password row, the inset line
			// view2 and the confirm row.
			android.widget.LinearLayout linearLayout3 = new android.widget.LinearLayout(context, null);

			android.widget.TextView textView2 = new android.widget.TextView(context, null);

			// IME_ACTION_NEXT makes the keyboard action move focus onward, while the confirm field
			// uses IME_ACTION_DONE; the password input type plus PasswordTransformationMethod
			// masks every typed character.
			android.widget.EditText passwordSet = new android.widget.EditText(context, null);

			// Starts INVISIBLE rather than GONE, so it keeps its weight-1 slot and the field
			// beside it does not change width when the tick is shown.
			android.widget.ImageView tick_img = new android.widget.ImageView(context, null);

			// Divider between the two rows, inset left and right by margins when it is added.
			android.view.View view2 = new android.view.View(context, null);

			android.widget.LinearLayout linearLayout4 = new android.widget.LinearLayout(context, null);

			android.widget.TextView textView3 = new android.widget.TextView(context, null);

			android.widget.EditText passwordConfirm = new android.widget.EditText(context, null);

			android.widget.ImageView tick_img2 = new android.widget.ImageView(context, null);

			// A RelativeLayout despite its name; it holds the next button at its top and the
			// footer text pinned to its bottom.
			android.widget.RelativeLayout linearLayout5 = new android.widget.RelativeLayout(context, null);

			android.widget.Button nextButton = new android.widget.Button(context, null);

			android.widget.TextView textView4 = new android.widget.TextView(context, null);

			{
				// Property assignments
				linearLayout.setId(R.style.CustomDialog);

				linearLayout.setBackgroundColor(ResLoader.getColor(R.id.disabled));

				linearLayout.setOrientation(android.widget.LinearLayout.VERTICAL);

				relativeLayout.setBackgroundColor(ResLoader.getColor(R.id.disabled));

				// getDim(0.0, "dp") is passed for each side that should have no padding.
				relativeLayout.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
						ResLoader.getDim(0.0, "dp"),
						ResLoader.getDim(R.dimen.main_top_title_height),
						ResLoader.getDim(0.0, "dp"));

				page_back.setId(R.id.page_back);

				page_back.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.add_public_group));

				page_title_tv.setTextColor(android.graphics.Color.WHITE);

				page_title_tv.setText("收银台-易极付");

				// COMPLEX_UNIT_PX makes the value from ResLoader.getDim count as raw pixels, so
				// TextView applies no further scaling to it.
				page_title_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));

				textView.setTextColor(ResLoader.getColor(R.id.split));

				textView.setText("设置移动支付密码");

				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));

				linearLayout2.setGravity(android.view.Gravity.CENTER_VERTICAL);

				linearLayout2.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));

				linearLayout2.setOrientation(android.widget.LinearLayout.HORIZONTAL);

				linearLayout2.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
						ResLoader.getDim(0.0, "dp"),
						ResLoader.getDim(0.0, "dp"),
						ResLoader.getDim(0.0, "dp"));

				view.setBackgroundColor(ResLoader.getColor(R.id.return_scan_result));

				linearLayout3.setId(R.id.layout);

				linearLayout3.setOrientation(android.widget.LinearLayout.VERTICAL);

				textView2.setTextColor(ResLoader.getColor(R.id.split));

				textView2.setText("设置密码");

				textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));

				passwordSet.setId(2131361866);

				passwordSet.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_NEXT);

				passwordSet.setInputType(android.text.InputType.TYPE_CLASS_TEXT
						| android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);

				// A null background drops the EditText's own frame, so the row's background color
				// shows behind the input.
				passwordSet.setBackgroundDrawable(null);

				passwordSet.setTextColor(ResLoader.getColor(R.id.manualOnly));

				passwordSet.setTransformationMethod(PasswordTransformationMethod.getInstance());

				passwordSet.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));

				passwordSet.setHint("请输入密码");

				// Both tick images and both password fields carry numeric ids, so other code can
				// reach them with findViewById on this tree.
				tick_img.setVisibility(android.view.View.INVISIBLE);

				tick_img.setId(2131361932);

				tick_img.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));

				view2.setBackgroundColor(ResLoader.getColor(R.id.webview));

				view2.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
						ResLoader.getDim(0.0, "dp"),
						ResLoader.getDim(R.dimen.main_top_title_height),
						ResLoader.getDim(0.0, "dp"));

				linearLayout4.setGravity(android.view.Gravity.CENTER_VERTICAL);

				linearLayout4.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));

				linearLayout4.setOrientation(android.widget.LinearLayout.HORIZONTAL);

				// Only the left side is padded, so the tick image column reaches the row's right
				// edge.
				linearLayout4.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
						ResLoader.getDim(0.0, "dp"),
						ResLoader.getDim(0.0, "dp"),
						ResLoader.getDim(0.0, "dp"));

				textView3.setTextColor(ResLoader.getColor(R.id.split));

				textView3.setText("确认密码");

				textView3.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));

				// Same setup as passwordSet, except for the DONE action, the hint and the weight
				// it gets below.
				passwordConfirm.setId(2131361933);

				passwordConfirm.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);

				passwordConfirm.setInputType(android.text.InputType.TYPE_CLASS_TEXT
						| android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);

				passwordConfirm.setBackgroundDrawable(null);

				passwordConfirm.setTextColor(ResLoader.getColor(R.id.manualOnly));

				passwordConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());

				passwordConfirm.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));

				passwordConfirm.setHint("请再次输入密码");

				tick_img2.setVisibility(android.view.View.INVISIBLE);

				tick_img2.setId(2131361934);

				tick_img2.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));

				linearLayout5.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
						ResLoader.getDim(0.0, "dp"),
						ResLoader.getDim(R.dimen.main_top_title_height),
						ResLoader.getDim(0.0, "dp"));

				nextButton.setId(R.id.btn_bind_next_step);

				// Button text reuses the auto_focus color that is also the rows' background color.
				nextButton.setBackgroundColor(ResLoader.getColor(R.id.encode_succeeded));

				nextButton.setTextColor(ResLoader.getColor(R.id.auto_focus));

				nextButton.setText("下一步");

				nextButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));

				textView4.setGravity(android.view.Gravity.CENTER);

				textView4.setTextColor(ResLoader.getColor(R.id.about_version_code));

				// Unlike the other texts, the footer string is resolved through
				// ResLoader.getString.
				textView4.setText(ResLoader.getString(R.string.pull_to_refresh_from_bottom_pull_label));

				textView4.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_small));

			}
			{
				// Layout assignments
				{
					// Back button has a fixed width and height from two dimens, and sits at the
					// left edge, vertically centered.
					android.widget.RelativeLayout.LayoutParams _rl = new android.widget.RelativeLayout.LayoutParams(
							ResLoader.getDim(R.dimen.indicator_right_padding),
							ResLoader.getDim(R.dimen.indicator_corner_radius));
					_rl.addRule(android.widget.RelativeLayout.ALIGN_PARENT_LEFT);
					_rl.addRule(android.widget.RelativeLayout.CENTER_VERTICAL);
					relativeLayout.addView(page_back, _rl);
				}
				{
					android.widget.RelativeLayout.LayoutParams _rl = new android.widget.RelativeLayout.LayoutParams(
							android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
							android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
					// CENTER_IN_PARENT centers the title on the whole bar, not on the space right
					// of the back button, so the title stays centered whatever the button's width.
					_rl.addRule(android.widget.RelativeLayout.CENTER_IN_PARENT);
					relativeLayout.addView(page_title_tv, _rl);
				}

				// The wrapper and its parent slot both use catelog_item_height, so the title bar's
				// height is set by that dimen alone.
				linearLayout.addView(relativeLayout, new android.widget.LinearLayout.LayoutParams(
						android.view.ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.catelog_item_height)));

				android_LinearLayout_1.addView(linearLayout, new android.widget.LinearLayout.LayoutParams(
						android.view.ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.catelog_item_height)));

				{
					android.widget.LinearLayout.LayoutParams _ll = new android.widget.LinearLayout.LayoutParams(
							android.view.ViewGroup.LayoutParams.MATCH_PARENT,
							android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
					_ll.setMargins(ResLoader.getDim(R.dimen.main_top_title_height),
							ResLoader.getDim(R.dimen.main_top_title_height),
							ResLoader.getDim(R.dimen.main_top_title_height),
							ResLoader.getDim(0.0, "dp"));
					android_LinearLayout_1.addView(textView, _ll);
				}

				linearLayout3.addView(view, new android.widget.LinearLayout.LayoutParams(
						android.view.ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp")));

				// Width 0 with a weight lets LinearLayout hand out the row width purely by weight.
				linearLayout2.addView(textView2, new android.widget.LinearLayout.LayoutParams(ResLoader.getDim(
						0.0, "dp"), android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 3f));

				linearLayout2.addView(passwordSet, new android.widget.LinearLayout.LayoutParams(ResLoader.getDim(
						0.0, "dp"), android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 8f));

				linearLayout2.addView(tick_img, new android.widget.LinearLayout.LayoutParams(ResLoader.getDim(0.0,
						"dp"), android.view.ViewGroup.LayoutParams.MATCH_PARENT, 1f));

				// Both rows use the size_avatar dimen as a fixed height; tick images use
				// MATCH_PARENT, so they fill that height.
				linearLayout3.addView(linearLayout2, new android.widget.LinearLayout.LayoutParams(
						android.view.ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar)));

				{
					android.widget.LinearLayout.LayoutParams _ll = new android.widget.LinearLayout.LayoutParams(
							android.view.ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
					_ll.setMargins(ResLoader.getDim(R.dimen.main_top_title_height),
							ResLoader.getDim(0.0, "dp"),
							ResLoader.getDim(R.dimen.main_top_title_height),
							ResLoader.getDim(0.0, "dp"));
					linearLayout3.addView(view2, _ll);
				}

				linearLayout4.addView(textView3, new android.widget.LinearLayout.LayoutParams(ResLoader.getDim(
						0.0, "dp"), android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 3f));

				// The confirm row's weights are 3, 9 and 1 out of 13, so its label gets about 23%
				// of the width against 25% in the first row.
				linearLayout4.addView(passwordConfirm, new android.widget.LinearLayout.LayoutParams(ResLoader.getDim(
						0.0, "dp"), android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 9f));

				linearLayout4.addView(tick_img2, new android.widget.LinearLayout.LayoutParams(ResLoader.getDim(0.0,
						"dp"), android.view.ViewGroup.LayoutParams.MATCH_PARENT, 1f));

				linearLayout3.addView(linearLayout4, new android.widget.LinearLayout.LayoutParams(
						android.view.ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar)));

				{
					android.widget.LinearLayout.LayoutParams _ll = new android.widget.LinearLayout.LayoutParams(
							android.view.ViewGroup.LayoutParams.MATCH_PARENT,
							android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
					// Equal margins on all four sides inset the whole form block from the screen
					// edges and the heading.
					_ll.setMargins(ResLoader.getDim(R.dimen.main_top_title_height),
							ResLoader.getDim(R.dimen.main_top_title_height),
							ResLoader.getDim(R.dimen.main_top_title_height),
							ResLoader.getDim(R.dimen.main_top_title_height));
					android_LinearLayout_1.addView(linearLayout3, _ll);
				}

				// No rules are added, so the button sits at the top-left of linearLayout5 and
				// spans its full width.
				linearLayout5.addView(nextButton, new android.widget.RelativeLayout.LayoutParams(
						android.view.ViewGroup.LayoutParams.MATCH_PARENT,
						ResLoader.getDim(R.dimen.header_button_back_width)));

				{
					android.widget.RelativeLayout.LayoutParams _rl = new android.widget.RelativeLayout.LayoutParams(
							android.view.ViewGroup.LayoutParams.MATCH_PARENT,
							android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
					// ALIGN_PARENT_BOTTOM pins the footer to the bottom of linearLayout5, lifted
					// by a main_top_title_height margin.
					_rl.addRule(android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM);
					_rl.setMargins(ResLoader.getDim(0.0, "dp"),
							ResLoader.getDim(0.0, "dp"),
							ResLoader.getDim(0.0, "dp"),
							ResLoader.getDim(R.dimen.main_top_title_height));
					linearLayout5.addView(textView4, _rl);
				}

				{
					// As the last child with MATCH_PARENT height and no weights in the root, it
					// gets the height left after the earlier children, which puts the footer near
					// the screen bottom.
					android.widget.LinearLayout.LayoutParams _ll = new android.widget.LinearLayout.LayoutParams(
							android.view.ViewGroup.LayoutParams.MATCH_PARENT,
							android.view.ViewGroup.LayoutParams.MATCH_PARENT);
					_ll.setMargins(ResLoader.getDim(0.0, "dp"),
							ResLoader.getDim(2131165228),
							ResLoader.getDim(0.0, "dp"),
							ResLoader.getDim(0.0, "dp"));
					android_LinearLayout_1.addView(linearLayout5, _ll);
				}

			}

		}

		new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT);

		// The caller gets the root; every other view is reachable only through it.
		return android_LinearLayout_1;
	}

}
