/*
 * Builds, in code rather than from XML, the view tree for a payment screen where the user picks a
 * saved bank card. The tree has a header bar with an icon and a title, an order row with an order
 * number, a hidden exchange-rate line and an amount, then a caption, a card-type row, a link to
 * use another card, a next-step button, a login hint and a footer. Every colour, drawable, size
 * and footer string comes from ResLoader. Views whose content is left empty or is only a
 * placeholder carry fixed ids, so they can be found and filled in the returned tree.
 */
package com.dorrafen.micropay.sdk.res;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

public class sdk_havepwd_selectcard_view_layout {
	/**
	 * Each call builds a new, unattached tree from the given context and keeps no state between
	 * calls. The outer vertical layout holds exactly two children: the content column and, below
	 * it, a footer that takes the remaining height.
	 */
	public View createView(Context mcontext) { 
		LinearLayout linearLayout = new LinearLayout(mcontext,null);
		linearLayout.setBackgroundColor(ResLoader.getColor(R.id.decode_succeeded));
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		// Content column. Rows appear top to bottom in the order of the addView calls below, so
		// moving a block of code moves that row on screen.
		LinearLayout viewRoot = new LinearLayout(mcontext,null);
		viewRoot.setOrientation(LinearLayout.VERTICAL);
		// Header bar. Its height comes from the LayoutParams it gets when added, which use the
		// catelog_item_height dimension. The icon's MATCH_PARENT height makes it span that full
		// height.
		RelativeLayout relativeLayout = new RelativeLayout(mcontext,null);
		relativeLayout.setBackgroundColor(ResLoader.getColor(R.id.disabled));
ImageView localImageView1 = new ImageView(mcontext,null);
localImageView1.setId(2131361840);
localImageView1.setImageDrawable(ResLoader.getDrawable(R.drawable.add_public_group));
// The 22dp padding on every side shrinks the drawable inside the full-height icon. The ImageView's
// default fit-centre scaling keeps the drawable within what is left of the bar height.
localImageView1.setPadding(ResLoader.getDim((double) 22.0, "dp"), ResLoader.getDim((double) 22.0, "dp"), ResLoader.getDim((double) 22.0, "dp"), ResLoader.getDim((double) 22.0, "dp"));
		relativeLayout.addView(localImageView1,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.MATCH_PARENT));
		TextView textView = new TextView(mcontext,null);
		textView.setTextColor(Color.WHITE);
		textView.setText("收银台-易极付");
		// ResLoader.getDim returns pixels, so the size is set in px.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
		RelativeLayout.LayoutParams textViewp = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
		// CENTER_IN_PARENT centres the title over the whole bar, not over the space to the right
		// of the icon, because no rule ties the title's position to the icon.
		textViewp.addRule(RelativeLayout.CENTER_IN_PARENT);
		relativeLayout.addView(textView,textViewp);
		viewRoot.addView(relativeLayout,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(R.dimen.catelog_item_height)));
