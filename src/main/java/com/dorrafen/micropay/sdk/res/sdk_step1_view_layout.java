/*
 * Builds a payment view tree in code, with no XML inflation: a header bar, an order summary card,
 * a bank card number row, a support link row, a next-step button and a bottom area for choosing
 * another payment method. createView stacks these sections top to bottom in one vertical
 * LinearLayout, in the order they are added. Every color, drawable, string and dimension comes
 * from ResLoader's static getters. Fixed sizes come from getDim(value, "dp") and are passed where
 * the Android APIs take pixels. Selected views get numeric ids so code holding the returned tree
 * can find them with findViewById.
 */
package com.dorrafen.micropay.sdk.res;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

/**
 * Has no fields, so each createView call returns an independent tree and calls do not affect one
 * another.
 */
public class sdk_step1_view_layout {
	/**
	 * Uses the Context only to construct views. All styling and sizing is looked up through
	 * ResLoader rather than read from the Context's resources.
	 */
	public View createView(Context context) {
		
		// Root container. Because it is vertical, the order of the linLay.addView calls below is
		// the top-to-bottom order of the sections on screen.
		LinearLayout linLay = new LinearLayout(context, null);
		
		linLay.setBackgroundColor(ResLoader
				.getColor(R.id.encode_failed));
		linLay.setOrientation(LinearLayout.VERTICAL);

		// A RelativeLayout lets the logo stay at its default top-left spot while the title is
		// positioned on its own, ignoring the logo.
		RelativeLayout headerRelateLayot = new RelativeLayout(context, null);
		headerRelateLayot.setBackgroundColor(ResLoader
				.getColor(R.id.disabled));
		
		ImageView headerLogoImg = new ImageView(context, null);
		headerLogoImg.setId(2131361840);
		headerLogoImg.setImageDrawable(ResLoader
				.getDrawable(R.drawable.add_public_group));
		headerLogoImg.setPadding(ResLoader.getDim(22.0, "dp"),
				ResLoader.getDim(22.0, "dp"),
				ResLoader.getDim(22.0, "dp"),
				ResLoader.getDim(22.0, "dp"));
		// Height MATCH_PARENT ties the logo to the bar height set below. The 22dp padding on
		// every side then sets how large the drawable is drawn.
		RelativeLayout.LayoutParams headerLogoImgParams = new RelativeLayout.LayoutParams(WRAP_CONTENT,
				MATCH_PARENT);
		headerRelateLayot.addView(headerLogoImg, headerLogoImgParams);

		TextView headerTitileText = new TextView(context, null);
		headerTitileText.setTextColor(Color.WHITE);
		headerTitileText.setText("收银台-易极付");
		headerTitileText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader
				.getDim(R.dimen.text_size_main_medium));
		RelativeLayout.LayoutParams headerTextParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
		// Centres the title within the whole bar rather than within the space left beside the
		// logo, so the logo's width does not shift the title.
		headerTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		headerRelateLayot.addView(headerTitileText, headerTextParams);
		
		// Fixes the bar height from the catelog_item_height dimension. The logo's MATCH_PARENT
		// height resolves to this value.
		LinearLayout.LayoutParams headerRelateLayotParams = new LinearLayout.LayoutParams(
				MATCH_PARENT,
				ResLoader.getDim(R.dimen.catelog_item_height));
		linLay.addView(headerRelateLayot, headerRelateLayotParams);

		LinearLayout orderInfoLayout = new LinearLayout(context, null);
		orderInfoLayout.setId(2131361841);
		orderInfoLayout.setBackgroundColor(ResLoader
				.getColor(R.id.auto_focus));
		orderInfoLayout.setOrientation(LinearLayout.VERTICAL);
		// The card's inner padding and its outer margins (set further down) both use
		// main_top_title_height. Content therefore sits that distance inside the card, and the
		// card sits that distance from the screen edges.
		orderInfoLayout
				.setPadding(
						ResLoader
								.getDim(R.dimen.main_top_title_height),
						ResLoader
								.getDim(R.dimen.main_top_title_height),
						ResLoader
								.getDim(R.dimen.main_top_title_height),
						ResLoader
								.getDim(R.dimen.main_top_title_height));
		TextView orderinfoTitle = new TextView(context, null);
		orderinfoTitle.setTextColor(ResLoader
				.getColor(R.id.pullFromEnd));
		orderinfoTitle.setText("订单信息");
		orderInfoLayout.addView(orderinfoTitle, new LinearLayout.LayoutParams(
				WRAP_CONTENT, WRAP_CONTENT));

