/*
 * Builds a payment-step screen entirely in code and returns its root view. The screen has a title
 * bar with a back button and a centered title. Below it is a scrolling column with a header hint,
 * a verification-code row with a request button, a block of two masked password rows with a note,
 * and a next button with a closing remark. Colors, sizes, drawables and two of the strings come
 * from ResLoader lookups keyed by R constants. Several views get ids, so code holding the returned
 * root can reach them with findViewById; each call builds a fresh, independent tree from the given
 * Context.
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
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

/**
 * Keeps no fields, so one instance can call createView any number of times and each tree it
 * returns shares no views with the others.
 */
public class sdk_yiji_step3_view_layout {

    /**
     * 生成UI组件
     *
     * @param paramContext 上下文环境
     * @return 返回 UI View
     */
    public View createView(Context paramContext) {
        // The root is a vertical LinearLayout, so its children stack in the order they are added:
        // the title block first, then the ScrollView. The root is returned without layout params
        // of its own; whatever parent it is added to supplies them.
        LinearLayout layout_1 = new LinearLayout(paramContext, null);
        layout_1.setBackgroundColor(ResLoader.getColor(R.id.encode_failed));
        layout_1.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams frameLayoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);

        // The title block gets a fixed height from catelog_item_height. The RelativeLayout inside
        // it is added with the same height, so the bar fills the block exactly and nothing spills
        // below it.
        LinearLayout titleLayout = new LinearLayout(paramContext, null);
        titleLayout.setId(R.style.CustomDialog);
        titleLayout.setBackgroundColor(ResLoader.getColor(R.id.disabled));
        titleLayout.setOrientation(LinearLayout.VERTICAL);
        layout_1.addView(titleLayout,
                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim(
                        R.dimen.catelog_item_height)));
        // A RelativeLayout is used so the back button and the title are placed by rules, not by
        // add order. Its left and right padding from main_top_title_height keeps the button off
        // the screen edge.
        RelativeLayout rettitiel = new RelativeLayout(paramContext, null);
        rettitiel.setBackgroundColor(ResLoader.getColor(R.id.disabled));
        rettitiel.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(0, "dp"),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(0, "dp"));
        titleLayout.addView(rettitiel,
                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                        ResLoader.getDim(R.dimen.catelog_item_height)));
        // The button's width and height come from two separate dimens. It is pinned to the left
        // and centered vertically, and its id lets a caller attach the back action.
        ImageButton btnBack = new ImageButton(paramContext, null);
        btnBack.setId(R.id.btn_top_left);
        btnBack.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.add_public_group));
        RelativeLayout.LayoutParams localLayoutParams1 = new RelativeLayout.LayoutParams(
                ResLoader.getDim(R.dimen.indicator_right_padding),
                ResLoader.getDim(R.dimen.indicator_corner_radius));
        localLayoutParams1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        localLayoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
        rettitiel.addView(btnBack, localLayoutParams1);
        // 设置标题
        TextView titleInfo = new TextView(paramContext, null);
        titleInfo.setTextColor(Color.WHITE);
        titleInfo.setText("收银台-易极付");
        // COMPLEX_UNIT_PX makes setTextSize take the number from ResLoader.getDim as a raw pixel
        // count with no further scaling; every text size in this method follows the same pattern.
        titleInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
        RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        localLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rettitiel.addView(titleInfo, localLayoutParams);
        // A ScrollView may hold only one direct child, so everything scrollable is nested as
        // ScrollView, then a RelativeLayout, then the vertical column scrollLayout.
        ScrollView localScrollView = new ScrollView(paramContext, null);
        RelativeLayout localRelativeLayout = new RelativeLayout(paramContext, null);
        // scrollLayout's children appear top to bottom in add order: the header hint, the code
        // row, the password block, then the button block. Its id lets a caller reach the whole
        // column.
        LinearLayout scrollLayout = new LinearLayout(paramContext, null);
        scrollLayout.setId(R.id.enter_password_phone_number_edit_text);
        scrollLayout.setOrientation(LinearLayout.VERTICAL);
        //
        // 头部提示
        //
        TextView title_top_countdown = new TextView(paramContext, null);
        title_top_countdown.setId(R.id.bottom_login_btn);
        title_top_countdown.setTextColor(ResLoader.getColor(R.id.split));
        title_top_countdown.setText(ResLoader.getString(R.string.pull_to_refresh_from_bottom_release_label));
        title_top_countdown.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(R.dimen.main_top_title_height));
        title_top_countdown.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        LinearLayout.LayoutParams layparm1 = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        scrollLayout.addView(title_top_countdown, layparm1);
        //
        // 填写验证码
        //
        LinearLayout code_layout = new LinearLayout(paramContext, null);
        code_layout.setOrientation(LinearLayout.HORIZONTAL);
        code_layout.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(0, "dp"),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(0, "dp"));
        // The key listener accepts only the ten digits and the input type asks for a numeric
        // keyboard. IME_ACTION_NEXT shows a next action that moves focus onward from the field.
        EditText checkcode = new EditText(paramContext, null);
        checkcode.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
        checkcode.setId(R.id.personal_group_conversation);
        checkcode.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        checkcode.setInputType(InputType.TYPE_CLASS_NUMBER);

        checkcode.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
        checkcode.setPadding(ResLoader.getDim(2131165225), ResLoader.getDim(0,
                "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
        checkcode.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        checkcode.setHint("填写验证码");
        // With weight 1 and a zero base width, the field takes whatever width the button leaves.
        // Example: if the row's inner width is 600px and the button wraps to 200px, the field gets
        // 400px.
        LinearLayout.LayoutParams oneParams = new LinearLayout.LayoutParams(ResLoader.getDim(0,
                "dp"), MATCH_PARENT);
        oneParams.weight = 1;

        code_layout.addView(checkcode, oneParams);
        //
        // 获取校验码
        //
        Button next3get = new Button(paramContext, null);

        next3get.setId(R.id.bottom_pull_label);
        next3get.setBackgroundColor(ResLoader.getColor(R.id.launch_product_query));
        next3get.setTextColor(ResLoader.getColor(R.id.auto_focus));
        next3get.setText("获取验证码");
        next3get.setPadding(ResLoader.getDim(10, "dp"), ResLoader.getDim(10, "dp"),
                ResLoader.getDim(10, "dp"), ResLoader.getDim(10, "dp"));
        next3get.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        code_layout.addView(next3get, new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT));
        // The row height is read from the sidebar_text_size dimen, so the field and button heights
        // follow that single value.
        scrollLayout.addView(code_layout, new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader
                .getDim(R.dimen.sidebar_text_size)));

        //
        // 填写密码 确认密码
        //
        LinearLayout passlayout_allout = new LinearLayout(paramContext, null);
        passlayout_allout.setId(R.id.edit_group_members_title_rect);
        passlayout_allout.setOrientation(LinearLayout.VERTICAL);
        // Each divider is a plain View, 1dp tall and full width, whose background color is the
        // visible line. line2, line3 and line10 repeat the pattern between rows.
        View line = new View(paramContext, null);
        line.setBackgroundColor(ResLoader.getColor(R.id.return_scan_result));
        passlayout_allout.addView(line, new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(1, "dp")));
        LinearLayout passlayout02 = new LinearLayout(paramContext, null);
        passlayout02.setOrientation(LinearLayout.VERTICAL);
        passlayout02.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(0, "dp"),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(0, "dp"));
        TextView next3secure = new TextView(paramContext, null);
        next3secure.setGravity(Gravity.CENTER_VERTICAL);
        next3secure.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
        next3secure.setText("设置移动支付密码");
        next3secure.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        passlayout02.addView(next3secure, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        // Equal top and bottom margins from margin_chat_activity space the label row away from the
        // dividers above and below it.
        LinearLayout.LayoutParams layout02_params = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        layout02_params.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(R
                .dimen.margin_chat_activity), ResLoader.getDim(0, "dp"), ResLoader.getDim(R
                .dimen.margin_chat_activity));
        passlayout_allout.addView(passlayout02, layout02_params);
        // Inner block. In order it holds a divider, the first password row, a divider, the confirm
        // row, a divider, then the explanatory note.
        LinearLayout passlayout = new LinearLayout(paramContext, null);
        passlayout.setId(R.id.edit_group_members_line_second);
        passlayout.setOrientation(LinearLayout.VERTICAL);
        View line2 = new View(paramContext, null);
        line2.setBackgroundColor(ResLoader.getColor(R.id.return_scan_result));
        passlayout.addView(line2, new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(1, "dp")));
        LinearLayout passlayout1 = new LinearLayout(paramContext, null);
        // The label, field and mark line up on the row's center.
        passlayout1.setGravity(Gravity.CENTER_VERTICAL);
        passlayout1.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
        passlayout1.setOrientation(LinearLayout.HORIZONTAL);
        passlayout1.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(0, "dp"),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(0, "dp"));
        TextView campaign_signon_password1 = new TextView(paramContext, null);
        campaign_signon_password1.setText("设置密码");
        campaign_signon_password1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        // The label and the field share the row's leftover width 3 to 9, after the fixed 20dp mark
        // and its 8dp right margin are taken. Example: with 480px left over, the label gets 120px
        // and the field 360px.
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                ResLoader.getDim(0, "dp"), WRAP_CONTENT);

        labelParams.weight = 3;
        passlayout1.addView(campaign_signon_password1, labelParams);
        // First password field. IME_ACTION_NEXT offers a next action that leads on to the confirm
        // field.
        EditText campaign_signon_password_pay = new EditText(paramContext, null);

        campaign_signon_password_pay.setId(R.id.enter_password_title_text_edit_list);
        campaign_signon_password_pay.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        campaign_signon_password_pay.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Clearing the background removes the EditText's default frame, so the row's own
        // background color shows behind the text.
        campaign_signon_password_pay.setBackgroundDrawable(null);
        campaign_signon_password_pay.setTextColor(ResLoader.getColor(R.id.manualOnly));
        // The input type is a password type, and this transformation method keeps the masking
        // dots in place.
        campaign_signon_password_pay.setTransformationMethod(PasswordTransformationMethod
                .getInstance());
        campaign_signon_password_pay.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        campaign_signon_password_pay.setHint("请输入密码");

        LinearLayout.LayoutParams etParams = new LinearLayout.LayoutParams(ResLoader.getDim(0,
                "dp"), WRAP_CONTENT);
        etParams.weight = 9;
        passlayout1.addView(campaign_signon_password_pay, etParams);
        // The mark starts INVISIBLE rather than GONE, so its 20dp slot stays reserved. Showing it
        // later does not change the label and field widths.
        ImageView pass1_success = new ImageView(paramContext, null);
        pass1_success.setVisibility(View.INVISIBLE);
        pass1_success.setId(R.id.enter_password_unfold_phone_number_row);
        pass1_success.setBackgroundDrawable(ResLoader.getDrawable(R.drawable
                .alertdialog_right_selector));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ResLoader.getDim(20, "dp"),
                ResLoader.getDim(20, "dp"));
        params.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"),
                ResLoader.getDim(8, "dp"), ResLoader.getDim(0, "dp"));  //left, top,right,bottom
        passlayout1.addView(pass1_success, params);
        // Each password row is given a fixed height from size_avatar. CENTER_VERTICAL then keeps
        // the label, field and mark mid-row.
        passlayout.addView(passlayout1, new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(R.dimen
                .size_avatar)));
        View line3 = new View(paramContext, null);
        line3.setBackgroundColor(ResLoader.getColor(R.id.return_scan_result));
        passlayout.addView(line3, new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(1, "dp")));
        LinearLayout passlayout3 = new LinearLayout(paramContext, null);
        // Centered as in the first password row.
        passlayout3.setGravity(Gravity.CENTER_VERTICAL);
        passlayout3.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
        passlayout3.setOrientation(LinearLayout.HORIZONTAL);
        passlayout3.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(0, "dp"), ResLoader.getDim
                (R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));

        TextView campaign_signon_password11 = new TextView(paramContext, null);
        campaign_signon_password11.setText("确认密码");
        campaign_signon_password11.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        LinearLayout.LayoutParams labelParams2 = new LinearLayout.LayoutParams(ResLoader
                .getDim(0, "dp"), WRAP_CONTENT);

        labelParams2.weight = 3;

        passlayout3.addView(campaign_signon_password11, labelParams2);

        // Confirm field, set up like the first. It uses IME_ACTION_DONE because it is the last
        // input on the screen.
        EditText campaign_signon_password_pay1 = new EditText(paramContext, null);// input

        campaign_signon_password_pay1.setId(R.id.password_forget_text);
        campaign_signon_password_pay1.setImeOptions(EditorInfo.IME_ACTION_DONE);
        campaign_signon_password_pay1.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        campaign_signon_password_pay1.setBackgroundDrawable(null);
        campaign_signon_password_pay1.setTextColor(ResLoader.getColor(R.id.manualOnly));
        campaign_signon_password_pay1.setTransformationMethod(PasswordTransformationMethod
                .getInstance());
        campaign_signon_password_pay1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        campaign_signon_password_pay1.setHint("请再次输入密码");

        LinearLayout.LayoutParams etParams2 = new LinearLayout.LayoutParams(ResLoader.getDim
                (0, "dp"), WRAP_CONTENT);
        etParams2.weight = 9;
        passlayout3.addView(campaign_signon_password_pay1, etParams2);
        // Second mark, sized, spaced and initially invisible like the first, with its own id so
        // each row's mark can be shown on its own.
        ImageView pass2_success = new ImageView(paramContext, null);
        pass2_success.setVisibility(View.INVISIBLE);
        pass2_success.setId(R.id.enter_password_title_text_edit);
        pass2_success.setBackgroundDrawable(ResLoader.getDrawable(R.drawable
                .alertdialog_right_selector));
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ResLoader.getDim(20, "dp"),
                ResLoader.getDim(20, "dp"));
        params2.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"),
                ResLoader.getDim(8, "dp"), ResLoader.getDim(0, "dp"));
        passlayout3.addView(pass2_success, params2);

        passlayout.addView(passlayout3, new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(R
                .dimen.size_avatar)));
        View line10 = new View(paramContext, null);
        line10.setBackgroundColor(ResLoader.getColor(R.id.return_scan_result));
        passlayout.addView(line10, new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(1, "dp")));
        // Note row. With no orientation set, LinearLayout defaults to horizontal, which is fine
        // for its single text child.
        LinearLayout pass11_layout = new LinearLayout(paramContext, null);

        pass11_layout.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(0, "dp"),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(0, "dp"));

        TextView pass11_layout_info = new TextView(paramContext, null);
        pass11_layout_info.setTextColor(ResLoader.getColor(R.id.manualOnly));
        pass11_layout_info.setText("此密码为易极付的移动支付密码，保障您的支付安全。");
        pass11_layout_info.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_small));
        LinearLayout.LayoutParams pass11_layout_info_params = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        pass11_layout_info_params.setMargins(ResLoader.getDim(0, "dp"), ResLoader
                        .getDim(R.dimen.margin_chat_activity), ResLoader.getDim(0, "dp"),
                ResLoader.getDim(R.dimen.margin_chat_activity));
        pass11_layout.addView(pass11_layout_info, pass11_layout_info_params);
        passlayout.addView(pass11_layout, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        passlayout_allout.addView(passlayout, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        //
        // position the allinonelayout
        //
        LinearLayout.LayoutParams allinoneLayoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        allinoneLayoutParams.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(15, "dp"),
                ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));

        //
        // 按钮 和 提示信息
        //
        scrollLayout.addView(passlayout_allout, allinoneLayoutParams);
        // Vertical block: the full-width next button, then the centered remark below it.
        LinearLayout next3layout = new LinearLayout(paramContext, null);
        next3layout.setOrientation(LinearLayout.VERTICAL);
        next3layout.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(0, "dp"),
                ResLoader.getDim(R.dimen.main_top_title_height),
                ResLoader.getDim(0, "dp"));
        //
        //下一步
        //
        Button next3 = new Button(paramContext, null);

        // The id lets a caller find the button and attach the step's submit action. Its height
        // comes from the header_button_back_width dimen.
        next3.setId(R.id.btn_login);
        next3.setBackgroundColor(ResLoader.getColor(R.id.encode_succeeded));
        next3.setTextColor(ResLoader.getColor(R.id.auto_focus));
        next3.setText("下一步");
        next3.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
        next3layout.addView(next3, new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(R.dimen
                .header_button_back_width)));
        // Gravity.CENTER with a MATCH_PARENT width centers the remark across the screen. Its top
        // margin from header_tab_group_width sets it apart from the button.
        TextView next3_bottom_remind = new TextView(paramContext, null);
        next3_bottom_remind.setGravity(Gravity.CENTER);
        next3_bottom_remind.setTextColor(ResLoader.getColor(R.id.about_version_code));
        next3_bottom_remind.setText(ResLoader.getString(R.string
                .pull_to_refresh_from_bottom_pull_label));
        next3_bottom_remind.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_small));
        LinearLayout.LayoutParams params_end2 = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);

        params_end2.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen
                .header_tab_group_width), ResLoader.getDim(0, "dp"), ResLoader.getDim(0,
                "dp"));
        next3layout.addView(next3_bottom_remind, params_end2);
        LinearLayout.LayoutParams next3layoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        // Only the top margin is non-zero; it sets the gap between the password block and the
        // button block.
        next3layoutParams.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(2131165228),
                ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));

        scrollLayout.addView(next3layout, next3layoutParams);
        // The column is fully populated before it goes into its containers, so the tree is
        // assembled from the inside out: column, then RelativeLayout, then ScrollView.
        localRelativeLayout.addView(scrollLayout,
                new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT));
        localScrollView.addView(localRelativeLayout,
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                        ResLoader.getDim(0, "dp")));
        // The ScrollView is the root's second child, under the fixed-height title block, so only
        // the content below the title scrolls.
        layout_1.addView(localScrollView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        // No listeners or input checks are attached here; behavior is wired by whatever code looks
        // these views up by id.
        return layout_1;
    }
}
