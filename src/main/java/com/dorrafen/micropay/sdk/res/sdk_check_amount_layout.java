/*
 * Builds, in code and without XML, the view tree for a checkout screen and returns its root for
 * the caller to attach. createView stacks one vertical column inside a coloured root: a title bar
 * with an image at the left and centred title text, then an order card (header, divider,
 * order-number row, description, divider, right-aligned amount row), then a card-holder row, an
 * image-and-text row and a full-width button. Colours, drawables and sizes all come from
 * ResLoader, so the look is set by the resources it resolves. The views whose content or handling
 * can change after creation get IDs, so they can be found in the returned tree by those IDs. The
 * class keeps no state, and every call builds a new, unattached tree.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

public class sdk_check_amount_layout {


    /**
     * Each call creates every view anew, so the result can be used once and not shared between
     * screens. The returned view is the outer systemLayout, not the inner column.
     */
    public View createView(Context context) {

        // The root's background shows below the inner column, because that column is only as tall
        // as its content (see the end of this method).
        LinearLayout systemLayout = new LinearLayout(context, null);
        systemLayout.setBackgroundColor(ResLoader.getColor(R.id.encode_failed));
        systemLayout.setOrientation(LinearLayout.VERTICAL);


        LinearLayout linearLayout = new LinearLayout(context, null);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // A RelativeLayout lets the image sit at the left edge while the title is centred on the
        // whole bar, not on the space beside the image. The bar's height comes from the
        // catelog_item_height dimension when it is added to the column.
        RelativeLayout relativeLayout = new RelativeLayout(context, null);
        relativeLayout.setBackgroundColor(ResLoader.getColor(R.id.disabled));
        ImageView imageView = new ImageView(context, null);
        imageView.setId(R.id.add_foreign_product);
        imageView.setImageDrawable(ResLoader.getDrawable(R.drawable.add_public_group));
        // The image is as tall as the bar (MATCH_PARENT), so the 22dp padding on every side
        // shrinks the drawn image inside the bar.
        imageView.setPadding(ResLoader.getDim(22, "dp"), ResLoader.getDim(22, "dp"), ResLoader.getDim(22, "dp"), ResLoader.getDim(22, "dp"));
        relativeLayout.addView(imageView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        TextView textView = new TextView(context, null);
        textView.setTextColor(0xFFFFFFFF);
        textView.setText("收银台-易极付");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
        RelativeLayout.LayoutParams textViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Centring in the parent places the title in the middle of the full bar width, whatever
        // the width of the image.
        textViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout.addView(textView, textViewLayoutParams);
        linearLayout.addView(relativeLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.catelog_item_height)));


        // Order card: the padding and the outer margin set later both use main_top_title_height.
        // Its content therefore sits that far in from the card's edges, and the card sits that far
        // in from the column's edges.
        LinearLayout orderinfolayout = new LinearLayout(context, null);
        orderinfolayout.setId(R.id.add_records);

        orderinfolayout.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
        orderinfolayout.setOrientation(LinearLayout.VERTICAL);
        orderinfolayout.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height));

        TextView orderinfo = new TextView(context, null);
        orderinfo.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
        orderinfo.setText("订单信息");
        orderinfolayout.addView(orderinfo, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));


        // Divider: a full-width view 1dp tall whose background colour is the line, with 8dp of
        // space above and below.
        View viewLine = new View(context, null);
        viewLine.setBackgroundColor(ResLoader.getColor(R.id.webview));
        LinearLayout.LayoutParams viewParams = new LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
        viewParams.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(8, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(8, "dp"));
        orderinfolayout.addView(viewLine, viewParams);

        // No orientation is set, so this row is horizontal (the LinearLayout default) and the
        // label and value sit side by side.
        LinearLayout bianhaolayout = new LinearLayout(context, null);
        TextView weizhi = new TextView(context, null);
        weizhi.setTextColor(ResLoader.getColor(R.id.about_version_code));
        weizhi.setText("订单编号:  ");
        bianhaolayout.addView(weizhi, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // The ID lets the order number be replaced; the text set here is what shows otherwise.
        TextView bianhao = new TextView(context, null);
        bianhao.setId(R.id.mine_AlbumActivity);
        bianhao.setTextColor(ResLoader.getColor(R.id.about_version_code));
        bianhao.setText("12345678");
        bianhaolayout.addView(bianhao, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        orderinfolayout.addView(bianhaolayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));


        // Full width, so long text wraps inside the card instead of widening it. There is an 8dp
        // gap above and none below, because the next divider brings its own 8dp.
        TextView bianhaomingxi = new TextView(context, null);
        bianhaomingxi.setId(R.id.mine_albums_list);
        bianhaomingxi.setTextColor(ResLoader.getColor(R.id.split));
        bianhaomingxi.setText("全新夏季新款八五折优惠服装海澜之家男士衬衫一件，50名先来送打折券");
        LinearLayout.LayoutParams bianhaomingxiParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        bianhaomingxiParams.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(8, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));

        orderinfolayout.addView(bianhaomingxi, bianhaomingxiParams);

        View viewLine2 = new View(context, null);
        viewLine2.setBackgroundColor(ResLoader.getColor(R.id.webview));
        LinearLayout.LayoutParams viewParams2 = new LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
        viewParams2.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(8, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(8, "dp"));
        orderinfolayout.addView(viewLine2, viewParams2);

        // Gravity.RIGHT pushes both the label and the value to the card's right edge, since
        // together they are narrower than the full-width row.
        LinearLayout jineLayout = new LinearLayout(context, null);
        jineLayout.setGravity(Gravity.RIGHT);

        TextView jine = new TextView(context, null);
        jine.setTextColor(ResLoader.getColor(R.id.about_version_code));
        jine.setText("实付金额:  ");
        jineLayout.addView(jine, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // The amount uses the larger text_size_main_medium size and the same colour as the card
        // header, so it stands out from its label. Its ID allows the shown amount to be changed.
        TextView jineValue = new TextView(context, null);
        jineValue.setId(R.id.account_nicker_root);
        jineValue.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
        jineValue.setText("￥1000.00");
        jineValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
        jineLayout.addView(jineValue, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        orderinfolayout.addView(jineLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout.LayoutParams orderinfolayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        orderinfolayoutParams.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height));
        linearLayout.addView(orderinfolayout, orderinfolayoutParams);

        //持卡人信息
        LinearLayout cardLayout = new LinearLayout(context, null);
        // The row's height is fixed by size_avatar, so vertical centring keeps both texts in the
        // middle of that height. The padding is on the right only; the label adds its own left
        // padding.
        cardLayout.setGravity(Gravity.CENTER_VERTICAL);
        cardLayout.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
        cardLayout.setOrientation(LinearLayout.HORIZONTAL);
        cardLayout.setPadding(ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));
        TextView cardInfo = new TextView(context, null);
        cardInfo.setGravity(Gravity.CENTER_VERTICAL);
        cardInfo.setTextColor(ResLoader.getColor(R.id.about_version_code));
        cardInfo.setText("持卡人");
        cardInfo.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
        cardInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        // Width 0 with weight 3, against weight 9 on the value, splits the leftover width 3:9. For
        // example, with 240px left over after the value's own text width, the label gets 60px and
        // the value its text width plus 180px.
        LinearLayout.LayoutParams cardInfoParams = new LayoutParams(ResLoader.getDim(0, "dp"), LayoutParams.MATCH_PARENT);
        cardInfoParams.weight = 3;
        cardLayout.addView(cardInfo, cardInfoParams);

        TextView cardInfoValue = new TextView(context, null);
        cardInfoValue.setId(R.id.account_page);
        cardInfoValue.setTextColor(ResLoader.getColor(R.id.split));
        cardInfoValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        LinearLayout.LayoutParams cardInfoValueParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The left margin from field_margin_right keeps the value clear of the label. The value
        // has no text here and is filled through its ID.
        cardInfoValueParams.setMargins(ResLoader.getDim(R.dimen.field_margin_right), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
        cardInfoValueParams.weight = 9;
        cardLayout.addView(cardInfoValue, cardInfoValueParams);
        LinearLayout.LayoutParams cardLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar));
        cardLayoutParams.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));
        linearLayout.addView(cardLayout, cardLayoutParams);


        // A fixed 56dp-tall row. Both children use CENTER_VERTICAL layout gravity to stay in its
        // middle.
        LinearLayout shencaLayout = new LinearLayout(context, null);
        shencaLayout.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
        shencaLayout.setOrientation(LinearLayout.HORIZONTAL);

        // No drawable is given here, so the 28dp square shows nothing unless one is set through
        // its ID.
        ImageView shencaImg = new ImageView(context, null);
        shencaImg.setId(R.id.add_myne);
        LinearLayout.LayoutParams shencaImgParams = new LayoutParams(ResLoader.getDim(28, "dp"), ResLoader.getDim(28, "dp"));
        shencaImgParams.gravity = Gravity.CENTER_VERTICAL;
        shencaImgParams.setMargins(ResLoader.getDim(18, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
        shencaLayout.addView(shencaImg, shencaImgParams);
        TextView shencaInfo = new TextView(context, null);
        shencaInfo.setId(R.id.alipay_code);
        shencaInfo.setTextColor(ResLoader.getColor(R.id.about_version_code));
        shencaInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        LinearLayout.LayoutParams shencaInfoParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        shencaInfoParams.gravity = Gravity.CENTER_VERTICAL;
        shencaInfoParams.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));
        shencaLayout.addView(shencaInfo, shencaInfoParams);
        LinearLayout.LayoutParams shencaLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim(56, "dp"));
        // Unlike the card-holder row, this row has top and bottom margins, so a gap separates it
        // from the row above.
        shencaLayoutParams.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height));
        linearLayout.addView(shencaLayout, shencaLayoutParams);

        // No text is set, so the label must be given through the ID. The text colour is the same
        // resource as the cards' background, and it shows against the button's own colour.
        Button xinzengyinbanBtn = new Button(context, null);
        xinzengyinbanBtn.setId(R.id.alipay_back);
        xinzengyinbanBtn.setBackgroundColor(ResLoader.getColor(R.id.encode_succeeded));
        xinzengyinbanBtn.setTextColor(ResLoader.getColor(R.id.auto_focus));
        xinzengyinbanBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
        // The button's height comes from header_button_back_width, and its top margin from
        // header_title_text_size. Both are read as pixel sizes.
        LinearLayout.LayoutParams xinzeng = new LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.header_button_back_width));
        xinzeng.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.header_title_text_size), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));
        linearLayout.addView(xinzengyinbanBtn, xinzeng);


        // The column wraps its content height, so a screen taller than the content shows the
        // root's background under the button.
        systemLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout.LayoutParams systemLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Only the root is returned. Any layout parameters for it come from whoever adds it to a
        // parent.
        return systemLayout;
    }
}
