/*
 * Builds in code a form screen of nested views. At the top is a title bar with an icon and a
 * centred caption. Below it is a scrolling form that holds, in order: a prompt line; a code row
 * with a digits-only field between two labels; a caption; two masked password rows split by a thin
 * divider; and a full-width button. createView does all the work and keeps no state, so each call
 * returns a new tree rooted at a vertical LinearLayout. Colours, drawables and sizes come from
 * ResLoader, apart from one white caption. Several views get fixed ids so other code can reach
 * them with findViewById once the tree is attached.
 */
package com.dorrafen.micropay.sdk.res;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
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
 * Has no fields, and the constructor adds nothing beyond Object's, so any instance builds the same
 * tree.
 */
public class sdk_yiji_fgtpwd_step3_view_layout {

    public sdk_yiji_fgtpwd_step3_view_layout() {
        super();
    }

    /**
     * Assembles the tree top-down and returns its root, passing ctx to every view constructor.
     * Each child is added with LayoutParams of its parent's own class (RelativeLayout,
     * LinearLayout or FrameLayout), because each parent expects that type. Margins and padding
     * throughout are given in left, top, right, bottom order.
     */
    public View createView(Context ctx) {
        LinearLayout linearlayout;
        LinearLayout linearlayout1;
        RelativeLayout relativelayout1;
        ImageView imageview;
        TextView textview;
        RelativeLayout.LayoutParams layoutparams1;
        ScrollView scrollview;
        LinearLayout linearlayout4;
        TextView textview1;
        LinearLayout.LayoutParams layoutparams2;
        LinearLayout linearlayout5;
        TextView textview2;
        LinearLayout.LayoutParams layoutparams3;
        EditText edittext;
        LinearLayout.LayoutParams layoutparams4;
        TextView textview3;
        LinearLayout.LayoutParams layoutparams5;
        LinearLayout.LayoutParams layoutparams6;
        TextView textview4;
        LinearLayout.LayoutParams layoutparams7;
        LinearLayout linearlayout2;
        TextView textview5;
        LinearLayout.LayoutParams layoutparams8;
        EditText edittext1;
        ImageView imageview1;
        LinearLayout.LayoutParams layoutparams9;
        LinearLayout.LayoutParams layoutparams10;
        View view;
        LinearLayout linearlayout3;
        TextView textview6;
        LinearLayout.LayoutParams layoutparams11;
        EditText edittext2;
        ImageView imageview2;
        LinearLayout.LayoutParams layoutparams12;
        LinearLayout.LayoutParams layoutparams13;
        Button button;
        LinearLayout.LayoutParams layoutparams14;
        FrameLayout.LayoutParams layoutparams15;
        LinearLayout.LayoutParams layoutparams18;
        // The root stacks the header above the scroll area. Its background colour is what shows
        // through the side margins given to the form further down.
        linearlayout = new LinearLayout(ctx, null);
        linearlayout.setBackgroundColor(ResLoader.getColor(R.id.encode_failed));
        linearlayout.setOrientation(LinearLayout.VERTICAL);
        // Header bar: linearlayout1 and the RelativeLayout inside it both get catelog_item_height
        // as their height, so the bar is exactly that tall.
        linearlayout1 = new LinearLayout(ctx, null);
        linearlayout1.setId(R.style.CustomDialog);
        linearlayout1.setBackgroundColor(ResLoader.getColor(R.id.disabled));
        linearlayout1.setOrientation(LinearLayout.VERTICAL);
        relativelayout1 = new RelativeLayout(ctx, null);
        relativelayout1.setBackgroundColor(ResLoader.getColor(R.id.disabled));
        imageview = new ImageView(ctx, null);
        imageview.setId(2131361840);
        imageview.setImageDrawable(ResLoader.getDrawable(R.drawable.add_public_group));
        // The 22dp padding on every side shrinks the drawable inside its WRAP_CONTENT by
        // MATCH_PARENT box. With a header height h, the image draws in at most h minus 44dp
        // vertically.
        imageview.setPadding(ResLoader.getDim(22.0, "dp"),
                ResLoader.getDim(22.0, "dp"),
                ResLoader.getDim(22.0, "dp"),
                ResLoader.getDim(22.0, "dp"));
        relativelayout1.addView(imageview, new RelativeLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT));
        textview = new TextView(ctx, null);
        textview.setTextColor(Color.WHITE);
        textview.setText("\u6536\u94F6\u53F0-\u6613\u6781\u4ED8");
        // COMPLEX_UNIT_PX makes setTextSize take the getDim result as raw pixels with no further
        // scaling. Every text size in this method follows that pattern.
        textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
        layoutparams1 = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        // The title stays centred whatever the icon on the left does.
        layoutparams1.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativelayout1.addView(textview, layoutparams1);
        linearlayout1.addView(relativelayout1, new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(R.dimen.catelog_item_height)));
        linearlayout.addView(linearlayout1, new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(R.dimen.catelog_item_height)));
        // A ScrollView accepts a single direct child, so the whole form is built inside
        // linearlayout4, and only that one view is added to the ScrollView near the end.
        scrollview = new ScrollView(ctx, null);
        linearlayout4 = new LinearLayout(ctx, null);
        linearlayout4.setOrientation(LinearLayout.VERTICAL);
        textview1 = new TextView(ctx, null);
        textview1.setId(2131361961);
        textview1.setTextColor(ResLoader.getColor(R.id.about_version_code));
        // The text is set verbatim, %s placeholder included; nothing in this method substitutes a
        // value into it.
        textview1.setText("\u5DF2\u5411%s\u53D1\u9001\u77ED\u4FE1,\u8BF7\u5728\u8F93\u5165\u6846\u4E2D\u8F93\u5165\u4ED8\u6B3E\u6821\u9A8C\u7801\u4EE5\u5B8C\u6210\u4ED8\u6B3E");
        layoutparams2 = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        // Only the top margin, main_top_title_height, is set, which spaces this first line of the
        // form away from the header.
        layoutparams2.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
        linearlayout4.addView(textview1, layoutparams2);
        // Code row: its three children pair zero-dp widths with weights 3, 5 and 4, so they share
        // the row width in twelfths. On a 360px row that gives 90px to the label, 150px to the
        // field and 120px to the right-hand label.
        linearlayout5 = new LinearLayout(ctx, null);
        linearlayout5.setGravity(Gravity.CENTER_VERTICAL);
        linearlayout5.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
        linearlayout5.setOrientation(LinearLayout.HORIZONTAL);
        textview2 = new TextView(ctx, null);
        textview2.setGravity(Gravity.CENTER_VERTICAL);
        textview2.setTextColor(ResLoader.getColor(R.id.about_version_code));
        textview2.setText("\u9A8C\u8BC1\u7801");
        // A left padding of main_top_title_height indents the label text from the row edge; the
        // other three sides get zero dp.
        textview2.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
        textview2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        layoutparams3 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), MATCH_PARENT);
        layoutparams3.weight = 3F;
        linearlayout5.addView(textview2, layoutparams3);
        edittext = new EditText(ctx, null);
        // DigitsKeyListener accepts only the ten characters in that string, so typed letters,
        // signs and spaces are rejected.
        edittext.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
        edittext.setId(2131361957);
        // The keyboard shows Done rather than Next.
        edittext.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Clearing the background removes the EditText's default frame so the row's own colour
        // shows behind the text. Each field below does the same.
        edittext.setBackgroundDrawable(null);
        edittext.setTextColor(ResLoader.getColor(R.id.split));
        edittext.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        edittext.setHint("\u8BF7\u8F93\u5165\u9A8C\u8BC1\u7801");
        layoutparams4 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), WRAP_CONTENT);
        layoutparams4.weight = 5F;
        linearlayout5.addView(edittext, layoutparams4);
        // Right-hand label of the code row: it fills the row height, centres its text and gets an
        // id for lookup. Its background and text colours match the button at the bottom.
        textview3 = new TextView(ctx, null);
        textview3.setGravity(Gravity.CENTER);
        textview3.setId(2131361860);
        textview3.setBackgroundColor(ResLoader.getColor(R.id.encode_succeeded));
        textview3.setTextColor(ResLoader.getColor(R.id.auto_focus));
        textview3.setText("\u83B7\u53D6\u9A8C\u8BC1\u7801");
        textview3.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        layoutparams5 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), MATCH_PARENT);
        layoutparams5.weight = 4F;
        linearlayout5.addView(textview3, layoutparams5);
        // Every input row is size_avatar tall. This is the only row that also gets a top margin.
        layoutparams6 = new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar));
        layoutparams6.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
        linearlayout4.addView(linearlayout5, layoutparams6);
        textview4 = new TextView(ctx, null);
        textview4.setTextColor(ResLoader.getColor(R.id.about_version_code));
        textview4.setText("\u91CD\u7F6E\u79FB\u52A8\u652F\u4ED8\u5BC6\u7801");
        textview4.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        layoutparams7 = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        // Equal top and bottom margins of main_top_title_height set this caption apart from the
        // code row above and the first password row below.
        layoutparams7.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height));
        layoutparams7.weight = 2F;
        linearlayout4.addView(textview4, layoutparams7);
        // First password row: the fixed 28dp icon is measured first, and label weight 4 and field
        // weight 8 split the rest. With 300px left over, the label gets 100px and the field 200px.
        linearlayout2 = new LinearLayout(ctx, null);
        linearlayout2.setGravity(Gravity.CENTER_VERTICAL);
        linearlayout2.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
        linearlayout2.setOrientation(LinearLayout.HORIZONTAL);
        textview5 = new TextView(ctx, null);
        textview5.setGravity(Gravity.CENTER_VERTICAL);
        textview5.setTextColor(ResLoader.getColor(R.id.about_version_code));
        textview5.setText("\u8BBE\u7F6E\u652F\u4ED8\u5BC6\u7801");
        textview5.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
        textview5.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        layoutparams8 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), MATCH_PARENT);
        layoutparams8.weight = 4F;
        linearlayout2.addView(textview5, layoutparams8);
        edittext1 = new EditText(ctx, null);
        edittext1.setId(2131361962);
        edittext1.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The masking itself comes from the transformation method set on the next line.
        edittext1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        edittext1.setTransformationMethod(PasswordTransformationMethod.getInstance());
        edittext1.setBackgroundDrawable(null);
        edittext1.setTextColor(ResLoader.getColor(R.id.manualOnly));
        edittext1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        edittext1.setHint("\u8BF7\u8F93\u5165\u652F\u4ED8\u5BC6\u7801");
        layoutparams9 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), WRAP_CONTENT);
        layoutparams9.weight = 8F;
        linearlayout2.addView(edittext1, layoutparams9);
        imageview1 = new ImageView(ctx, null);
        // INVISIBLE. The icon keeps its 28dp slot, so showing it later does not shift the
        // field.
        imageview1.setVisibility(View.INVISIBLE);
        imageview1.setId(2131361963);
        imageview1.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));
        imageview1.setPadding(ResLoader.getDim(4.0, "dp"), ResLoader.getDim(4.0, "dp"), ResLoader.getDim(4.0, "dp"), ResLoader.getDim(4.0, "dp"));
        // A fixed 28dp square, centred vertically in the row. With 4dp padding on each side, the
        // image draws in at most 20dp by 20dp.
        layoutparams10 = new LinearLayout.LayoutParams(ResLoader.getDim(28.0, "dp"), ResLoader.getDim(28.0, "dp"));
        layoutparams10.gravity = Gravity.CENTER_VERTICAL;
        linearlayout2.addView(imageview1, layoutparams10);
        linearlayout4.addView(linearlayout2, new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar)));
        // Divider: a 1dp-high view between the two password rows, inset 32dp from each side so it
        // does not reach the form edges.
        view = new View(ctx, null);
        view.setBackgroundColor(ResLoader.getColor(R.id.webview));
        layoutparams12 = new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
        layoutparams12.setMargins(ResLoader.getDim(32.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(32.0, "dp"), ResLoader.getDim(0.0, "dp"));
        linearlayout4.addView(view, layoutparams12);
        linearlayout3 = new LinearLayout(ctx, null);
        linearlayout3.setGravity(Gravity.CENTER_VERTICAL);
        linearlayout3.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
        linearlayout3.setOrientation(LinearLayout.HORIZONTAL);
        textview6 = new TextView(ctx, null);
        textview6.setGravity(Gravity.CENTER_VERTICAL);
        textview6.setTextColor(ResLoader.getColor(R.id.about_version_code));
        textview6.setText("\u786E\u8BA4\u652F\u4ED8\u5BC6\u7801");
        textview6.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
        textview6.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        layoutparams11 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), MATCH_PARENT);
        layoutparams11.weight = 4F;
        linearlayout3.addView(textview6, layoutparams11);
        // Confirm row, built like the first password row with the same 4:8 weights, masking and
        // hidden 28dp icon.
        edittext2 = new EditText(ctx, null);
        edittext2.setId(2131361964);
        edittext2.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edittext2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        edittext2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        edittext2.setBackgroundDrawable(null);
        edittext2.setTextColor(ResLoader.getColor(R.id.manualOnly));
        edittext2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        edittext2.setHint("\u8BF7\u8F93\u5165\u652F\u4ED8\u5BC6\u7801");
        // Reassigning layoutparams12 does not change the divider, which keeps the params object it
        // was given earlier. This new object applies only to the confirm field.
        layoutparams12 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), WRAP_CONTENT);
        layoutparams12.weight = 8F;
        linearlayout3.addView(edittext2, layoutparams12);
        imageview2 = new ImageView(ctx, null);
        imageview2.setVisibility(View.INVISIBLE);
        imageview2.setId(2131361965);
        imageview2.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));
        imageview2.setPadding(ResLoader.getDim(4.0, "dp"), ResLoader.getDim(4.0, "dp"), ResLoader.getDim(4.0, "dp"), ResLoader.getDim(4.0, "dp"));
        layoutparams13 = new LinearLayout.LayoutParams(ResLoader.getDim(28.0, "dp"), ResLoader.getDim(28.0, "dp"));
        layoutparams13.gravity = Gravity.CENTER_VERTICAL;
        linearlayout3.addView(imageview2, layoutparams13);
        linearlayout4.addView(linearlayout3, new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar)));
        // Full-width button with a 30dp gap above it; its height comes from
        // header_button_back_width.
        button = new Button(ctx, null);
        button.setId(2131361851);
        button.setBackgroundColor(ResLoader.getColor(R.id.encode_succeeded));
        button.setTextColor(ResLoader.getColor(R.id.auto_focus));
        button.setText("\u5B8C\u6210");
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
        layoutparams14 = new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(R.dimen.header_button_back_width));
        layoutparams14.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(30.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
        linearlayout4.addView(button, layoutparams14);
        // ScrollView is a FrameLayout, so its child takes FrameLayout params. The
        // main_top_title_height side margins indent the whole form, and WRAP_CONTENT height lets
        // the form grow taller than the viewport so it can scroll.
        layoutparams15 = new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        layoutparams15.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"));
        scrollview.addView(linearlayout4, layoutparams15);
        // The root caps the WRAP_CONTENT scroll area at the height left under the header, so a
        // taller form scrolls instead of being pushed off screen.
        linearlayout.addView(scrollview, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        layoutparams18 = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        // Only the root is returned and nothing is kept in the instance, so callers reach child
        // views through their ids.
        return linearlayout;
    }
}
