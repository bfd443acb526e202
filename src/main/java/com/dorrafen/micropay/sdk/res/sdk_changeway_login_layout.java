/*
 * Builds the view tree for a sign-in screen of a payment flow in code and returns its root, a
 * vertical LinearLayout. createView stacks six children in the order they are added: a title bar,
 * an order summary row that starts hidden, a card with the username and password rows, an
 * agreement row with a check box, a full-width button and a footer text that fills the remaining
 * height. Colors, drawables, dimensions and the footer string come from static ResLoader calls;
 * the other texts are literals. Views that other code needs to reach get ids from R.id, and the
 * rest have none.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

/**
 * Holds one factory method and has no fields, so each createView call builds a fresh, independent
 * tree and one instance can be reused.
 */
public class sdk_changeway_login_layout {

    /**
     * Builds the tree top-down. Each view is created, configured in its own brace block, then
     * attached to its parent with layout params, and the root is returned only after every child
     * is attached. Every constructor gets a null attribute set, so no XML attributes apply and
     * each visual property has to be set explicitly here.
     */
    public View createView(Context context) {

        // The root is vertical, so the order of the addView calls on it below is the top-to-bottom
        // order on screen. Moving a block moves that part of the screen.
        LinearLayout nid_0_LinearLayout = new LinearLayout(context, null);
        // The root's id lets a caller that embeds the returned view find it again with
        // findViewById.
        nid_0_LinearLayout.setId(R.id.sdk_changeway_login_layout);
        {

            // The root's color shows in the gaps around the card, the agreement row, the button
            // and the footer.
            nid_0_LinearLayout.setBackgroundColor(
                    ResLoader.getColor(R.id.encode_failed));
            nid_0_LinearLayout.setOrientation(LinearLayout.VERTICAL);

            {

                // Title bar. A RelativeLayout lets the title text be centered over the whole bar
                // while the logo covers the same area at the left, instead of the logo pushing the
                // text to the right.
                RelativeLayout nid_1_RelativeLayout = new RelativeLayout(context, null);
                {

                    nid_1_RelativeLayout.setBackgroundColor(
                            ResLoader.getColor(R.id.disabled));

                    {

                        // The logo has no position rule, so RelativeLayout places it at the
                        // top-left. Its MATCH_PARENT height makes it as tall as the bar.
                        ImageView nid_2_ImageView = new ImageView(context, null);
                        nid_2_ImageView.setId(R.id.sdk_base_title_logo);
                        {

                            nid_2_ImageView.setImageDrawable(
                                    ResLoader.getDrawable(R.drawable.add_public_group));
                            // Equal 22dp-based padding on all sides shrinks the image inside the
                            // fixed bar height. The default FIT_CENTER scale type scales the
                            // drawable into what is left, so raising this value makes the logo
                            // smaller rather than the bar taller.
                            nid_2_ImageView.setPadding(
                                    ResLoader.getDim(22d, "dp"),
                                    ResLoader.getDim(22d, "dp"),
                                    ResLoader.getDim(22d, "dp"),
                                    ResLoader.getDim(22d, "dp"));
                        }

                        // The size constants come from LinearLayout.LayoutParams, but they are
                        // plain ints inherited from ViewGroup.LayoutParams, so they mean the same
                        // in RelativeLayout.LayoutParams.
                        nid_1_RelativeLayout.addView(nid_2_ImageView,
                                new RelativeLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.MATCH_PARENT));
                        // Title text. Its color is the platform constant for white rather than a
                        // ResLoader color.
                        TextView nid_3_TextView = new TextView(context, null);
                        {

                            nid_3_TextView.setTextColor(Color.WHITE);
                            nid_3_TextView.setText("收银台-易极付");
                            // COMPLEX_UNIT_PX makes setTextSize use the getDim result as raw
                            // pixels, with no further density or font-scale multiplication. Every
                            // text size in this method follows the same pattern.
                            nid_3_TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    ResLoader.getDim(R.dimen.text_size_main_medium));
                        }

                        RelativeLayout.LayoutParams nid_3_TextView_LP = new RelativeLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        {

                            // CENTER_IN_PARENT centers the text both horizontally and vertically
                            // in the bar. No rule ties it to the logo view, so its position does
                            // not depend on the logo.
                            nid_3_TextView_LP.addRule(
                                    RelativeLayout.CENTER_IN_PARENT);
                        }

                        nid_1_RelativeLayout.addView(nid_3_TextView,
                                nid_3_TextView_LP);

                    }

                    // The bar height is the fixed catelog_item_height dimension. The logo's
                    // MATCH_PARENT height and the centered text both resolve against that value.
                    nid_0_LinearLayout.addView(nid_1_RelativeLayout,
                            new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    ResLoader.getDim(
                                            R.dimen.catelog_item_height)));
                    // Order summary row: the merchant name and order number are stacked on the
                    // left, and the amount is on the right.
                    LinearLayout nid_4_LinearLayout = new LinearLayout(context, null);
                    nid_4_LinearLayout.setId(R.id.sdk_order_info);
                    // The children are centered inside the row's fixed height.
                    nid_4_LinearLayout.setGravity(Gravity.CENTER_VERTICAL);
                    // GONE rather than INVISIBLE, so while hidden the row takes no space and the
                    // card sits directly under the title bar. The fixed row height set below
                    // applies only once the visibility becomes VISIBLE.
                    nid_4_LinearLayout.setVisibility(View.GONE);
                    {

                        nid_4_LinearLayout.setBackgroundColor(
                                ResLoader.getColor(
                                        R.id.search_book_contents_failed));
                        nid_4_LinearLayout.setOrientation(
                                LinearLayout.HORIZONTAL);
                        // Horizontal padding of main_top_title_height on both sides and zero-based
                        // vertical padding. The card's outer margins use the same dimension, so
                        // this row's content starts at the card's left edge.
                        nid_4_LinearLayout.setPadding(
                                ResLoader.getDim(
                                        R.dimen.main_top_title_height),
                                ResLoader.getDim(0d, "dp"),
                                ResLoader.getDim(
                                        R.dimen.main_top_title_height),
                                ResLoader.getDim(0d, "dp"));
                        // Vertical column: the merchant name sits above the order number line.
                        LinearLayout nid_5_LinearLayout = new LinearLayout(context, null);
                        nid_5_LinearLayout.setOrientation(
                                LinearLayout.VERTICAL);
                        {

                            TextView nid_6_TextView = new TextView(context, null);
                            nid_6_TextView.setId(R.id.sdk_merchant_name);
                            {

                                nid_6_TextView.setTextColor(
                                        ResLoader.getColor(R.id.pullFromEnd));
                                // Initial literal text. The view has an id, so findViewById can
                                // reach it to change the text.
                                nid_6_TextView.setText("大众点评网");
                                nid_6_TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                        ResLoader.getDim(
                                                R.dimen.text_size_main_small));
                            }

                            nid_5_LinearLayout.addView(nid_6_TextView,
                                    new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT));
                            // Inner horizontal line that puts the fixed label and the order number
                            // side by side.
                            LinearLayout nid_7_LinearLayout = new LinearLayout(context, null);
                            {

                                nid_7_LinearLayout.setOrientation(
                                        LinearLayout.HORIZONTAL);

                                {

                                    TextView nid_8_TextView = new TextView(context, null);
                                    {

                                        nid_8_TextView.setTextColor(
                                                ResLoader.getColor(
                                                        R.id.pullFromEnd));
                                        nid_8_TextView.setText("订单号:");
                                        nid_8_TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                                ResLoader.getDim(
                                                        R.dimen.text_size_main_small));
                                    }

                                    nid_7_LinearLayout.addView(nid_8_TextView,
                                            new LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                                    LinearLayout.LayoutParams.WRAP_CONTENT));
                                    TextView nid_9_TextView = new TextView(context, null);
                                    // The number has its own id, separate from its label, so only
                                    // the number's text needs to change.
                                    nid_9_TextView.setId(R.id.sdk_order_code);
                                    {

                                        nid_9_TextView.setTextColor(
                                                ResLoader.getColor(
                                                        R.id.pullFromEnd));
                                        nid_9_TextView.setText("12345");
                                        nid_9_TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                                ResLoader.getDim(
                                                        R.dimen.text_size_main_small));
                                    }

