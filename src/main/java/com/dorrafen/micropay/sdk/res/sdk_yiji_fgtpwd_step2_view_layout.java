/*
 * Builds, in code, a screen with a header bar holding a back button and a centred title, a
 * caption, a form of four rows (real name, ID card number, card validity date and CVN2), each a
 * label, an input and a hidden check icon with a thin divider under it, and a full-width next
 * button. createView gives each view explicit LayoutParams, adds it to its parent and returns the
 * outer vertical LinearLayout. The two card rows sit in their own container with its own id, so
 * they can be reached as one view apart from the name and ID rows. Every input and check icon
 * carries an id, which is how code holding the returned tree finds them.
 */
package com.dorrafen.micropay.sdk.res;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.Color;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

public class sdk_yiji_fgtpwd_step2_view_layout {
  /**
   * Each call builds a new tree and keeps no reference to it, so repeated calls give separate
   * trees with the same ids.
   */
  public View createView(Context context) {
    LinearLayout rootLayout = new LinearLayout(context, null);
    // 1.最外层的LinearLayout中是headerLayout和mainLayout
    rootLayout.setBackgroundColor(ResLoader.getColor(R.id.encode_failed));
    // The root takes its children directly in this order: header, caption, form, next button.
    // There is no separate container for the middle part.
    rootLayout.setOrientation(LinearLayout.VERTICAL);

    // 1.1.以下是headerButtonLayout相关布局ui
    // 也就是最外层LinearLayout里的headerLayout部分
    LinearLayout headerLayout = new LinearLayout(context, null);
    headerLayout.setId(R.style.CustomDialog);// 给headerButtonLayout一个id。
    headerLayout.setBackgroundColor(ResLoader.getColor(R.id.disabled));
    headerLayout.setOrientation(LinearLayout.VERTICAL);

    // 1.2.headerButtonLayout里的headerButtonHorizontalLayout部分
    RelativeLayout titleBar = new RelativeLayout(context, null);

    titleBar.setBackgroundColor(ResLoader.getColor(R.id.disabled));

    // The side padding keeps the back button off the bar's edge. The zero top and bottom padding
    // leaves the bar's full fixed height for content.
    titleBar.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0.0D, "dp"));

    ImageButton backButton = new ImageButton(context, null);
    backButton.setId(2131361840);
    backButton.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.add_public_group));
    // The back button has a fixed size. The two rules below pin it to the left padding and keep it
    // vertically centred in the bar.
    RelativeLayout.LayoutParams backButtonParams = new RelativeLayout.LayoutParams(
        ResLoader.getDim(R.dimen.indicator_right_padding),
        ResLoader.getDim(R.dimen.indicator_corner_radius));
    backButtonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    backButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);

    titleBar.addView(backButton, backButtonParams);
    TextView titleText = new TextView(context, null);
    titleText.setTextColor(Color.WHITE);
    titleText.setText("收银台-易极付");
    // The value from getDim goes through COMPLEX_UNIT_PX unscaled, the same pixel unit that
    // padding and LayoutParams use, so it is not scaled twice.
    titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
    RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
    // The title is centred on the whole bar.
    titleTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    titleBar.addView(titleText, titleTextParams);
    // The header and the bar share one height dimen, so the header fits its single child exactly.
    LinearLayout.LayoutParams titleBarParams = new LinearLayout.LayoutParams(MATCH_PARENT,
        ResLoader.getDim(R.dimen.catelog_item_height));
    headerLayout.addView(titleBar, titleBarParams);
    LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(MATCH_PARENT,
        ResLoader.getDim(R.dimen.catelog_item_height));
    rootLayout.addView(headerLayout, headerParams);
    // 以上headLayout的布局完成

    // 2.以下是中间主视图mainLayout的ui
    // 也就是最外层LinearLayout的中间部分
    TextView captionText = new TextView(context, null);
    captionText.setTextColor(ResLoader.getColor(R.id.split));
    captionText.setText("验证身份信息");
    LinearLayout.LayoutParams captionParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
    captionParams.setMargins(ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(R.dimen.main_top_title_height));
    rootLayout.addView(captionText, captionParams);

    // Holds, top to bottom: the name row, a divider, the ID row, a divider, then the card
    // container with its own two rows and dividers.
    LinearLayout formLayout = new LinearLayout(context, null);

    formLayout.setOrientation(LinearLayout.VERTICAL);

    LinearLayout nameRow = new LinearLayout(context, null);
    // Centres label, input and icon within the fixed row height.
    nameRow.setGravity(Gravity.CENTER_VERTICAL);

    nameRow.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));

    nameRow.setOrientation(LinearLayout.HORIZONTAL);

    // Padding on the left only, so the check icon's slot runs right up to the row's right edge.
    nameRow.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(0.0D, "dp"));

    TextView nameLabel = new TextView(context, null);
    nameLabel.setTextColor(ResLoader.getColor(R.id.split));
    nameLabel.setText("真实姓名");

    nameLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
    // Width 0 with weights 3, 9 and 1 for the label, input and icon splits the row by weight alone
    // (3/13, 9/13 and 1/13). Example: 260px of inner width gives 60px, 180px and 20px. The same
    // split in every row keeps the columns lined up.
    LinearLayout.LayoutParams nameLabelParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0D, "dp"), WRAP_CONTENT);
    nameLabelParams.weight = 3.0F;

    nameRow.addView(nameLabel, nameLabelParams);
    EditText nameInput = new EditText(context, null);
    nameInput.setId(2131361853);
    // Every field in this form has the DONE action, so the keyboard never moves on to the next
    // row by itself.
    nameInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
    // Removing the EditText's own background lets the row colour show through. The dividers below
    // then mark the edges between rows.
    nameInput.setBackgroundDrawable(null);
    nameInput.setTextColor(ResLoader.getColor(R.id.manualOnly));

    nameInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
    nameInput.setHint("请输入真实姓名");
    LinearLayout.LayoutParams nameInputParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0D, "dp"), WRAP_CONTENT);
    nameInputParams.weight = 9.0F;

    nameRow.addView(nameInput, nameInputParams);
    ImageView nameCheck = new ImageView(context, null);
    // INVISIBLE, not GONE. The icon keeps its 1/13 slot while hidden, so showing it never
    // resizes the input.
    nameCheck.setVisibility(View.INVISIBLE);
    nameCheck.setId(2131361958);
    nameCheck.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));
    // MATCH_PARENT height makes the icon span the full row height inside its 1/13-wide slot.
    LinearLayout.LayoutParams nameCheckParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0D, "dp"), MATCH_PARENT);
    nameCheckParams.weight = 1.0F;

    nameRow.addView(nameCheck, nameCheckParams);
    // Every row uses the same fixed height dimen, so all four rows are the same height.
    LinearLayout.LayoutParams nameRowParams = new LinearLayout.LayoutParams(MATCH_PARENT,
        ResLoader.getDim(R.dimen.size_avatar));

    formLayout.addView(nameRow, nameRowParams);
    View nameDivider = new View(context, null);
    nameDivider.setBackgroundColor(ResLoader.getColor(R.id.webview));
    // A 1dp rule indented at both sides by its margins. This inset adds to the form's own side
    // margins.
    LinearLayout.LayoutParams nameDividerParams = new LinearLayout.LayoutParams(MATCH_PARENT,
        ResLoader.getDim(1.0D, "dp"));
    nameDividerParams.setMargins(ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0.0D, "dp"));

    formLayout.addView(nameDivider, nameDividerParams);
    // Built the same way as the name row; only the label, hint and ids differ.
    LinearLayout idRow = new LinearLayout(context, null);
    idRow.setGravity(Gravity.CENTER_VERTICAL);

    idRow.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));

    idRow.setOrientation(LinearLayout.HORIZONTAL);

    idRow.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(0.0D, "dp"));

    TextView idLabel = new TextView(context, null);
    idLabel.setTextColor(ResLoader.getColor(R.id.split));
    idLabel.setText("身份证号");

    idLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
    LinearLayout.LayoutParams idLabelParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0D, "dp"), WRAP_CONTENT);
    idLabelParams.weight = 3.0F;

    idRow.addView(idLabel, idLabelParams);
    // This field has no key listener, so it accepts any characters, unlike the two digits-only
    // card fields.
    EditText idInput = new EditText(context, null);
    idInput.setId(2131361959);

    idInput.setImeOptions(EditorInfo.IME_ACTION_DONE);

    idInput.setBackgroundDrawable(null);
    idInput.setTextColor(ResLoader.getColor(R.id.manualOnly));

    idInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
    idInput.setHint("请输入身份证号码");
    LinearLayout.LayoutParams idInputParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0D, "dp"), WRAP_CONTENT);
    idInputParams.weight = 9.0F;

    idRow.addView(idInput, idInputParams);
    ImageView idCheck = new ImageView(context, null);
    idCheck.setVisibility(View.INVISIBLE);
    idCheck.setId(2131361960);
    idCheck.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));
    LinearLayout.LayoutParams idCheckParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0D, "dp"), MATCH_PARENT);
    idCheckParams.weight = 1.0F;

    idRow.addView(idCheck, idCheckParams);
    LinearLayout.LayoutParams idRowParams = new LinearLayout.LayoutParams(MATCH_PARENT,
        ResLoader.getDim(R.dimen.size_avatar));

    formLayout.addView(idRow, idRowParams);
    View idDivider = new View(context, null);
    idDivider.setBackgroundColor(ResLoader.getColor(R.id.webview));
    LinearLayout.LayoutParams idDividerParams = new LinearLayout.LayoutParams(MATCH_PARENT,
        ResLoader.getDim(1.0D, "dp"));
    idDividerParams.setMargins(ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0.0D, "dp"));

    formLayout.addView(idDivider, idDividerParams);
    // The expiry and CVN2 rows, each with its divider, are grouped here. The id lets the pair be
    // found as a single view, separate from the name and ID rows.
    LinearLayout cardLayout = new LinearLayout(context, null);

    cardLayout.setId(2131361833);
    cardLayout.setOrientation(LinearLayout.VERTICAL);

    LinearLayout expiryRow = new LinearLayout(context, null);
    expiryRow.setGravity(Gravity.CENTER_VERTICAL);

    expiryRow.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));

    expiryRow.setOrientation(LinearLayout.HORIZONTAL);

    expiryRow.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(0.0D, "dp"));
    TextView expiryLabel = new TextView(context, null);
    expiryLabel.setTextColor(ResLoader.getColor(R.id.split));
    expiryLabel.setText("有效期");
    expiryLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
    LinearLayout.LayoutParams expiryLabelParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0D, "dp"), WRAP_CONTENT);
    expiryLabelParams.weight = 3.0F;
    expiryRow.addView(expiryLabel, expiryLabelParams);
    EditText expiryInput = new EditText(context, null);
    // Only the ten digits can be typed, so the slash in a date cannot be entered. The hint tells
    // the user to type 03/13 as 0313.
    expiryInput.setKeyListener(DigitsKeyListener.getInstance("1234567890"));

    expiryInput.setId(2131361834);

    expiryInput.setImeOptions(EditorInfo.IME_ACTION_DONE);

    expiryInput.setBackgroundDrawable(null);

    expiryInput.setTextColor(ResLoader.getColor(R.id.manualOnly));

    expiryInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
    expiryInput.setHint("卡正面有效期，如03/13就输入0313");
    LinearLayout.LayoutParams expiryInputParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0D, "dp"), WRAP_CONTENT);
    expiryInputParams.weight = 9.0F;
    expiryRow.addView(expiryInput, expiryInputParams);
    ImageView expiryCheck = new ImageView(context, null);
    expiryCheck.setVisibility(View.INVISIBLE);
    expiryCheck.setId(2131361835);
    expiryCheck.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));
    LinearLayout.LayoutParams expiryCheckParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0D, "dp"), MATCH_PARENT);
    expiryCheckParams.weight = 1.0F;

    expiryRow.addView(expiryCheck, expiryCheckParams);
    LinearLayout.LayoutParams expiryRowParams = new LinearLayout.LayoutParams(MATCH_PARENT,
        ResLoader.getDim(R.dimen.size_avatar));
    // The same height dimen as the other rows keeps this row level with them.
    cardLayout.addView(expiryRow, expiryRowParams);
    View expiryDivider = new View(context, null);
    expiryDivider.setBackgroundColor(ResLoader.getColor(R.id.webview));
    LinearLayout.LayoutParams expiryDividerParams = new LinearLayout.LayoutParams(MATCH_PARENT,
        ResLoader.getDim(1.0D, "dp"));
    expiryDividerParams.setMargins(ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0.0D, "dp"));
    cardLayout.addView(expiryDivider, expiryDividerParams);
    LinearLayout cvnRow = new LinearLayout(context, null);
    cvnRow.setGravity(Gravity.CENTER_VERTICAL);

    cvnRow.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));

    cvnRow.setOrientation(LinearLayout.HORIZONTAL);

    cvnRow.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(0.0D, "dp"));
    TextView cvnLabel = new TextView(context, null);
    cvnLabel.setTextColor(ResLoader.getColor(R.id.split));
    cvnLabel.setText("CVN2");

    cvnLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
    LinearLayout.LayoutParams cvnLabelParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0D, "dp"), WRAP_CONTENT);
    cvnLabelParams.weight = 3.0F;

    cvnRow.addView(cvnLabel, cvnLabelParams);
    EditText cvnInput = new EditText(context, null);
    // Only digits can be typed here. No maximum length is set on this field.
    cvnInput.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
    cvnInput.setId(2131361836);
    cvnInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
    cvnInput.setBackgroundDrawable(null);

    cvnInput.setTextColor(ResLoader.getColor(R.id.manualOnly));

    cvnInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
    cvnInput.setHint("银行卡背面末三位或四位数字");
    LinearLayout.LayoutParams cvnInputParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0D, "dp"), WRAP_CONTENT);
    cvnInputParams.weight = 9.0F;
    cvnRow.addView(cvnInput, cvnInputParams);
    ImageView cvnCheck = new ImageView(context, null);
    cvnCheck.setVisibility(View.INVISIBLE);
    cvnCheck.setId(2131361837);
    cvnCheck.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));
    LinearLayout.LayoutParams cvnCheckParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0D, "dp"), MATCH_PARENT);
    cvnCheckParams.weight = 1.0F;

    cvnRow.addView(cvnCheck, cvnCheckParams);
    // The LayoutParams are made inline, with the same MATCH_PARENT width and fixed height as the
    // other rows.
    cardLayout.addView(cvnRow, new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar)));
    View cvnDivider = new View(context, null);
    cvnDivider.setBackgroundColor(ResLoader.getColor(R.id.webview));
    LinearLayout.LayoutParams cvnDividerParams = new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(1.0D, "dp"));
    cvnDividerParams.setMargins(ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0.0D, "dp"));
    cardLayout.addView(cvnDivider, cvnDividerParams);

    // WRAP_CONTENT height makes the container exactly the height of its two rows and two dividers.
    LinearLayout.LayoutParams cardLayoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);

    formLayout.addView(cardLayout, cardLayoutParams);
    LinearLayout.LayoutParams formLayoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
    // These side margins inset the whole form. Rows get no margins of their own, so this sets the
    // gap from the screen edges.
    formLayoutParams.setMargins(ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0.0D, "dp"),
        ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0.0D, "dp"));

    rootLayout.addView(formLayout, formLayoutParams);
    // 以上mainLayout的主要布局完成

    // 2.2.以下是下一步按钮布局ui
    Button nextButton = new Button(context, null);
    nextButton.setId(2131361851);  // 给按钮一个id，以便点击使用
    nextButton.setBackgroundColor(ResLoader.getColor(R.id.encode_succeeded));
    nextButton.setTextColor(ResLoader.getColor(R.id.auto_focus));
    nextButton.setText("下一步");  // 给按钮一个文本
    nextButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));  // 给按钮文本设置字体大小
    // Full width minus the side margins, with a fixed height from a dimen.
    LinearLayout.LayoutParams nextButtonParams = new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(R.dimen.header_button_back_width));
    // The 30dp top margin is a fixed gap below the form, not taken from a dimen.
    nextButtonParams.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(30.0D, "dp"), ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0.0D, "dp"));
    rootLayout.addView(nextButton, nextButtonParams);  // 将按钮添加到最外层布局中
    // 以上下一步按钮布局完成

    LinearLayout.LayoutParams fillParams = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);

    // The root is returned with no parent; the caller attaches it and finds the inputs and buttons
    // by their ids.
    return rootLayout;
  }
}
