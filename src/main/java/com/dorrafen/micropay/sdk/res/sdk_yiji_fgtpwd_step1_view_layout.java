/*
 * Builds, in code, a screen with a header bar holding a back button and a centred title, a tip
 * strip, a row pairing a digits-only code field with a get-code button, a full-width next button
 * and a footer text held at the bottom. createView creates each view, gives it explicit
 * LayoutParams, nests it in its parent and returns the outer vertical LinearLayout. Colours, sizes
 * and most strings come from ResLoader; the title and button labels are literal. Ids are set on
 * the back button, tip text, code field and both buttons, so code holding the returned tree can
 * find them.
 */
package com.dorrafen.micropay.sdk.res;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

public class sdk_yiji_fgtpwd_step1_view_layout {
  /**
   * Each call builds a brand-new tree and keeps no reference to it, so two calls give two
   * independent trees that carry the same ids.
   */
  public View createView(Context context) {
    LinearLayout rootLayout = new LinearLayout(context, null);
    rootLayout.setBackgroundColor(ResLoader.getColor(R.id.encode_failed));
    // Children stack top to bottom in the order they are added below: header, main block, then
    // footer.
    rootLayout.setOrientation(LinearLayout.VERTICAL);
    LinearLayout headerLayout = new LinearLayout(context, null);
    headerLayout.setId(R.style.CustomDialog);
    headerLayout.setBackgroundColor(ResLoader.getColor(R.id.disabled));
    headerLayout.setOrientation(LinearLayout.VERTICAL);
    RelativeLayout titleBar = new RelativeLayout(context, null);
    titleBar.setBackgroundColor(ResLoader.getColor(R.id.disabled));
    // The horizontal padding keeps the back button off the bar's left edge. Vertical padding is
    // zero, so the bar's whole fixed height is left for content.
    titleBar.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0.0D, "dp"));
    ImageButton backButton = new ImageButton(context, null);
    // Once the tree is returned, this id is the only handle to the button, because the local
    // variable goes out of scope.
    backButton.setId(2131361840);
    backButton.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.add_public_group));
    // The size comes from two fixed dimens. With ALIGN_PARENT_LEFT and CENTER_VERTICAL the button
    // sits against the left padding and stays vertically centred whatever the bar's height.
    RelativeLayout.LayoutParams backButtonParams = new RelativeLayout.LayoutParams(
        ResLoader.getDim(R.dimen.indicator_right_padding),
        ResLoader.getDim(R.dimen.indicator_corner_radius));
    backButtonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    backButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
    titleBar.addView(backButton, backButtonParams);
    TextView titleText = new TextView(context, null);
    titleText.setTextColor(Color.WHITE);
    titleText.setText("收银台-易极付");
    // COMPLEX_UNIT_PX applies getDim's value unscaled, the same pixel unit that setPadding and
    // LayoutParams take. A dp or sp unit here would scale the value a second time.
    titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
    RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
    // The title is centred on the whole bar, not on the space
    // beside the back button.
    titleTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    titleBar.addView(titleText, titleTextParams);
    // The header and the title bar use the same height dimen, so the header is exactly as tall as
    // its single child.
    LinearLayout.LayoutParams titleBarParams = new LinearLayout.LayoutParams(MATCH_PARENT,
        ResLoader.getDim(R.dimen.catelog_item_height));

    headerLayout.addView(titleBar, titleBarParams);
    LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(MATCH_PARENT,
        ResLoader.getDim(R.dimen.catelog_item_height));

    rootLayout.addView(headerLayout, headerParams);
    // Holds the tip strip, a divider, the code row and the next button. Its id lets the whole
    // block be found as one view.
    LinearLayout mainLayout = new LinearLayout(context, null);
    mainLayout.setId(2131361956);
    mainLayout.setOrientation(LinearLayout.VERTICAL);
    LinearLayout tipLayout = new LinearLayout(context, null);
    // The tip text sits in the middle of the fixed-height strip.
    tipLayout.setGravity(Gravity.CENTER);
    tipLayout.setBackgroundColor(ResLoader.getColor(R.id.search_book_contents_failed));
    tipLayout.setOrientation(LinearLayout.HORIZONTAL);
    TextView tipText = new TextView(context, null);
    tipText.setId(2131361858);
    tipText.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
    tipText.setText(ResLoader.getString(R.string.pull_to_refresh_from_bottom_release_label));
    tipText.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0.0D, "dp"));

    tipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
    LinearLayout.LayoutParams tipTextParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);

    tipLayout.addView(tipText, tipTextParams);
    // The strip's height is a fixed dimen, not WRAP_CONTENT, so its size does not follow the
    // length of the tip text.
    LinearLayout.LayoutParams tipLayoutParams = new LinearLayout.LayoutParams(MATCH_PARENT,
        ResLoader.getDim(R.dimen.top_title_height));

    mainLayout.addView(tipLayout, tipLayoutParams);
    View divider = new View(context, null);
    divider.setBackgroundColor(ResLoader.getColor(R.id.return_scan_result));
    // A full-width rule 1dp high. getDim with "dp" gives the pixel height that LayoutParams
    // expects.
    LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(MATCH_PARENT,
        ResLoader.getDim(1.0D, "dp"));

    mainLayout.addView(divider, dividerParams);
    LinearLayout codeLayout = new LinearLayout(context, null);
    codeLayout.setOrientation(LinearLayout.HORIZONTAL);
    // Same side padding as the title bar, so the field's left edge lines up with the back button
    // above.
    codeLayout.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0.0D, "dp"));
    EditText codeInput = new EditText(context, null);
    // Only the ten digits can be typed. The number input type and the next action shape the
    // soft keyboard.
    codeInput.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
    codeInput.setId(2131361957);
    codeInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
    codeInput.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
    codeInput.setPadding(ResLoader.getDim(2131165225),
        ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(0.0D, "dp"));
    codeInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
    codeInput.setHint("填写验证码");
    // Width 0 with weight 1: the layout first measures the button at its wrapped width and then
    // gives all remaining width to the input. Example: in a 300px inner row, a 90px button plus a
    // 20px margin leaves 190px for the field.
    LinearLayout.LayoutParams codeInputParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0D,
        "dp"), MATCH_PARENT);
    codeInputParams.weight = 1.0F;
    codeLayout.addView(codeInput, codeInputParams);
    Button getCodeButton = new Button(context, null);
    getCodeButton.setId(2131361860);
    getCodeButton.setBackgroundColor(ResLoader.getColor(R.id.launch_product_query));
    getCodeButton.setTextColor(ResLoader.getColor(R.id.auto_focus));
    getCodeButton.setText("获取验证码");
    getCodeButton.setPadding(ResLoader.getDim(10.0D, "dp"),
        ResLoader.getDim(10.0D, "dp"),
        ResLoader.getDim(10.0D, "dp"),
        ResLoader.getDim(10.0D, "dp"));

    getCodeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
    // MATCH_PARENT height makes the button exactly as tall as the row, level with the input beside
    // it.
    LinearLayout.LayoutParams getCodeButtonParams = new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT);
    // The left margin is the only gap between the field and the button.
    getCodeButtonParams.setMargins(ResLoader.getDim(10.0D, "dp"),
        ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(0.0D, "dp"));

    codeLayout.addView(getCodeButton, getCodeButtonParams);
    // The row height is a fixed dimen. The top margin opens space below the divider.
    LinearLayout.LayoutParams codeLayoutParams = new LinearLayout.LayoutParams(MATCH_PARENT,
        ResLoader.getDim(R.dimen.sidebar_text_size));
    codeLayoutParams.setMargins(ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(R.dimen.call_button_padding_right),
        ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(0.0D, "dp"));

    mainLayout.addView(codeLayout, codeLayoutParams);
    Button nextButton = new Button(context, null);
    nextButton.setId(2131361851);
    nextButton.setBackgroundColor(ResLoader.getColor(R.id.encode_succeeded));
    nextButton.setTextColor(ResLoader.getColor(R.id.auto_focus));
    nextButton.setText("下一步");
    nextButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
    // Full width minus the side margins, with a fixed height.
    LinearLayout.LayoutParams nextButtonParams = new LinearLayout.LayoutParams(MATCH_PARENT,
        ResLoader.getDim(R.dimen.header_button_back_width));
    nextButtonParams.setMargins(ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(2131165228),
        ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0.0D, "dp"));

    mainLayout.addView(nextButton, nextButtonParams);
    // WRAP_CONTENT height leaves the rest of the root's height for the footer.
    LinearLayout.LayoutParams mainLayoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
    rootLayout.addView(mainLayout, mainLayoutParams);
    TextView footerText = new TextView(context, null);
    // Puts the text at the foot of its box, centred horizontally, not at the top.
    footerText.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    footerText.setTextColor(ResLoader.getColor(R.id.about_version_code));
    footerText.setText(ResLoader.getString(R.string.pull_to_refresh_from_bottom_pull_label));
    footerText.setPadding(ResLoader.getDim(0.0D, "dp"), ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(0.0D, "dp"), ResLoader.getDim(R.dimen.header_tab_group_width));
    footerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_small));
    // As the last child with MATCH_PARENT height, the footer reaches down to the root's bottom
    // edge, so BOTTOM gravity plus the bottom padding holds the text just above that edge.
    LinearLayout.LayoutParams footerTextParams = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);

    footerTextParams.setMargins(ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(R.dimen.header_tab_group_width),
        ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(0.0D, "dp"));
    rootLayout.addView(footerText, footerTextParams);
    LinearLayout.LayoutParams fillParams = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
    // The root has no parent yet; the caller must attach it, for example as a content view.
    return rootLayout;
  }
}
