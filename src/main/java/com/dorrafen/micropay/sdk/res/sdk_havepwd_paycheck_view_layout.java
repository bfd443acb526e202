/*
 * Builds the payment confirmation screen in code and returns its root view. The screen has a
 * header bar with an icon and a centered title. Below it sits a scrolling column that holds, top
 * to bottom: a prompt, a verification-code row with a tappable "get code" text, a card-details
 * section that starts hidden, a password row, a note, a next button and a forgot-password link.
 * createView creates each view, styles it, and adds it to its parent with layout params of that
 * parent's type. Colors, drawables, strings and sizes come from ResLoader, and the sizes are
 * applied as pixel values. Controls that need to be found later carry fixed numeric ids, so they
 * can be looked up in the returned tree by id.
 */
package com.dorrafen.micropay.sdk.res;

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
 * Has no fields and keeps no state, so every createView call builds a new, independent view tree
 * and one instance can be reused.
 */
public class sdk_havepwd_paycheck_view_layout{
    
    
    public sdk_havepwd_paycheck_view_layout(){
        
    }
    
    /**
     * Every view is built with the given context. The returned root gets no layout params here, so
     * the caller sets them when attaching it. Children appear in the order they are added, so
     * moving an addView call moves that control on screen.
     */
    public View createView(Context context){
// The root relative layout holds one child, linH2, which fills it. linH2 stacks the header above
// the scroll view.
RelativeLayout relH2 = new RelativeLayout(context, null);
relH2.setBackgroundColor(ResLoader.getColor(R.id.encode_failed));
LinearLayout linH2 = new LinearLayout(context, null);
linH2.setBackgroundColor(ResLoader.getColor(R.id.encode_failed));
linH2.setOrientation(LinearLayout.VERTICAL);
// In the header, the icon has no position rule, so it sits at the top-left and spans the full bar
// height. The title is centered with CENTER_IN_PARENT, whatever the icon's width.
RelativeLayout relD16 = new RelativeLayout(context, null);
relD16.setBackgroundColor(ResLoader.getColor(R.id.disabled));
ImageView imaD16 = new ImageView(context, null);
imaD16.setId(2131361840);
imaD16.setImageDrawable(ResLoader.getDrawable(R.drawable.add_public_group));
// With wrap_content width, the icon's box is the drawable width plus 22 dp on each side, so 44 dp
// wider than the image.
imaD16.setPadding(ResLoader.getDim(22d, "dp"), ResLoader.getDim(22d, "dp"),
        ResLoader.getDim(22d, "dp"), ResLoader.getDim(22d, "dp"));
RelativeLayout.LayoutParams laInflateLp11 = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
relD16.addView(imaD16, laInflateLp11);
TextView texF16 = new TextView(context, null);
texF16.setTextColor(Color.WHITE);
texF16.setText("收银台-易极付");
// COMPLEX_UNIT_PX is needed because the loaded size is already in pixels. The one-argument
// setTextSize treats its value as sp and would scale it a second time.
texF16.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
RelativeLayout.LayoutParams laInflateLp12 = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
laInflateLp12.addRule(RelativeLayout.CENTER_IN_PARENT);
relD16.addView(texF16, laInflateLp12);
// The header has a fixed height from a dimension and fills the column's width.
LinearLayout.LayoutParams laInflateLp10 = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.catelog_item_height));
linH2.addView(relD16, laInflateLp10);
// A ScrollView takes only one direct child, so all the form content goes into the vertical linC17.
ScrollView scrF13 = new ScrollView(context, null);
LinearLayout linC17 = new LinearLayout(context, null);
linC17.setOrientation(LinearLayout.VERTICAL);
TextView texH17 = new TextView(context, null);
texH17.setId(2131361858);
texH17.setTextColor(ResLoader.getColor(R.id.about_version_code));
texH17.setText(ResLoader.getString(R.string.pull_to_refresh_from_bottom_release_label));
// The same dimension pads the prompt on all four sides.
texH17.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height));
texH17.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
LinearLayout.LayoutParams laInflateLp37 = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
linC17.addView(texH17, laInflateLp37);
LinearLayout linE17 = new LinearLayout(context, null);
linE17.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
linE17.setOrientation(LinearLayout.HORIZONTAL);
TextView texH18 = new TextView(context, null);
texH18.setGravity(Gravity.CENTER_VERTICAL);
texH18.setTextColor(ResLoader.getColor(R.id.about_version_code));
texH18.setText("验证码");
    // horwH18 is the left indent shared by every row label. horwH18_2, from 0 dp, serves as the
    // zero width for weighted children and as the zero margins and padding.
    int horwH18 = ResLoader.getDim(R.dimen.main_top_title_height);
    int horwH18_2 = ResLoader.getDim(0d, "dp");
