/*
 * Builds, entirely in code, the view tree for a card-verification payment step. It has a fixed
 * title bar on top and, below it, a scrolling form. The form holds a card-type row, a hidden
 * credit-card block (expiry and CVN2), a phone number row, a verification-code row with a
 * send-code control, a note text and a finish button. createView is the only entry point and keeps
 * no state, so each call returns a new, unattached tree. Colors, sizes, drawables and the note
 * text all come from ResLoader, looked up by R constants. Every control that a caller must read,
 * fill or show later gets an id, so it can be found with findViewById once the tree is attached.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

public class sdk_yiji_step2_view_layout
{
        /**
         * Each block is built bottom-up: a child is configured, added to its parent with layout
         * params, and then the finished parent is added to its own parent. Attaching the returned
         * root to a window is left to the caller.
         */
        public View createView(Context context)
        {
                LinearLayout linearLayout1 = new LinearLayout(context, null);
                linearLayout1.setBackgroundColor(ResLoader.getColor(R.id.encode_failed));
                linearLayout1.setOrientation(LinearLayout.VERTICAL);

                LinearLayout linearLayout2 = new LinearLayout(context, null);
                // The title wrapper gets an id so it can be found after the tree is built. Its
                // height equals the bar inside it, so it adds no extra space.
                linearLayout2.setId(R.style.CustomDialog);
                linearLayout2.setBackgroundColor(ResLoader.getColor(R.id.disabled));
                linearLayout2.setOrientation(LinearLayout.VERTICAL);

                RelativeLayout relativeLayout1 = new RelativeLayout(context, null);
                relativeLayout1.setBackgroundColor(ResLoader.getColor(R.id.disabled));

                ImageView imageView1 = new ImageView(context, null);
                // The icon has no RelativeLayout rule, so it sits at the bar's left edge. Its id
                // is how the caller finds it. The 22dp padding on every side enlarges its area
                // around the drawable, and MATCH_PARENT makes it as tall as the bar.
                imageView1.setId(R.id.neeidback);
                imageView1.setImageDrawable(ResLoader.getDrawable(R.drawable.add_public_group));
                imageView1.setPadding(ResLoader.getDim(22, "dp"), ResLoader.getDim(22, "dp"), ResLoader.getDim(22, "dp"), ResLoader.getDim(22, "dp"));
                relativeLayout1.addView(imageView1, new RelativeLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT));

                TextView textView1 = new TextView(context, null);
                textView1.setTextColor(Color.WHITE);
                textView1.setText("收银台-样例钱包");
                textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
                // The title stays centered whatever the icon's width.
                layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
                relativeLayout1.addView(textView1, layoutParams1);
                // The same catelog_item_height dimension sizes both the inner bar and its wrapper
                // inside the root. If only one of them changed, the title would be clipped or
                // leave a gap.
                linearLayout2.addView(relativeLayout1, new LinearLayout.LayoutParams(MATCH_PARENT,
                                ResLoader.getDim(R.dimen.catelog_item_height)));
                linearLayout1.addView(linearLayout2, new LinearLayout.LayoutParams(MATCH_PARENT,
                                ResLoader.getDim(R.dimen.catelog_item_height)));

                // A ScrollView takes a single direct child, so every form row goes into
                // linearLayout3. That column is what scrolls.
                ScrollView scrollView1 = new ScrollView(context, null);

                LinearLayout linearLayout3 = new LinearLayout(context, null);
                linearLayout3.setOrientation(LinearLayout.VERTICAL);

                LinearLayout linearLayout4 = new LinearLayout(context, null);
                // The label and the chained texts line up on the row's middle.
                linearLayout4.setGravity(Gravity.CENTER_VERTICAL);
                linearLayout4.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
                linearLayout4.setOrientation(LinearLayout.HORIZONTAL);

                TextView textView2 = new TextView(context, null);
                textView2.setGravity(Gravity.CENTER_VERTICAL);
                textView2.setTextColor(ResLoader.getColor(R.id.about_version_code));
                textView2.setText("卡类型      ");
                // Every row label uses main_top_title_height as its only padding, on the left.
                // This keeps all labels the same distance from the edge, so the inputs start after
                // labels of similar width.
                textView2.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"),
                                ResLoader.getDim(0, "dp"));
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                linearLayout4.addView(textView2, new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT));

                // The three TextViews in this container get no text here. The caller fills them
                // later through their ids, and they sit side by side through RIGHT_OF rules.
                RelativeLayout relativeLayout2 = new RelativeLayout(context, null);

                TextView textView3 = new TextView(context, null);
                // The RIGHT_OF rule for textView4 refers to this id. If the id changed without
                // changing that rule, textView4 would fall back to the left edge and overlap this
                // text.
                textView3.setId(R.style.refreshProgressBarStyleLarge);
                textView3.setTextColor(ResLoader.getColor(R.id.split));
                textView3.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
                // Each of the three chained texts has the same left margin, field_margin_right.
                // This margin is the gap from the label for the first text and from the previous
                // text for the others.
                layoutParams2.setMargins(ResLoader.getDim(R.dimen.field_margin_right), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"),
                                ResLoader.getDim(0, "dp"));
                relativeLayout2.addView(textView3, layoutParams2);

                TextView textView4 = new TextView(context, null);
                textView4.setId(R.style.mypopwindow_anim_style);
                textView4.setTextColor(ResLoader.getColor(R.id.split));
                textView4.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
                layoutParams3.addRule(RelativeLayout.RIGHT_OF, R.style.refreshProgressBarStyleLarge);
                layoutParams3.setMargins(ResLoader.getDim(R.dimen.field_margin_right), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"),
                                ResLoader.getDim(0, "dp"));
                relativeLayout2.addView(textView4, layoutParams3);

                TextView textView5 = new TextView(context, null);
                textView5.setId(R.style.dialog);
                textView5.setTextColor(ResLoader.getColor(R.id.split));
                textView5.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
                // The chain goes textView3, then textView4, then textView5. Each one is placed by
                // its predecessor's id, so the order of the ids matters.
                layoutParams4.addRule(RelativeLayout.RIGHT_OF, R.style.mypopwindow_anim_style);
                layoutParams4.setMargins(ResLoader.getDim(R.dimen.field_margin_right), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"),
                                ResLoader.getDim(0, "dp"));
                relativeLayout2.addView(textView5, layoutParams4);
                // Width 0 with a weight makes this the only stretchable child of the row. It
                // therefore gets all the width left after the label. The value 10 matters only
                // against other weighted siblings, and this row has none.
                LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), WRAP_CONTENT);
                layoutParams5.weight = (float) 10;
                linearLayout4.addView(relativeLayout2, layoutParams5);
                // The card-type row is size_avatar tall. Its main_top_title_height margins above
                // and below separate it from the title bar and from the next row.
                LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar));
                layoutParams6.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"),
                                ResLoader.getDim(R.dimen.main_top_title_height));
                linearLayout3.addView(linearLayout4, layoutParams6);

                LinearLayout linearLayout5 = new LinearLayout(context, null);
                // GONE hides the whole credit card block and leaves no gap, so phone number
                // follows card type directly. Look it up by its id to show it.
                linearLayout5.setVisibility(View.GONE);
                linearLayout5.setId(R.id.neen5);
                linearLayout5.setOrientation(LinearLayout.VERTICAL);

                TextView textView6 = new TextView(context, null);
                textView6.setTextColor(ResLoader.getColor(R.id.about_version_code));
                textView6.setText("信用卡信息补全");
                textView6.setPadding(ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height),
                                ResLoader.getDim(8, "dp"));
                linearLayout5.addView(textView6, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));

                LinearLayout linearLayout6 = new LinearLayout(context, null);
                // The expiry row has its own id, separate from the CVN2 group. The caller can
                // therefore show or hide the two parts of the credit-card block on their own.
                linearLayout6.setId(R.id.expire_date_group);
                linearLayout6.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
                linearLayout6.setOrientation(LinearLayout.HORIZONTAL);

                TextView textView7 = new TextView(context, null);
                textView7.setGravity(Gravity.CENTER_VERTICAL);
                textView7.setTextColor(ResLoader.getColor(R.id.about_version_code));
                textView7.setText("有效期    ");
                textView7.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"),
                                ResLoader.getDim(0, "dp"));
                textView7.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                linearLayout6.addView(textView7, new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT));

                EditText editText1 = new EditText(context, null);
                // The key listener accepts only digits and '/'. It sets no length limit, so the
                // hinted four-digit form is not enforced here.
                editText1.setKeyListener(DigitsKeyListener.getInstance("1234567890/"));
                editText1.setId(R.id.neetd);
                // The keyboard shows Done instead of moving focus to the next field.
                editText1.setImeOptions(EditorInfo.IME_ACTION_DONE);
                // A null background removes the default EditText underline. The field then shows
                // the row's background color like the label next to it.
                editText1.setBackgroundDrawable(null);
                editText1.setTextColor(ResLoader.getColor(R.id.manualOnly));
                editText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                editText1.setHint("有效期，如03/13就输入0313");
                LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), WRAP_CONTENT);
                layoutParams7.weight = (float) 10;
                // The expiry input is the only weighted child. It takes the row's width minus the
                // label and the fixed 28dp icon.
                linearLayout6.addView(editText1, layoutParams7);

                ImageView imageView2 = new ImageView(context, null);
                // INVISIBLE, not GONE, so the 28dp icon keeps its space. Showing it later does
                // not shrink the input next to it.
                imageView2.setVisibility(View.INVISIBLE);
                imageView2.setId(R.id.neeid5);
                // The same 28dp icon pattern is used after the expiry, CVN2 and phone inputs. Each
                // icon has its own id, so the caller can show a mark for one field without
                // touching the others.
                imageView2.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));
                imageView2.setPadding(ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"));
                LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(ResLoader.getDim(28, "dp"), ResLoader.getDim(28, "dp"));
                // Centers the icon vertically in the taller row.
                layoutParams8.gravity = Gravity.CENTER_VERTICAL;
                linearLayout6.addView(imageView2, layoutParams8);
                linearLayout5.addView(linearLayout6, new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar)));

                View view1 = new View(context, null);
                view1.setBackgroundColor(ResLoader.getColor(R.id.webview));
                // A 1dp divider, inset on both sides by main_top_title_height, separates the
                // expiry row from the CVN2 group inside the hidden block.
                LinearLayout.LayoutParams layoutParams9 = new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(1, "dp"));
                layoutParams9.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height),
                                ResLoader.getDim(0, "dp"));
                linearLayout5.addView(view1, layoutParams9);

                LinearLayout linearLayout7 = new LinearLayout(context, null);
                // The cvn2_group id lets the CVN2 row be hidden on its own, while the expiry row
                // in the same credit-card block stays visible.
                linearLayout7.setId(R.id.cvn2_group);
                linearLayout7.setOrientation(LinearLayout.VERTICAL);

                LinearLayout linearLayout8 = new LinearLayout(context, null);
                linearLayout8.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
                linearLayout8.setOrientation(LinearLayout.HORIZONTAL);

                TextView textView8 = new TextView(context, null);
                textView8.setGravity(Gravity.CENTER_VERTICAL);
                textView8.setTextColor(ResLoader.getColor(R.id.about_version_code));
                textView8.setText("CVN2      ");
                textView8.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"),
                                ResLoader.getDim(0, "dp"));
                textView8.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                linearLayout8.addView(textView8, new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT));

                EditText editText2 = new EditText(context, null);
                editText2.setId(R.id.neeidj2);
                editText2.setImeOptions(EditorInfo.IME_ACTION_DONE);
                // The number input type gives a numeric keyboard. No length
                // limit is set here.
                editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText2.setBackgroundDrawable(null);
                editText2.setTextColor(ResLoader.getColor(R.id.manualOnly));
                editText2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                editText2.setHint("银行卡背面末三位或四位数字");
                LinearLayout.LayoutParams layoutParams10 = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), WRAP_CONTENT);
                layoutParams10.weight = (float) 10;
                linearLayout8.addView(editText2, layoutParams10);

                ImageView imageView3 = new ImageView(context, null);
                imageView3.setVisibility(View.INVISIBLE);
                imageView3.setId(R.id.neeid7);
                imageView3.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));
                imageView3.setPadding(ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"));
                LinearLayout.LayoutParams layoutParams11 = new LinearLayout.LayoutParams(ResLoader.getDim(28, "dp"), ResLoader.getDim(28, "dp"));
                layoutParams11.gravity = Gravity.CENTER_VERTICAL;
                linearLayout8.addView(imageView3, layoutParams11);
                linearLayout7.addView(linearLayout8, new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar)));
                // The credit-card block wraps its content. Whatever its inner rows show decides
                // its height, and while it is GONE it takes no height at all.
                linearLayout5.addView(linearLayout7, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
                linearLayout3.addView(linearLayout5, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));

                LinearLayout linearLayout9 = new LinearLayout(context, null);
                linearLayout9.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
                linearLayout9.setOrientation(LinearLayout.HORIZONTAL);

                TextView textView9 = new TextView(context, null);
                textView9.setGravity(Gravity.CENTER_VERTICAL);
                textView9.setTextColor(ResLoader.getColor(R.id.about_version_code));
                textView9.setText("手机号    ");
                textView9.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"),
                                ResLoader.getDim(0, "dp"));
                textView9.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                linearLayout9.addView(textView9, new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT));

                EditText editText3 = new EditText(context, null);
                // The phone input accepts digits only, through the key listener. No maximum length
                // is set.
                editText3.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
                editText3.setId(R.id.neeid1);
                editText3.setImeOptions(EditorInfo.IME_ACTION_DONE);
                editText3.setBackgroundDrawable(null);
                editText3.setTextColor(ResLoader.getColor(R.id.manualOnly));
                editText3.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                editText3.setHint("银行预留手机号");
                LinearLayout.LayoutParams layoutParams12 = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), WRAP_CONTENT);
                layoutParams12.weight = (float) 10;
                linearLayout9.addView(editText3, layoutParams12);

                ImageView imageView4 = new ImageView(context, null);
                imageView4.setVisibility(View.INVISIBLE);
                imageView4.setId(R.id.neeid6);
                imageView4.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));
                imageView4.setPadding(ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"));
                LinearLayout.LayoutParams layoutParams13 = new LinearLayout.LayoutParams(ResLoader.getDim(28, "dp"), ResLoader.getDim(28, "dp"));
                layoutParams13.gravity = Gravity.CENTER_VERTICAL;
                linearLayout9.addView(imageView4, layoutParams13);
                LinearLayout.LayoutParams layoutParams14 = new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar));
                // The phone row has a top margin but no bottom margin. The divider view2 follows
                // it directly, and the code row follows that divider.
                layoutParams14.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"),
                                ResLoader.getDim(0, "dp"));
                linearLayout3.addView(linearLayout9, layoutParams14);

                View view2 = new View(context, null);
                view2.setBackgroundColor(ResLoader.getColor(R.id.webview));
                LinearLayout.LayoutParams layoutParams15 = new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(1, "dp"));
                layoutParams15.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height),
                                ResLoader.getDim(0, "dp"));
                linearLayout3.addView(view2, layoutParams15);

                LinearLayout linearLayout10 = new LinearLayout(context, null);
                linearLayout10.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
                linearLayout10.setOrientation(LinearLayout.HORIZONTAL);

                TextView textView10 = new TextView(context, null);
                textView10.setGravity(Gravity.CENTER_VERTICAL);
                textView10.setTextColor(ResLoader.getColor(R.id.about_version_code));
                textView10.setText("验证码    ");
                textView10.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"),
                                ResLoader.getDim(0, "dp"));
                textView10.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                linearLayout10.addView(textView10, new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT));

                LinearLayout linearLayout11 = new LinearLayout(context, null);
                linearLayout11.setOrientation(LinearLayout.HORIZONTAL);

                EditText editText4 = new EditText(context, null);
                // The code input accepts digits only and has no length limit. Its width is shared
                // with the send-code control beside it.
                editText4.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
                editText4.setId(R.id.neeid3);
                editText4.setImeOptions(EditorInfo.IME_ACTION_DONE);
                editText4.setBackgroundDrawable(null);
                editText4.setTextColor(ResLoader.getColor(R.id.manualOnly));
                editText4.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                editText4.setHint("请输入验证码");
                LinearLayout.LayoutParams layoutParams16 = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), WRAP_CONTENT);
                // The code input (weight 6) and the send-code control (weight 4) both have width
                // 0, so they split the inner row 60/40. For example, a 250px inner row gives 150px
                // to the input and 100px to the control.
                layoutParams16.weight = (float) 6;
                linearLayout11.addView(editText4, layoutParams16);

                TextView textView11 = new TextView(context, null);
                // The text is centered both ways. This TextView acts as the send-code
                // control and is found by its id.
                textView11.setGravity(Gravity.CENTER);
                textView11.setId(R.id.neeid4);
                // The send-code control takes its background and text colors from the same R keys
                // as the finish button, so the two match.
                textView11.setBackgroundColor(ResLoader.getColor(R.id.encode_succeeded));
                textView11.setTextColor(ResLoader.getColor(R.id.auto_focus));
                textView11.setText("获取验证码");
                textView11.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
                LinearLayout.LayoutParams layoutParams17 = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), MATCH_PARENT);
                layoutParams17.weight = (float) 4;
                linearLayout11.addView(textView11, layoutParams17);
                LinearLayout.LayoutParams layoutParams18 = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), MATCH_PARENT);
                // The inner row is the code row's only weighted child, so it fills all the width
                // left after the label. Its MATCH_PARENT height makes the send-code control as
                // tall as the row.
                layoutParams18.weight = (float) 10;
                linearLayout10.addView(linearLayout11, layoutParams18);
                linearLayout3.addView(linearLayout10, new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(R.dimen.size_avatar)));

                TextView textView12 = new TextView(context, null);
                // The note text starts with the app_name string from ResLoader. Its id lets the
                // caller replace that text later.
                textView12.setId(R.id.neeid_enpty);
                textView12.setTextColor(ResLoader.getColor(R.id.about_version_code));
                textView12.setText(ResLoader.getString(R.string.app_name));
                textView12.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height),
                                ResLoader.getDim(0, "dp"));
                textView12.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_small));
                LinearLayout.LayoutParams layoutParams19 = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
                // The note's top margin uses the field_textsize dimension, which separates it from
                // the code row above.
                layoutParams19.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.field_textsize), ResLoader.getDim(0, "dp"), ResLoader.getDim(
                                0, "dp"));
                linearLayout3.addView(textView12, layoutParams19);

                Button button1 = new Button(context, null);
                button1.setId(R.id.neeid2);
                button1.setBackgroundColor(ResLoader.getColor(R.id.encode_succeeded));
                button1.setTextColor(ResLoader.getColor(R.id.auto_focus));
                button1.setText("完成");
                button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
                // The finish button is as tall as the header_button_back_width dimension. The
                // caller finds it by its id to handle the tap.
                LinearLayout.LayoutParams layoutParams20 = new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(R.dimen.header_button_back_width));
                layoutParams20.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(
                                0, "dp"));
                linearLayout3.addView(button1, layoutParams20);
                // FrameLayout.LayoutParams are used because ScrollView lays out its child as a
                // FrameLayout does. WRAP_CONTENT height lets the column grow beyond the viewport,
                // which is what makes it scroll. The side margins inset the whole form.
                FrameLayout.LayoutParams layoutParams21 = new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
                layoutParams21.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height),
                                ResLoader.getDim(0, "dp"));
                scrollView1.addView(linearLayout3, layoutParams21);
                // The title bar was added to the root before the ScrollView and sits outside it.
                // It stays in place while the form scrolls below it.
                linearLayout1
                                .addView(scrollView1, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));

                LinearLayout.LayoutParams layoutParams22 = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                // The root column holds the title wrapper and the ScrollView in that order.
                // Callers find the inner controls through the ids set above.
                return linearLayout1;
        }
}
