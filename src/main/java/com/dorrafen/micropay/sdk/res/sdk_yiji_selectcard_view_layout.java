/*
 * Builds the whole payment screen for choosing a bank card in Java code, without an XML layout. It
 * returns one vertical LinearLayout whose children stack top to bottom in the order they are
 * added: a header bar, an order summary card, a cardholder row, a bank card row, a next button, a
 * hidden link and a bottom hint. Colours, drawables, strings and sizes all come through ResLoader.
 * Views that carry an id can later be found with findViewById on the returned tree, and those ids
 * are the only handle to their text, since no references are kept.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

/**
 * Holds no fields, so each createView call returns a fresh, independent view tree.
 */
public class sdk_yiji_selectcard_view_layout {

	/**
	 * Adds each child to its parent before the parent joins the root, so the finished root is
	 * returned with all nesting in place; the caller decides where to attach it.
	 */
	public View createView(Context context) {
		LinearLayout sdk_yiji_selectcard_view =  new LinearLayout(context);
		sdk_yiji_selectcard_view.setBackgroundColor(ResLoader.getColor(R.id.encode_failed));
		sdk_yiji_selectcard_view.setOrientation(LinearLayout.VERTICAL);

		// The header is a RelativeLayout so the title can be centred across the full width no
		// matter how wide the icon on the left is.
		RelativeLayout headerRtl =  new RelativeLayout(context);
		headerRtl.setBackgroundColor(ResLoader.getColor(R.id.disabled));

		ImageView iconImageView = new ImageView(context);
		iconImageView.setId(R.id.sdk_micropay_icon_imageview);
		iconImageView.setImageDrawable(ResLoader.getDrawable(R.drawable.add_public_group));
		// Padding of 22 dp on every side shrinks the drawable inside an icon that takes the full
		// header height.
		iconImageView.setPadding(ResLoader.getDim(22, "dp"),ResLoader.getDim(22, "dp") ,ResLoader.getDim(22, "dp") ,ResLoader.getDim(22, "dp"));
		// Without positioning rules the icon sits at the top-left corner of the header.
		headerRtl.addView(iconImageView,new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT));

		TextView textView = new TextView(context);
		textView.setTextColor(Color.WHITE);
		textView.setText("收银台-易极付");

		// COMPLEX_UNIT_PX makes Android use the value as raw pixels, so the size from
		// ResLoader.getDim must already be in pixels; the same holds for every setTextSize call
		// below.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// CENTER_IN_PARENT places the title relative to the whole header and not to the icon, so a
		// long title can run under the icon.
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		headerRtl.addView(textView, lp);

