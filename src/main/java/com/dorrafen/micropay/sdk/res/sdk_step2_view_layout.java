/*
 * Builds the second-step payment entry screen entirely in code and returns it as one view tree,
 * with no layout XML. A vertical root holds a fixed-height title bar and then a ScrollView. The
 * ScrollView's single column holds an order-information panel followed by the input form. The form
 * has a card-type row, a hidden block with expiry date and CVN2 fields, then name, ID number,
 * mobile number and verification-code rows, and a next button at the bottom. Colors, drawables and
 * sizes all come from ResLoader. Views that other code may need get ids, so they can be found with
 * findViewById after the tree is returned.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

/**
 * 绘制Sdk第二步视图：输入表单
 */
public class sdk_step2_view_layout {

    /**
     * Each call builds a brand-new tree from the given Context and keeps no reference to it,
     * because the class has no fields. Calling it twice gives two independent screens with the
     * same ids, and nothing here attaches listeners or fills in real data.
     */
    public View createView(Context ctx) {
        // The vertical root stacks its children in insertion order, so the title bar is added
        // first and stays above the scrolling content.
        LinearLayout mainLayout = new LinearLayout(ctx, null);
        {
            // Every color on this screen is obtained by passing an R.id constant to
            // ResLoader.getColor, so changing a color means changing the constant passed here, not
            // an XML color resource.
            mainLayout.setBackgroundColor(ResLoader.getColor(R.id.encode_failed));
            mainLayout.setOrientation(LinearLayout.VERTICAL);
            // title bar layout
            {
                // The title bar is a vertical wrapper around a single RelativeLayout header. The
                // wrapper carries the id, so code that looks the bar up gets the wrapper rather
                // than the inner header.
                LinearLayout title = new LinearLayout(ctx, null);
                title.setId(R.style.CustomDialog);
                title.setBackgroundColor(ResLoader.getColor(R.id.disabled));
                title.setOrientation(LinearLayout.VERTICAL);
                {
                    RelativeLayout header = new RelativeLayout(ctx, null);
                    header.setBackgroundColor(ResLoader.getColor(R.id.disabled));

                    // The back icon gets an id so it can be found with findViewById, for example
                    // to attach a click handler. Nothing in this method makes it react to touches.
                    ImageView backIvw = new ImageView(ctx, null);
                    backIvw.setId(R.id.action_settings);
                    backIvw.setImageDrawable(ResLoader.getDrawable(R.drawable.add_public_group));
                    // Equal 22dp padding on all sides shrinks the drawable inside the view.
                    // Because the view's height matches the header, the visible icon is roughly
                    // the header height minus 44dp.
                    backIvw.setPadding(ResLoader.getDim(22, "dp"), ResLoader.getDim(22, "dp"), ResLoader.getDim(22, "dp"), ResLoader.getDim(22, "dp"));
                    // With no alignment rule the icon sits at the header's top-left corner.
                    // MATCH_PARENT height makes it span the full header height, so its tap area
                    // covers the whole bar edge.
                    header.addView(backIvw, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

                    TextView titleTxtv = new TextView(ctx, null);
                    titleTxtv.setTextColor(Color.WHITE);
                    titleTxtv.setText("收银台-易极付");
                    // setTextSize is told the value is in pixels (COMPLEX_UNIT_PX), so the number
                    // ResLoader.getDim returns is used as a pixel size without further scaling.
                    // The same pattern is used for every text size in this method.
                    titleTxtv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
                    RelativeLayout.LayoutParams relaParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // CENTER_IN_PARENT centers the title on the full header width, independent of
                    // the back icon. On a narrow header, a long title can therefore overlap the
                    // icon instead of being pushed right.
                    relaParam.addRule(RelativeLayout.CENTER_IN_PARENT);
                    header.addView(titleTxtv, relaParam);

                    // The header and the wrapper both use catelog_item_height. If only one of the
                    // two heights is changed, the header is either clipped or leaves an empty
                    // strip under it.
                    title.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.catelog_item_height)));
                }

                mainLayout.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.catelog_item_height)));
            }

            // content layout
            {
                // A ScrollView accepts exactly one direct child, so the order panel and the form
                // are both placed in contentLayout, and only contentLayout is added to the
                // ScrollView.
                ScrollView content = new ScrollView(ctx, null);
                {
                    LinearLayout contentLayout = new LinearLayout(ctx, null);
                    contentLayout.setOrientation(LinearLayout.VERTICAL);
                    {
                        // The order panel is a vertical stack: heading, separator, order-number
                        // row, description, separator, then a right-aligned amount row. The id
                        // lets its position or visibility be controlled from outside.
                        LinearLayout productInfoLayout = new LinearLayout(ctx, null);
                        productInfoLayout.setId(R.id.btn_selected);
                        productInfoLayout.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
                        productInfoLayout.setOrientation(LinearLayout.VERTICAL);
                        // main_top_title_height is used as the panel's inner padding on all four
                        // sides. The same value is reused below as outer margin, so the panel
                        // content sits this distance in from the panel edge, and the panel this
                        // distance in from the screen edge.
                        productInfoLayout.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height),
                                ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height));
                        {

                            TextView orderTitleTv = new TextView(ctx, null);
                            orderTitleTv.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
                            orderTitleTv.setText("订单信息");
                            productInfoLayout.addView(orderTitleTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                            // The separator is a plain View with a background color and a fixed
                            // 1dp height. Its color comes from the same
                            // ResLoader.getColor(R.id.webview) call as every other divider on the
                            // screen.
                            View lineTopView = new View(ctx, null);
                            lineTopView.setBackgroundColor(ResLoader.getColor(R.id.webview));
                            LinearLayout.LayoutParams lineParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
                            // The 8dp top and bottom margins give the rule breathing space. With a
                            // 1dp line the separator occupies 17dp of vertical space in total.
                            lineParam.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(8, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(8, "dp"));
                            productInfoLayout.addView(lineTopView, lineParam);

                            LinearLayout orderNoLayout = new LinearLayout(ctx, null);
                            TextView orderNoTag = new TextView(ctx, null);
                            orderNoTag.setTextColor(ResLoader.getColor(R.id.about_version_code));
                            orderNoTag.setText("订单编号:  ");
                            orderNoLayout.addView(orderNoTag, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            TextView orderNoTxtv = new TextView(ctx, null);
                            // The value view has an id and the label next to it does not, so only
                            // the value is meant to be looked up and rewritten. The text set here
                            // is what shows until something replaces it.
                            orderNoTxtv.setId(R.id.btn_refresh);
                            orderNoTxtv.setTextColor(ResLoader.getColor(R.id.split));
                            orderNoTxtv.setText("12345678");
                            orderNoLayout.addView(orderNoTxtv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            productInfoLayout
                                    .addView(orderNoLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


                            TextView productDescTxtv = new TextView(ctx, null);
                            // The description spans the full panel width with WRAP_CONTENT height,
                            // so long text wraps onto as many lines as it needs and pushes the
                            // rows below it down.
                            productDescTxtv.setId(R.id.btn_history);
                            productDescTxtv.setTextColor(ResLoader.getColor(R.id.split));
                            productDescTxtv.setText("全新夏季新款八五折优惠服装海澜之家男士衬衫一件，50名先来送打折券");
                            LinearLayout.LayoutParams prodctDescParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            prodctDescParam.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(8, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
                            productInfoLayout.addView(productDescTxtv, prodctDescParam);

                            View lineBottomView = new View(ctx, null);
                            lineBottomView.setBackgroundColor(ResLoader.getColor(R.id.webview));
                            LinearLayout.LayoutParams lineParam2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
                            lineParam2.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(8, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(8, "dp"));
                            productInfoLayout.addView(lineBottomView, lineParam2);

                            LinearLayout orderAmtLable = new LinearLayout(ctx, null);
                            // RIGHT gravity on the horizontal row packs both the label and the
                            // amount against the right edge, keeping the pair together as the
                            // amount's width changes.
                            orderAmtLable.setGravity(Gravity.RIGHT);
                            TextView orderAmtTag = new TextView(ctx, null);
                            orderAmtTag.setTextColor(ResLoader.getColor(R.id.about_version_code));
                            orderAmtTag.setText("实付金额:  ");
                            orderAmtLable.addView(orderAmtTag, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            TextView orderAmtTxv = new TextView(ctx, null);
                            // The amount view has an id so the displayed sum can be replaced. It
                            // uses the larger text_size_main_medium size and a different color
                            // from its label.
                            orderAmtTxv.setId(R.id.btn_pay);
                            orderAmtTxv.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
                            orderAmtTxv.setText("￥1000.00");
                            orderAmtTxv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
                            orderAmtLable.addView(orderAmtTxv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            productInfoLayout.addView(orderAmtLable, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                        }
                        // 订单信息
                        LinearLayout.LayoutParams productInfoLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The outer margins equal the inner padding set above, so the panel's
                        // content is inset twice that amount from the ScrollView's edges.
                        productInfoLayoutParam.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height),
                                ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height));
                        contentLayout.addView(productInfoLayout, productInfoLayoutParam);

                        // The form column's children are added in the order they appear on screen.
                        // A row inserted between the card block and the name row, for example,
                        // must be added at that point in the sequence.
                        LinearLayout formLayout = new LinearLayout(ctx, null);
                        formLayout.setOrientation(LinearLayout.VERTICAL);
                        {
                            // 银行卡类型
                            LinearLayout cardTypeLblLayout = new LinearLayout(ctx, null);
                            // CENTER_VERTICAL centers the label and the value group within the
                            // row's fixed size_avatar height. The other rows do this with
                            // per-child gravity instead.
                            cardTypeLblLayout.setGravity(Gravity.CENTER_VERTICAL);
                            cardTypeLblLayout.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
                            cardTypeLblLayout.setOrientation(LinearLayout.HORIZONTAL);
                            {
                                TextView cardTypeTag = new TextView(ctx, null);
                                cardTypeTag.setGravity(Gravity.CENTER_VERTICAL);
                                cardTypeTag.setTextColor(ResLoader.getColor(R.id.about_version_code));
                                cardTypeTag.setText("卡类型        ");
                                cardTypeTag.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
                                cardTypeTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                                cardTypeLblLayout.addView(cardTypeTag, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

                                // The card-type value area is a RelativeLayout holding three text
                                // views chained left to right. Each RIGHT_OF rule refers to the id
                                // of the previous sibling, so those ids must be set before the
                                // rules can resolve.
                                RelativeLayout cardTypeValueLayout = new RelativeLayout(ctx, null);
                                TextView cardTypeName = new TextView(ctx, null);
                                // This id serves as the anchor for the next view's RIGHT_OF rule.
                                // Changing it here without changing the rule leaves the second
                                // view unanchored at the left edge, on top of the first.
                                cardTypeName.setId(R.style.refreshProgressBarStyleLarge);
                                cardTypeName.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                                cardTypeValueLayout.addView(cardTypeName, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                                TextView cardTypeTxtv = new TextView(ctx, null);
                                cardTypeTxtv.setId(R.style.mypopwindow_anim_style);
                                cardTypeTxtv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                                RelativeLayout.LayoutParams cardTypeParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // RIGHT_OF places this view after cardTypeName, and the
                                // field_margin_right left margin keeps a gap between them. The
                                // third view repeats this pattern relative to this one.
                                cardTypeParam.addRule(RelativeLayout.RIGHT_OF, R.style.refreshProgressBarStyleLarge);
                                cardTypeParam.setMargins(ResLoader.getDim(R.dimen.field_margin_right), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
                                cardTypeValueLayout.addView(cardTypeTxtv, cardTypeParam);

                                TextView txtv = new TextView(ctx, null);
                                txtv.setId(R.style.dialog);
                                txtv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                                RelativeLayout.LayoutParams relaParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // This rule chains onto the second view's id. If the second view's
                                // text is empty, its width is zero, and this view sits one margin
                                // gap further along than the first.
                                relaParam.addRule(RelativeLayout.RIGHT_OF, R.style.mypopwindow_anim_style);
                                relaParam.setMargins(ResLoader.getDim(R.dimen.field_margin_right), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
                                cardTypeValueLayout.addView(txtv, relaParam);

                                // A width of 0 with a weight makes the row share out leftover
                                // space. The label is WRAP_CONTENT and this group is the only
                                // weighted child, so it receives all remaining width. Any weight
                                // above zero would give the same result.
                                LinearLayout.LayoutParams cardTypeValueParam = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
                                cardTypeValueParam.weight = 9;
                                cardTypeLblLayout.addView(cardTypeValueLayout, cardTypeValueParam);
                            }
                            // 卡类型
                            LinearLayout.LayoutParams cardTypeLblLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar));
                            // Only left and right margins are set, so this row sits flush against
                            // whatever follows it in the form. The hidden block or the name row's
                            // top margin provides the vertical spacing.
                            cardTypeLblLayoutParam.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height),
                                    ResLoader.getDim(0, "dp"));
                            formLayout.addView(cardTypeLblLayout, cardTypeLblLayoutParam);

                            // 信用卡
                            LinearLayout ycard = new LinearLayout(ctx, null);
                            // GONE removes the whole expiry/CVN2 block from layout, so it takes no
                            // space and the name row follows the card-type row directly. Switching
                            // it to VISIBLE inserts both rows and their dividers at this point.
                            ycard.setVisibility(View.GONE);
                            ycard.setId(R.id.layout_preset_amount);
                            ycard.setOrientation(LinearLayout.VERTICAL);
                            {
                                View lineTopView = new View(ctx, null);
                                lineTopView.setBackgroundColor(ResLoader.getColor(R.id.webview));
                                LinearLayout.LayoutParams lineTopParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
                                // The 32dp side margins make the dividers inside the form shorter
                                // than the rows they separate. This is consistent across every
                                // in-form divider.
                                lineTopParam.setMargins(ResLoader.getDim(32, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(32, "dp"), ResLoader.getDim(0, "dp"));
                                ycard.addView(lineTopView, lineTopParam);
                                // 有效期
                                {
                                    LinearLayout expiryLblLayout = new LinearLayout(ctx, null);
                                    expiryLblLayout.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
                                    expiryLblLayout.setOrientation(LinearLayout.HORIZONTAL);
                                    {
                                        TextView expiryTag = new TextView(ctx, null);
                                        expiryTag.setGravity(Gravity.CENTER_VERTICAL);
                                        expiryTag.setTextColor(ResLoader.getColor(R.id.about_version_code));
                                        expiryTag.setText("有效期        ");
                                        expiryTag.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
                                        expiryTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                                        expiryLblLayout
                                                .addView(expiryTag, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

                                        EditText expiryValue = new EditText(ctx, null);
                                        // The expiry field's id is how its text would be read
                                        // back, since no reference to the EditText leaves this
                                        // method.
                                        expiryValue.setId(R.id.layout_top_title);
                                        // IME_ACTION_NEXT shows a Next key on the soft keyboard,
                                        // which moves focus to the next focusable field instead of
                                        // closing the keyboard.
                                        expiryValue.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                                        // TYPE_CLASS_NUMBER brings up a numeric keyboard. The hint
                                        // asks for four digits, such as 0313 for 03/13, so no
                                        // slash has to be typed.
                                        expiryValue.setInputType(InputType.TYPE_CLASS_NUMBER);
                                        // Clearing the background removes the EditText's default
                                        // underline and frame. The field then shows the row's own
                                        // background color, and its text appears to sit directly
                                        // in the row.
                                        expiryValue.setBackgroundDrawable(null);
                                        expiryValue.setTextColor(ResLoader.getColor(R.id.manualOnly));
                                        expiryValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                                        expiryValue.setHint("有效期，如03/13就输入0313");
                                        LinearLayout.LayoutParams expiryValueParam = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
                                        // The value field is the only weighted child, and the 28dp
                                        // status icon has a fixed width. For a 360px row with a
                                        // 90px label and a 28dp icon of 84px, the field gets 360 −
                                        // 90 − 84 = 186px.
                                        expiryValueParam.weight = 8;
                                        expiryLblLayout.addView(expiryValue, expiryValueParam);

                                        ImageView expiryState = new ImageView(ctx, null);
                                        // INVISIBLE, unlike GONE, keeps the icon's 28dp slot in
                                        // the layout. Showing the status icon later therefore does
                                        // not shrink the input field or make the text jump.
                                        expiryState.setVisibility(View.INVISIBLE);
                                        expiryState.setId(R.id.textView1);
                                        expiryState.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));
                                        expiryState.setPadding(ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"));
                                        // The icon is a fixed 28dp square with 4dp padding on each
                                        // side, leaving a 20dp area for the drawable.
                                        // CENTER_VERTICAL centers it in the taller row.
                                        LinearLayout.LayoutParams expiryStateParam = new LinearLayout.LayoutParams(ResLoader.getDim(28, "dp"), ResLoader.getDim(28, "dp"));
                                        expiryStateParam.gravity = Gravity.CENTER_VERTICAL;
                                        expiryLblLayout.addView(expiryState, expiryStateParam);
                                    }

                                    LinearLayout.LayoutParams expiryLblParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar));
                                    expiryLblParam.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height),
                                            ResLoader.getDim(0, "dp"));
                                    // The expiry row is added to the hidden block, not to the
                                    // form, so it appears and disappears together with the CVN2
                                    // row.
                                    ycard.addView(expiryLblLayout, expiryLblParam);
                                }

                                View lineMidView = new View(ctx, null);
                                lineMidView.setBackgroundColor(ResLoader.getColor(R.id.webview));
                                LinearLayout.LayoutParams lineMidParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
                                lineMidParam.setMargins(ResLoader.getDim(32, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(32, "dp"), ResLoader.getDim(0, "dp"));
                                ycard.addView(lineMidView, lineMidParam);
                                // cvn2
                                {
                                    // The CVN2 row repeats the expiry row's structure: a label, a
                                    // weight-8 numeric field with Next action, and an invisible
                                    // 28dp status icon. Only the ids, texts and hint differ.
                                    LinearLayout cardLessLblLayout = new LinearLayout(ctx, null);
                                    cardLessLblLayout.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
                                    cardLessLblLayout.setOrientation(LinearLayout.HORIZONTAL);
                                    {
                                        TextView cardLessTag = new TextView(ctx, null);
                                        cardLessTag.setGravity(Gravity.CENTER_VERTICAL);
                                        cardLessTag.setTextColor(ResLoader.getColor(R.id.about_version_code));
                                        cardLessTag.setText("CVN2          ");
                                        cardLessTag.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"),
                                                ResLoader.getDim(0, "dp"));
                                        cardLessTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                                        cardLessLblLayout
                                                .addView(cardLessTag, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

                                        EditText cardLessValue = new EditText(ctx, null);
                                        // The CVN2 field has its own id, distinct from the expiry
                                        // field's, so the two values can be read separately.
                                        cardLessValue.setId(R.id.layout_listView);
                                        cardLessValue.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                                        cardLessValue.setInputType(InputType.TYPE_CLASS_NUMBER);
                                        cardLessValue.setBackgroundDrawable(null);
                                        cardLessValue.setTextColor(ResLoader.getColor(R.id.manualOnly));
                                        cardLessValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                                        cardLessValue.setHint("银行卡背面末三位或四位数字");
                                        LinearLayout.LayoutParams cardLessValueParam = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
                                        cardLessValueParam.weight = 8;
                                        cardLessLblLayout.addView(cardLessValue, cardLessValueParam);

                                        // Each status icon has its own id (textView1 to textView5
                                        // across the form), so each one can be shown independently
                                        // next to its field.
                                        ImageView cardLessState = new ImageView(ctx, null);
                                        cardLessState.setVisibility(View.INVISIBLE);
                                        cardLessState.setId(R.id.textView2);
                                        cardLessState.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));
                                        cardLessState.setPadding(ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"));
                                        LinearLayout.LayoutParams cardLessStateParam = new LinearLayout.LayoutParams(ResLoader.getDim(28, "dp"), ResLoader.getDim(28, "dp"));
                                        cardLessStateParam.gravity = Gravity.CENTER_VERTICAL;
                                        cardLessLblLayout.addView(cardLessState, cardLessStateParam);
                                    }

                                    LinearLayout.LayoutParams cardLessLblParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar));
                                    cardLessLblParam.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height),
                                            ResLoader.getDim(0, "dp"));
                                    ycard.addView(cardLessLblLayout, cardLessLblParam);
                                }

                            }
                            formLayout.addView(ycard, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                            // 姓名
                            LinearLayout nameLayout = new LinearLayout(ctx, null);
                            // The name row is added directly to the form and not to the hidden
                            // block, so it is visible whether or not the credit-card block is
                            // shown.
                            nameLayout.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
                            nameLayout.setOrientation(LinearLayout.HORIZONTAL);
                            {
                                TextView nameLblTxtv = new TextView(ctx, null);
                                nameLblTxtv.setGravity(Gravity.CENTER_VERTICAL);
                                nameLblTxtv.setTextColor(ResLoader.getColor(R.id.about_version_code));
                                nameLblTxtv.setText("真实姓名    ");
                                nameLblTxtv.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
                                nameLblTxtv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                                nameLayout.addView(nameLblTxtv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

                                EditText nameEdtx = new EditText(ctx, null);
                                nameEdtx.setGravity(Gravity.CENTER_VERTICAL);
                                nameEdtx.setId(R.id.transition_layout);
                                nameEdtx.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                                // TYPE_CLASS_TEXT gives a normal text keyboard, unlike the numeric
                                // fields above, so letters and other scripts can be entered for
                                // the cardholder's name.
                                nameEdtx.setInputType(InputType.TYPE_CLASS_TEXT);
                                nameEdtx.setBackgroundDrawable(null);
                                nameEdtx.setTextColor(ResLoader.getColor(R.id.manualOnly));
                                nameEdtx.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                                nameEdtx.setHint("持卡人姓名");
                                LinearLayout.LayoutParams nameEdtxParam = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
                                nameEdtxParam.weight = 8;
                                nameLayout.addView(nameEdtx, nameEdtxParam);

                                ImageView nameStatusVw = new ImageView(ctx, null);
                                nameStatusVw.setVisibility(View.INVISIBLE);
                                nameStatusVw.setId(R.id.textView3);
                                nameStatusVw.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));
                                nameStatusVw.setPadding(ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"));
                                LinearLayout.LayoutParams nameStatusParam = new LinearLayout.LayoutParams(ResLoader.getDim(28, "dp"), ResLoader.getDim(28, "dp"));
                                nameStatusParam.gravity = Gravity.CENTER_VERTICAL;
                                nameLayout.addView(nameStatusVw, nameStatusParam);
                            }
                            LinearLayout.LayoutParams nameLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar));
                            // The top margin separates this row from the card-type row, or from
                            // the CVN2 row when the hidden block is visible. The rows below it use
                            // a zero top margin and rely on dividers instead.
                            nameLayoutParam.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height),
                                    ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));
                            formLayout.addView(nameLayout, nameLayoutParam);

                            View lineMidView = new View(ctx, null);
                            lineMidView.setBackgroundColor(ResLoader.getColor(R.id.webview));
                            LinearLayout.LayoutParams lineMidParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
                            lineMidParam.setMargins(ResLoader.getDim(32, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(32, "dp"), ResLoader.getDim(0, "dp"));
                            formLayout.addView(lineMidView, lineMidParam);
                            // 身份证
                            {
                                // No orientation is set here, and LinearLayout's default is
                                // horizontal, so the label, field and icon still line up in a row
                                // like the other rows.
                                LinearLayout cerTypeLayout = new LinearLayout(ctx, null);
                                cerTypeLayout.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
                                {

                                    TextView cerTag = new TextView(ctx, null);
                                    cerTag.setGravity(Gravity.CENTER_VERTICAL);
                                    cerTag.setTextColor(ResLoader.getColor(R.id.about_version_code));
                                    cerTag.setText("证件号码    ");
                                    // This label's left padding is a literal 16dp, while the other
                                    // labels use the main_top_title_height dimension. Changing
                                    // that dimension does not move this label.
                                    cerTag.setPadding(ResLoader.getDim(16, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
                                    cerTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                                    cerTypeLayout.addView(cerTag, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

                                    // No input type, IME action or text color is set on this
                                    // field, so it keeps the EditText defaults, unlike the styled
                                    // fields around it.
                                    EditText cerValue = new EditText(ctx, null);
                                    cerValue.setId(R.id.transition_current_scene);
                                    cerValue.setBackgroundDrawable(null);
                                    cerValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                                    cerValue.setHint("请输入本人身份证号码");
                                    LinearLayout.LayoutParams cerValueParam = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
                                    cerValueParam.weight = 8;
                                    cerTypeLayout.addView(cerValue, cerValueParam);

                                    ImageView cerState = new ImageView(ctx, null);
                                    cerState.setVisibility(View.INVISIBLE);
                                    cerState.setId(R.id.textView4);
                                    cerState.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));
                                    cerState.setPadding(ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"));
                                    LinearLayout.LayoutParams cerStateParam = new LinearLayout.LayoutParams(ResLoader.getDim(28, "dp"), ResLoader.getDim(28, "dp"));
                                    cerStateParam.gravity = Gravity.CENTER_VERTICAL;
                                    cerTypeLayout.addView(cerState, cerStateParam);
                                }
                                // 证件号码
                                LinearLayout.LayoutParams cerTypeParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(40.5, "dp"));
                                // The row height is a literal 40.5dp instead of size_avatar, so
                                // this row does not follow changes to that dimension.
                                cerTypeParam.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height),
                                        ResLoader.getDim(0, "dp"));
                                formLayout.addView(cerTypeLayout, cerTypeParam);
                            }

                            // 预留手机
                            {
                                // The mobile row sits directly under the ID row. Its top margin
                                // adds a gap between the two rather than a divider.
                                LinearLayout mobileLayout = new LinearLayout(ctx, null);
                                mobileLayout.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
                                mobileLayout.setOrientation(LinearLayout.HORIZONTAL);
                                {
                                    TextView mobileTag = new TextView(ctx, null);
                                    mobileTag.setGravity(Gravity.CENTER_VERTICAL);
                                    mobileTag.setTextColor(ResLoader.getColor(R.id.about_version_code));
                                    mobileTag.setText("手机号        ");
                                    mobileTag.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"),
                                            ResLoader.getDim(0, "dp"));
                                    mobileTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                                    mobileLayout.addView(mobileTag, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

                                    EditText mobileValue = new EditText(ctx, null);
                                    // A DigitsKeyListener with only 0–9 rejects every other
                                    // character, whether typed or pasted. Setting a key listener
                                    // also sets the field's input type from the listener, so a
                                    // numeric keyboard is shown.
                                    mobileValue.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
                                    mobileValue.setId(R.id.linear);
                                    // IME_ACTION_DONE puts a Done key on the keyboard, which
                                    // normally closes it instead of moving focus to the
                                    // verification-code field below.
                                    mobileValue.setImeOptions(EditorInfo.IME_ACTION_DONE);
                                    mobileValue.setBackgroundDrawable(null);
                                    mobileValue.setTextColor(ResLoader.getColor(R.id.manualOnly));
                                    mobileValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                                    mobileValue.setHint("银行预留手机号");
                                    LinearLayout.LayoutParams mobileValueParam = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
                                    mobileValueParam.weight = 8;
                                    mobileLayout.addView(mobileValue, mobileValueParam);

                                    ImageView mobileState = new ImageView(ctx, null);
                                    mobileState.setVisibility(View.INVISIBLE);
                                    mobileState.setId(R.id.textView5);
                                    mobileState.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));
                                    mobileState.setPadding(ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"));
                                    LinearLayout.LayoutParams mobileStateParam = new LinearLayout.LayoutParams(ResLoader.getDim(28, "dp"), ResLoader.getDim(28, "dp"));
                                    mobileStateParam.gravity = Gravity.CENTER_VERTICAL;
                                    mobileLayout.addView(mobileState, mobileStateParam);
                                }

                                LinearLayout.LayoutParams mobileParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar));
                                mobileParam.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height),
                                        ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));
                                formLayout.addView(mobileLayout, mobileParam);
                            }

                            // 验证码
                            View lineView_Mid = new View(ctx, null);
                            lineView_Mid.setBackgroundColor(ResLoader.getColor(R.id.webview));
                            // This divider sits between the mobile row and the verification-code
                            // row. Together with the earlier ones, it gives each pair of adjacent
                            // field rows a 1dp rule with 32dp side insets.
                            LinearLayout.LayoutParams bottomParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
                            bottomParam.setMargins(ResLoader.getDim(32, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(32, "dp"), ResLoader.getDim(0, "dp"));
                            formLayout.addView(lineView_Mid, bottomParam);

                            {
                                // The verification-code row has no status icon. Its width is split
                                // between the input field and the get-code button by weight alone.
                                LinearLayout pinLayout = new LinearLayout(ctx, null);
                                pinLayout.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
                                pinLayout.setOrientation(LinearLayout.HORIZONTAL);
                                {
                                    TextView pinTag = new TextView(ctx, null);
                                    pinTag.setGravity(Gravity.CENTER_VERTICAL);
                                    pinTag.setTextColor(ResLoader.getColor(R.id.about_version_code));
                                    pinTag.setText("验证码        ");
                                    pinTag.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
                                    pinTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                                    pinLayout.addView(pinTag, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

                                    EditText pinValue = new EditText(ctx, null);
                                    pinValue.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
                                    pinValue.setId(R.id.transition_position);
                                    pinValue.setImeOptions(EditorInfo.IME_ACTION_DONE);
                                    // setInputType runs after setKeyListener, and for the number
                                    // class it installs its own digit key listener in place of the
                                    // one set just above. Both limit entry to digits, but the last
                                    // call decides the listener.
                                    pinValue.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    pinValue.setBackgroundDrawable(null);
                                    pinValue.setTextColor(ResLoader.getColor(R.id.split));
                                    pinValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                                    pinValue.setHint("请输入验证码");
                                    LinearLayout.LayoutParams pinValueParam = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
                                    // The field and the button both have zero width, with weights
                                    // 5 and 4, so they share what is left after the label in a 5:4
                                    // ratio. For example, 270px of remaining space gives the field
                                    // 150px and the button 120px.
                                    pinValueParam.weight = 5;
                                    pinLayout.addView(pinValue, pinValueParam);

                                    // The get-code control is a TextView styled as a button. It
                                    // has an id but no click handler is attached here, so it does
                                    // nothing on tap until code elsewhere adds one.
                                    TextView getPinBtn = new TextView(ctx, null);
                                    getPinBtn.setGravity(Gravity.CENTER);
                                    getPinBtn.setId(R.id.webkit);
                                    getPinBtn.setBackgroundColor(ResLoader.getColor(R.id.encode_succeeded));
                                    getPinBtn.setTextColor(ResLoader.getColor(R.id.auto_focus));
                                    getPinBtn.setText("获取验证码");
                                    getPinBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                                    // MATCH_PARENT height makes the button fill the full
                                    // size_avatar row height, so its colored background reaches
                                    // the row's top and bottom edges.
                                    LinearLayout.LayoutParams getPinBtnParam = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.MATCH_PARENT);
                                    getPinBtnParam.weight = 4;
                                    pinLayout.addView(getPinBtn, getPinBtnParam);
                                }
                                LinearLayout.LayoutParams pinLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar));
                                pinLayoutParam.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height),
                                        ResLoader.getDim(0, "dp"));
                                formLayout.addView(pinLayout, pinLayoutParam);
                            }

                            // 下一步按钮
                            Button nextBtn = new Button(ctx, null);
                            // The next button is the last child of the form and ends the scrolling
                            // content. Its id is the handle for attaching a click handler.
                            nextBtn.setId(R.id.now);
                            nextBtn.setBackgroundColor(ResLoader.getColor(R.id.encode_succeeded));
                            nextBtn.setTextColor(ResLoader.getColor(R.id.auto_focus));
                            nextBtn.setText("下一步");
                            nextBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
                            // The button's height comes from header_button_back_width, and its top
                            // margin separates it from the verification-code row.
                            LinearLayout.LayoutParams nextBtnParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.header_button_back_width));
                            nextBtnParam.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height),
                                    ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));
                            formLayout.addView(nextBtn, nextBtnParam);
                        }

                        // The form is added after the order panel, so it scrolls below the panel
                        // inside the same column.
                        contentLayout.addView(formLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }

                    // ScrollView is a FrameLayout subclass, so its child needs
                    // FrameLayout.LayoutParams. WRAP_CONTENT height lets the column grow taller
                    // than the screen, which is what makes scrolling possible.
                    content.addView(contentLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }

                // The ScrollView is sized to its content here. When the content is taller than the
                // root has room for, the root limits the ScrollView's height, and the rest is
                // reached by scrolling.
                mainLayout.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

        }

        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The root is returned without layout params of its own, so the container it is added to
        // decides its size.
        return mainLayout;
    }

}
