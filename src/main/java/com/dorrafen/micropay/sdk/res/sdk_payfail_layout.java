/*
 * Builds, in code rather than from XML, the view tree for a failed-payment screen and returns its
 * root. createView stacks four blocks in one vertical LinearLayout, in the order they are added: a
 * coloured header holding an icon and a centred title, an order-details card, a status block with
 * an icon, a failure message and a reason line, and a confirm button. Colours, drawables and most
 * sizes come from ResLoader lookups, and sizes given as a number plus "dp" also go through
 * ResLoader.getDim before Android uses them as pixels. Views that must be reached later carry
 * numeric ids for findViewById on the returned root, and each call builds a fresh tree with
 * nothing kept between calls.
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
 * Has no fields, so one instance can serve any number of createView calls; each call returns an
 * independent tree tied to the Context it was given.
 */
public class sdk_payfail_layout {
    /**
     * 对应的View对象
     */
    public View createView(Context context) {
        //: 第一个层次
        LinearLayout r1  = new LinearLayout(context, null);
        //: 属性设置
        r1.setBackgroundColor(ResLoader.getColor(R.id.encode_failed));
        // Vertical orientation means the addView calls on r1 below set the screen order from top
        // to bottom: header, card, status block, button. Moving one of those calls moves its
        // block.
        r1.setOrientation(LinearLayout.VERTICAL);

        //: 第二个层次
        RelativeLayout r2 = new RelativeLayout(context, null);
        //: 属性设置
        r2.setBackgroundColor(ResLoader.getColor(R.id.disabled));

        //: 第三个层次
        ImageView r3 = new ImageView(context, null);
        //: 属性设置
        r3.setId(2131361898);
        r3.setImageDrawable(ResLoader.getDrawable(R.drawable.add_public_group));
        // 22dp of padding on each side shrinks the area the drawable is fitted into. With the
        // MATCH_PARENT height given below, that area is the header height minus 44dp.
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
        // COMPLEX_UNIT_PX makes setTextSize take the ResLoader value as raw pixels, so no font
        // scaling is added on top. The one-argument form would treat the same number as scaled
        // pixels.
        r3_1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));

        // 总体布局
        RelativeLayout.LayoutParams params_r3_1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // CENTER_IN_PARENT centres the title across the whole header. The icon has no rule and
        // sits at the top-left, so the two are placed independently of each other.
        params_r3_1.addRule(RelativeLayout.CENTER_IN_PARENT);

        //: 组装层次
        r2.addView(r3_1, params_r3_1);


        //: 组装层次
        r1.addView(r2, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ResLoader.getDim(R.dimen.catelog_item_height)));

        //: 第二个层次
        LinearLayout r2_1 = new LinearLayout(context, null);
        //: 属性设置
        r2_1.setId(2131361841);
        r2_1.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
        r2_1.setOrientation(LinearLayout.VERTICAL);
        // Inner padding keeps the card's rows off its edges. The same dimension is also the card's
        // outer margin when it is added to r1, so content is inset by it twice: a 16px dimension
        // puts the text 32px from the screen's left edge.
        r2_1.setPadding(
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(R.dimen.main_top_title_height));


        //订单信息  begin
        //: 第三个层次
        TextView r3_2 = new TextView(context, null);
        //: 属性设置
        r3_2.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
        // Section label. Below it the card holds, in order, a divider, the order number row, the
        // description, a second divider and the amount row.
        r3_2.setText("订单信息");

        //: 组装层次
        r2_1.addView(r3_2, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));


        //: 第三个层次
        View r3_3 = new View(context, null);
        //: 属性设置
        r3_3.setBackgroundColor(ResLoader.getColor(R.id.webview));

        //总体布局
        LinearLayout.LayoutParams params_r3_3 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ResLoader.getDim(1.0, "dp"));
        // Each 1dp divider gets 8dp above and below from these margins, which LinearLayout
        // honours, so it never touches the rows on either side.
        params_r3_3.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"));

        //: 组装层次
        r2_1.addView(r3_3, params_r3_3);

        //: 第三个层次
        LinearLayout r3_4 = new LinearLayout(context, null);
        //: 第四个层次
        TextView r4_1 = new TextView(context, null);
        //: 属性设置
        r4_1.setTextColor(ResLoader.getColor(R.id.about_version_code));
        // The label and the order number share one line because r3_4 keeps LinearLayout's default
        // horizontal orientation.
        r4_1.setText("订单编号:  ");

        //: 组装层次
        r3_4.addView(r4_1, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        //: 第四个层次
        TextView r4_2 = new TextView(context, null);
        //: 属性设置
        r4_2.setId(2131361899);
        // The id lets the order number be found with findViewById on the returned root. The text
        // set on the next line shows unless it is replaced through that id.
        r4_2.setTextColor(ResLoader.getColor(R.id.about_version_code));
        r4_2.setText("12345678");

        //: 组装层次
        r3_4.addView(r4_2, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        //: 组装层次
        r2_1.addView(r3_4, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        //: 第三个层次
        TextView r3_5 = new TextView(context, null);
        //: 属性设置
        r3_5.setId(2131361900);
        r3_5.setTextColor(ResLoader.getColor(R.id.split));
        // Full card width with WRAP_CONTENT height, so a long description wraps onto more lines
        // inside the card's padding instead of widening it.
        r3_5.setText("全新夏季新款八五折优惠服装海澜之家男士衬衫一件，50名先来送打折券");

        // 总体布局
        LinearLayout.LayoutParams params_r3_5 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only a top margin is set. The divider after it brings its own 8dp top margin, so the gap
        // below the description is still 8dp.
        params_r3_5.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));

        //: 组装层次
        r2_1.addView(r3_5, params_r3_5);

        //: 第三个层次
        View r3_6 = new View(context, null);
        //: 属性设置
        r3_6.setBackgroundColor(ResLoader.getColor(R.id.webview));

        //总体布局
        LinearLayout.LayoutParams params_r3_6 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ResLoader.getDim(1.0, "dp"));
        // Same divider setup as the first one; this one separates the description from the amount
        // row.
        params_r3_6.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"));

        //: 组装层次
        r2_1.addView(r3_6, params_r3_6);

        //: 第三个层次
        LinearLayout r3_7 = new LinearLayout(context, null);
        //: 属性设置
        r3_7.setGravity(Gravity.RIGHT);
        //: 第四个层次
        TextView r4_3 = new TextView(context, null);
        //: 属性设置
        r4_3.setTextColor(ResLoader.getColor(R.id.about_version_code));
        // r3_7 spans the card width with RIGHT gravity, so this label and the amount after it are
        // packed against the right edge of the card's content area.
        r4_3.setText("实付金额:  ");

        //: 组装层次
        r3_7.addView(r4_3, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        //: 第四个层次
        TextView r4_4 = new TextView(context, null);
        //: 属性设置
        r4_4.setId(2131361901);
        r4_4.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
        r4_4.setText("￥1000.00");
        // Same pixel-unit size as the header title, so the amount is larger than its label, which
        // keeps the default text size.
        r4_4.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));

        //: 组装层次
        r3_7.addView(r4_4, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        //: 组装层次
        r2_1.addView(r3_7, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        //订单信息  end

        LinearLayout.LayoutParams paramsChild2_1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // These margins leave main_top_title_height between the card and the header above, the
        // status block below and both screen sides.
        paramsChild2_1.setMargins(
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(R.dimen.main_top_title_height));
        // Added second, so the card sits directly under the header.
        r1.addView(r2_1,paramsChild2_1);


        //第二区域 begin
        //: 第二个层次
        LinearLayout r2_2 = new LinearLayout(context, null);
        //: 属性设置
        r2_2.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
        // Vertical, so the icon-and-status row, the failure message and the reason row stack in
        // the order they are added.
        r2_2.setOrientation(LinearLayout.VERTICAL);

        //: 第三个层次
        LinearLayout r3_8 = new LinearLayout(context, null);

        //: 第四个层次
        ImageView r4_5 = new ImageView(context, null);
        //: 属性设置
        r4_5.setImageDrawable(ResLoader.getDrawable(R.drawable.barme_0));

        // 总体布局
        LinearLayout.LayoutParams params_r4_5 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // 12dp on every side spaces the icon from the block's left edge and from the status text
        // beside it, inside the 50dp-high row r3_8.
        params_r4_5.setMargins(ResLoader.getDim(12.0, "dp"), ResLoader.getDim(12.0, "dp"), ResLoader.getDim(12.0, "dp"), ResLoader.getDim(12.0, "dp"));

        //: 组装层次
        r3_8.addView(r4_5, params_r4_5);
        //: 第四个层次
        TextView r4_6 = new TextView(context, null);
        //: 属性设置
        r4_6.setGravity(Gravity.CENTER);
        // With the CENTER gravity just above and the MATCH_PARENT height given when it is added,
        // the status text is centred vertically in the 50dp row beside the icon.
        r4_6.setId(2131361902);
        r4_6.setTextColor(ResLoader.getColor(R.id.both));
        r4_6.setText("处理失败");
        // The one-argument setTextSize uses scaled pixels, so this 18 follows the user's font-size
        // setting, unlike the COMPLEX_UNIT_PX sizes used for the other text here.
        r4_6.setTextSize(18.0f);

        //: 组装层次
        r3_8.addView(r4_6, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        //: 组装层次
        r2_2.addView(r3_8, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ResLoader.getDim(50.0, "dp")));

        //: 第三个层次
        TextView r3_9 = new TextView(context, null);
        //: 属性设置
        r3_9.setId(2131361903);
        // The id lets the failure message be found and replaced from the returned root.
        r3_9.setTextColor(ResLoader.getColor(R.id.about_version_code));
        r3_9.setText("抱歉，您的订单支付失败");

        //总体布局
        LinearLayout.LayoutParams params_r3_9 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // 50dp left margin. The reason label uses the same 50dp inside a row that has no left
        // margin, so the message and the reason start at the same x within r2_2.
        params_r3_9.setMargins(ResLoader.getDim(50.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));

        //: 组装层次
        r2_2.addView(r3_9, params_r3_9);

        //: 第三个层次
        LinearLayout r3_10 = new LinearLayout(context, null);
        //: 属性设置
        r3_10.setId(2131361904);
        // Horizontal keeps the reason label and its value on one line.
        r3_10.setOrientation(LinearLayout.HORIZONTAL);
        //: 第四个层次
        TextView r4_7 = new TextView(context, null);
        //: 属性设置
        r4_7.setTextColor(ResLoader.getColor(R.id.about_version_code));
        r4_7.setText("原因：");

        //总体布局
        LinearLayout.LayoutParams params_r4_7 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params_r4_7.setMargins(ResLoader.getDim(50.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));

        //: 组装层次
        r3_10.addView(r4_7, params_r4_7);

        //: 第四个层次
        TextView r4_8 = new TextView(context, null);
        //: 属性设置
        r4_8.setId(2131361905);
        // The id lets the reason value be found and replaced. The 12dp right margin set below
        // keeps it off the block's right edge.
        r4_8.setTextColor(ResLoader.getColor(R.id.about_version_code));
        r4_8.setText("不明");

        //总体布局
        LinearLayout.LayoutParams params_r4_8 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params_r4_8.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(12.0, "dp"), ResLoader.getDim(0.0, "dp"));

        //: 组装层次
        r3_10.addView(r4_8, params_r4_8);

        //总体布局
        LinearLayout.LayoutParams params_r3_10 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // 12dp above and below separate the reason row from the message and from the bottom of the
        // block.
        params_r3_10.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(12.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(12.0, "dp"));

        //: 组装层次
        r2_2.addView(r3_10, params_r3_10);

        //总体布局
        LinearLayout.LayoutParams params_r2_2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only side margins are set, because the card's bottom margin already separates the card
        // from this block. Using the card's side value gives both blocks the same width.
        params_r2_2.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"));

        //: 组装层次
        r1.addView(r2_2, params_r2_2);
        //第二区域 end

        //第三按钮 begin
        //: 第二个层次
        Button r2_3 = new Button(context, null);
        //: 属性设置
        r2_3.setId(2131361906);
        r2_3.setBackgroundColor(ResLoader.getColor(R.id.encode_succeeded));
        r2_3.setTextColor(ResLoader.getColor(R.id.auto_focus));
        // The button text uses the same colour lookup as the card and status-block backgrounds,
        // drawn on the button's own background colour.
        r2_3.setText("确认");
        // Pixel unit again, so the button text matches the header title and the amount in size.
        r2_3.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));


        //总体布局
        LinearLayout.LayoutParams params_r2_3 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ResLoader.getDim(R.dimen.header_button_back_width));
        // Side margins match the blocks above, so the button has their width. The top margin
        // header_tab_group_width spaces it from the status block, no bottom margin is set, and the
        // height is header_button_back_width from the params above.
        params_r2_3.setMargins(ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(R.dimen.header_tab_group_width),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(0.0, "dp"));

        //: 组装层次
        r1.addView(r2_3, params_r2_3);

        LinearLayout.LayoutParams params_r1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        //第三按钮 end


        return r1;
    }
}