texH18.setPadding(horwH18, horwH18_2, horwH18_2, horwH18_2);
    texH18.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
// Zero width plus weight 3 makes the row share its width by weight. Here the weights are 3, 6 and
// 4, 13 in all. A 390 px row gives 90 px to the label, 180 px to the field and 120 px to the
// get-code text.
LinearLayout.LayoutParams laInflateLp51 = new LinearLayout.LayoutParams(horwH18_2,
        RelativeLayout.LayoutParams.MATCH_PARENT);
laInflateLp51.weight = 3;
linE17.addView(texH18, laInflateLp51);
EditText ediH18 = new EditText(context, null);
// DigitsKeyListener accepts only the characters 0 to 9 and drops any other key input.
ediH18.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
ediH18.setId(2131361859);
// This field uses IME_ACTION_DONE, while the later fields use NEXT.
ediH18.setImeOptions(EditorInfo.IME_ACTION_DONE);
// Clearing the default EditText background lets the row's background color show through.
ediH18.setBackgroundDrawable(null);
ediH18.setTextColor(ResLoader.getColor(R.id.split));
ediH18.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
ediH18.setHint("请输入验证码");
LinearLayout.LayoutParams laInflateLp54 = new LinearLayout.LayoutParams(
        horwH18_2, LinearLayout.LayoutParams.WRAP_CONTENT);
laInflateLp54.weight = 6;
linE17.addView(ediH18, laInflateLp54);
// This text view is styled as a button, with a filled background and centered text. Its id lets it
// be found in the tree.
TextView texH19 = new TextView(context, null);
texH19.setGravity(Gravity.CENTER);
texH19.setId(2131361860);
texH19.setBackgroundColor(ResLoader.getColor(R.id.encode_succeeded));
texH19.setTextColor(ResLoader.getColor(R.id.auto_focus));
texH19.setText("获取验证码");
texH19.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
LinearLayout.LayoutParams laInflateLp53 = new LinearLayout.LayoutParams(
        horwH18_2, LinearLayout.LayoutParams.MATCH_PARENT);
laInflateLp53.weight = 4;
linE17.addView(texH19, laInflateLp53);
// Each input row takes its height from the size_avatar dimension and gets side margins. The top
// and bottom margins are zero.
LinearLayout.LayoutParams laInflateLp38 = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar));
laInflateLp38.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), horwH18_2,
        ResLoader.getDim(R.dimen.main_top_title_height), horwH18_2);
