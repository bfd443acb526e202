/*
 * Builds, in code, a small prompt view and returns its root: a fixed-height title strip, a body
 * with two centred text lines, a 1dp divider and a fixed-height row with one text-style button,
 * stacked in a vertical LinearLayout. Only the button gets text here. The title, both body lines
 * and the button carry ids, so findViewById on the returned tree can find them and fill them in.
 * Colours and sizes come from ResLoader lookups, and each call builds a fresh tree with no state
 * shared between calls.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

/**
 * Describe: 提示窗口View
 */
public class sdk_payok_view_layout {
    /**
     * 对应的View对象
     */
    public View createView(Context context) {
        //: 第一个层次
        LinearLayout r1  = new LinearLayout(context, null);
        //: 属性设置
        r1.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
        r1.setOrientation(LinearLayout.VERTICAL);

        //: 第二个层次
        LinearLayout r2 = new LinearLayout(context, null);
        //: 属性设置
        r2.setId(R.style.CustomDialog);
        r2.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
        r2.setOrientation(LinearLayout.VERTICAL);

        //: 第三块
        RelativeLayout r3 = new RelativeLayout(context, null);

        //: 第五块
        TextView r5_1 = new TextView(context, null);
        //: 属性设置
        r5_1.setId(R.style.MyDialog);
        // No text is set, so the strip stays empty until text is assigned through this view's id.
        r5_1.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
        r5_1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));

        //总体布局
        RelativeLayout.LayoutParams paramsR5_1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Centred both ways inside r3, which the weight below stretches to the full strip height.
        paramsR5_1.addRule(RelativeLayout.CENTER_IN_PARENT);

        //: 组装层次
        r3.addView(r5_1,paramsR5_1);

        //总体布局
        LinearLayout.LayoutParams paramsR3 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ResLoader.getDim(0.0, "dp"));
        // A zero height with weight 1 gives r3 all the height left over in r2. Since r3 is r2's
        // only child, it fills the whole strip.
        paramsR3.weight=1f;
        //: 组装层次
        r2.addView(r3,paramsR3);

        // Fixes the strip at catelog_item_height, so the weighted r3 and the centred title inside
        // it span exactly that height.
        LinearLayout.LayoutParams paramsR2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ResLoader.getDim(R.dimen.catelog_item_height));
        //: 组装层次
        r1.addView(r2,paramsR2);


        //第二块
        //: 第三块
        LinearLayout r3_1 = new LinearLayout(context, null);
        //: 属性设置
        r3_1.setGravity(Gravity.CENTER);
        // Vertical with CENTER gravity, so the two WRAP_CONTENT rows stack and each is centred
        // horizontally in the body.
        r3_1.setOrientation(LinearLayout.VERTICAL);
        // Top 20dp and bottom 30dp leave more room below the two body lines than above them. The
        // sides use main_top_title_height.
        r3_1.setPadding(
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(20.0, "dp"),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(30.0, "dp"));

        //: 第四块
        LinearLayout r4_2 = new LinearLayout(context, null);

        //: 第五块
        TextView r5_3 = new TextView(context, null);
        //: 属性设置
        r5_3.setGravity(Gravity.CENTER_HORIZONTAL);
        r5_3.setId(2131361907);
        // The first body line uses the smaller text size and no explicit colour. The second line
        // below uses the larger size and the title's colour.
        r5_3.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));

        //: 组装层次
        r4_2.addView(r5_3,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));

        //: 组装层次
        r3_1.addView(r4_2,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));


        //: 第四块
        LinearLayout r4_3 = new LinearLayout(context, null);
        //: 第五块
        TextView r5_5 = new TextView(context, null);
        //: 属性设置
        r5_5.setGravity(Gravity.CENTER_HORIZONTAL);
        r5_5.setId(2131361908);
        r5_5.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
        r5_5.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));

        //: 组装层次
        r4_3.addView(r5_5,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        //: 组装层次
        r3_1.addView(r4_3,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        //: 组装层次
        r1.addView(r3_1,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        //: 第三块
        View r3_2 = new View(context, null);
        //: 属性设置
        r3_2.setBackgroundColor(ResLoader.getColor(R.id.search_book_contents_succeeded));

        // A full-width 1dp rule with no margins, between the body and the button row.
        LinearLayout.LayoutParams paramsR3_2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(1.0, "dp"));
        //: 组装层次
        r1.addView(r3_2,paramsR3_2);


        //: 第三块
        LinearLayout r3_3 = new LinearLayout(context, null);
        //: 属性设置
        r3_3.setGravity(Gravity.CENTER_VERTICAL);
        // CENTER_VERTICAL centres the button vertically within the row's fixed
        // catelog_item_height, which is set by paramsR3_3 when the row is added.
        r3_3.setOrientation(LinearLayout.VERTICAL);
        r3_3.setPadding(
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(0.0, "dp"),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(0.0, "dp"));
        //第五块
        Button btnCancel =new Button(context,null);  //确认
        // The id lets the button be found on the returned root, for example to attach a click
        // listener.
        btnCancel.setId(R.id.goback);
        // A null background leaves only the text, so the button reads as a plain text row under
        // the divider.
        btnCancel.setBackgroundDrawable(null);
        btnCancel.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
        btnCancel.setText("确定");
        btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));

        //总体布局
        LinearLayout.LayoutParams paramsR5_4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.header_button_back_width));

        //: 组装层次
        r3_3.addView(btnCancel,paramsR5_4);

        //总体布局
        LinearLayout.LayoutParams paramsR3_3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.catelog_item_height));

        //: 组装层次
        r1.addView(r3_3,paramsR3_3);

        LinearLayout.LayoutParams params_r1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        // The root is returned detached and without layout params of its own, so the container it
        // is added to decides its size.
        return r1;
    }
}