		// The header height comes from a dimension resource, while its width fills the root.
		sdk_yiji_selectcard_view.addView(headerRtl,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.catelog_item_height)));


		// Vertical card that stacks the order section title, a divider, the order number row, the
		// item text, a second divider and the amount row, in that order.
		LinearLayout payment_title=new LinearLayout(context);
		payment_title.setId(R.id.sdk_yiji_payyment_title_ll);
		payment_title.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
		payment_title.setOrientation(LinearLayout.VERTICAL);
		payment_title.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height),
				ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height));

		TextView tv1=new TextView(context);
		tv1.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
		tv1.setText("订单信息");
		payment_title.addView(tv1,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		View dividerline=new View(context);
		dividerline.setBackgroundColor(ResLoader.getColor(R.id.webview));
		// A 1 dp high view that fills the width serves as a horizontal rule; its 8 dp top and
		// bottom margins leave a gap around it.
		LinearLayout.LayoutParams lpView=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(1,"dp"));
		lpView.setMargins(ResLoader.getDim(0,"dp"),ResLoader.getDim(8, "dp"),ResLoader.getDim(0,"dp"),ResLoader.getDim(8, "dp"));
		payment_title.addView(dividerline, lpView);

		// Horizontal by default, so the label and the order number sit side by side on one line.
		LinearLayout llOrderNo=new LinearLayout(context);
		TextView tv21=new TextView(context);
		tv21.setTextColor(0x38000000);
		tv21.setText("订单编号:  ");
		llOrderNo.addView(tv21, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));

		TextView tv22=new TextView(context);
		// This id is the lookup key for the order number; the text set below is what shows until
		// it is replaced.
		tv22.setId(R.id.sdk_yiji_orderno_tv);
		tv22.setTextColor(ResLoader.getColor(R.id.about_version_code));
		tv22.setText("12345678");
		llOrderNo.addView(tv22,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));

		payment_title.addView(llOrderNo, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		TextView tv2=new TextView(context);
		// The item text gets match-parent width so long text wraps inside the card instead of
		// widening it.
		tv2.setId(R.id.sdk_yiji_body_tv);
		tv2.setTextColor(ResLoader.getColor(R.id.split));
		tv2.setText("全新夏季新款八五折优惠服装海澜之家男士衬衫一件，50名先来送打折券");
		LinearLayout.LayoutParams lpTV2=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		lpTV2.setMargins(ResLoader.getDim(0,"dp"),ResLoader.getDim(8, "dp"),ResLoader.getDim(0,"dp"),ResLoader.getDim(0,"dp"));
		payment_title.addView(tv2,lpTV2);

		View dividerline1=new View(context);
		dividerline1.setBackgroundColor(ResLoader.getColor(R.id.webview));
		LinearLayout.LayoutParams lpView1=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(1,"dp"));
		lpView1.setMargins(ResLoader.getDim(0,"dp"),ResLoader.getDim(8, "dp"),ResLoader.getDim(0,"dp"),ResLoader.getDim(8, "dp"));
		payment_title.addView(dividerline1,lpView1);

		LinearLayout llAmount=new LinearLayout(context);
		// Gravity RIGHT pushes both the amount label and the value to the right edge of the row.
		llAmount.setGravity(Gravity.RIGHT);
		TextView tv31=new TextView(context);
		tv31.setTextColor(ResLoader.getColor(R.id.about_version_code));
		tv31.setText("实付金额:  ");
		llAmount.addView(tv31,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		TextView tv32=new TextView(context);
		// Lookup id for the amount value, which is drawn in the larger main text size.
		tv32.setId(R.id.sdk_yiji_amount_tv);
		tv32.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
		tv32.setText("￥1000.00");
		tv32.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
		llAmount.addView(tv32,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		payment_title.addView(llAmount, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

		LinearLayout.LayoutParams lptt=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		// Bottom margin is 0, so the gap between this card and the cardholder row comes only from
		// that row's top margin.
		lptt.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));
		sdk_yiji_selectcard_view.addView(payment_title,lptt);

		LinearLayout nameLayout=new LinearLayout(context);
		nameLayout.setGravity(Gravity.CENTER_VERTICAL);
		nameLayout.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
		nameLayout.setOrientation(LinearLayout.HORIZONTAL);
		// Only right padding is set here; the left inset comes from the label's own padding.
		nameLayout.setPadding(ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));

		TextView tv4=new TextView(context);
		tv4.setGravity(Gravity.CENTER_VERTICAL);
		tv4.setTextColor(ResLoader.getColor(R.id.about_version_code));
		tv4.setText("持卡人      ");
		// Left padding on the label gives the row its left inset, since the row itself has no left
		// padding.
		tv4.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
		tv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
		// MATCH_PARENT height together with CENTER_VERTICAL gravity centres the label text within
		// the row height.
		nameLayout.addView(tv4, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT));

		RelativeLayout rr=new RelativeLayout(context);
		TextView titleEditText=new TextView(context);
		titleEditText.setId(R.id.textView1);
		titleEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
		RelativeLayout.LayoutParams relay=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		relay.setMargins(ResLoader.getDim(R.dimen.field_margin_right),ResLoader.getDim(0,"dp"),ResLoader.getDim(0, "dp"),ResLoader.getDim(0, "dp"));
		rr.addView(titleEditText, relay);

		// Width 0 with weight 9 gives this container all width left after the label and the icon,
		// because it is the only weighted child; in a 300 px row with a 60 px label and a 20 px
		// icon it gets the remaining 220 px minus the row padding.
		LinearLayout.LayoutParams ev=new LinearLayout.LayoutParams(ResLoader.getDim(0,"dp"),ViewGroup.LayoutParams.WRAP_CONTENT);
		ev.weight=9;
		nameLayout.addView(rr, ev);

		ImageView card=new ImageView(context);
		card.setId(R.id.sdk_yiji_name_card_iv);
		card.setImageDrawable(ResLoader.getDrawable(R.drawable.barrightnewsround));
		// Fixed 20 dp square icon at the right end of the row.
		nameLayout.addView(card, new LinearLayout.LayoutParams(ResLoader.getDim(20, "dp"),ResLoader.getDim(20, "dp")));

		// Row height comes from a dimension resource; margins on all four sides set it apart from
		// the cards above and below.
		LinearLayout.LayoutParams lpName=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ResLoader.getDim(R.dimen.size_avatar));
		lpName.setMargins(ResLoader.getDim(R.dimen.main_top_title_height),ResLoader.getDim(R.dimen.main_top_title_height),
				ResLoader.getDim(R.dimen.main_top_title_height),ResLoader.getDim(R.dimen.main_top_title_height));
		sdk_yiji_selectcard_view.addView(nameLayout,lpName);

		LinearLayout bankLayout=new LinearLayout(context);
		bankLayout.setGravity(Gravity.CENTER_VERTICAL);
		// Lookup id for the whole bank row, not for any single text inside it.
		bankLayout.setId(R.id.yiji_select_card);
		bankLayout.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
		bankLayout.setOrientation(LinearLayout.HORIZONTAL);
		bankLayout.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"),
				ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));

		RelativeLayout rrBank=new RelativeLayout(context);
		TextView tv51=new TextView(context);
		// The id given here is the anchor for the RIGHT_OF rule on the next text, so the two
		// values must stay equal or the texts will overlap.
		tv51.setId(R.style.dialog);
		tv51.setTextColor(ResLoader.getColor(R.id.manualOnly));
		tv51.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
		rrBank.addView(tv51,new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		TextView tv52=new TextView(context);
		tv52.setId(R.style.refreshProgressBarStyleLarge);
		tv52.setTextColor(ResLoader.getColor(R.id.manualOnly));
		tv52.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
		RelativeLayout.LayoutParams relay4=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Places the second text to the right of the first; together with the rule below it chains
		// three texts into one line.
		relay4.addRule(RelativeLayout.RIGHT_OF, R.style.dialog);
		// An 8.5 dp left margin separates the second text from the first; the third text has no
		// margin and sits directly against the second.
		relay4.setMargins(ResLoader.getDim(8.5, "dp"),ResLoader.getDim(0,"dp"),ResLoader.getDim(0, "dp"),ResLoader.getDim(0, "dp"));
		rrBank.addView(tv52,relay4);
		TextView tv53=new TextView(context);
		tv53.setId(R.style.mypopwindow_anim_style);
		tv53.setTextColor(ResLoader.getColor(R.id.manualOnly));
		tv53.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
		RelativeLayout.LayoutParams relay5=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Anchored to the id of the second text, so the third text follows it; changing that id
		// breaks the chain.
		relay5.addRule(RelativeLayout.RIGHT_OF, R.style.refreshProgressBarStyleLarge);
		rrBank.addView(tv53,relay5);


		LinearLayout.LayoutParams ev4=new LinearLayout.LayoutParams(ResLoader.getDim(0,"dp"),ViewGroup.LayoutParams.WRAP_CONTENT);
		ev4.weight=9;
		// The same width 0 and weight 9 setup as in the cardholder row lets the text block take
		// all width not used by the icon.
		bankLayout.addView(rrBank, ev4);

		ImageView bank=new ImageView(context);
		bank.setImageDrawable(ResLoader.getDrawable(R.drawable.barnews_1));
		// The icon is 20 dp wide and 30 dp high, unlike the square icon in the row above.
		bankLayout.addView(bank,new LinearLayout.LayoutParams(ResLoader.getDim(20, "dp"),ResLoader.getDim(30, "dp")));

		LinearLayout.LayoutParams lpBank=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ResLoader.getDim(R.dimen.size_avatar));
		// Top and bottom margins are 0, so this row sits directly under the cardholder row's
		// bottom margin.
		lpBank.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"),
				ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));
		sdk_yiji_selectcard_view.addView(bankLayout,lpBank);

		Button nextButton = new Button(context);
		nextButton.setId(R.id.yiji_nextstep_bt);
		// Background and text colours both come from ResLoader, so the button's look follows the
		// loaded resources.
		nextButton.setBackgroundColor(ResLoader.getColor(R.id.encode_succeeded));
		nextButton.setTextColor(ResLoader.getColor(R.id.auto_focus));
		nextButton.setText("下一步");
		nextButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));


		LinearLayout.LayoutParams nextButtonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ResLoader.getDim(R.dimen.header_button_back_width));
		// The 36 dp top margin separates the button from the bank row; its height comes from a
		// dimension resource.
		nextButtonParams.setMargins(ResLoader.getDim( R.dimen.main_top_title_height), ResLoader.getDim(36, "dp"),
				ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));

		sdk_yiji_selectcard_view.addView(nextButton,nextButtonParams);

		TextView textView_checkcard=new TextView(context);
		// GONE removes the link from layout entirely, so its margins take no space until it is
		// made visible.
		textView_checkcard.setVisibility(View.GONE);
		textView_checkcard.setId(R.id.sdk_yiji_checkcard_tv);
		textView_checkcard.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
		textView_checkcard.setText("选择其他支付方式");
		textView_checkcard.setPadding(ResLoader.getDim(6, "dp"),ResLoader.getDim(6, "dp") ,ResLoader.getDim(6, "dp") ,ResLoader.getDim(6, "dp"));
		textView_checkcard.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
		LinearLayout.LayoutParams tv_cc=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		// Layout gravity RIGHT aligns the link to the right edge of the vertical root.
		tv_cc.gravity = Gravity.RIGHT;
		tv_cc.setMargins(ResLoader.getDim(0,"dp"),ResLoader.getDim(24,"dp"),ResLoader.getDim(R.dimen.main_top_title_height),ResLoader.getDim(12,"dp"));
		sdk_yiji_selectcard_view.addView(textView_checkcard,tv_cc);

		TextView textView_hint=new TextView(context);
		// BOTTOM with CENTER_HORIZONTAL puts the hint text at the lower centre of the space the
		// view gets.
		textView_hint.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
		textView_hint.setTextColor(ResLoader.getColor(R.id.about_version_code));
		textView_hint.setText(ResLoader.getString(R.string.pull_to_refresh_from_bottom_pull_label));
		textView_hint.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_small));

		// As the last child with MATCH_PARENT height, the hint fills the leftover height of the
		// root, so its bottom gravity pins the text near the screen bottom.
		LinearLayout.LayoutParams hintLayoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
		// The bottom margin from a dimension resource lifts the hint above the bottom edge by that
		// amount.
		hintLayoutParams.setMargins(ResLoader.getDim(0,"dp"),ResLoader.getDim(0, "dp"),
				ResLoader.getDim(0,"dp"),ResLoader.getDim(R.dimen.header_tab_group_width));


		sdk_yiji_selectcard_view.addView(textView_hint, hintLayoutParams);

		LinearLayout.LayoutParams lp10=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
		// Returns the root only; inner views are reached through their ids.
		return sdk_yiji_selectcard_view;
	}
}