// Order summary row. Its two children get zero widths with weights 3 and 2, so the width left
// after padding is split 3:2. For example, 500px of space gives 300px to the text column and 200px
// to the amount.
LinearLayout f_card_Linerlayout1 = new LinearLayout(mcontext,null);
f_card_Linerlayout1.setGravity(Gravity.CENTER_VERTICAL);
f_card_Linerlayout1.setId(2131361841);
f_card_Linerlayout1.setBackgroundColor(ResLoader.getColor(R.id.search_book_contents_failed));
f_card_Linerlayout1.setOrientation(LinearLayout.HORIZONTAL);
// The horizontal padding uses main_top_title_height and the vertical padding is 0dp. The caption,
// card-type row and link below use the same left and right padding, so their content lines up with
// this row.
f_card_Linerlayout1.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim((double) 0.0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim((double) 0.0, "dp"));
LinearLayout f_card_Linerlayout11 = new LinearLayout(mcontext,null);
f_card_Linerlayout11.setOrientation(LinearLayout.VERTICAL);
TextView f_card_Textview1 = new TextView(mcontext,null);
// Has an id but no text. Its content is expected to be set on the built tree.
f_card_Textview1.setId(2131361842);
f_card_Textview1.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
f_card_Textview1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_small));
		f_card_Linerlayout11.addView(f_card_Textview1,new LinearLayout.LayoutParams(WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
// Inline pair of a fixed label and an empty value view with its own id, placed side by side.
LinearLayout f_card_Linerlayout111 = new LinearLayout(mcontext,null);
f_card_Linerlayout111.setOrientation(LinearLayout.HORIZONTAL);
TextView f_card_Textview11 = new TextView(mcontext,null);
f_card_Textview11.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
f_card_Textview11.setText("订单号:");
f_card_Textview11.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_small));
		f_card_Linerlayout111.addView(f_card_Textview11,new LinearLayout.LayoutParams(WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
TextView f_card_Textview112 = new TextView(mcontext,null);
f_card_Textview112.setId(2131361843);
f_card_Textview112.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
f_card_Textview112.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_small));
		f_card_Linerlayout111.addView(f_card_Textview112,new LinearLayout.LayoutParams(WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		f_card_Linerlayout11.addView(f_card_Linerlayout111,new LinearLayout.LayoutParams(WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
// GONE removes this line from layout entirely, so it takes no height until its visibility is
// changed through its id. It holds a "$0.00" amount, a label and an empty rate value.
LinearLayout exchangeRateLayout = new LinearLayout(mcontext,null);
exchangeRateLayout.setVisibility(LinearLayout.GONE);
exchangeRateLayout.setId(2131361869);
TextView money = new TextView(mcontext,null);
money.setId(2131361870);
money.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
money.setText("$0.00");
money.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_small));
exchangeRateLayout.addView(money,new LinearLayout.LayoutParams(WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
TextView exTextView = new TextView(mcontext,null);
exTextView.setId(2131361871);
exTextView.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
exTextView.setText("汇率：");
exTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_small));
// -2 is the value of WRAP_CONTENT, so this width behaves like the other wrap-content widths.
LinearLayout.LayoutParams exparam = new LinearLayout.LayoutParams(- 2,WRAP_CONTENT);
// The left margin only spaces the label away from the "$0.00" amount before it.
exparam.setMargins(ResLoader.getDim(R.dimen.field_margin_right), ResLoader.getDim((double) 0.0, "dp"), ResLoader.getDim((double) 0.0, "dp"), ResLoader.getDim((double) 0.0, "dp"));
exchangeRateLayout.addView(exTextView,exparam);
TextView exchangeRate = new TextView(mcontext,null);
exchangeRate.setId(2131361872);
exchangeRate.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
exchangeRate.setText("");
exchangeRate.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_small));
exchangeRateLayout.addView(exchangeRate,new LinearLayout.LayoutParams(WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));

