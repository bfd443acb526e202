/*
 * Builds, in code, the view tree for a successful-payment screen and returns its root: a header
 * with an icon and a centred title, an order-details card, and a confirm button, stacked in a
 * vertical LinearLayout. Unlike the failure layout in sdk_payfail_layout, the card sits inside a
 * RelativeLayout, r2_1, so a drawable can be pinned to its right side on top of the card. There is
 * also no status or reason block. The header icon, the card, the order number, the description,
 * the amount and the button carry numeric ids for findViewById on the returned root. Each call
 * builds a new tree and keeps nothing between calls.
 */
package com.dorrafen.micropay.sdk.res;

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

/**
 * Has no fields; every createView call returns an independent tree bound to the Context passed in.
 */
public class sdk_paysuccess_layout {
    /**
     * 对应的View对象
     */
    public View createView(Context context) {
        //: 第一个层次
        LinearLayout r1  = new LinearLayout(context, null);
        //: 属性设置
        r1.setBackgroundColor(ResLoader.getColor(R.id.encode_failed));
        // Vertical, so the header, the card area and the button appear top to bottom in the order
        // they are added to r1.
        r1.setOrientation(LinearLayout.VERTICAL);

        //: 第二个层次
        RelativeLayout r2 = new RelativeLayout(context, null);
        //: 属性设置
        r2.setBackgroundColor(ResLoader.getColor(R.id.disabled));

        //: 第三个层次
        ImageView r3 = new ImageView(context, null);
        //: 属性设置
        r3.setId(2131361909);
        r3.setImageDrawable(ResLoader.getDrawable(R.drawable.add_public_group));
        // 22dp of padding on each side shrinks the area the drawable is fitted into, inside the
        // header-high image slot.
        r3.setPadding(ResLoader.getDim(22.0, "dp"), ResLoader.getDim(22.0, "dp"), ResLoader.getDim(22.0, "dp"), ResLoader.getDim(22.0, "dp"));

        // 总体布局
        RelativeLayout.LayoutParams params_r3 = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.MATCH_PARENT);

        //: 组装层次
        r2.addView(r3, params_r3);

