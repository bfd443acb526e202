/*
 * Builds a withdrawal screen entirely in code and returns it as one vertical LinearLayout, with no
 * XML inflation. From top to bottom it stacks a title bar with a back button, a balance block, a
 * selected-card row, an add-card row, a note, the amount and payment-password inputs, a
 * forgot-password link, the confirm button, a tip line and a footer, separated by 1dp divider
 * views. Every color, dimension, drawable and string comes from a ResLoader lookup keyed by an R
 * constant. Views that other code needs to reach get ids through setId. No listeners or data are
 * attached here, so the returned tree holds no state beyond its views.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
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
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

/**
 * Has no fields, so each createView call builds a fresh, independent view tree and calls can be
 * repeated with different contexts.
 */
public class sdk_withdraw_main_view_layout {
  /**
   * Every view is built with a null AttributeSet, so no XML styling applies and each attribute
   * below is set by hand. Each setTextSize call uses COMPLEX_UNIT_PX, so the value ResLoader
   * returns is applied as raw pixels with no further scaling.
   */
  public View createView(Context context) {
    LinearLayout root = new LinearLayout(context, null);
    // This color shows through wherever a child leaves a margin gap, such as the 10dp strip above
    // the second divider and the sides of the confirm button.
    root.setBackgroundColor(ResLoader.getColor(R.id.decode_succeeded));
    // Views are stacked in the order they are added, so moving an addView call moves that
    // block on screen.
    root.setOrientation(LinearLayout.VERTICAL);
    RelativeLayout titleBar = new RelativeLayout(context, null);
    titleBar.setBackgroundColor(ResLoader.getColor(R.id.disabled));
    // The left and right inset of main_top_title_height is shared across the screen. The rows,
    // note, forgot-password link and tip line use it as padding and the confirm button uses it as
    // margin, so their content lines up with the back button.
    titleBar.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"),
        ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));
    ImageButton backButton = new ImageButton(context, null);
    // The id is what lets other code find this button with findViewById.
    backButton.setId(R.id.btn_cancel);
    backButton.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.add_public_group));
    LayoutParams backParams =
        new LayoutParams(ResLoader.getDim(R.dimen.indicator_right_padding),
            ResLoader.getDim(R.dimen.indicator_corner_radius));
    backParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    // ALIGN_PARENT_LEFT with CENTER_VERTICAL pins the button to the left inset and centers it in
    // the bar's fixed height.
    backParams.addRule(RelativeLayout.CENTER_VERTICAL);
    titleBar.addView(backButton, backParams);
    TextView titleText = new TextView(context, null);
    titleText.setTextColor(Color.WHITE);
    titleText.setText("提现-易极付");
    titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
    LayoutParams titleParams =
        new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    // CENTER_IN_PARENT centers the title on the full bar width, not on the space beside the back
    // button.
    titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    titleBar.addView(titleText, titleParams);
    LinearLayout.LayoutParams titleBarParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        ResLoader.getDim(R.dimen.catelog_item_height));
    root.addView(titleBar, titleBarParams);
    LinearLayout balanceLayout = new LinearLayout(context, null);
    // The same gravity is used on the other row layouts below to center children in their
    // fixed-height rows.
    balanceLayout.setGravity(Gravity.CENTER_VERTICAL);
    balanceLayout.setBackgroundColor(ResLoader.getColor(R.id.search_book_contents_failed));
    // Vertical orientation puts the label on top and the amount row under it.
    balanceLayout.setOrientation(LinearLayout.VERTICAL);
    balanceLayout.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0, "dp"));
    TextView balanceLabel = new TextView(context, null);
    balanceLabel.setText("可提现余额 :");
    balanceLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
    LinearLayout.LayoutParams balanceLabelParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    balanceLayout.addView(balanceLabel, balanceLabelParams);
    LinearLayout balanceRow = new LinearLayout(context, null);
    // The amount and its unit sit side by side. The unit gets a
    // 5dp left margin to separate them.
    balanceRow.setOrientation(LinearLayout.HORIZONTAL);
    TextView balanceText = new TextView(context, null);
    // No text is set here, so the balance figure starts empty and can only be reached through this
    // id.
    balanceText.setId(R.id.textBalance);
    balanceText.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
    // At 30sp the amount is twice the size of its 15sp unit. Both sizes go through ResLoader and
    // are applied as pixels.
    balanceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(30, "sp"));
    LinearLayout.LayoutParams balanceTextParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    balanceRow.addView(balanceText, balanceTextParams);
    TextView balanceUnit = new TextView(context, null);
    balanceUnit.setTextColor(ResLoader.getColor(R.id.gridview));
    balanceUnit.setText("元");
    balanceUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(15, "sp"));
    LinearLayout.LayoutParams balanceUnitParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    balanceUnitParams.setMargins(ResLoader.getDim(5, "dp"), ResLoader.getDim(0, "dp"),
        ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
    balanceRow.addView(balanceUnit, balanceUnitParams);
    LinearLayout.LayoutParams balanceRowParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // This is layout gravity. It centers the amount row horizontally inside the vertical block,
    // while the wrap-content label above stays at the left.
    balanceRowParams.gravity = Gravity.CENTER;
    balanceLayout.addView(balanceRow, balanceRowParams);
    LinearLayout.LayoutParams balanceLayoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.top_title_height));
    root.addView(balanceLayout, balanceLayoutParams);
    View divider1 = new View(context, null);
    divider1.setBackgroundColor(ResLoader.getColor(R.id.return_scan_result));
    LinearLayout.LayoutParams divider1Params = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
    // The first of two full-width 1dp lines closes the balance block.
    root.addView(divider1, divider1Params);
    View divider2 = new View(context, null);
    divider2.setBackgroundColor(ResLoader.getColor(R.id.return_scan_result));
    LinearLayout.LayoutParams divider2Params = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
    // The 10dp top margin on the second line leaves a strip of root background between the two
    // lines, which separates the balance block from the card rows.
    divider2Params.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(10, "dp"),
        ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
    root.addView(divider2, divider2Params);
    LinearLayout bankcardLayout = new LinearLayout(context, null);
    bankcardLayout.setGravity(Gravity.CENTER_VERTICAL);
    // The id lets other code find the whole card row, not just its texts.
    bankcardLayout.setId(R.id.layoutBankcard);
    bankcardLayout.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
    bankcardLayout.setOrientation(LinearLayout.HORIZONTAL);
    bankcardLayout.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0, "dp"));
    // A RelativeLayout lets the three card texts sit on one line through RIGHT_OF rules instead of
    // nested rows.
    RelativeLayout bankcardInfo = new RelativeLayout(context, null);
    TextView cardText1 = new TextView(context, null);
    // The ids set on the three card texts are the anchors that the RIGHT_OF rules below refer to.
    // Changing one means changing the rule that points at it, or the chain falls back to the left
    // edge.
    cardText1.setId(R.style.dialog);
    cardText1.setTextColor(ResLoader.getColor(R.id.manualOnly));
    cardText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
    LayoutParams cardText1Params =
        new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    bankcardInfo.addView(cardText1, cardText1Params);
    TextView cardText2 = new TextView(context, null);
    cardText2.setId(R.style.refreshProgressBarStyleLarge);
    cardText2.setTextColor(ResLoader.getColor(R.id.manualOnly));
    cardText2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
    LayoutParams cardText2Params =
        new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    // cardText2 follows cardText1 with an 8.5dp gap, while cardText3 follows cardText2 with no
    // gap. None of the three gets text here.
    cardText2Params.addRule(RelativeLayout.RIGHT_OF, R.style.dialog);
    cardText2Params.setMargins(ResLoader.getDim(8.5d, "dp"), ResLoader.getDim(0, "dp"),
        ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
    bankcardInfo.addView(cardText2, cardText2Params);
    TextView cardText3 = new TextView(context, null);
    cardText3.setId(R.style.mypopwindow_anim_style);
    cardText3.setTextColor(ResLoader.getColor(R.id.manualOnly));
    cardText3.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
    LayoutParams cardText3Params =
        new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    cardText3Params.addRule(RelativeLayout.RIGHT_OF, R.style.refreshProgressBarStyleLarge);
    bankcardInfo.addView(cardText3, cardText3Params);
    LinearLayout.LayoutParams bankcardInfoParams = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"),
        LinearLayout.LayoutParams.WRAP_CONTENT);
    // The zero width with weight 9 lets the info block take all the width left after the fixed
    // 20dp arrow and the padding, so the arrow stays at the right edge. The exact weight does not
    // matter while this is the only weighted child.
    bankcardInfoParams.weight = 9;
    bankcardLayout.addView(bankcardInfo, bankcardInfoParams);
    ImageView bankcardArrow = new ImageView(context, null);
    bankcardArrow.setImageDrawable(ResLoader.getDrawable(R.drawable.barnews_1));
    LinearLayout.LayoutParams bankcardArrowParams = new LinearLayout.LayoutParams(
        ResLoader.getDim(20.0d, "dp"), ResLoader.getDim(30.0d, "dp"));
    bankcardLayout.addView(bankcardArrow, bankcardArrowParams);
    LinearLayout.LayoutParams bankcardLayoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar));
    root.addView(bankcardLayout, bankcardLayoutParams);
    LinearLayout addCardLayout = new LinearLayout(context, null);
    addCardLayout.setGravity(Gravity.CENTER_VERTICAL);
    // The add-card row gets an id so it can be found as a unit, like the card row above.
    addCardLayout.setId(R.style.style_account_editview);
    addCardLayout.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
    addCardLayout.setOrientation(LinearLayout.HORIZONTAL);
    addCardLayout.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0, "dp"));
    TextView addCardText = new TextView(context, null);
    addCardText.setTextColor(ResLoader.getColor(R.id.manualOnly));
    addCardText.setText("添加银行卡");
    addCardText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
    LinearLayout.LayoutParams addCardTextParams = new LinearLayout.LayoutParams(
        ResLoader.getDim(0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
    // This uses the same pattern as the card row: the text's weight 9 absorbs all free width and
    // the fixed-size arrow stays at the right.
    addCardTextParams.weight = 9;
    addCardLayout.addView(addCardText, addCardTextParams);
    ImageView addCardArrow = new ImageView(context, null);
    addCardArrow.setImageDrawable(ResLoader.getDrawable(R.drawable.barnews_1));
    LinearLayout.LayoutParams addCardArrowParams = new LinearLayout.LayoutParams(
        ResLoader.getDim(20.0d, "dp"), ResLoader.getDim(30.0d, "dp"));
    addCardLayout.addView(addCardArrow, addCardArrowParams);
    LinearLayout.LayoutParams addCardLayoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar));
    root.addView(addCardLayout, addCardLayoutParams);
    View divider3 = new View(context, null);
    divider3.setBackgroundColor(ResLoader.getColor(R.id.return_scan_result));
    LinearLayout.LayoutParams divider3Params = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
    divider3Params.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"),
        ResLoader.getDim(0, "dp"), ResLoader.getDim(5, "dp"));
    root.addView(divider3, divider3Params);
    TextView noteText = new TextView(context, null);
    noteText.setId(R.id.txtBankName);
    noteText.setTextColor(ResLoader.getColor(R.id.about_version_code));
    // Unlike the card texts, this view starts with a string resource as its text, and it also
    // carries an id.
    noteText.setText(ResLoader.getString(R.string.main_homepage));
    noteText.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0, "dp"));
    noteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_small));
    LinearLayout.LayoutParams noteTextParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    root.addView(noteText, noteTextParams);
    View divider4 = new View(context, null);
    divider4.setBackgroundColor(ResLoader.getColor(R.id.return_scan_result));
    LinearLayout.LayoutParams divider4Params = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
    divider4Params.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(5, "dp"),
        ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
    root.addView(divider4, divider4Params);
    LinearLayout amountLayout = new LinearLayout(context, null);
    amountLayout.setGravity(Gravity.CENTER_VERTICAL);
    amountLayout.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
    amountLayout.setOrientation(LinearLayout.HORIZONTAL);
    amountLayout.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0, "dp"));
    TextView amountLabel = new TextView(context, null);
    amountLabel.setText("提现金额");
    amountLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
    LinearLayout.LayoutParams amountLabelParams = new LinearLayout.LayoutParams(
        ResLoader.getDim(0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
    // The weights 3, 9 and 0.5 add up to 12.5, and each zero-width child gets its share of the
    // free width. With 300px free, the label gets 72px, the input 216px and the unit 12px.
    amountLabelParams.weight = 3;
    amountLayout.addView(amountLabel, amountLabelParams);
    EditText amountEdit = new EditText(context, null);
    amountEdit.setId(R.id.edAmount);
    // The keyboard action moves focus to the next field.
    amountEdit.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    // This uses the plain text input class, so the layout itself puts no numeric limit on the
    // keyboard or on what is typed.
    amountEdit.setInputType(InputType.TYPE_CLASS_TEXT);
    // A null background drops the EditText's default underline, so the row background shows behind
    // the input.
    amountEdit.setBackgroundDrawable(null);
    amountEdit.setTextColor(ResLoader.getColor(R.id.manualOnly));
    amountEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
    amountEdit.setHint("请输入提现金额");
    LinearLayout.LayoutParams amountEditParams = new LinearLayout.LayoutParams(
        ResLoader.getDim(0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
    amountEditParams.weight = 9;
    amountLayout.addView(amountEdit, amountEditParams);
    TextView amountUnit = new TextView(context, null);
    amountUnit.setText("元");
    amountUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
    LinearLayout.LayoutParams amountUnitParams = new LinearLayout.LayoutParams(
        ResLoader.getDim(0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
    amountUnitParams.weight = 0.5f;
    amountLayout.addView(amountUnit, amountUnitParams);
    LinearLayout.LayoutParams amountLayoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar));
    root.addView(amountLayout, amountLayoutParams);
    // This 1dp line has no margins, so it sits directly between the amount row and the password
    // row.
    View divider5 = new View(context, null);
    divider5.setBackgroundColor(ResLoader.getColor(R.id.return_scan_result));
    LinearLayout.LayoutParams divider5Params = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
    root.addView(divider5, divider5Params);
    LinearLayout passwordLayout = new LinearLayout(context, null);
    passwordLayout.setGravity(Gravity.CENTER_VERTICAL);
    passwordLayout.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
    passwordLayout.setOrientation(LinearLayout.HORIZONTAL);
    passwordLayout.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0, "dp"));
    TextView passwordLabel = new TextView(context, null);
    passwordLabel.setText("支付密码");
    passwordLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
    LinearLayout.LayoutParams passwordLabelParams = new LinearLayout.LayoutParams(
        ResLoader.getDim(0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
    // The weights 3, 9 and 1 add up to 13, so the label gets about 23% of the free width, the
    // input about 69% and the icon about 8%.
    passwordLabelParams.weight = 3;
    passwordLayout.addView(passwordLabel, passwordLabelParams);
    EditText passwordEdit = new EditText(context, null);
    passwordEdit.setId(R.id.edPassword);
    passwordEdit.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    // The password variation combined with the text class tells the keyboard and the framework
    // that this field holds a password.
    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    passwordEdit.setBackgroundDrawable(null);
    passwordEdit.setTextColor(ResLoader.getColor(R.id.manualOnly));
    // The transformation method shows each typed character as a mask on screen. The actual text in
    // the field is still the typed characters.
    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
    passwordEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
    passwordEdit.setHint("请输入支付密码");
    LinearLayout.LayoutParams passwordEditParams = new LinearLayout.LayoutParams(
        ResLoader.getDim(0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
    passwordEditParams.weight = 9;
    passwordLayout.addView(passwordEdit, passwordEditParams);
    ImageView passwordIcon = new ImageView(context, null);
    // The icon is INVISIBLE rather than GONE, so it keeps its 1/13 share while hidden. The
    // password input's width therefore stays the same when the icon is made visible.
    passwordIcon.setVisibility(View.INVISIBLE);
    passwordIcon.setId(R.id.imgForgotPwd);
    passwordIcon.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));
    LinearLayout.LayoutParams passwordIconParams = new LinearLayout.LayoutParams(
        ResLoader.getDim(0, "dp"), LinearLayout.LayoutParams.MATCH_PARENT);
    passwordIconParams.weight = 1;
    passwordLayout.addView(passwordIcon, passwordIconParams);
    LinearLayout.LayoutParams passwordLayoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar));
    root.addView(passwordLayout, passwordLayoutParams);
    View divider6 = new View(context, null);
    divider6.setBackgroundColor(ResLoader.getColor(R.id.return_scan_result));
    LinearLayout.LayoutParams divider6Params = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
    root.addView(divider6, divider6Params);
    TextView forgotPasswordText = new TextView(context, null);
    // RIGHT gravity puts the text at the right edge of this full-width view, inside its right
    // padding.
    forgotPasswordText.setGravity(Gravity.RIGHT);
    forgotPasswordText.setId(R.id.btn_forgot_password);
    forgotPasswordText.setBackgroundDrawable(null);
    forgotPasswordText.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
    forgotPasswordText.setText("忘记密码 >");
    // Setting clickable makes the view receive taps and show pressed states. The id is how other
    // code can find it to handle those taps.
    forgotPasswordText.setClickable(true);
    forgotPasswordText.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0, "dp"));
    forgotPasswordText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
    LinearLayout.LayoutParams forgotPasswordParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // The same dimension resource sets both the top and the bottom margin, so the link is spaced
    // evenly between the divider above and the button below.
    forgotPasswordParams.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(2131165231),
        ResLoader.getDim(0, "dp"), ResLoader.getDim(2131165231));
    root.addView(forgotPasswordText, forgotPasswordParams);
    Button confirmButton = new Button(context, null);
    confirmButton.setId(R.id.btnRequest);
    // A plain background color replaces the button's default drawable. The text color comes from
    // the same lookup as the row backgrounds, so the label matches the row color.
    confirmButton.setBackgroundColor(ResLoader.getColor(R.id.encode_succeeded));
    confirmButton.setTextColor(ResLoader.getColor(R.id.auto_focus));
    confirmButton.setText("确认提现");
    confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
    LinearLayout.LayoutParams confirmButtonParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.header_button_back_width));
    // The inset is a margin here, not padding, because padding would sit inside the colored
    // background. The margin leaves root background at both sides and lines the button up with the
    // rows.
    confirmButtonParams.setMargins(ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0, "dp"));
    root.addView(confirmButton, confirmButtonParams);
    LinearLayout tipLayout = new LinearLayout(context, null);
    tipLayout.setOrientation(LinearLayout.HORIZONTAL);
    tipLayout.setPadding(ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(0, "dp"));
    TextView tipText = new TextView(context, null);
    // The tip text starts empty and can be reached through its id.
    tipText.setId(R.id.txtLastTime);
    tipText.setTextColor(ResLoader.getColor(R.id.flip));
    tipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
    LinearLayout.LayoutParams tipTextParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    tipLayout.addView(tipText, tipTextParams);
    // The tip line uses the same fixed row height as the input rows, even though it holds only one
    // wrap-content text.
    LinearLayout.LayoutParams tipLayoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar));
    root.addView(tipLayout, tipLayoutParams);
    TextView footerText = new TextView(context, null);
    // CENTER_HORIZONTAL with BOTTOM places the text at the bottom center of this view's own area.
    footerText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
    footerText.setTextColor(ResLoader.getColor(R.id.about_version_code));
    footerText
        .setText(ResLoader.getString(R.string.pull_to_refresh_from_bottom_pull_label));
    footerText.setPadding(ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"),
        ResLoader.getDim(0, "dp"),
        ResLoader.getDim(R.dimen.header_tab_group_width));
    footerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_small));
    LinearLayout.LayoutParams footerTextParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    footerTextParams.gravity = Gravity.BOTTOM;
    root.addView(footerText, footerTextParams);
    LinearLayout.LayoutParams unusedParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    // The tree is returned unattached, so the caller must add it to a window or parent before any
    // of it is drawn.
    return root;
  }
}
