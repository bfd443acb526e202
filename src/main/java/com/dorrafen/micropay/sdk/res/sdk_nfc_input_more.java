/*
 * Builds, entirely in code, the screen where a user completes credit card payment details and
 * returns its root view. It repeats the title bar of the binding screen, then adds a card with a
 * heading, an expiry row and a CVN2 row framed by 1dp dividers, and a confirm button. Each input
 * row splits its width by weight among a label, a digits-only field and an icon that starts
 * invisible. As in sdk_nfc_bind_layout, every call builds a new tree, styling comes from
 * ResLoader, and fixed ids let a caller find the fields, icons and button.
 */
package com.dorrafen.micropay.sdk.res;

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
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

public class sdk_nfc_input_more{

   /**
    * The order of the addView calls is the on-screen order: title bar on the root, then inside the
    * card the heading, divider, expiry row, divider, CVN2 row, divider and button.
    */
   public View createView(Context context) {
           LinearLayout linearLayout0 = new LinearLayout(context, null);
           // The root is a vertical layout whose background colour covers the whole screen behind
           // the card.
           linearLayout0.setBackgroundColor(ResLoader.getColor(R.id.encode_failed));
           linearLayout0.setOrientation(LinearLayout.VERTICAL);
           RelativeLayout relativeLayout0 = new RelativeLayout(context, null);
           relativeLayout0.setBackgroundColor(ResLoader.getColor(R.id.disabled));
           relativeLayout0.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"));
       ImageButton imagebutton0 = new ImageButton(context, null);
       // This is the same id as the back button on the binding screen, so a caller's lookup by id
       // works on both screens.
       imagebutton0.setId(2131361840);
       imagebutton0.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.add_public_group));
       LayoutParams _relativecontainer_layoutparams0 = new LayoutParams(ResLoader.getDim(R.dimen.indicator_right_padding), ResLoader.getDim(R.dimen.indicator_corner_radius));
       _relativecontainer_layoutparams0.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
       _relativecontainer_layoutparams0.addRule(RelativeLayout.CENTER_VERTICAL);
       relativeLayout0.addView(imagebutton0, _relativecontainer_layoutparams0);
       TextView textview0 = new TextView(context, null);
       textview0.setTextColor(Color.WHITE);
       textview0.setText("收银台-示例支付");
       textview0.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
       LayoutParams _relativecontainer_layoutparams1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
       _relativecontainer_layoutparams1.addRule(RelativeLayout.CENTER_IN_PARENT);
       relativeLayout0.addView(textview0, _relativecontainer_layoutparams1);
       linearLayout0.addView(relativeLayout0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, ResLoader.getDim(R.dimen.catelog_item_height)));
           LinearLayout linearLayout1 = new LinearLayout(context, null);
           linearLayout1.setId(2131361833);
           linearLayout1.setOrientation(LinearLayout.VERTICAL);
           TextView textview1 = new TextView(context, null);
           textview1.setTextColor(ResLoader.getColor(R.id.about_version_code));
           textview1.setText("信用卡支付信息补全");
       LinearLayout.LayoutParams layoutparams0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
           // The top and bottom margins come from the same dimension as the title bar's side
           // padding, which spaces the heading from the bar and from the first divider.
           layoutparams0.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height));
           linearLayout1.addView(textview1, layoutparams0);
               View dividerView0 = new View(context, null);
               dividerView0.setBackgroundColor(ResLoader.getColor(R.id.webview));
               // The divider fills the width with a 1dp height and 32dp inset on each side, while
               // the later dividers take their insets from a dimension instead.
               LinearLayout.LayoutParams _linearcontainer_layoutparams0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, ResLoader.getDim(1.0, "dp"));
               _linearcontainer_layoutparams0.setMargins(ResLoader.getDim(32.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(32.0, "dp"), ResLoader.getDim(0.0, "dp"));
               linearLayout1.addView(dividerView0, _linearcontainer_layoutparams0);
               LinearLayout linearLayout2 = new LinearLayout(context, null);
               linearLayout2.setGravity(Gravity.CENTER_VERTICAL);
               // The row's background colour sets it apart from the root colour, and with the
               // field background removed the colour shows behind the input.
               linearLayout2.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
               linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
               TextView textview2 = new TextView(context, null);
               textview2.setTextColor(ResLoader.getColor(R.id.about_version_code));
               textview2.setText("有效期");
               // Only the left padding is set, so the label text keeps clear of the row's left
               // edge.
               textview2.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
               textview2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
               // The label, field and icon have width 0 with weights 3, 8 and 1, a total of 12, so
               // they get 1/4, 2/3 and 1/12 of the row. A 480px row gives 120px, 320px and 40px.
               LinearLayout.LayoutParams _linearcontainer_layoutparams1 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
               _linearcontainer_layoutparams1.weight =  3.0f;
               linearLayout2.addView(textview2, _linearcontainer_layoutparams1);
               EditText edittext0 = new EditText(context, null);
               // DigitsKeyListener lets only 0 to 9 be typed, so a slash between month and year
               // cannot be entered.
               edittext0.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
           edittext0.setId(2131361895);
               // The keyboard shows a done action for this field instead of moving on to the next
               // field.
               edittext0.setImeOptions(EditorInfo.IME_ACTION_DONE);
           // Removing the EditText's default background leaves the row colour and the dividers as
           // the field's only frame.
           edittext0.setBackgroundDrawable(null);
           edittext0.setTextColor(ResLoader.getColor(R.id.manualOnly));
           edittext0.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
           // The hint asks for the month and two-digit year printed on the card front as four
           // digits with no separator, which fits the digits-only key listener.
           edittext0.setHint("卡正面有效期，如03/13就输入0313");
               LinearLayout.LayoutParams _linearcontainer_layoutparams2 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
               _linearcontainer_layoutparams2.weight =  8.0f;
               linearLayout2.addView(edittext0, _linearcontainer_layoutparams2);
               ImageView imageview0 = new ImageView(context, null);
               // INVISIBLE keeps the icon's 1/12 share of the width, so showing it later does not
               // resize the field.
               imageview0.setVisibility(View.INVISIBLE);
           imageview0.setId(2131361835);
           imageview0.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));
               // FILL_PARENT height makes the icon as tall as its row, which has a fixed height
               // from the size_avatar dimension.
               LinearLayout.LayoutParams _linearcontainer_layoutparams3 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.FILL_PARENT);
               _linearcontainer_layoutparams3.weight =  1.0f;
               linearLayout2.addView(imageview0, _linearcontainer_layoutparams3);
               linearLayout1.addView(linearLayout2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, ResLoader.getDim(R.dimen.size_avatar)));
               View dividerView1 = new View(context, null);
               dividerView1.setBackgroundColor(ResLoader.getColor(R.id.webview));
               LinearLayout.LayoutParams _linearcontainer_layoutparams4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, ResLoader.getDim(1.0, "dp"));
               _linearcontainer_layoutparams4.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"));
               linearLayout1.addView(dividerView1, _linearcontainer_layoutparams4);
               LinearLayout linearLayout3 = new LinearLayout(context, null);
               linearLayout3.setGravity(Gravity.CENTER_VERTICAL);
               linearLayout3.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
               linearLayout3.setOrientation(LinearLayout.HORIZONTAL);
               TextView textview3 = new TextView(context, null);
               textview3.setTextColor(ResLoader.getColor(R.id.about_version_code));
               textview3.setText("CVN2");
               textview3.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
               textview3.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
               LinearLayout.LayoutParams _linearcontainer_layoutparams5 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
               _linearcontainer_layoutparams5.weight =  3.0f;
               linearLayout3.addView(textview3, _linearcontainer_layoutparams5);
               EditText edittext1 = new EditText(context, null);
               // The CVN2 field also takes digits only. No maximum length is set here, so the
               // field itself accepts any number of digits even though the hint asks for three or
               // four.
               edittext1.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
           edittext1.setId(2131361896);
               edittext1.setImeOptions(EditorInfo.IME_ACTION_DONE);
           edittext1.setBackgroundDrawable(null);
           edittext1.setTextColor(ResLoader.getColor(R.id.manualOnly));
           edittext1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
           edittext1.setHint("银行卡背面末三位或四位数字");
               LinearLayout.LayoutParams _linearcontainer_layoutparams6 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
               _linearcontainer_layoutparams6.weight =  8.0f;
               linearLayout3.addView(edittext1, _linearcontainer_layoutparams6);
               ImageView imageview1 = new ImageView(context, null);
               imageview1.setVisibility(View.INVISIBLE);
           // This second icon has its own id, so a caller can show the CVN2 icon without the
           // expiry one.
           imageview1.setId(2131361837);
           imageview1.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));
               LinearLayout.LayoutParams _linearcontainer_layoutparams7 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.FILL_PARENT);
               _linearcontainer_layoutparams7.weight =  1.0f;
               linearLayout3.addView(imageview1, _linearcontainer_layoutparams7);
               linearLayout1.addView(linearLayout3, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, ResLoader.getDim(R.dimen.size_avatar)));
               View dividerView2 = new View(context, null);
               dividerView2.setBackgroundColor(ResLoader.getColor(R.id.webview));
               LinearLayout.LayoutParams _linearcontainer_layoutparams8 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, ResLoader.getDim(1.0, "dp"));
               _linearcontainer_layoutparams8.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"));
               linearLayout1.addView(dividerView2, _linearcontainer_layoutparams8);
               Button button0 = new Button(context, null);
               button0.setId(2131361897);
               button0.setBackgroundColor(ResLoader.getColor(R.id.encode_succeeded));
               button0.setTextColor(ResLoader.getColor(R.id.auto_focus));
               button0.setText("确认");
               button0.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
               LinearLayout.LayoutParams _linearcontainer_layoutparams9 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, ResLoader.getDim(R.dimen.header_button_back_width));
               // A 48dp top margin separates the confirm button from the last divider, and the
               // side margins match the divider insets.
               _linearcontainer_layoutparams9.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(48.0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"));
               linearLayout1.addView(button0, _linearcontainer_layoutparams9);
           LinearLayout.LayoutParams layoutparams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
           layoutparams1.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"));
           // The card is added with WRAP_CONTENT width and side margins from the same dimension
           // used across both screens.
           linearLayout0.addView(linearLayout1, layoutparams1);
       LinearLayout.LayoutParams layoutparams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
       // The tree is returned unattached; the caller adds it to a window or parent.
       return linearLayout0;
   } 
}
