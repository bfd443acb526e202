/*
 * Builds in code a vertical form screen. It starts with a title bar holding an icon and a centred
 * caption, then a free-text row and a numeric card row with a hidden 28dp icon. Next comes a row
 * with an empty text view on the left and a caption-plus-image group pinned to the right, and
 * finally a full-width button. There is no ScrollView, so every section is added straight to the
 * root LinearLayout and nothing scrolls. createView keeps no state and returns a new tree on each
 * call, and views that other code must reach get fixed ids for findViewById.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

/**
 * Stateless: it has no fields, and its constructor adds nothing beyond Object's.
 */
public class sdk_yiji_input_bank_number_layout {

    public sdk_yiji_input_bank_number_layout() {
        super();
    }

    /**
     * Builds the tree top-down and returns the root. Each child is added with LayoutParams of its
     * parent's class, and margins are in left, top, right, bottom order.
     */
    public View createView(Context ctx) {
        LinearLayout linearlayout;
        LinearLayout linearlayout1;
        RelativeLayout relativelayout1;
        ImageView imageview;
        TextView textview;
        RelativeLayout.LayoutParams layoutparams1;
        LinearLayout linearlayout2;
        TextView textview1;
        LinearLayout.LayoutParams layoutparams2;
        EditText edittext;
        LinearLayout.LayoutParams layoutparams3;
        LinearLayout.LayoutParams layoutparams4;
        LinearLayout linearlayout4;
        TextView textview3;
        LinearLayout.LayoutParams layoutparams7;
        EditText edittext1;
        LinearLayout.LayoutParams layoutparams8;
        ImageView imageview1;
        LinearLayout.LayoutParams layoutparams9;
        LinearLayout.LayoutParams layoutparams10;
        RelativeLayout relativelayout;
        TextView textview4;
        RelativeLayout.LayoutParams layoutparams12;
        LinearLayout linearlayout3;
        TextView imageview2;
        LinearLayout.LayoutParams layoutparams13;
        ImageView imageview3;
        LinearLayout.LayoutParams layoutparams15;
        RelativeLayout.LayoutParams layoutparams14;
        Button button;
        LinearLayout.LayoutParams layoutparams16;
        LinearLayout.LayoutParams layoutparams17;
        // The root stacks every section vertically in the order added; its background shows around
        // the side margins of the rows.
        linearlayout = new LinearLayout(ctx, null);
        linearlayout.setBackgroundColor(ResLoader.getColor(R.id.encode_failed));
        linearlayout.setOrientation(LinearLayout.VERTICAL);
        // Header bar, built the same way as in the other layout class of this package: both the
        // outer LinearLayout and the RelativeLayout inside it are catelog_item_height tall.
        linearlayout1 = new LinearLayout(ctx, null);
        linearlayout1.setId(R.style.CustomDialog);
        linearlayout1.setBackgroundColor(ResLoader.getColor(R.id.disabled));
        linearlayout1.setOrientation(LinearLayout.VERTICAL);
        relativelayout1 = new RelativeLayout(ctx, null);
        relativelayout1.setBackgroundColor(ResLoader.getColor(R.id.disabled));
        imageview = new ImageView(ctx, null);
        imageview.setId(2131361840);
        imageview.setImageDrawable(ResLoader.getDrawable(R.drawable.add_public_group));
        imageview.setPadding(ResLoader.getDim(22.0, "dp"),
                ResLoader.getDim(22.0, "dp"),
                ResLoader.getDim(22.0, "dp"),
                ResLoader.getDim(22.0, "dp"));
        relativelayout1.addView(imageview, new RelativeLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT));
        textview = new TextView(ctx, null);
        textview.setTextColor(Color.WHITE);
        textview.setText("\u6536\u94F6\u53F0-\u6613\u6781\u4ED8");
        // COMPLEX_UNIT_PX makes setTextSize use the getDim result as raw pixels with no further
        // scaling.
        textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
        layoutparams1 = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        // Keeps the title centred in the bar regardless of the icon.
        layoutparams1.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativelayout1.addView(textview, layoutparams1);
        linearlayout1.addView(relativelayout1, new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(R.dimen.catelog_item_height)));
        linearlayout.addView(linearlayout1, new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(R.dimen.catelog_item_height)));
        // Holder row: label weight 1 and field weight 3 on zero-dp widths split the row 1:3. On a
        // 400px row, that is 100px and 300px.
        linearlayout2 = new LinearLayout(ctx, null);
        linearlayout2.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
        linearlayout2.setOrientation(LinearLayout.HORIZONTAL);
        textview1 = new TextView(ctx, null);
        textview1.setGravity(Gravity.CENTER_VERTICAL);
        textview1.setTextColor(ResLoader.getColor(R.id.about_version_code));
        textview1.setText("\u6301\u5361\u4EBA");
        textview1.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
        layoutparams2 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), MATCH_PARENT);
        layoutparams2.weight = 1F;
        linearlayout2.addView(textview1, layoutparams2);
        // No input type is set, so the field keeps the default text input and accepts any
        // characters.
        edittext = new EditText(ctx, null);
        edittext.setId(2131361966);
        // Clearing the background drops the EditText's default frame so the row colour shows
        // behind the text.
        edittext.setBackgroundDrawable(null);
        edittext.setTextColor(ResLoader.getColor(R.id.split));
        edittext.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        edittext.setHint("\u6728**");
        layoutparams3 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), WRAP_CONTENT);
        layoutparams3.weight = 3F;
        linearlayout2.addView(edittext, layoutparams3);
        // These rows sit directly in the root rather than in an inner container. Each one
        // therefore carries its own side margins of main_top_title_height as well as a top gap of
        // the same size.
        layoutparams4 = new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar));
        layoutparams4.setMargins(ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(0.0, "dp"));
        linearlayout.addView(linearlayout2, layoutparams4);
        // Card number row: the fixed 28dp icon is measured first, and weights 3 and 8 divide the
        // remainder. With 330px left, the label gets 90px and the field 240px.
        linearlayout4 = new LinearLayout(ctx, null);
        linearlayout4.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
        linearlayout4.setOrientation(LinearLayout.HORIZONTAL);
        textview3 = new TextView(ctx, null);
        textview3.setGravity(Gravity.CENTER_VERTICAL);
        textview3.setTextColor(ResLoader.getColor(R.id.about_version_code));
        textview3.setText("\u94F6\u884C\u5361\u53F7");
        textview3.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
        layoutparams7 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), MATCH_PARENT);
        layoutparams7.weight = 3F;
        linearlayout4.addView(textview3, layoutparams7);
        edittext1 = new EditText(ctx, null);
        edittext1.setId(2131361967);
        // The card number field brings up a numeric keyboard.
        edittext1.setInputType(InputType.TYPE_CLASS_NUMBER);
        edittext1.setBackgroundDrawable(null);
        edittext1.setTextColor(ResLoader.getColor(R.id.split));
        edittext1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        edittext1.setHint("\u8BF7\u8F93\u5165\u94F6\u884C\u5361\u53F7");
        layoutparams8 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), WRAP_CONTENT);
        layoutparams8.weight = 8F;
        linearlayout4.addView(edittext1, layoutparams8);
        imageview1 = new ImageView(ctx, null);
        // Kept INVISIBLE rather than GONE, so its 28dp slot stays reserved and the field width
        // does not change when the icon is shown.
        imageview1.setVisibility(View.INVISIBLE);
        imageview1.setId(2131361968);
        imageview1.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));
        // A 4dp padding inside the 28dp square leaves the image at most 20dp on each side.
        imageview1.setPadding(ResLoader.getDim(4.0, "dp"), ResLoader.getDim(4.0, "dp"), ResLoader.getDim(4.0, "dp"), ResLoader.getDim(4.0, "dp"));
        layoutparams9 = new LinearLayout.LayoutParams(ResLoader.getDim(28.0, "dp"), ResLoader.getDim(28.0, "dp"));
        layoutparams9.gravity = Gravity.CENTER_VERTICAL;
        linearlayout4.addView(imageview1, layoutparams9);
        layoutparams10 = new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar));
        layoutparams10.setMargins(ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(0.0, "dp"));
        linearlayout.addView(linearlayout4, layoutparams10);
        // This RelativeLayout holds two children. textview4 has no placement rule, so it sits at
        // the top-left, while linearlayout3 is pinned to the right edge.
        relativelayout = new RelativeLayout(ctx, null);
        // Gets a colour, padding and an id but no text here, so it shows nothing until text is set
        // through its id.
        textview4 = new TextView(ctx, null);
        textview4.setId(2131361969);
        textview4.setTextColor(ResLoader.getColor(R.id.flip));
        textview4.setPadding(ResLoader.getDim(8.0, "dp"),
                ResLoader.getDim(8.0, "dp"),
                ResLoader.getDim(8.0, "dp"),
                ResLoader.getDim(8.0, "dp"));
        layoutparams12 = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        layoutparams12.setMargins(ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(R.dimen.main_top_title_height));
        relativelayout.addView(textview4, layoutparams12);
        // Groups a caption and an image side by side, with 8dp padding around them. The id is set
        // on the group itself, not on the caption or the image.
        linearlayout3 = new LinearLayout(ctx, null);
        linearlayout3.setId(2131361970);
        linearlayout3.setOrientation(LinearLayout.HORIZONTAL);
        linearlayout3.setPadding(ResLoader.getDim(8.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(8.0, "dp"));
        imageview2 = new TextView(ctx, null);
        imageview2.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
        imageview2.setText("\u94F6\u884C\u652F\u6301\u5217\u8868");
        layoutparams13 = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        layoutparams13.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(0.0, "dp"));
        linearlayout3.addView(imageview2, layoutparams13);
        imageview3 = new ImageView(ctx, null);
        imageview3.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_left_selector));
        // The image is fixed at 14dp tall with wrap width and centred vertically beside the
        // caption; the caption's 8dp right margin keeps the two apart.
        layoutparams15 = new LinearLayout.LayoutParams(WRAP_CONTENT, ResLoader.getDim(14.0, "dp"));
        layoutparams15.gravity = Gravity.CENTER_VERTICAL;
        linearlayout3.addView(imageview3, layoutparams15);
        layoutparams14 = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        // Pins this row to the right edge, while the text view
        // above stays at the left.
        layoutparams14.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutparams14.setMargins(ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(R.dimen.main_top_title_height));
        relativelayout.addView(linearlayout3, layoutparams14);
        linearlayout.addView(relativelayout, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        // Full-width button placed directly below the link row. Its side margins match the rows
        // above, but it has no top margin, so spacing above it comes only from the bottom margins
        // in that row.
        button = new Button(ctx, null);
        button.setId(2131361971);
        button.setBackgroundColor(ResLoader.getColor(R.id.encode_succeeded));
        button.setTextColor(ResLoader.getColor(R.id.auto_focus));
        button.setText("\u4E0B\u4E00\u6B65");
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
        layoutparams16 = new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(R.dimen.header_button_back_width));
        layoutparams16.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"));
        linearlayout.addView(button, layoutparams16);
        layoutparams17 = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        // Only the root is returned and nothing is stored in the instance.
        return linearlayout;
    }


}