linC17.addView(linE17, laInflateLp38);
// The card-details section starts GONE, so it takes no space in the column until its visibility
// changes. Its id lets it be found by that id.
LinearLayout linC18 = new LinearLayout(context, null);
linC18.setVisibility(View.GONE);
linC18.setId(2131361861);
linC18.setOrientation(LinearLayout.VERTICAL);
TextView texI18 = new TextView(context, null);
texI18.setTextColor(ResLoader.getColor(R.id.about_version_code));
texI18.setText("信用卡信息补全");
LinearLayout.LayoutParams laInflateLp39 = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
laInflateLp39.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height));
linC18.addView(texI18, laInflateLp39);
// A 1 dp divider line, inset 32 dp from each side.
View vieH6 = new View(context, null);
vieH6.setBackgroundColor(ResLoader.getColor(R.id.webview));
LinearLayout.LayoutParams laInflateLp42 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        ResLoader.getDim(1d, "dp"));
laInflateLp42.setMargins(ResLoader.getDim(32d, "dp"), horwH18_2, ResLoader.getDim(32d, "dp"), horwH18_2);
linC18.addView(vieH6, laInflateLp42);
LinearLayout linE18 = new LinearLayout(context, null);
linE18.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
linE18.setOrientation(LinearLayout.HORIZONTAL);
TextView texH20 = new TextView(context, null);
texH20.setGravity(Gravity.CENTER_VERTICAL);
texH20.setTextColor(ResLoader.getColor(R.id.about_version_code));
texH20.setText("有效期");
texH20.setPadding(horwH18, horwH18_2, horwH18_2, horwH18_2);
texH20.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
// Rows with an icon reserve the icon's fixed 28 dp first and split the rest 3:9. With 400 px left,
// the label gets 100 px and the field 300 px.
LinearLayout.LayoutParams laInflateLp59 = new LinearLayout.LayoutParams(horwH18_2,
        RelativeLayout.LayoutParams.MATCH_PARENT);
laInflateLp59.weight = 3;
linE18.addView(texH20, laInflateLp59);
EditText ediH19 = new EditText(context, null);
ediH19.setId(2131361862);
ediH19.setImeOptions(EditorInfo.IME_ACTION_NEXT);
// TYPE_CLASS_NUMBER brings up a numeric keyboard. The hint asks for the expiry as four digits, so
// 03/13 becomes 0313.
ediH19.setInputType(InputType.TYPE_CLASS_NUMBER);
ediH19.setBackgroundDrawable(null);
ediH19.setTextColor(ResLoader.getColor(R.id.manualOnly));
ediH19.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
ediH19.setHint("有效期，如03/13就输入0313");
LinearLayout.LayoutParams laInflateLp61 = new LinearLayout.LayoutParams(
        horwH18_2, LinearLayout.LayoutParams.WRAP_CONTENT);
laInflateLp61.weight = 9;
linE18.addView(ediH19, laInflateLp61);
ImageView imaD17 = new ImageView(context, null);
// The icon is INVISIBLE rather than GONE, so its 28 dp slot stays reserved. Showing it later does
// not change the field's width.
imaD17.setVisibility(View.INVISIBLE);
imaD17.setId(2131361863);
imaD17.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));
int horwD17 = ResLoader.getDim(4d, "dp");
imaD17.setPadding(horwD17, horwD17, horwD17, horwD17);
LinearLayout.LayoutParams laInflateLp77 = new LinearLayout.LayoutParams(ResLoader.getDim(28d, "dp"),
        ResLoader.getDim(28d, "dp"));
// Vertical gravity centers the 28 dp icon within the taller row.
laInflateLp77.gravity = Gravity.CENTER_VERTICAL;
linE18.addView(imaD17, laInflateLp77);
LinearLayout.LayoutParams laInflateLp46 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        ResLoader.getDim(R.dimen.size_avatar));
laInflateLp46.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), horwH18_2,
        ResLoader.getDim(R.dimen.main_top_title_height), horwH18_2);