f_card_Linerlayout11.addView(exchangeRateLayout,new LinearLayout.LayoutParams(WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		// A zero width is needed for the weight to control the width. With WRAP_CONTENT, the text
		// length would decide the width first and the 3:2 split would no longer hold.
		LinearLayout.LayoutParams f_card_Linerlayout11_r = new LinearLayout.LayoutParams(ResLoader.getDim((double) 0.0, "dp"), WRAP_CONTENT);
		f_card_Linerlayout11_r.weight = 3;
		f_card_Linerlayout1.addView(f_card_Linerlayout11,f_card_Linerlayout11_r);
// Holds the amount in a RelativeLayout so that it can be pushed to the right edge of its weight-2
// share and centred vertically.
RelativeLayout f_card_Linerlayout12 = new RelativeLayout(mcontext,null);
TextView f_card_Textview13 = new TextView(mcontext,null);
f_card_Textview13.setId(2131361844);
f_card_Textview13.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
// Placeholder amount with an id, shown until the real amount is written into it.
f_card_Textview13.setText("￥0.00");
f_card_Textview13.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
RelativeLayout.LayoutParams f_card_Textview13p = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
f_card_Textview13p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
f_card_Textview13p.addRule(RelativeLayout.CENTER_VERTICAL);
f_card_Linerlayout12.addView(f_card_Textview13,f_card_Textview13p);
LinearLayout.LayoutParams f_card_Linerlayout12_r = new LinearLayout.LayoutParams(ResLoader.getDim((double) 0.0, "dp"), WRAP_CONTENT);
f_card_Linerlayout12_r.weight = 2;
f_card_Linerlayout1.addView(f_card_Linerlayout12,f_card_Linerlayout12_r);
// The row height is fixed by top_title_height. CENTER_VERTICAL on the row centres the wrap-content
// column and the amount area within that height.
viewRoot.addView(f_card_Linerlayout1,new LinearLayout.LayoutParams(MATCH_PARENT,ResLoader.getDim(R.dimen.top_title_height)));
		// One-dp lines in the same colour are placed above and below the caption to frame it.
		View viewb1 = new View(mcontext,null);
		viewb1.setBackgroundColor(ResLoader.getColor(R.id.return_scan_result));
		viewRoot.addView(viewb1,new LinearLayout.LayoutParams(MATCH_PARENT,ResLoader.getDim((double)1.0, "dp")));
		TextView viewb2 = new TextView(mcontext,null);
		viewb2.setTextColor(ResLoader.getColor(R.id.manualOnly));
		viewb2.setText("选择支付的银行卡");
		viewb2.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim((double) 0.0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim((double) 0.0, "dp"));
		viewb2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        LinearLayout.LayoutParams viewb2p = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        // Top and bottom margins both come from the same dimension, looked up by a numeric
        // resource id, so the caption has equal space above and below.
        viewb2p.setMargins(ResLoader.getDim((double) 0.0, "dp"), ResLoader.getDim(2131165229),
			ResLoader.getDim((double) 0.0, "dp"),ResLoader.getDim(2131165229));
		viewRoot.addView(viewb2,viewb2p);
		View viewb3 = new View(mcontext,null);
		viewb3.setBackgroundColor(ResLoader.getColor(R.id.return_scan_result));
		viewRoot.addView(viewb3,new LinearLayout.LayoutParams(MATCH_PARENT,ResLoader.getDim((double)1.0, "dp")));
// Card-type row. The label has weight 2 and the details area has weight 9, both with zero width.
// For example, 1100px of width gives the label 200px and the details 900px.
LinearLayout linearLayout2Child5 = new LinearLayout(mcontext,null);
linearLayout2Child5.setGravity(Gravity.CENTER_VERTICAL);
linearLayout2Child5.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
linearLayout2Child5.setOrientation(LinearLayout.HORIZONTAL);
linearLayout2Child5.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim((double) 0.0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim((double) 0.0, "dp"));
TextView linearLayout2Child5Child6 = new TextView(mcontext,null);
linearLayout2Child5Child6.setText("卡类型");
linearLayout2Child5Child6.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
LinearLayout.LayoutParams linearLayout2Child5Child6_r = new LinearLayout.LayoutParams(ResLoader.getDim((double) 0.0, "dp"), WRAP_CONTENT);
linearLayout2Child5Child6_r.weight = 2;
linearLayout2Child5.addView(linearLayout2Child5Child6,linearLayout2Child5Child6_r);
// Details area with its own id. Its three text views have ids and no text, so their content is set
// on the built tree.
RelativeLayout linearLayout2Child5Layout11 = new RelativeLayout(mcontext,null);
linearLayout2Child5Layout11.setId(2131361873);
TextView linearLayout2Child5Layout11Child8 = new TextView(mcontext,null);
linearLayout2Child5Layout11Child8.setId(R.style.dialog);
linearLayout2Child5Layout11Child8.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));

		RelativeLayout.LayoutParams linearLayout2Child5Layout11Child8p = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
		linearLayout2Child5Layout11Child8p.setMargins(ResLoader.getDim(R.dimen.field_margin_right), ResLoader.getDim((double) 0.0, "dp"), ResLoader.getDim((double) 0.0, "dp"), ResLoader.getDim((double) 0.0, "dp"));
		linearLayout2Child5Layout11.addView(linearLayout2Child5Layout11Child8,linearLayout2Child5Layout11Child8p);
