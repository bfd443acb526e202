/*
 * Builds a large-amount payment form entirely in code and returns its root view. One method
 * creates every widget, styles it with colors, drawables, dimensions and one string fetched
 * through ResLoader, and nests the widgets. The result is a fixed title bar over a scroll area
 * that holds an order summary card, a cardholder row, an ID-validity row with a date field and
 * checkbox, two ID photo slots and a submit button. Widgets that show data or take input get R.id
 * values, so code holding the returned tree can find them with findViewById. The class keeps no
 * fields, so each call yields a fresh tree with no parent.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.util.DatetimeEditText;

public class sdk_large_amount_layout {

	/**
	 * Assembles the tree top-down: each child is configured, then added to its parent with layout
	 * params built just before the add. Margins, sizes and weights therefore live in the params
	 * rather than on the views. The Context is used for every widget and is not stored, and the
	 * outer vertical LinearLayout is returned.
	 */
	public View createView(Context con)
	{
		// Root column with the title bar first and the scroll area second; the bar stays fixed
		// because only the second child scrolls.
		LinearLayout viewLayout = new LinearLayout(con,null);
		viewLayout.setBackgroundColor(ResLoader.getColor(R.id.encode_failed));
		viewLayout.setOrientation(LinearLayout.VERTICAL);
		RelativeLayout topLayout = new RelativeLayout(con,null);
		topLayout.setBackgroundColor(ResLoader.getColor(R.id.disabled));
		ImageView imgLogo = new ImageView(con,null);
		imgLogo.setId(R.id.cancel_button);
		imgLogo.setImageDrawable(ResLoader.getDrawable(R.drawable.add_public_group));
		// Equal padding on all four sides, requested as 22 in dp units through ResLoader.getDim,
		// shrinks the drawn logo inside the full-height slot the next line gives it.
		imgLogo.setPadding(ResLoader.getDim(22, "dp"), ResLoader.getDim(22, "dp"), ResLoader.getDim(22, "dp"), ResLoader.getDim(22, "dp"));
		topLayout.addView(imgLogo,new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.FILL_PARENT));
		TextView txtTitle = new TextView(con,null);
		txtTitle.setTextColor(Color.WHITE);
		txtTitle.setText("收银台-易极付");
		// COMPLEX_UNIT_PX applies the value from ResLoader.getDim as a raw pixel count with no
		// further scaling; every setTextSize call in this method uses the same convention.
		txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
		RelativeLayout.LayoutParams tparams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		// Centering against the parent, rather than placing the title after the logo, keeps the
		// title in the middle of the bar whatever the logo's width.
		tparams.addRule(RelativeLayout.CENTER_IN_PARENT);
		topLayout.addView(txtTitle,tparams);
		// The bar's height comes from a dimension resource, and the logo's FILL_PARENT height
		// follows it.
		viewLayout.addView(topLayout,new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,ResLoader.getDim(R.dimen.catelog_item_height)));
		// ScrollView accepts only one direct child, so every body section is gathered into
		// viewLayout2, and that single column is added to the ScrollView at the end.
		final ScrollView scrollView = new ScrollView(con,null);
		LinearLayout viewLayout2 = new LinearLayout(con,null);
		viewLayout2.setOrientation(LinearLayout.VERTICAL);
		LinearLayout layoutOrderInfo = new LinearLayout(con,null);
		layoutOrderInfo.setId(R.id.cancel);
		layoutOrderInfo.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
		layoutOrderInfo.setOrientation(LinearLayout.VERTICAL);
		// The main_top_title_height dimension is the standard inset for padding and margins
		// throughout this method, so changing that resource shifts the spacing of every section
		// together.
		layoutOrderInfo.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height));
		TextView txtOrderInfoTitle = new TextView(con,null);
		txtOrderInfoTitle.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
		txtOrderInfoTitle.setText("订单信息");
		layoutOrderInfo.addView(txtOrderInfoTitle,new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		View divider1 = new View(con,null);
		divider1.setBackgroundColor(ResLoader.getColor(R.id.webview));
		// A full-width view 1 dp high serves as the divider line; its color is its background, and
		// the 8 dp top and bottom margins set the gap around it.
		LinearLayout.LayoutParams dParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,ResLoader.getDim(1, "dp"));
		dParams1.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(8, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(8, "dp"));
		layoutOrderInfo.addView(divider1,dParams1);
		// No orientation is set, so LinearLayout's default horizontal orientation puts the label
		// and the number side by side.
		LinearLayout orderLayout = new LinearLayout(con,null);
		TextView txtDingdan = new TextView(con,null);
		txtDingdan.setTextColor(ResLoader.getColor(R.id.about_version_code));
		txtDingdan.setText("订单编号:  ");
		orderLayout.addView(txtDingdan,new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		// The id lets code holding the returned tree find this field and change the initial text
		// set below.
		TextView txtDingdanNumber = new TextView(con,null);
		txtDingdanNumber.setId(R.id.close);
		txtDingdanNumber.setTextColor(ResLoader.getColor(R.id.about_version_code));
		txtDingdanNumber.setText("12345678");
		orderLayout.addView(txtDingdanNumber,new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		layoutOrderInfo.addView(orderLayout,new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
		TextView txtOrderDesc = new TextView(con,null);
		txtOrderDesc.setId(R.id.close_button);
		txtOrderDesc.setTextColor(ResLoader.getColor(R.id.split));
		txtOrderDesc.setText("全新夏季新款八五折优惠服装海澜之家男士衬衫一件，50名先来送打折券");
		// Full width with wrap_content height lets a long description wrap onto several lines
		// inside the card.
		LinearLayout.LayoutParams tParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		tParams.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(8, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
		layoutOrderInfo.addView(txtOrderDesc,tParams);
		View divider2 = new View(con,null);
		divider2.setBackgroundColor(ResLoader.getColor(R.id.webview));
		LinearLayout.LayoutParams dParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,ResLoader.getDim(1, "dp"));
		dParams2.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(8, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(8, "dp"));
		layoutOrderInfo.addView(divider2,dParams2);
		LinearLayout layoutPrizeInfo = new LinearLayout(con,null);
		// Gravity.RIGHT on the row pushes the label and the amount together to the right edge of
		// the card.
		layoutPrizeInfo.setGravity(Gravity.RIGHT);
		TextView txtParticipate = new TextView(con,null);
		txtParticipate.setTextColor(ResLoader.getColor(R.id.about_version_code));
		txtParticipate.setText("实付金额:  ");
		layoutPrizeInfo.addView(txtParticipate,new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		TextView txtParticipateWinner = new TextView(con,null);
		// The amount value uses the heading's color and the larger text size, and it carries an id
		// so it can be looked up.
		txtParticipateWinner.setId(R.id.sdk_bg_view_login_status);
		txtParticipateWinner.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
		txtParticipateWinner.setText("￥1000.00");
		txtParticipateWinner.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
		layoutPrizeInfo.addView(txtParticipateWinner,new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		layoutOrderInfo.addView(layoutPrizeInfo,new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
		LinearLayout.LayoutParams pParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		// The card is inset from the scroll column on all sides by the shared margin, so its
		// background color fills only the inset area.
		pParams.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height));
		viewLayout2.addView(layoutOrderInfo,pParams);
		TextView txtInvoiceAdd = new TextView(con,null);
		txtInvoiceAdd.setTextColor(ResLoader.getColor(R.id.about_version_code));
		// This is the only text in this layout taken from a string resource; every other label is
		// a literal.
		txtInvoiceAdd.setText(ResLoader.getString(R.string.invoice_add_title));
		LinearLayout.LayoutParams InvoiceParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		// A zero top margin makes the heading sit directly under the card's bottom margin.
		InvoiceParams.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height),ResLoader.getDim(R.dimen.main_top_title_height));
		viewLayout2.addView(txtInvoiceAdd,InvoiceParams);
		LinearLayout layoutPersonInfo = new LinearLayout(con,null);
		layoutPersonInfo.setGravity(Gravity.CENTER_VERTICAL);
		layoutPersonInfo.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
		layoutPersonInfo.setOrientation(LinearLayout.HORIZONTAL);
		// Only right padding is set; the left inset comes from the label's own padding, so the row
		// background still runs to its left edge.
		layoutPersonInfo.setPadding(ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));
		TextView txtHolderTxt = new TextView(con,null);
		txtHolderTxt.setGravity(Gravity.CENTER_VERTICAL);
		txtHolderTxt.setTextColor(ResLoader.getColor(R.id.split));
		// Trailing spaces in this label and in the validity label pad both to similar widths, so
		// the values after them roughly line up; editing either text shifts that alignment.
		txtHolderTxt.setText("持卡人          ");
		txtHolderTxt.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
		txtHolderTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
		layoutPersonInfo.addView(txtHolderTxt,new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.FILL_PARENT));
		TextView txtHolder = new TextView(con,null);
		txtHolder.setId(R.id.direct_reply_text);
		txtHolder.setTextColor(ResLoader.getColor(R.id.split));
		txtHolder.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
		LinearLayout.LayoutParams tParams1 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		tParams1.setMargins(ResLoader.getDim(R.dimen.field_margin_right), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
		layoutPersonInfo.addView(txtHolder,tParams1);
		// Both form rows use the size_avatar dimension as a fixed height, and their labels fill
		// that height with CENTER_VERTICAL gravity so they stay centered.
		LinearLayout.LayoutParams phParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,ResLoader.getDim(R.dimen.size_avatar));
		phParams.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));
		viewLayout2.addView(layoutPersonInfo,phParams);
		LinearLayout layoutCardExp = new LinearLayout(con,null);
		layoutCardExp.setGravity(Gravity.CENTER_VERTICAL);
		layoutCardExp.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
		layoutCardExp.setOrientation(LinearLayout.HORIZONTAL);
		layoutCardExp.setPadding(ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));
		TextView txtExpTxt = new TextView(con,null);
		txtExpTxt.setGravity(Gravity.CENTER_VERTICAL);
		txtExpTxt.setTextColor(ResLoader.getColor(R.id.split));
		txtExpTxt.setText("证件期限    ");
		txtExpTxt.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
		txtExpTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
		layoutCardExp.addView(txtExpTxt,new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.FILL_PARENT));
		// The field is given an id so it can be found in the returned tree.
		DatetimeEditText date = new DatetimeEditText(con,null);
		date.setGravity(Gravity.CENTER_VERTICAL);
		date.setId(R.id.sdk_btn_help);
		// Clearing the background removes the default frame, so the field blends into the row
		// color.
		date.setBackgroundDrawable(null);
		date.setTextColor(ResLoader.getColor(R.id.gridview));
		date.setText("点击设置");
		date.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
		// A base width from getDim(0, "dp") plus weight 1 lets the field take the width left after
		// the label and the checkbox, which keeps the checkbox at the right end of the row.
		LinearLayout.LayoutParams dateParams = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"),LayoutParams.WRAP_CONTENT);
		dateParams.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(2, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
		dateParams.weight = 1f;
		layoutCardExp.addView(date,dateParams);
		CheckBox chkLongTerm = new CheckBox(con,null);
		chkLongTerm.setGravity(Gravity.CENTER);
		chkLongTerm.setId(R.id.send);
		chkLongTerm.setTextColor(ResLoader.getColor(R.id.split));
		// Leading spaces in the text push the label away from the custom check drawable set below.
		chkLongTerm.setText("    长期");
		chkLongTerm.setPadding(ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(12, "dp"), ResLoader.getDim(0, "dp"));
		chkLongTerm.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
		LinearLayout.LayoutParams chkParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.FILL_PARENT);
		chkLongTerm.setButtonDrawable(ResLoader.getDrawable(R.drawable.appitem_del_btn_pressed));
		layoutCardExp.addView(chkLongTerm,chkParams);
		LinearLayout.LayoutParams phParams2 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,ResLoader.getDim(R.dimen.size_avatar));
		// The 1 dp top margin leaves a thin gap between this row and the cardholder row, where the
		// root's background shows through as a separator.
		phParams2.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(1, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));
		viewLayout2.addView(layoutCardExp,phParams2);
		TextView txtPicTitle = new TextView(con,null);
		txtPicTitle.setTextColor(ResLoader.getColor(R.id.about_version_code));
		txtPicTitle.setText("身份证证件照上传");
		LinearLayout.LayoutParams PicParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		PicParams.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height));
		viewLayout2.addView(txtPicTitle,PicParams);
		// Two columns, one per side of the ID card, each with a caption over an empty FrameLayout
		// slot; the slots carry ids so they can be found in the returned tree.
		LinearLayout layoutCardPic = new LinearLayout(con,null);
		layoutCardPic.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
		layoutCardPic.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout layoutCardPicFront = new LinearLayout(con,null);
		layoutCardPicFront.setOrientation(LinearLayout.VERTICAL);
		TextView txtPicFront = new TextView(con,null);
		txtPicFront.setGravity(Gravity.CENTER);
		txtPicFront.setTextColor(ResLoader.getColor(R.id.search_book_contents_succeeded));
		txtPicFront.setText("身份证正面");
		LinearLayout.LayoutParams tPicfrontParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		tPicfrontParams.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height));
		layoutCardPicFront.addView(txtPicFront,tPicfrontParams);
		FrameLayout layoutCardFrontPic = new FrameLayout(con,null);
		layoutCardFrontPic.setId(R.id.sdk_webview);
		// Slot width and height come from two numeric dimension resource ids that both slots
		// share, so the front and back slots get the same size.
		LinearLayout.LayoutParams layoutFrontPic = new LinearLayout.LayoutParams(ResLoader.getDim(2131165236),ResLoader.getDim(2131165237));
		// Centers the fixed-size slot horizontally inside its weighted column.
		layoutFrontPic.gravity = Gravity.CENTER_HORIZONTAL;
		layoutCardPicFront.addView(layoutCardFrontPic,layoutFrontPic);
		// Both columns use weight 1 on the same base width, so the row's spare width is split
		// evenly between the front and back columns.
		LinearLayout.LayoutParams fronbParams = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"),LayoutParams.WRAP_CONTENT);
		fronbParams.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height));
		fronbParams.weight = 1f;
		layoutCardPic.addView(layoutCardPicFront,fronbParams);
		LinearLayout layoutCardPicBack = new LinearLayout(con,null);
		layoutCardPicBack.setOrientation(LinearLayout.VERTICAL);
		TextView txtPicBack = new TextView(con,null);
		txtPicBack.setGravity(Gravity.CENTER);
		txtPicBack.setTextColor(ResLoader.getColor(R.id.search_book_contents_succeeded));
		txtPicBack.setText("身份证反面");
		LinearLayout.LayoutParams tPicBackParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		tPicBackParams.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height));
		layoutCardPicBack.addView(txtPicBack,tPicBackParams);
		FrameLayout layoutCardBackPic = new FrameLayout(con,null);
		layoutCardBackPic.setId(R.id.sdk_help_layout);
		LinearLayout.LayoutParams layoutBackPic = new LinearLayout.LayoutParams(ResLoader.getDim(2131165236),ResLoader.getDim(2131165237));
		layoutBackPic.gravity = Gravity.CENTER_HORIZONTAL;
		layoutCardPicBack.addView(layoutCardBackPic,layoutBackPic);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"),LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height));
		layoutParams.weight = 1f;
		layoutCardPic.addView(layoutCardPicBack,layoutParams);
		// The photo row has a fixed height of 160 in dp units; columns taller than that are cut
		// off at the row's bottom.
		LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,ResLoader.getDim(160, "dp"));
		linearLayoutParams.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));
		viewLayout2.addView(layoutCardPic,linearLayoutParams);
		// The button has an id so a click listener can be attached elsewhere; none is set in this
		// method.
		Button btnSubmit = new Button(con,null);
		btnSubmit.setId(R.id.home_ibtn);
		btnSubmit.setBackgroundColor(ResLoader.getColor(R.id.encode_succeeded));
		btnSubmit.setTextColor(ResLoader.getColor(R.id.auto_focus));
		btnSubmit.setText("提交");
		btnSubmit.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
		// Height comes from header_button_back_width and top margin from header_title_text_size,
		// so changing either resource also resizes or moves this button.
		LinearLayout.LayoutParams bParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,ResLoader.getDim(R.dimen.header_button_back_width));
		bParams.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.header_title_text_size), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));
		viewLayout2.addView(btnSubmit,bParams);
		// ScrollView is a FrameLayout, hence FrameLayout params; wrap_content height lets the
		// column grow taller than the screen, which is what makes scrolling possible.
		scrollView.addView(viewLayout2,new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
		LinearLayout.LayoutParams boxParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		// The scroll area's height is capped by the space left below the title bar, and content
		// beyond that scrolls.
		viewLayout.addView(scrollView,boxParams);
		LinearLayout.LayoutParams mainViewParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
		// The root is returned without a parent, so the caller chooses where to attach it.
		return viewLayout;
	}
}