linC18.addView(linE18, laInflateLp46);
View vieH7 = new View(context, null);
vieH7.setBackgroundColor(ResLoader.getColor(R.id.webview));
LinearLayout.LayoutParams laInflateLp48 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        ResLoader.getDim(1d, "dp"));
laInflateLp48.setMargins(ResLoader.getDim(32d, "dp"), horwH18_2, ResLoader.getDim(32d, "dp"), horwH18_2);
linC18.addView(vieH7, laInflateLp48);
LinearLayout linE21 = new LinearLayout(context, null);
linE21.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
linE21.setOrientation(LinearLayout.HORIZONTAL);
TextView texH22 = new TextView(context, null);
texH22.setGravity(Gravity.CENTER_VERTICAL);
texH22.setTextColor(ResLoader.getColor(R.id.about_version_code));
texH22.setText("CVN2");
texH22.setPadding(horwH18, horwH18_2, horwH18_2, horwH18_2);
texH22.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
// The CVN row copies the expiry row's 3:9 split and its fixed 28 dp icon.
LinearLayout.LayoutParams laInflateLp53_2 = new LinearLayout.LayoutParams(horwH18_2, LinearLayout.LayoutParams.MATCH_PARENT);
laInflateLp53_2.weight = 3;
linE21.addView(texH22, laInflateLp53_2);
EditText ediH21 = new EditText(context, null);
ediH21.setId(2131361864);
ediH21.setImeOptions(EditorInfo.IME_ACTION_NEXT);
ediH21.setInputType(InputType.TYPE_CLASS_NUMBER);
ediH21.setBackgroundDrawable(null);
ediH21.setTextColor(ResLoader.getColor(R.id.manualOnly));
ediH21.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
ediH21.setHint("银行卡背面末三位或四位数字");
LinearLayout.LayoutParams laInflateLp67 = new LinearLayout.LayoutParams(
        horwH18_2, LinearLayout.LayoutParams.WRAP_CONTENT);
laInflateLp67.weight = 9;
linE21.addView(ediH21, laInflateLp67);
ImageView imaD18 = new ImageView(context, null);
// INVISIBLE, so this icon keeps its space like the expiry icon does.
imaD18.setVisibility(View.INVISIBLE);
imaD18.setId(2131361865);
imaD18.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));
int horwD18 = ResLoader.getDim(4d, "dp");
imaD18.setPadding(horwD18, horwD18, horwD18, horwD18);
LinearLayout.LayoutParams laInflateLp83 = new LinearLayout.LayoutParams(ResLoader.getDim(28d, "dp"),
        ResLoader.getDim(28d, "dp"));
laInflateLp83.gravity = Gravity.CENTER_VERTICAL;
linE21.addView(imaD18, laInflateLp83);
LinearLayout.LayoutParams laInflateLp57 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        ResLoader.getDim(R.dimen.size_avatar));
laInflateLp57.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), horwH18_2,
        ResLoader.getDim(R.dimen.main_top_title_height), horwH18_2);
linC18.addView(linE21, laInflateLp57);
LinearLayout.LayoutParams laInflateLp36 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT);
linC17.addView(linC18, laInflateLp36);
// The password row, unlike the rows above, has margins on all four sides, which separates it
// vertically from the content before it.
LinearLayout linE22 = new LinearLayout(context, null);
linE22.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
linE22.setOrientation(LinearLayout.HORIZONTAL);
TextView texH23 = new TextView(context, null);
texH23.setGravity(Gravity.CENTER_VERTICAL);
texH23.setTextColor(ResLoader.getColor(R.id.about_version_code));
texH23.setText("密    码");
texH23.setPadding(horwH18, horwH18_2, horwH18_2, horwH18_2);
texH23.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
LinearLayout.LayoutParams laInflateLp71 = new LinearLayout.LayoutParams(horwH18_2,
        RelativeLayout.LayoutParams.MATCH_PARENT);
laInflateLp71.weight = 3;
linE22.addView(texH23, laInflateLp71);
EditText ediH22 = new EditText(context, null);
ediH22.setId(2131361866);
ediH22.setImeOptions(EditorInfo.IME_ACTION_NEXT);
// The password input variation and the transformation method together show each typed character as
// a dot. The text value stays as typed.
ediH22.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
ediH22.setTransformationMethod(PasswordTransformationMethod.getInstance());
ediH22.setBackgroundDrawable(null);
ediH22.setTextColor(ResLoader.getColor(R.id.manualOnly));
ediH22.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
ediH22.setHint("请输入密码");
LinearLayout.LayoutParams laInflateLp73 = new LinearLayout.LayoutParams(horwH18_2,
        LinearLayout.LayoutParams.WRAP_CONTENT);