		// A 1dp-high full-width View acts as a divider line. The 8dp top and bottom margins give
		// it space from the title and the order number.
		View orderInfoHriView = new View(context, null);
		orderInfoHriView.setBackgroundColor(ResLoader
				.getColor(R.id.webview));
		LinearLayout.LayoutParams orderInfoHriViewParams = new LinearLayout.LayoutParams(
				MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
		orderInfoHriViewParams.setMargins(ResLoader.getDim(0.0, "dp"),
				ResLoader.getDim(8.0, "dp"),
				ResLoader.getDim(0.0, "dp"),
				ResLoader.getDim(8.0, "dp"));
		orderInfoLayout.addView(orderInfoHriView, orderInfoHriViewParams);

		// Left at LinearLayout's default horizontal orientation, so the label and the value sit
		// side by side on one line.
		LinearLayout orderNoLayout = new LinearLayout(context, null);
		TextView orderNoObj = new TextView(context, null);
		orderNoObj.setTextColor(ResLoader
				.getColor(R.id.about_version_code));
		orderNoObj.setText("订单编号:  ");
		orderNoLayout.addView(orderNoObj, new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
		TextView orderNoVal = new TextView(context, null);
		orderNoVal.setId(2131361843);
		orderNoVal.setTextColor(ResLoader
				.getColor(R.id.about_version_code));
		orderNoVal.setText("12345678");
		orderNoLayout.addView(orderNoVal, new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
		orderInfoLayout.addView(orderNoLayout, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));

		// MATCH_PARENT width lets the long description wrap inside the card instead of running
		// past its padding.
		TextView couponVal = new TextView(context, null);
		couponVal.setId(2131361842);
		couponVal.setTextColor(ResLoader
				.getColor(R.id.split));
		couponVal.setText("全新夏季新款八五折优惠服装海澜之家男士衬衫一件，50名先来送打折券");
		LinearLayout.LayoutParams couponValParams = new LinearLayout.LayoutParams(
				MATCH_PARENT, WRAP_CONTENT);
		couponValParams.setMargins(ResLoader.getDim(0.0, "dp"),
				ResLoader.getDim(8.0, "dp"),
				ResLoader.getDim(0.0, "dp"),
				ResLoader.getDim(0.0, "dp"));
		orderInfoLayout.addView(couponVal, couponValParams);

		// Second divider with the same 1dp height and 8dp margins as the first, separating the
		// description from the amount row.
		View orderInfoHriView2 = new View(context, null);
		orderInfoHriView2.setBackgroundColor(ResLoader
				.getColor(R.id.webview));
		LinearLayout.LayoutParams orderInfoHriViewParams2 = new LinearLayout.LayoutParams(
				MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
		orderInfoHriViewParams2.setMargins(ResLoader.getDim(0.0, "dp"),
				ResLoader.getDim(8.0, "dp"),
				ResLoader.getDim(0.0, "dp"),
				ResLoader.getDim(8.0, "dp"));
		orderInfoLayout.addView(orderInfoHriView2, orderInfoHriViewParams2);

		LinearLayout finalPriceLayout = new LinearLayout(context, null);
		// The row is full width, so RIGHT gravity pushes both the label and the amount to the
		// card's right edge.
		finalPriceLayout.setGravity(Gravity.RIGHT);
		TextView finalPriceTitle = new TextView(context, null);
		finalPriceTitle.setTextColor(ResLoader
				.getColor(R.id.about_version_code));
		finalPriceTitle.setText("实付金额:  ");
		finalPriceLayout.addView(finalPriceTitle, new LinearLayout.LayoutParams(
				WRAP_CONTENT, WRAP_CONTENT));
		TextView finalPriceVal = new TextView(context, null);
		finalPriceVal.setId(2131361844);
		finalPriceVal.setTextColor(ResLoader
				.getColor(R.id.pullFromEnd));
		finalPriceVal.setText("￥1000.00");
		// The amount uses the same pixel size as the header title, so it stands out from the
		// default-sized labels in the card.
		finalPriceVal.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader
				.getDim(R.dimen.text_size_main_medium));
		finalPriceLayout.addView(finalPriceVal, new LinearLayout.LayoutParams(WRAP_CONTENT,
				WRAP_CONTENT));
		orderInfoLayout.addView(finalPriceLayout, new LinearLayout.LayoutParams(
				MATCH_PARENT, WRAP_CONTENT));

		LinearLayout.LayoutParams orderInfoLayoutParams = new LinearLayout.LayoutParams(
				MATCH_PARENT,
				WRAP_CONTENT);
		orderInfoLayoutParams.setMargins(
				ResLoader.getDim(R.dimen.main_top_title_height),
				ResLoader.getDim(R.dimen.main_top_title_height),
				ResLoader.getDim(R.dimen.main_top_title_height),
				ResLoader.getDim(R.dimen.main_top_title_height));
		linLay.addView(orderInfoLayout, orderInfoLayoutParams);

		// The row height is fixed by the size_avatar dimension, set in its layout params below.
		// Children with MATCH_PARENT height fill it.
		LinearLayout bankCardLayout = new LinearLayout(context, null);
		bankCardLayout.setBackgroundColor(ResLoader
				.getColor(R.id.auto_focus));
		bankCardLayout.setOrientation(LinearLayout.HORIZONTAL);
		TextView bankCardText = new TextView(context, null);
		// The label fills the row height, so CENTER_VERTICAL lines its text up with the
		// middle of the row.
		bankCardText.setGravity(Gravity.CENTER_VERTICAL);
		bankCardText.setTextColor(ResLoader
				.getColor(R.id.about_version_code));
		bankCardText.setText("银行卡号");
		bankCardText
				.setPadding(
						ResLoader
								.getDim(R.dimen.main_top_title_height),
						ResLoader.getDim(0.0, "dp"),
						ResLoader.getDim(0.0, "dp"),
						ResLoader.getDim(0.0, "dp"));
		bankCardText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader
				.getDim(R.dimen.text_size_main_little));
		// Zero width with a weight means the label and the input share whatever width the fixed
		// 28dp check icon leaves, in a 3:8 split. For example, with 220px left over, the label
		// gets 220*3/11 = 60px and the input gets 220*8/11 = 160px.
		LinearLayout.LayoutParams bankCardTextParams = new LinearLayout.LayoutParams(
				ResLoader.getDim(0.0, "dp"), MATCH_PARENT);
		bankCardTextParams.weight = 3;
		bankCardLayout.addView(bankCardText, bankCardTextParams);

		EditText bankCardNoEdit = new EditText(context, null);
		bankCardNoEdit.setGravity(Gravity.CENTER_VERTICAL);
		bankCardNoEdit.setId(R.style.mypopwindow_anim_style);
		// IME_ACTION_NEXT shows a Next key that moves focus on. TYPE_CLASS_NUMBER brings up a
		// digits-only keyboard for the card number.
		bankCardNoEdit.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		bankCardNoEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
		// Removing the EditText's default background lets the row's background color show and
		// leaves no separate input box.
		bankCardNoEdit.setBackgroundDrawable(null);
		bankCardNoEdit.setTextColor(ResLoader
				.getColor(R.id.split));
		bankCardNoEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader
				.getDim(R.dimen.text_size_main_little));
		bankCardNoEdit.setHint("请输入银行卡卡号");
		LinearLayout.LayoutParams bankCardParams = new LinearLayout.LayoutParams(
				ResLoader.getDim(0.0, "dp"), WRAP_CONTENT);
		bankCardParams.weight = 8;
		bankCardLayout.addView(bankCardNoEdit, bankCardParams);