TextView linearLayout2Child5Layout11Child9 = new TextView(mcontext,null);
linearLayout2Child5Layout11Child9.setId(R.style.refreshProgressBarStyleLarge);
linearLayout2Child5Layout11Child9.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
RelativeLayout.LayoutParams linearLayout2Child5Layout11Child9p = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
// RIGHT_OF points at the id given to the first text view above. If that id changes, this argument
// must change with it, or the second view stops following the first with its 8.5dp gap.
linearLayout2Child5Layout11Child9p.addRule(RelativeLayout.RIGHT_OF,R.style.dialog);
linearLayout2Child5Layout11Child9p.setMargins(ResLoader.getDim((double) 8.5, "dp"), ResLoader.getDim((double) 0.0, "dp"), ResLoader.getDim((double) 0.0, "dp"), ResLoader.getDim((double) 0.0, "dp"));
linearLayout2Child5Layout11.addView(linearLayout2Child5Layout11Child9,linearLayout2Child5Layout11Child9p);
TextView linearLayout2Child5Layout11Child10 = new TextView(mcontext,null);
linearLayout2Child5Layout11Child10.setId(R.style.mypopwindow_anim_style);
linearLayout2Child5Layout11Child10.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
RelativeLayout.LayoutParams linearLayout2Child5Layout11Child10p = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
// The third text view is pinned to the right edge of the details area, independent of the other
// two.
linearLayout2Child5Layout11Child10p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
linearLayout2Child5Layout11.addView(linearLayout2Child5Layout11Child10,linearLayout2Child5Layout11Child10p);
LinearLayout.LayoutParams linearLayout2Child5Layout11_r = new LinearLayout.LayoutParams(ResLoader.getDim((double) 0.0, "dp"), WRAP_CONTENT);
linearLayout2Child5Layout11_r.weight = 9;
linearLayout2Child5.addView(linearLayout2Child5Layout11,linearLayout2Child5Layout11_r);
		// The card-type row height comes from the size_avatar dimension.
		viewRoot.addView(linearLayout2Child5,new LinearLayout.LayoutParams(MATCH_PARENT,ResLoader.getDim(R.dimen.size_avatar)));
		View bViewInLayout0 = new View(mcontext,null);
		bViewInLayout0.setBackgroundColor(ResLoader.getColor(R.id.return_scan_result));
        // The bottom margin (header_text_size) adds the gap between this divider and the link
        // below it.
        LinearLayout.LayoutParams viewb0p = new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim((double)1.0, "dp"));
        viewb0p.setMargins(ResLoader.getDim((double) 0.0, "dp"), ResLoader.getDim((double) 0.0, "dp"),
			ResLoader.getDim((double) 0.0, "dp"),ResLoader.getDim(R.dimen.header_text_size));
		viewRoot.addView(bViewInLayout0,viewb0p);
		TextView otherCardTxt = new TextView(mcontext,null);
		otherCardTxt.setId(2131361874);
		otherCardTxt.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
		otherCardTxt.setText("使用其它银行卡>>");
		// Marked clickable, but no click listener is set here. Any handling has to be attached
		// through the view's id.
		otherCardTxt.setClickable(true);
		otherCardTxt.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim((double) 0.0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim((double) 0.0, "dp"));
		otherCardTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        LinearLayout.LayoutParams otherCardTxtp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Top and bottom margins use two different dimensions looked up by numeric ids. The second
        // of them also sets the gap above the button.
        otherCardTxtp.setMargins(ResLoader.getDim((double) 0.0, "dp"), ResLoader.getDim(2131165229),
			ResLoader.getDim((double) 0.0, "dp"),ResLoader.getDim(2131165230));
		viewRoot.addView(otherCardTxt,otherCardTxtp);
		// Next-step button. It has an id and a fixed height taken from header_button_back_width,
		// and it is inset left and right by the same padding value used by the rows above.
		Button nextBtn = new Button(mcontext,null);
		nextBtn.setId(2131361851);
		nextBtn.setBackgroundColor(ResLoader.getColor(R.id.encode_succeeded));
		nextBtn.setTextColor(ResLoader.getColor(R.id.auto_focus));
		nextBtn.setText("下一步");
		nextBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
		LinearLayout.LayoutParams nextBtnp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.header_button_back_width));
        nextBtnp.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(2131165230),
			ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim((double) 0.0, "dp"));
		viewRoot.addView(nextBtn,nextBtnp);

// Login hint with an id. Its own LayoutParams gravity centres it horizontally inside the
// full-width column, and a 24dp top margin separates it from the button.
TextView loginInfoTxt = new TextView(mcontext,null);
loginInfoTxt.setId(2131361875);
loginInfoTxt.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
loginInfoTxt.setText("使用易极付账户进行登录");
LinearLayout.LayoutParams linearLayout2Child3_r_layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
linearLayout2Child3_r_layout.gravity = Gravity.CENTER_HORIZONTAL;
linearLayout2Child3_r_layout.setMargins(ResLoader.getDim((double) 0.0, "dp"), ResLoader.getDim((double)24.0, "dp"), ResLoader.getDim((double) 0.0, "dp"), ResLoader.getDim((double) 0.0, "dp"));
viewRoot.addView(loginInfoTxt,linearLayout2Child3_r_layout);

		// The content column wraps its height. This leaves the rest of the outer layout's height
		// to the footer added next.
		linearLayout.addView(viewRoot,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		TextView footerView = new TextView(mcontext,null);
		// BOTTOM combined with CENTER places the text at the bottom centre of the footer, whose
		// MATCH_PARENT height fills whatever space the content column leaves. The bottom margin
		// from header_tab_group_width lifts the text off the outer layout's bottom edge.
		footerView.setGravity(Gravity.BOTTOM|Gravity.CENTER);
		footerView.setTextColor(ResLoader.getColor(R.id.about_version_code));
		footerView.setText(ResLoader.getString(R.string.pull_to_refresh_from_bottom_pull_label));
		footerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_small));
		LinearLayout.LayoutParams linearLayoutFooterViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		linearLayoutFooterViewParams.setMargins(ResLoader.getDim((double) 0.0, "dp"), ResLoader.getDim((double) 0.0, "dp"),
			ResLoader.getDim((double) 0.0, "dp"), ResLoader.getDim(R.dimen.header_tab_group_width));
		linearLayout.addView(footerView,linearLayoutFooterViewParams);
		new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
		// Returned without a parent, so the caller decides where the tree is attached.
		return linearLayout; 
	}
	
}
