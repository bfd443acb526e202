/*
 * Builds, entirely in code, the card-binding screen of a checkout flow and returns its root view.
 * From top to bottom it holds a title bar, an order summary row and a pre-checked option to bind
 * the bank card. A form follows for a phone number, an SMS code and a payment password typed
 * twice, and a done button closes the screen. Each call to createView makes a fresh view tree and
 * keeps nothing between calls. Sizes, colors, drawables and some strings come from ResLoader,
 * keyed by R constants, and views a caller needs later get fixed ids so findViewById can reach
 * them once the tree is attached.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

public class sdk_nfc_bind_layout{

   /**
    * Each addView appends to its parent, so the order of the addView calls on linearLayout0 is the
    * on-screen order: title bar, order row, checkbox, hidden text, form block, done button. The
    * LayoutParams passed with each addView decide the child's size inside that parent's type, so
    * moving a view to another kind of parent needs new params.
    */
   public View createView(Context context) {
           LinearLayout linearLayout0 = new LinearLayout(context, null);
           linearLayout0.setOrientation(LinearLayout.VERTICAL);
           RelativeLayout relativeLayout0 = new RelativeLayout(context, null);
           // Left and right padding come from the same dimension and top and bottom are 0dp, so
           // the bar's height is set only by the params it is added with.
           relativeLayout0.setBackgroundColor(ResLoader.getColor(R.id.disabled));
           relativeLayout0.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"));
       ImageButton imagebutton0 = new ImageButton(context, null);
       // This is the same id as the image button in sdk_nfc_input_more, so a caller looking it up
       // by id finds the button on either screen.
       imagebutton0.setId(2131361840);
       imagebutton0.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.add_public_group));
       // The width and height come from two separate dimensions, and the two rules pin the button
       // to the bar's left edge and centre it vertically.
       LayoutParams _relativecontainer_layoutparams0 = new LayoutParams(ResLoader.getDim(R.dimen.indicator_right_padding), ResLoader.getDim(R.dimen.indicator_corner_radius));
       _relativecontainer_layoutparams0.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
       _relativecontainer_layoutparams0.addRule(RelativeLayout.CENTER_VERTICAL);
       relativeLayout0.addView(imagebutton0, _relativecontainer_layoutparams0);
       TextView textview0 = new TextView(context, null);
       textview0.setTextColor(Color.WHITE);
       textview0.setText("收银台-示例支付");
       // ResLoader.getDim results are used as pixel counts elsewhere (setPadding takes pixels), so
       // the text size is given in COMPLEX_UNIT_PX to use that value without scaling it again.
       textview0.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
       LayoutParams _relativecontainer_layoutparams1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
       // CENTER_IN_PARENT ignores the button beside it, so the title stays centred in the bar
       // whatever the button's width.
       _relativecontainer_layoutparams1.addRule(RelativeLayout.CENTER_IN_PARENT);
       relativeLayout0.addView(textview0, _relativecontainer_layoutparams1);
       // The bar fills the width and takes a fixed height from a dimension instead of wrapping its
       // content.
       linearLayout0.addView(relativeLayout0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, ResLoader.getDim(R.dimen.catelog_item_height)));
           LinearLayout linearLayout1 = new LinearLayout(context, null);
           linearLayout1.setGravity(Gravity.CENTER_VERTICAL);
       linearLayout1.setId(2131361841);
       linearLayout1.setBackgroundColor(ResLoader.getColor(R.id.search_book_contents_failed));
           linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
           linearLayout1.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"));
           // This vertical column stacks the merchant name above the order number line.
           LinearLayout linearLayout2 = new LinearLayout(context, null);
           linearLayout2.setOrientation(LinearLayout.VERTICAL);
           TextView textview1 = new TextView(context, null);
           textview1.setId(2131361842);
           textview1.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
           textview1.setText("示例商户");
           textview1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_small));
           linearLayout2.addView(textview1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
               LinearLayout linearLayout3 = new LinearLayout(context, null);
               linearLayout3.setOrientation(LinearLayout.HORIZONTAL);
               TextView textview2 = new TextView(context, null);
               textview2.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
               textview2.setText("订单号:");
               textview2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_small));
               linearLayout3.addView(textview2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
               TextView textview3 = new TextView(context, null);
               textview3.setId(2131361843);
               textview3.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
               textview3.setText("12345");
               textview3.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_small));
               linearLayout3.addView(textview3, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
               linearLayout2.addView(linearLayout3, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
           // A width of 0 plus a weight lets this column share out space. Because it is the only
           // weighted child in the row, it takes all the width the amount text does not need. With
           // 600px of inner row width and a 150px amount, the column gets 450px and the amount
           // sits at the right edge, so the value 3 only matters if another weighted child is
           // added.
           LinearLayout.LayoutParams _linearcontainer_layoutparams0 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
           _linearcontainer_layoutparams0.weight =  3.0f;
           linearLayout1.addView(linearLayout2, _linearcontainer_layoutparams0);
           TextView textview4 = new TextView(context, null);
           textview4.setId(2131361844);
           textview4.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
           // This amount text has its own id, so a caller can find it and replace the text shown
           // here.
           textview4.setText("￥1220.00");
           textview4.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
           linearLayout1.addView(textview4, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
       // The order row has a fixed height from a dimension, and its CENTER_VERTICAL gravity
       // centres the column and the amount within it.
       linearLayout0.addView(linearLayout1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, ResLoader.getDim(R.dimen.top_title_height)));
       CheckBox checkbox0 = new CheckBox(context, null);
           checkbox0.setId(2131361885);
           checkbox0.setTextColor(ResLoader.getColor(R.id.scrollview));
           checkbox0.setText("绑定该银行卡，下次支付将无需银行卡");
           // Binding starts switched on, so it stays on unless the user unchecks the box.
           checkbox0.setChecked(true);
           // The left padding is looked up with a raw numeric resource rather than an R constant;
           // it sets how far the label starts from the left of the checkbox.
           checkbox0.setPadding(ResLoader.getDim(2131165227), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
           checkbox0.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
       LinearLayout.LayoutParams layoutparams0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
           // This replaces the platform's default check mark with a drawable from ResLoader.
           checkbox0.setButtonDrawable(ResLoader.getDrawable(R.drawable.appicon50));
           // The margins place the checkbox 16dp in from the left and 12dp below the order row.
           layoutparams0.setMargins(ResLoader.getDim(16.0, "dp"), ResLoader.getDim(12.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
           linearLayout0.addView(checkbox0, layoutparams0);
           TextView textview5 = new TextView(context, null);
           // GONE takes no room in the layout, so the form block sits directly under the checkbox
           // until a caller makes this text visible.
           textview5.setVisibility(View.GONE);
           textview5.setId(2131361886);
           textview5.setText(ResLoader.getString(R.string.need_list_title));
       LinearLayout.LayoutParams layoutparams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
           layoutparams1.setMargins(ResLoader.getDim(16.0, "dp"), ResLoader.getDim(12.0, "dp"), ResLoader.getDim(16.0, "dp"), ResLoader.getDim(0.0, "dp"));
           linearLayout0.addView(textview5, layoutparams1);
           // Giving the whole form group an id lets a caller show or hide every field in it with
           // one call.
           LinearLayout linearLayout4 = new LinearLayout(context, null);
           linearLayout4.setId(2131361887);
           linearLayout4.setOrientation(LinearLayout.VERTICAL);
           TextView textview6 = new TextView(context, null);
           textview6.setText(ResLoader.getString(R.string.main_news));
       LinearLayout.LayoutParams layoutparams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
           layoutparams2.setMargins(ResLoader.getDim(16.0, "dp"), ResLoader.getDim(12.0, "dp"), ResLoader.getDim(16.0, "dp"), ResLoader.getDim(0.0, "dp"));
           linearLayout4.addView(textview6, layoutparams2);
           EditText edittext0 = new EditText(context, null);
           edittext0.setId(2131361888);
           edittext0.setPadding(ResLoader.getDim(8.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(8.0, "dp"));
           edittext0.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
           edittext0.setHint("请输入您的手机号码");
           // The field fills the width minus 16dp margins on every side, with a fixed height from
           // the size_avatar dimension that the code field and code button reuse.
           LinearLayout.LayoutParams layoutparams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, ResLoader.getDim(R.dimen.size_avatar));
           layoutparams3.setMargins(ResLoader.getDim(16.0, "dp"), ResLoader.getDim(16.0, "dp"), ResLoader.getDim(16.0, "dp"), ResLoader.getDim(16.0, "dp"));
           linearLayout4.addView(edittext0, layoutparams3);
               LinearLayout linearLayout5 = new LinearLayout(context, null);
               linearLayout5.setOrientation(LinearLayout.HORIZONTAL);
               EditText edittext1 = new EditText(context, null);
               edittext1.setId(2131361889);
               edittext1.setPadding(ResLoader.getDim(8.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(8.0, "dp"));
               edittext1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
               edittext1.setHint("请输入短信验证码");
               // The code field and the "get SMS code" label both have width 0 with weights 3 and
               // 2, so they split the row's leftover width 3:2. If 400px remain after margins, the
               // field gets 240px and the label 160px. The 16dp gap between them comes from the
               // field's right margin alone, because the label's margins have only a right side.
               LinearLayout.LayoutParams _linearcontainer_layoutparams1 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.dimen.size_avatar));
               _linearcontainer_layoutparams1.setMargins(ResLoader.getDim(16.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(16.0, "dp"), ResLoader.getDim(0.0, "dp"));
               _linearcontainer_layoutparams1.weight =  3.0f;
               linearLayout5.addView(edittext1, _linearcontainer_layoutparams1);
               TextView textview7 = new TextView(context, null);
               // Centre gravity puts the label in the middle of its coloured block, so it reads as
               // a button.
               textview7.setGravity(Gravity.CENTER);
               textview7.setId(2131361890);
               textview7.setBackgroundColor(ResLoader.getColor(R.id.encode_succeeded));
               textview7.setTextColor(ResLoader.getColor(R.id.auto_focus));
               textview7.setText("获取短信验证码");
               textview7.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
               LinearLayout.LayoutParams _linearcontainer_layoutparams2 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.dimen.size_avatar));
               _linearcontainer_layoutparams2.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(16.0, "dp"), ResLoader.getDim(0.0, "dp"));
               _linearcontainer_layoutparams2.weight =  2.0f;
               linearLayout5.addView(textview7, _linearcontainer_layoutparams2);
               linearLayout4.addView(linearLayout5, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
               TextView textview8 = new TextView(context, null);
               textview8.setText(ResLoader.getString(R.string.main_my_information));
       LinearLayout.LayoutParams layoutparams4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
           layoutparams4.setMargins(ResLoader.getDim(16.0, "dp"), ResLoader.getDim(12.0, "dp"), ResLoader.getDim(16.0, "dp"), ResLoader.getDim(8.0, "dp"));
           linearLayout4.addView(textview8, layoutparams4);
               LinearLayout linearLayout6 = new LinearLayout(context, null);
               // The two password fields sit in their own group with an id, so a caller can hide
               // or show them together.
               linearLayout6.setId(2131361891);
               linearLayout6.setOrientation(LinearLayout.VERTICAL);
               EditText edittext2 = new EditText(context, null);
               edittext2.setId(2131361892);
               // The password input type makes the keyboard treat the entry as a password, and the
               // transformation method shows the typed characters masked.
               edittext2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
               edittext2.setTransformationMethod(PasswordTransformationMethod.getInstance());
               edittext2.setPadding(ResLoader.getDim(8.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(8.0, "dp"));
               edittext2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
               edittext2.setHint("设置支付密码");
               LinearLayout.LayoutParams _linearcontainer_layoutparams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, ResLoader.getDim(R.dimen.size_avatar));
               _linearcontainer_layoutparams3.setMargins(ResLoader.getDim(16.0, "dp"), ResLoader.getDim(16.0, "dp"), ResLoader.getDim(16.0, "dp"), ResLoader.getDim(16.0, "dp"));
               linearLayout6.addView(edittext2, _linearcontainer_layoutparams3);
               // This confirmation field uses 0dp top and bottom margins while the first field
               // uses 16dp, so the two fields sit close together.
               EditText edittext3 = new EditText(context, null);
               edittext3.setId(2131361893);
               edittext3.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
               edittext3.setTransformationMethod(PasswordTransformationMethod.getInstance());
               edittext3.setPadding(ResLoader.getDim(8.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(8.0, "dp"));
               edittext3.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
               edittext3.setHint("确认支付密码");
               LinearLayout.LayoutParams _linearcontainer_layoutparams4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, ResLoader.getDim(R.dimen.size_avatar));
               _linearcontainer_layoutparams4.setMargins(ResLoader.getDim(16.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(16.0, "dp"), ResLoader.getDim(0.0, "dp"));
               linearLayout6.addView(edittext3, _linearcontainer_layoutparams4);
               linearLayout4.addView(linearLayout6, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
           linearLayout0.addView(linearLayout4, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
           Button button0 = new Button(context, null);
           button0.setId(2131361894);
           button0.setBackgroundColor(ResLoader.getColor(R.id.encode_succeeded));
           button0.setTextColor(ResLoader.getColor(R.id.auto_focus));
           button0.setText("完成");
           button0.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
           // The button fills the width between the side margins, with its height taken from a
           // dimension.
           LinearLayout.LayoutParams _linearcontainer_layoutparams5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, ResLoader.getDim(R.dimen.header_button_back_width));
           // The top margin is taken from a dimension, which spaces the button below the form
           // block.
           _linearcontainer_layoutparams5.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.header_title_text_size), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0, "dp"));
           linearLayout0.addView(button0, _linearcontainer_layoutparams5);
       LinearLayout.LayoutParams layoutparams5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
       // The returned tree has no parent yet; the caller attaches it, for example as an activity's
       // content.
       return linearLayout0;
   } 
}