		ImageView bankCradCheckImg = new ImageView(context, null);
		// INVISIBLE rather than GONE keeps the 28dp slot reserved. Showing the icon later
		// therefore does not resize the label or the input.
		bankCradCheckImg.setVisibility(ImageView.INVISIBLE);
		bankCradCheckImg.setId(2131361914);
		bankCradCheckImg.setImageDrawable(ResLoader
				.getDrawable(R.drawable.alertdialog_right_selector));
		bankCradCheckImg
				.setPadding(ResLoader.getDim(4.0, "dp"),
						ResLoader.getDim(4.0, "dp"),
						ResLoader.getDim(4.0, "dp"),
						ResLoader.getDim(4.0, "dp"));
		LinearLayout.LayoutParams bankCardCheckImgParams = new LinearLayout.LayoutParams(
				ResLoader.getDim(28.0, "dp"), ResLoader.getDim(28.0, "dp"));
		// The icon is shorter than the row, so CENTER_VERTICAL places it midway down rather than
		// at the top.
		bankCardCheckImgParams.gravity = Gravity.CENTER_VERTICAL;
		bankCardLayout.addView(bankCradCheckImg, bankCardCheckImgParams);
		LinearLayout.LayoutParams bankCardLayoutParams = new LinearLayout.LayoutParams(
				MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar));
		// Only left and right margins are set. The vertical gap above the row comes from the order
		// card's bottom margin.
		bankCardLayoutParams
				.setMargins(
						ResLoader.getDim(R.dimen.main_top_title_height),
						ResLoader.getDim(0.0, "dp"),
						ResLoader.getDim(R.dimen.main_top_title_height),
						ResLoader.getDim(0.0, "dp"));
		linLay.addView(bankCardLayout, bankCardLayoutParams);

		// Its side padding equals the bank row's side margins, so the text on the left and the
		// link on the right line up with that row's edges.
		RelativeLayout bankCardSupportLayout = new RelativeLayout(context,
				null);
		 ((RelativeLayout)bankCardSupportLayout).setPadding(
		 ResLoader.getDim(
							R.dimen.main_top_title_height),
		 ResLoader.getDim(0.0, "dp"),
		 ResLoader.getDim(
							R.dimen.main_top_title_height),
		 ResLoader.getDim(0.0, "dp"));
		TextView supportCardNameText = new TextView(context, null);
		supportCardNameText.setId(2131361915);
		supportCardNameText.setBackgroundDrawable(null);
		supportCardNameText.setTextColor(ResLoader
				.getColor(R.id.flip));
		supportCardNameText.setText("");
		supportCardNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader
				.getDim(R.dimen.text_size_main_little));
		RelativeLayout.LayoutParams supportCardNameParams = new RelativeLayout.LayoutParams(WRAP_CONTENT,
				WRAP_CONTENT);
		// The name text is pinned left and the support link is pinned right below. Both are
		// vertically centred in the same row.
		supportCardNameParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		supportCardNameParams.addRule(RelativeLayout.CENTER_VERTICAL);
		bankCardSupportLayout.addView(supportCardNameText, supportCardNameParams);

		TextView supportText = new TextView(context, null);
		 supportText.setId(2131361916);
		supportText.setTextColor(ResLoader
				.getColor(R.id.pullFromEnd));
		supportText.setText("银行支持列表");
		// Marked clickable so it takes taps as a link, not as plain label text.
		supportText.setClickable(true);
		supportText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader
				.getDim(R.dimen.text_size_main_little));
		RelativeLayout.LayoutParams supportTextParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
		supportTextParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		supportTextParams.addRule(RelativeLayout.CENTER_VERTICAL);
		bankCardSupportLayout.addView(supportText, supportTextParams);
		LinearLayout.LayoutParams bankCardSupportLayoutParams = new LinearLayout.LayoutParams(
				MATCH_PARENT, WRAP_CONTENT);
		// The top margin of main_top_title_height separates this row from the bank card row above.
		bankCardSupportLayoutParams
				.setMargins(
						ResLoader.getDim(0.0, "dp"),
						ResLoader
								.getDim(R.dimen.main_top_title_height),
						ResLoader.getDim(0.0, "dp"),
						ResLoader.getDim(0.0, "dp"));
		linLay.addView(bankCardSupportLayout, bankCardSupportLayoutParams);

		Button nextStepBtn = new Button(context, null);
		nextStepBtn.setId(2131361851);
		nextStepBtn.setBackgroundColor(ResLoader
				.getColor(R.id.encode_succeeded));
		nextStepBtn.setTextColor(ResLoader
				.getColor(R.id.auto_focus));
		nextStepBtn.setText("下一步");
		nextStepBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader
				.getDim(R.dimen.text_size_main_medium));
		// Full-width button whose height comes from the header_button_back_width dimension. Its
		// top margin, set next, comes from header_title_text_size.
		LinearLayout.LayoutParams nextStepBtnParams = new LinearLayout.LayoutParams(
				MATCH_PARENT, ResLoader.getDim(R.dimen.header_button_back_width));
		nextStepBtnParams
				.setMargins(
						ResLoader.getDim(
								R.dimen.main_top_title_height),
						ResLoader
								.getDim(R.dimen.header_title_text_size),
						ResLoader.getDim(
								R.dimen.main_top_title_height),
						ResLoader.getDim(0.0, "dp"));
		linLay.addView(nextStepBtn, nextStepBtnParams);

		// Added last with MATCH_PARENT height, so it takes all the root's remaining height. This
		// lets its children anchor to the bottom of the screen.
		RelativeLayout changeAccountLayout = new RelativeLayout(context, null);
		TextView changeTips = new TextView(context, null);
		// The text view is full width, so CENTER_HORIZONTAL centres its text across the screen.
		changeTips.setGravity(Gravity.CENTER_HORIZONTAL);
		changeTips.setId(2131361852);
		changeTips.setTextColor(ResLoader
				.getColor(R.id.about_version_code));
		changeTips.setText(ResLoader
						.getString(R.string.pull_to_refresh_from_bottom_pull_label));
		changeTips.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader
				.getDim(R.dimen.text_size_main_small));
		RelativeLayout.LayoutParams changeTipsParams = new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
		// Pins the tip text to the bottom of the remaining area. The bottom margin from
		// header_tab_group_width lifts it off the edge.
		changeTipsParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		changeTipsParams.setMargins(ResLoader.getDim(0.0, "dp"),
				ResLoader.getDim(0.0, "dp"),
				ResLoader.getDim(0.0, "dp"),
				ResLoader
						.getDim(R.dimen.header_tab_group_width));
		changeAccountLayout.addView(changeTips, changeTipsParams);

		TextView changeAccoutBtn = new TextView(context, null);
		changeAccoutBtn.setId(2131361917);
		changeAccoutBtn.setTextColor(ResLoader
				.getColor(R.id.pullFromEnd));
		changeAccoutBtn.setText("选择其他支付方式");
		changeAccoutBtn.setPadding(ResLoader.getDim(6.0, "dp"),
				ResLoader.getDim(6.0, "dp"),
				ResLoader.getDim(6.0, "dp"),
				ResLoader.getDim(6.0, "dp"));
		changeAccoutBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader
				.getDim(R.dimen.text_size_main_little));
		RelativeLayout.LayoutParams changeAccoutBtnParams = new RelativeLayout.LayoutParams(
				WRAP_CONTENT, WRAP_CONTENT);
		// The link sits at the top right of the area, 24dp below the button, with a right margin
		// matching the other sections' side spacing.
		changeAccoutBtnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		changeAccoutBtnParams.setMargins(ResLoader.getDim(0.0, "dp"),
				ResLoader.getDim(24.0, "dp"),
				ResLoader
						.getDim(R.dimen.main_top_title_height),
				ResLoader.getDim(12.0, "dp"));
		changeAccountLayout.addView(changeAccoutBtn, changeAccoutBtnParams);
		LinearLayout.LayoutParams changeAccountLayoutParams = new LinearLayout.LayoutParams(
				MATCH_PARENT, MATCH_PARENT);
		linLay.addView(changeAccountLayout, changeAccountLayoutParams);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				MATCH_PARENT, MATCH_PARENT);
		// The root is returned without layout params, so the caller's container decides how it is
		// sized when attached.
		return linLay;
	}
}