                                    nid_7_LinearLayout.addView(nid_9_TextView,
                                            new LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                                    LinearLayout.LayoutParams.WRAP_CONTENT));

                                }

                                // This line wraps its content but cannot grow wider than the
                                // column, whose width is set by its weight. A long order number
                                // therefore cannot push the amount off the row.
                                nid_5_LinearLayout.addView(nid_7_LinearLayout,
                                        new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT));

                            }

                            // The column gets the width from getDim(0d, "dp") plus weight 3. It is
                            // the only weighted child of this row, so it receives all the width
                            // left after the padding and the wrap_content amount. The value 3
                            // matters only if another child gets a weight. Example: if the base
                            // width is 0, a 1080px row with 40px padding per side and a 200px
                            // amount leaves 1080 − 80 − 200 = 800px for the column.
                            LinearLayout.LayoutParams nid_5_LinearLayout_LP = new LinearLayout.LayoutParams(
                                    ResLoader.getDim(0d, "dp"),
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            nid_5_LinearLayout_LP.weight = 3;
                            nid_4_LinearLayout.addView(nid_5_LinearLayout,
                                    nid_5_LinearLayout_LP);
                            // Amount text. It uses the medium size instead of small and lands at
                            // the right end because the weighted column before it absorbs the free
                            // space.
                            TextView nid_10_TextView = new TextView(context, null);
                            nid_10_TextView.setId(R.id.sdk_order_amount);
                            {

                                nid_10_TextView.setTextColor(
                                        ResLoader.getColor(R.id.pullFromEnd));
                                nid_10_TextView.setText("￥1220.00");
                                nid_10_TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                        ResLoader.getDim(
                                                R.dimen.text_size_main_medium));
                            }

                            nid_4_LinearLayout.addView(nid_10_TextView,
                                    new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT));

                        }

                        // Row height is top_title_height, and the CENTER_VERTICAL gravity set
                        // earlier centers the children within it.
                        nid_0_LinearLayout.addView(nid_4_LinearLayout,
                                new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        ResLoader.getDim(
                                                R.dimen.top_title_height)));
                        // Form card: a vertical stack of the username row, a thin divider and the
                        // password row.
                        LinearLayout nid_11_LinearLayout = new LinearLayout(context, null);
                        {

                            nid_11_LinearLayout.setBackgroundColor(
                                    ResLoader.getColor(R.id.auto_focus));
                            nid_11_LinearLayout.setOrientation(
                                    LinearLayout.VERTICAL);

                            {

                                // Username row: a label, a weighted edit field and a status icon,
                                // left to right.
                                LinearLayout nid_12_LinearLayout = new LinearLayout(context, null);
                                {

                                    // Centers the label, field and icon within the row.
                                    nid_12_LinearLayout.setGravity(Gravity.CENTER_VERTICAL);
                                    // Uses the same color id as the card, so the row and the card
                                    // around it render in one color.
                                    nid_12_LinearLayout.setBackgroundColor(
                                            ResLoader.getColor(
                                                    R.id.auto_focus));
                                    nid_12_LinearLayout.setOrientation(
                                            LinearLayout.HORIZONTAL);

                                    {

                                        TextView nid_13_TextView = new TextView(context, null);
                                        {

                                            // Centers the label text inside the label's own
                                            // height. That height matches the row because of the
                                            // label's MATCH_PARENT layout height.
                                            nid_13_TextView.setGravity(
                                                    Gravity.CENTER_VERTICAL);
                                            nid_13_TextView.setTextColor(
                                                    ResLoader.getColor(
                                                            R.id.about_version_code));
                                            // The trailing spaces are part of the text and widen
                                            // the wrap_content label, which moves the start of the
                                            // edit field to the right. The password label pairs a
                                            // longer word with fewer spaces, so editing either
                                            // string shifts only that row's field.
                                            nid_13_TextView.setText(
                                                    "用户名          ");
                                            // Left padding only, using main_top_title_height. The
                                            // divider's side margins use the same value, so the
                                            // label text and the divider start at the same x
                                            // offset inside the card.
                                            nid_13_TextView.setPadding(
                                                    ResLoader.getDim(
                                                            R.dimen.main_top_title_height),
                                                    ResLoader.getDim(0d, "dp"),
                                                    ResLoader.getDim(0d, "dp"),
                                                    ResLoader.getDim(0d, "dp"));
                                            nid_13_TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                                    ResLoader.getDim(
                                                            R.dimen.text_size_main_little));
                                        }

                                        // The MATCH_PARENT height makes the label as tall as the
                                        // row, which lets its CENTER_VERTICAL gravity center the
                                        // text within the row.
                                        nid_12_LinearLayout.addView(
                                                nid_13_TextView,
                                                new LinearLayout.LayoutParams(
                                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                                        LinearLayout.LayoutParams.MATCH_PARENT));
                                        // Username input. Its id is how findViewById reaches the
                                        // typed value.
                                        EditText nid_14_EditText = new EditText(context, null);
                                        nid_14_EditText.setId(R.id.sdk_normal_username_editable_tv);
                                        {

                                            // IME_ACTION_NEXT makes the keyboard's action key move
                                            // focus forward, normally to the password field that
                                            // follows in view order.
                                            nid_14_EditText.setImeOptions(
                                                    EditorInfo.IME_ACTION_NEXT);
                                            // A null background removes the platform's default
                                            // EditText background, so the row color shows behind
                                            // the text.
                                            nid_14_EditText.setBackgroundDrawable(
                                                    (null));
                                            nid_14_EditText.setTextColor(
                                                    ResLoader.getColor(
                                                            R.id.split));
                                            nid_14_EditText.setPadding(
                                                    ResLoader.getDim(0d, "dp"),
                                                    ResLoader.getDim(2d, "dp"),
                                                    ResLoader.getDim(0d, "dp"),
                                                    ResLoader.getDim(0d, "dp"));
                                            nid_14_EditText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                                    ResLoader.getDim(
                                                            R.dimen.text_size_main_little));
                                            nid_14_EditText.setHint(
                                                    "请输入易极付账户名");
                                        }

                                        // Weight 8 on the getDim(0d, "dp") width. The label has no
                                        // weight and the icon is a fixed square, so this field is
                                        // the only weighted child and takes all the remaining row
                                        // width. Example: with a base width of 0, a 1000px row, a
                                        // 260px label and an 84px icon leave 656px for the field.
                                        LinearLayout.LayoutParams nid_14_EditText_LP = new LinearLayout.LayoutParams(
                                                ResLoader.getDim(0d, "dp"),
                                                LinearLayout.LayoutParams.WRAP_CONTENT);
                                        nid_14_EditText_LP.weight = 8;
                                        nid_12_LinearLayout.addView(
                                                nid_14_EditText,
                                                nid_14_EditText_LP);
                                        // Status icon for the username field.
                                        ImageView nid_15_ImageView = new ImageView(context, null);
                                        // INVISIBLE rather than GONE keeps the icon's slot
                                        // reserved while hidden. Showing it later therefore does
                                        // not narrow the edit field or move its text.
                                        nid_15_ImageView.setVisibility(View.INVISIBLE);
                                        nid_15_ImageView.setId(R.id.sdk_normal_username_state_iv);
                                        {

                                            nid_15_ImageView.setImageDrawable(
                                                    ResLoader.getDrawable(
                                                            R.drawable.alertdialog_right_selector));
                                            // 4dp-based padding on each side inside the 28dp-based
                                            // box leaves a 20dp area for the image (28 − 4 − 4).
                                            nid_15_ImageView.setPadding(
                                                    ResLoader.getDim(4d, "dp"),
                                                    ResLoader.getDim(4d, "dp"),
                                                    ResLoader.getDim(4d, "dp"),
                                                    ResLoader.getDim(4d, "dp"));
                                        }

                                        // A fixed 28dp-based square, so the icon's size does not
                                        // depend on the drawable's intrinsic size.
                                        LinearLayout.LayoutParams nid_15_ImageView_LP = new LinearLayout.LayoutParams(
                                                ResLoader.getDim(28d, "dp"),
                                                ResLoader.getDim(28d, "dp"));
                                        {

                                            // Centers the 28dp icon within the taller row.
                                            nid_15_ImageView_LP.gravity = Gravity.CENTER_VERTICAL;
                                        }

                                        // Added last, so the icon sits at the right end of the row
                                        // after the weighted field.
                                        nid_12_LinearLayout.addView(
                                                nid_15_ImageView,
                                                nid_15_ImageView_LP);

                                    }

                                    // Row height is size_avatar. The row's gravity and the icon's
                                    // CENTER_VERTICAL gravity both resolve against this height.
                                    // The password row uses the same value, so the two rows match.
                                    nid_11_LinearLayout.addView(
                                            nid_12_LinearLayout,
                                            new LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                                    ResLoader.getDim(
                                                            R.dimen.size_avatar)));
                                    // Divider between the two rows: a plain View whose only
                                    // content is its background color.
                                    View nid_16_View = new View(context, null);
                                    {

                                        nid_16_View.setBackgroundColor(
                                                ResLoader.getColor(
                                                        R.id.webview));
                                    }

                                    // The 1dp-based height makes a thin line. Side margins equal
                                    // the label indent, so the line starts under the label text
                                    // and ends the same distance before the card's right edge.
                                    LinearLayout.LayoutParams nid_16_View_LP = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            ResLoader.getDim(1d, "dp"));
                                    {

                                        nid_16_View_LP.setMargins(
                                                ResLoader.getDim(
                                                        R.dimen.main_top_title_height),
                                                ResLoader.getDim(0d, "dp"),
                                                ResLoader.getDim(
                                                        R.dimen.main_top_title_height),
                                                ResLoader.getDim(0d, "dp"));
                                    }

                                    // Added between the two rows, so the divider sits directly
                                    // under the username row.
                                    nid_11_LinearLayout.addView(nid_16_View,
                                            nid_16_View_LP);
                                    // Password row, built the same way as the username row: a
                                    // label, a weighted input and a reserved status icon.
                                    LinearLayout nid_17_LinearLayout = new LinearLayout(context, null);
                                    {

                                        // Centered as in the username row.
                                        nid_17_LinearLayout.setGravity(Gravity.CENTER_VERTICAL);
                                        nid_17_LinearLayout.setBackgroundColor(
                                                ResLoader.getColor(
                                                        R.id.auto_focus));
                                        nid_17_LinearLayout.setOrientation(
                                                LinearLayout.HORIZONTAL);

                                        {

                                            TextView nid_18_TextView = new TextView(context, null);
                                            {

                                                nid_18_TextView.setGravity(
                                                        Gravity.CENTER_VERTICAL);
                                                nid_18_TextView.setTextColor(
                                                        ResLoader.getColor(
                                                                R.id.about_version_code));
                                                // Longer word, fewer trailing spaces than the
                                                // username label. This padding sets where this row's
                                                // input begins.
                                                nid_18_TextView.setText(
                                                        "登录密码      ");
                                                nid_18_TextView.setPadding(
                                                        ResLoader.getDim(
                                                                R.dimen.main_top_title_height),
                                                        ResLoader.getDim(
                                                                0d,
                                                                "dp"),
                                                        ResLoader.getDim(
                                                                0d,
                                                                "dp"),
                                                        ResLoader.getDim(
                                                                0d,
                                                                "dp"));
                                                nid_18_TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                                        ResLoader.getDim(
                                                                R.dimen.text_size_main_little));
                                            }

                                            nid_17_LinearLayout.addView(
                                                    nid_18_TextView,
                                                    new LinearLayout.LayoutParams(
                                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                                            LinearLayout.LayoutParams.MATCH_PARENT));
                                            // The password input is a PassGuardEdit from the
                                            // cn.passguard package rather than an EditText. It
                                            // gets the same IME option, background, color,
                                            // padding, size and weight as the username field, so
                                            // the two rows look alike.
                                            PassGuardEdit nid_19_PassGuardEdit = new PassGuardEdit(
                                                    context,
                                                    null);
                                            // Its id is how findViewById reaches this input.
                                            nid_19_PassGuardEdit.setId(R.id.sdk_normal_usernamepassword_editable_tv);
                                            {

                                                // Also IME_ACTION_NEXT, so the action key on this
                                                // last field moves focus on rather than showing a
                                                // done or go action.
                                                nid_19_PassGuardEdit.setImeOptions(
                                                        EditorInfo.IME_ACTION_NEXT);
                                                nid_19_PassGuardEdit.setBackgroundDrawable(
                                                        (null));
                                                nid_19_PassGuardEdit.setTextColor(
                                                        ResLoader.getColor(
                                                                R.id.split));
                                                nid_19_PassGuardEdit.setPadding(
                                                        ResLoader.getDim(
                                                                0d,
                                                                "dp"),
                                                        ResLoader.getDim(
                                                                2d,
                                                                "dp"),
                                                        ResLoader.getDim(
                                                                0d,
                                                                "dp"),
                                                        ResLoader.getDim(
                                                                0d,
                                                                "dp"));
                                                nid_19_PassGuardEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                                        ResLoader.getDim(
                                                                R.dimen.text_size_main_little));
                                                nid_19_PassGuardEdit.setHint(
                                                        "请输入登录密码");
                                            }

                                            LinearLayout.LayoutParams nid_19_PassGuardEdit_LP = new LinearLayout.LayoutParams(
                                                    ResLoader.getDim(
                                                            0d,
                                                            "dp"),
                                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                                            // Same weight-8 scheme as the username field. The two
                                            // inputs differ in width only by the difference in
                                            // their label widths.
                                            nid_19_PassGuardEdit_LP.weight = 8;
                                            nid_17_LinearLayout.addView(
                                                    nid_19_PassGuardEdit,
                                                    nid_19_PassGuardEdit_LP);
                                            ImageView nid_20_ImageView = new ImageView(context, null);
                                            // Hidden but still taking space, as with the username
                                            // status icon, so showing it does not resize the
                                            // password input.
                                            nid_20_ImageView.setVisibility(View.INVISIBLE);
                                            nid_20_ImageView.setId(R.id.sdk_normal_password_state_iv);
                                            {

                                                nid_20_ImageView.setImageDrawable(
                                                        ResLoader.getDrawable(
                                                                R.drawable.alertdialog_right_selector));
                                                nid_20_ImageView.setPadding(
                                                        ResLoader.getDim(4d, "dp"),
                                                        ResLoader.getDim(4d, "dp"),
                                                        ResLoader.getDim(4d, "dp"),
                                                        ResLoader.getDim(4d, "dp"));
                                            }

                                            // Same fixed 28dp-based square as the username icon,
                                            // so both rows' inputs end at the same x position.
                                            LinearLayout.LayoutParams nid_20_ImageView_LP = new LinearLayout.LayoutParams(
                                                    ResLoader.getDim(28d, "dp"),
                                                    ResLoader.getDim(28d, "dp"));
                                            {

                                                // Centers the 28dp icon in the row height.
                                                nid_20_ImageView_LP.gravity = Gravity.CENTER_VERTICAL;
                                            }

                                            nid_17_LinearLayout.addView(
                                                    nid_20_ImageView,
                                                    nid_20_ImageView_LP);

                                        }

                                        // Same size_avatar height as the username row.
                                        nid_11_LinearLayout.addView(
                                                nid_17_LinearLayout,
                                                new LinearLayout.LayoutParams(
                                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                                        ResLoader.getDim(
                                                                R.dimen.size_avatar)));

                                    }

                                    // The card's height wraps its content: two size_avatar rows
                                    // plus the 1dp-based divider.
                                    LinearLayout.LayoutParams nid_11_LinearLayout_LP = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);
                                    {

                                        // Equal margins of main_top_title_height on all four sides
                                        // inset the card from the screen edges and from whatever
                                        // row sits above it.
                                        nid_11_LinearLayout_LP.setMargins(
                                                ResLoader.getDim(
                                                        R.dimen.main_top_title_height),
                                                ResLoader.getDim(
                                                        R.dimen.main_top_title_height),
                                                ResLoader.getDim(
                                                        R.dimen.main_top_title_height),
                                                ResLoader.getDim(
                                                        R.dimen.main_top_title_height));
                                    }

                                    // Added after the order row, so the card sits under it. While
                                    // the order row is GONE, the card follows the title bar
                                    // directly.
                                    nid_0_LinearLayout.addView(
                                            nid_11_LinearLayout,
                                            nid_11_LinearLayout_LP);
                                    // Agreement row: a check box followed by the agreement text,
                                    // both wrap_content and left-aligned.
                                    LinearLayout nid_21_LinearLayout = new LinearLayout(context, null);
                                    {

                                        CheckBox nid_22_CheckBox = new CheckBox(context, null);
                                        nid_22_CheckBox.setId(R.id.sign_agree_cb);
                                        {

                                            // The check box is given no text, so this color and
                                            // the text size set below have no visible effect. The
                                            // wording is in the separate TextView that follows.
                                            nid_22_CheckBox.setTextColor(
                                                    ResLoader.getColor(
                                                            R.id.scrollview));
                                            // Starts checked; the user has to untick it to change
                                            // the state.
                                            nid_22_CheckBox.setChecked(true);
                                            // The 8dp-based left padding is the only padding on
                                            // the check box.
                                            nid_22_CheckBox.setPadding(
                                                    ResLoader.getDim(8d, "dp"),
                                                    ResLoader.getDim(0d, "dp"),
                                                    ResLoader.getDim(0d, "dp"),
                                                    ResLoader.getDim(0d, "dp"));
                                            nid_22_CheckBox.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                                    ResLoader.getDim(
                                                            R.dimen.text_size_main_little));
                                        }

                                        LinearLayout.LayoutParams nid_22_CheckBox_LP = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT);
                                        {

                                            // Replaces the platform check mark with a ResLoader
                                            // drawable. This configures the check box itself, even
                                            // though the call sits in the block for its layout
                                            // params.
                                            nid_22_CheckBox.setButtonDrawable(
                                                    ResLoader.getDrawable(
                                                            R.drawable.appitem_del_btn_pressed));
                                        }

                                        nid_21_LinearLayout.addView(
                                                nid_22_CheckBox,
                                                nid_22_CheckBox_LP);
                                        TextView nid_23_TextView = new TextView(context, null);
                                        // The agreement text has its own id, separate from the
                                        // check box, so findViewById can reach each of them
                                        // separately.
                                        nid_23_TextView.setId(R.id.yijipay_agreement_panel_tv);
                                        {

                                            nid_23_TextView.setTextColor(
                                                    ResLoader.getColor(
                                                            R.id.pullFromEnd));
                                            nid_23_TextView.setText(
                                                    "易极付支付服务协议");

                                        }

                                        nid_21_LinearLayout.addView(
                                                nid_23_TextView,
                                                new LinearLayout.LayoutParams(
                                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                                        LinearLayout.LayoutParams.WRAP_CONTENT));

                                    }

                                    LinearLayout.LayoutParams nid_21_LinearLayout_LP = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);
                                    {

                                        // Left margin only, the same main_top_title_height as the
                                        // card's margin, so the check box lines up with the card's
                                        // left edge.
                                        nid_21_LinearLayout_LP.setMargins(
                                                ResLoader.getDim(
                                                        R.dimen.main_top_title_height),
                                                ResLoader.getDim(0d, "dp"),
                                                ResLoader.getDim(0d, "dp"),
                                                ResLoader.getDim(0d, "dp"));
                                    }

                                    nid_0_LinearLayout.addView(
                                            nid_21_LinearLayout,
                                            nid_21_LinearLayout_LP);
                                    // Main action button.
                                    Button nid_24_Button = new Button(context, null);
                                    nid_24_Button.setId(R.id.signpay_next_bt);
                                    {

                                        // A plain color replaces the default button background,
                                        // including its pressed-state visuals.
                                        nid_24_Button.setBackgroundColor(
                                                ResLoader.getColor(
                                                        R.id.encode_succeeded));

                                        nid_24_Button.setTextColor(
                                                ResLoader.getColor(
                                                        R.id.auto_focus));
                                        // Literal button label.
                                        nid_24_Button.setText("下一步");
                                        nid_24_Button.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                                ResLoader.getDim(
                                                        R.dimen.text_size_main_medium));
                                    }

                                    // The width fills the root minus the side margins, and the
                                    // height is the header_button_back_width dimension.
                                    LinearLayout.LayoutParams nid_24_Button_LP = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            ResLoader.getDim(
                                                    R.dimen.header_button_back_width));
                                    {

                                        // Side margins match the card's, so the button spans
                                        // exactly the card's width. The top margin uses
                                        // header_title_text_size as the gap below the agreement
                                        // row.
                                        nid_24_Button_LP.setMargins(
                                                ResLoader.getDim(
                                                        R.dimen.main_top_title_height),
                                                ResLoader.getDim(
                                                        R.dimen.header_title_text_size),
                                                ResLoader.getDim(
                                                        R.dimen.main_top_title_height),
                                                ResLoader.getDim(0d, "dp"));
                                    }

                                    nid_0_LinearLayout.addView(nid_24_Button,
                                            nid_24_Button_LP);
                                    // Footer text. As the last child with MATCH_PARENT height, it
                                    // takes all the height left in the root. BOTTOM gravity puts
                                    // its text at the bottom of that space, centered horizontally.
                                    TextView nid_25_TextView = new TextView(context, null);
                                    nid_25_TextView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                                    nid_25_TextView.setId(R.id.pull_to_load_footer_hint_textview);
                                    {

                                        nid_25_TextView.setTextColor(
                                                ResLoader.getColor(
                                                        R.id.about_version_code));
                                        // The only text in this method read through
                                        // ResLoader.getString rather than written as a literal.
                                        nid_25_TextView.setText(
                                                ResLoader.getString(
                                                        R.string.pull_to_refresh_from_bottom_pull_label));
                                        nid_25_TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                                ResLoader.getDim(
                                                        R.dimen.text_size_main_small));
                                    }

                                    LinearLayout.LayoutParams nid_25_TextView_LP = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.MATCH_PARENT);
                                    {

                                        // Only the bottom margin, header_tab_group_width, uses a
                                        // named dimension. It lifts the text above the bottom of
                                        // the root; the other margins use the getDim(0d, "dp")
                                        // value.
                                        nid_25_TextView_LP.setMargins(
                                                ResLoader.getDim(0d, "dp"),
                                                ResLoader.getDim(0d, "dp"),
                                                ResLoader.getDim(0d, "dp"),
                                                ResLoader.getDim(
                                                        R.dimen.header_tab_group_width));
                                    }

                                    nid_0_LinearLayout.addView(nid_25_TextView,
                                            nid_25_TextView_LP);
                                    LinearLayout.LayoutParams nid_14_ProgressBar_LP = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.MATCH_PARENT);
                                    // Returns the built root. Nothing here attaches it to a
                                    // window, so the caller has to add it to a window or parent
                                    // view.
                                    return nid_0_LinearLayout;
                                }
                            }
                        }
                    }
                }
            }

        }
    }
}
