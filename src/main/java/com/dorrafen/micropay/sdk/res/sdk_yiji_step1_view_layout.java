/*
 * Builds a vertical screen in code. It has a header with a back icon and a title, then two white
 * sections of label and value rows around a card number field, two hint texts and a hidden list,
 * then links, a next button and two more links. Every colour, size and drawable comes from
 * ResLoader, and each view that other code reaches gets an id from an R constant. The private
 * helpers add each part to its parent in call order, so the screen shows the parts in the order of
 * the calls.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

/**
 * Builds the member cashier for a member with no bound card: order info, card holder, card
 * number, the add-card and pay-way links and the next button. The commit had no builder for it;
 * it holds the views MacroYijiInputCardView looks up.
 */
public class sdk_yiji_step1_view_layout {

	/**
	 * ResLoader.getLayout finds this method by name with one Context parameter and calls it on a
	 * new instance, so the name, parameter and public access must stay. Each call builds a fresh
	 * tree.
	 */
	public View createView(Context context) {
		LinearLayout root = new LinearLayout(context);
		root.setBackgroundColor(ResLoader.getColor(R.id.encode_failed));
		root.setOrientation(LinearLayout.VERTICAL);

		RelativeLayout header = new RelativeLayout(context);
		header.setBackgroundColor(ResLoader.getColor(R.id.disabled));
		ImageView back = new ImageView(context);
		back.setId(R.id.warmBackBtn);
		back.setImageDrawable(ResLoader.getDrawable(R.drawable.add_public_group));
		// Padding of 22dp at the sides and 14dp above and below widens the area around the icon.
		back.setPadding(ResLoader.getDim(22, "dp"), ResLoader.getDim(14, "dp"), ResLoader.getDim(22, "dp"), ResLoader.getDim(14, "dp"));
		header.addView(back, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		TextView title = new TextView(context);
		title.setTextColor(Color.WHITE);
		title.setText("收银台-易极付");
		// getDim already returns pixels, so the size is set in COMPLEX_UNIT_PX. Passed as sp it
		// would be scaled twice: 16sp at scaled density 2 gives 32, which as sp would draw at
		// 64px.
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
		RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		header.addView(title, titleParams);
		// catelog_item_height resolves to 48dp, the header's fixed height; the back icon fills
		// that height because its params use MATCH_PARENT.
		root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.catelog_item_height)));

		LinearLayout order = section(context, root);
		row(context, order, "商户名称:  ", R.id.tvSellerName);
		row(context, order, "订单编号:  ", R.id.tvOutOrderID);
		// row returns the value view, so the amount can be recoloured in the same statement.
		row(context, order, "实付金额:  ", R.id.tvPayMoney).setTextColor(ResLoader.getColor(R.id.pullFromEnd));

		LinearLayout card = section(context, root);
		row(context, card, "持卡人      ", R.id.tvRealName);
		row(context, card, "账户余额    ", R.id.tvBalance);
		EditText cardNo = new EditText(context);
		// The id is the int value of R.style.mypopwindow_anim_style, not an R.id constant, so code
		// that looks up this field must pass that same constant.
		cardNo.setId(R.style.mypopwindow_anim_style);
		cardNo.setHint("请输入银行卡号");
		cardNo.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
		card.addView(cardNo, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		TextView support = new TextView(context);
		support.setId(R.id.supportTxt);
		support.setTextColor(ResLoader.getColor(R.id.flip));
		card.addView(support);
		TextView noSupport = new TextView(context);
		noSupport.setId(R.id.queryNoSupportTxt);
		noSupport.setTextColor(ResLoader.getColor(R.id.flip));
		noSupport.setText("暂不支持该银行卡");
		// Starts GONE, taking no space, until other code makes it visible.
		noSupport.setVisibility(View.GONE);
		card.addView(noSupport);
		ListView bankList = new ListView(context);
		// Uses the same kind of R.style id as the card field, and also starts GONE.
		bankList.setId(R.style.style_dialog_progessbar);
		bankList.setVisibility(View.GONE);
		card.addView(bankList);

		link(context, root, "添加银行卡 >", R.id.dailyPayTxt);
		link(context, root, "银行支持列表", R.id.show_bnak_list);

		Button next = new Button(context);
		next.setId(R.id.nextBtn);
		next.setTextColor(Color.WHITE);
		next.setText("下一步");
		next.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
		// size_avatar gives a 48dp height, and main_top_title_height gives 12dp margins on the
		// left, top and right, with none below.
		LinearLayout.LayoutParams nextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar));
		nextParams.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));
		root.addView(next, nextParams);

		// link returns its view, so the NFC link is hidden at once; it keeps its id and can be
		// shown later.
		link(context, root, "使用NFC读卡支付", R.id.paywayNfcTxt).setVisibility(View.GONE);
		link(context, root, "使用易极付账户支付", R.id.accountTxt);
		return root;
	}

	/**
	 * A white block with 12dp side padding and 8dp top and bottom padding, added to root with 12dp
	 * margins on three sides; callers fill it after it is attached.
	 */
	private LinearLayout section(Context context, LinearLayout root) {
		LinearLayout section = new LinearLayout(context);
		section.setOrientation(LinearLayout.VERTICAL);
		section.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
		section.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(8, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(8, "dp"));
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));
		root.addView(section, params);
		return section;
	}

	/** 标签 + 取值，返回取值的 TextView */
	private TextView row(Context context, LinearLayout parent, String label, int valueId) {
		// Each row is 32dp high with label and value centred vertically, and the trailing spaces
		// in each label set the gap before the value.
		LinearLayout row = new LinearLayout(context);
		row.setGravity(Gravity.CENTER_VERTICAL);
		TextView labelTv = new TextView(context);
		labelTv.setTextColor(ResLoader.getColor(R.id.split));
		labelTv.setText(label);
		row.addView(labelTv);
		TextView value = new TextView(context);
		value.setId(valueId);
		value.setTextColor(ResLoader.getColor(R.id.about_version_code));
		row.addView(value);
		parent.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(32, "dp")));
		return value;
	}

	/**
	 * Full-width centred text in the primary colour with 12dp above it; the view is returned so
	 * callers can change it.
	 */
	private TextView link(Context context, LinearLayout root, String text, int id) {
		TextView link = new TextView(context);
		link.setId(id);
		link.setGravity(Gravity.CENTER);
		link.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
		link.setText(text);
		link.setPadding(ResLoader.getDim(0, "dp"), ResLoader.getDim(12, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
		root.addView(link, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return link;
	}
}