laInflateLp73.weight = 9;
linE22.addView(ediH22, laInflateLp73);
ImageView imaD19 = new ImageView(context, null);
imaD19.setVisibility(View.INVISIBLE);
imaD19.setId(2131361867);
imaD19.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));
int horwD19 = ResLoader.getDim(4d, "dp");
imaD19.setPadding(horwD19, horwD19, horwD19, horwD19);
LinearLayout.LayoutParams laInflateLp89 = new LinearLayout.LayoutParams(ResLoader.getDim(28d, "dp"),
        ResLoader.getDim(28d, "dp"));
laInflateLp89.gravity = Gravity.CENTER_VERTICAL;
linE22.addView(imaD19, laInflateLp89);
LinearLayout.LayoutParams laInflateLp68 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        ResLoader.getDim(R.dimen.size_avatar));
laInflateLp68.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height));
linC17.addView(linE22, laInflateLp68);
// The note gets a 15 dp bottom margin to keep a gap above the next button, and its right margin is
// zero.
TextView texH24 = new TextView(context, null);
texH24.setTextColor(ResLoader.getColor(R.id.about_version_code));
texH24.setText("此密码为易极付的支付密码，保障您的支付安全。");
texH24.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_small));
LinearLayout.LayoutParams laInflateLp72 = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
laInflateLp72.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), horwH18_2, horwH18_2, ResLoader.getDim(15d, "dp"));
linC17.addView(texH24, laInflateLp72);
// The next button fills the column's width, takes its height from a dimension, and has margins on
// all sides.
Button buaH5 = new Button(context, null);
buaH5.setId(2131361851);
buaH5.setBackgroundColor(ResLoader.getColor(R.id.encode_succeeded));
buaH5.setTextColor(ResLoader.getColor(R.id.auto_focus));
buaH5.setText("下一步");
buaH5.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
LinearLayout.LayoutParams laInflateLp63 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        ResLoader.getDim(R.dimen.header_button_back_width));
laInflateLp63.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height),
        ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height));
linC17.addView(buaH5, laInflateLp63);
TextView texH25 = new TextView(context, null);
// This gravity aligns the text inside the view. The layout gravity set below moves the
// wrap_content view itself to the column's right edge. Both are needed to right-align the link.
texH25.setGravity(Gravity.RIGHT);
texH25.setId(2131361868);
texH25.setBackgroundDrawable(null);
texH25.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
texH25.setText("忘记密码 >");
texH25.setClickable(true);
// This reloads the same dimension, so horwH18 keeps its value. The link is padded on all sides by
// the labels' left indent.
horwH18 = ResLoader.getDim(R.dimen.main_top_title_height);
texH25.setPadding(horwH18, horwH18, horwH18, horwH18);
texH25.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
LinearLayout.LayoutParams laInflateLp87 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT);
laInflateLp87.gravity = Gravity.RIGHT;
linC17.addView(texH25, laInflateLp87);
// ScrollView extends FrameLayout, so its child must be given FrameLayout params.
FrameLayout.LayoutParams laInflateLp41 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT);
scrF13.addView(linC17, laInflateLp41);
// The scroll view is the last child of linH2 and fills the space below the header.
LinearLayout.LayoutParams laInflateLp4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT);
linH2.addView(scrF13, laInflateLp4);
RelativeLayout.LayoutParams laInflateLp1 = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
relH2.addView(linH2, laInflateLp1);
LinearLayout.LayoutParams laInflateLp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT);
// The root is returned without being attached to any parent.
return relH2;

    }
    
}