        //: 第三个层次
        TextView r3_1 = new TextView(context, null);
        //: 属性设置
        r3_1.setTextColor(Color.WHITE);
        r3_1.setText("收银台-易极付");
        // COMPLEX_UNIT_PX makes the ResLoader value a raw pixel size with no font scaling added.
        r3_1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));

        // 总体布局
        RelativeLayout.LayoutParams params_r3_1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Centred across the whole header independently of the icon, which has no rule and sits at
        // the top-left.
        params_r3_1.addRule(RelativeLayout.CENTER_IN_PARENT);

        //: 组装层次
        r2.addView(r3_1, params_r3_1);


        //: 组装层次
        r1.addView(r2, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ResLoader.getDim(R.dimen.catelog_item_height)));

        //: 第二个层次
        RelativeLayout r2_1 = new RelativeLayout(context, null);
        //: 第三个层次
        LinearLayout r3_2 = new LinearLayout(context, null);
        //: 属性设置
        r3_2.setOrientation(LinearLayout.VERTICAL);

        //订单信息  begin

        //: 第四个层次
        LinearLayout r4_1 = new LinearLayout(context, null);
        //: 属性设置
        r4_1.setId(2131361841);
        // The card's background colour comes from a different lookup than the failure screen's
        // card.
        r4_1.setBackgroundColor(ResLoader.getColor(R.id.search_book_contents_failed));
        r4_1.setOrientation(LinearLayout.VERTICAL);
        // Padding of main_top_title_height on every side keeps the rows off the card's edges.
        r4_1.setPadding(
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(R.dimen.main_top_title_height));

        //: 第五个层次
        TextView r5_1 = new TextView(context, null);
        //: 属性设置
        r5_1.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
        // Section label. Below it come a divider, the order number row, the description, a second
        // divider and the amount row, in that order.
        r5_1.setText("订单信息");

        //: 组装层次
        r4_1.addView(r5_1, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        //: 第五个层次
        View r5_2 = new View(context, null);
        //: 属性设置
        r5_2.setBackgroundColor(ResLoader.getColor(R.id.webview));

        //总体布局
        LinearLayout.LayoutParams params_r5_2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ResLoader.getDim(1.0, "dp"));
        // 1dp divider with 8dp above and below, so it never touches the label or the order number
        // row.
        params_r5_2.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"));

        //: 组装层次
        r4_1.addView(r5_2, params_r5_2);

        //: 第五个层次
        LinearLayout r5_3 = new LinearLayout(context, null);
        //: 第六个层次
        TextView r6_1 = new TextView(context, null);
        //: 属性设置
        r6_1.setTextColor(ResLoader.getColor(R.id.about_version_code));
        // The label and the number share one line because r5_3 keeps LinearLayout's default
        // horizontal orientation.
        r6_1.setText("订单编号:  ");

        //: 组装层次
        r5_3.addView(r6_1, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        //: 第六个层次
        TextView r6_2 = new TextView(context, null);
        //: 属性设置
        r6_2.setId(2131361910);
        // The id lets the order number be found and replaced from the returned root; the next line
        // sets the text shown until then.
        r6_2.setTextColor(ResLoader.getColor(R.id.about_version_code));
        r6_2.setText("12345678");

        //: 组装层次
        r5_3.addView(r6_2, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        //: 组装层次
        r4_1.addView(r5_3, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        //: 第五个层次
        TextView r5_4 = new TextView(context, null);
        //: 属性设置
        r5_4.setId(2131361911);
        r5_4.setTextColor(ResLoader.getColor(R.id.split));
        // Full card width with WRAP_CONTENT height, so long text wraps inside the card instead of
        // widening it.
        r5_4.setText("全新夏季新款八五折优惠服装海澜之家男士衬衫一件，50名先来送打折券");

        // 总体布局
        LinearLayout.LayoutParams params_r5_4 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only a top margin, because the divider after it supplies its own 8dp top margin.
        params_r5_4.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));

        //: 组装层次
        r4_1.addView(r5_4, params_r5_4);

        //: 第五个层次
        View r5_5 = new View(context, null);
        //: 属性设置
        r5_5.setBackgroundColor(ResLoader.getColor(R.id.webview));

        //总体布局
        LinearLayout.LayoutParams params_r5_5 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ResLoader.getDim(1.0, "dp"));
        params_r5_5.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"));

        //: 组装层次
        r4_1.addView(r5_5, params_r5_5);

        //: 第五个层次
        LinearLayout r5_6 = new LinearLayout(context, null);
        //: 属性设置
        r5_6.setGravity(Gravity.RIGHT);
        //: 第六个层次
        TextView r6_3 = new TextView(context, null);
        //: 属性设置
        r6_3.setTextColor(ResLoader.getColor(R.id.about_version_code));
        // r5_6 spans the card with RIGHT gravity, so this label and the amount are packed against
        // the right edge of the content area.
        r6_3.setText("实付金额:  ");

        //: 组装层次
        r5_6.addView(r6_3, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        //: 第六个层次
        TextView r6_4 = new TextView(context, null);
        //: 属性设置
        r6_4.setId(2131361912);
        r6_4.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
        r6_4.setText("￥1000.00");
        // Pixel-unit size, larger than the label's default size.
        r6_4.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));

        //: 组装层次
        r5_6.addView(r6_4, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        //: 组装层次
        r4_1.addView(r5_6, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        //: 组装层次
        r3_2.addView(r4_1,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));

        //订单信息  end


        //: 组装层次
        RelativeLayout.LayoutParams params_r3_2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // 12dp around the card's wrapper sets its gap from the header above and from the screen
        // sides. The failure screen uses main_top_title_height for the same gap instead.
        params_r3_2.setMargins(
                ResLoader.getDim(12.0, "dp"),
                ResLoader.getDim(12.0, "dp"),
                ResLoader.getDim(12.0, "dp"),
                ResLoader.getDim(12.0, "dp"));

        //: 组装层次
        r2_1.addView(r3_2, params_r3_2);

        //: 第三个层次
        ImageView r3_3 = new ImageView(context, null);
        //: 属性设置
        r3_3.setImageDrawable(ResLoader.getDrawable(R.drawable.barme_1));

        // 总体布局
        RelativeLayout.LayoutParams params_r3_3 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // ALIGN_PARENT_RIGHT pins the drawable to r2_1's right edge, and with no vertical rule it
        // sits at the top. RelativeLayout draws later children over earlier ones, so it appears on
        // top of the card.
        params_r3_3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The 24dp margins push the drawable in from the top and the right. Because the card's
        // edge is 12dp in, the drawable's top-right corner lands 12dp inside the card's top-right
        // corner.
        params_r3_3.setMargins(ResLoader.getDim(24.0, "dp"), ResLoader.getDim(24.0, "dp"), ResLoader.getDim(24.0, "dp"), ResLoader.getDim(24.0, "dp"));

        //: 组装层次
        r2_1.addView(r3_3, params_r3_3);

        //: 组装层次
        r1.addView(r2_1, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        //第三按钮 begin
        //: 第二个层次
        Button r2_2 = new Button(context, null);
        //: 属性设置
        r2_2.setId(2131361913);
        r2_2.setBackgroundColor(ResLoader.getColor(R.id.encode_succeeded));
        r2_2.setTextColor(ResLoader.getColor(R.id.auto_focus));
        // The button text uses the same colour lookup as the failure screen's card backgrounds, on
        // the button's own background colour.
        r2_2.setText("确认");
        // Pixel unit, so the button text matches the header title and the amount in size.
        r2_2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));


        //总体布局
        LinearLayout.LayoutParams params_r2_2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ResLoader.getDim(R.dimen.header_button_back_width));
        // Side margins of main_top_title_height, a fixed 48dp gap above the button and no bottom
        // margin. The height is header_button_back_width from the params above.
        params_r2_2.setMargins(ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(48.0, "dp"),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(0.0, "dp"));

        //: 组装层次
        r1.addView(r2_2, params_r2_2);

        LinearLayout.LayoutParams params_r1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        //第三按钮 end


        return r1;
    }
}
