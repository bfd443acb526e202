/*
 * Builds, entirely in code and with no XML inflation, a scrolling-free vertical form that collects
 * a user's real name and ID-card number, with a credit-card block for expiry date and CVN2 that
 * starts hidden. createView stacks the widgets top to bottom in one vertical LinearLayout: a title
 * bar, a heading, a name row, a divider, an ID row, the hidden card block, and a confirm button.
 * Colours, drawables and sizes come from ResLoader, keyed by R constants or by a number with a
 * "dp" unit. Every size ResLoader.getDim returns is handed to Android APIs that expect pixels.
 * Several views get fixed numeric ids so they can be found again in the returned tree with
 * findViewById.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

/**
 * Has no fields, so each createView call builds a new, independent view tree and no state is
 * shared between calls.
 */
public class sdk_certify_user_layout {

    /**
     * Returns the root LinearLayout after adding its children in display order. The order of the
     * addView calls on _root is the on-screen order, so moving a block means moving its addView
     * call.
     */
    public View createView(Context context) {
        // Passing a null AttributeSet means no XML attributes or styles apply, so every colour,
        // size and margin this form shows is set explicitly below.
        LinearLayout _root = new LinearLayout(context, null);
        _root.setBackgroundColor(ResLoader.getColor(R.id.encode_failed));

        // LinearLayout defaults to horizontal, so without this line the title bar, rows and button
        // would be laid side by side in a single line.
        _root.setOrientation(LinearLayout.VERTICAL);
//顶部标题部分
        RelativeLayout topTitleLL = new RelativeLayout(context, null);
        // A RelativeLayout lets the icon sit at the left while the title text is centred across
        // the full bar width, independent of the icon's width.
        topTitleLL.setBackgroundColor(ResLoader.getColor(R.id.disabled));
        ImageView iconImageView = new ImageView(context, null);
        iconImageView.setId(R.style.updateDialog);
        iconImageView.setImageDrawable(ResLoader.getDrawable(R.drawable.add_public_group));
        iconImageView.setPadding(ResLoader.getDim(22, "dp"), ResLoader.getDim(22, "dp"), ResLoader.getDim(22, "dp"), ResLoader.getDim(22, "dp"));
        // MATCH_PARENT height makes the icon as tall as the bar; with no rule added it stays at
        // the top-left corner, and the 22dp padding on every side shrinks the drawn image inside
        // that box.
        RelativeLayout.LayoutParams paramsIcon = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        topTitleLL.addView(iconImageView, paramsIcon);

        TextView txt = new TextView(context, null);
        txt.setTextColor(Color.WHITE);
        txt.setText("收银台-易极付");
        // COMPLEX_UNIT_PX is used because getDim already yields pixels; the default sp unit would
        // scale the value a second time by the font scale.
        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
        RelativeLayout.LayoutParams paramTxt = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Centring in the parent rather than to the right of the icon keeps the title in the
        // middle of the screen even though it overlaps the icon's horizontal span.
        paramTxt.addRule(RelativeLayout.CENTER_IN_PARENT);
        topTitleLL.addView(txt, paramTxt);
        // The bar's fixed height comes from a dimension resource, and the icon's MATCH_PARENT
        // height follows it.
        LinearLayout.LayoutParams paramsRlt = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.catelog_item_height));
        _root.addView(topTitleLL, paramsRlt);
//验证身份信息
        TextView title1 = new TextView(context, null);
        // The numeric id is what findViewById must be given to reach this view; changing it breaks
        // any lookup that uses the old value.
        title1.setId(2131361827);
        title1.setTextColor(ResLoader.getColor(R.id.about_version_code));
        title1.setText("验证身份信息");
        title1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        LinearLayout.LayoutParams title1P = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The same dimension is used as the margin on all four sides, which separates the heading
        // from both the title bar and the first input row.
        title1P.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(R.dimen.main_top_title_height));
        _root.addView(title1, title1P);
//真实姓名
        LinearLayout userNamellt = new LinearLayout(context, null);
        // Orientation is left at LinearLayout's horizontal default, so label, field and clear icon
        // sit in one line.
        userNamellt.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
        TextView userName = new TextView(context, null);
        // The label's height is MATCH_PARENT, so CENTER_VERTICAL on its own gravity is what lines
        // its text up with the middle of the row.
        userName.setGravity(Gravity.CENTER_VERTICAL);
        userName.setId(2131361828);
        userName.setTextColor(ResLoader.getColor(R.id.about_version_code));
        userName.setText("真实姓名");
        userName.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader
                .getDim(0, "dp"), ResLoader.getDim(0, "dp"));
        userName.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        LinearLayout.LayoutParams paramsNameTextView = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.MATCH_PARENT);
        // The label and field have zero-dp widths, so they split only the space left after the
        // fixed 28dp clear icon, in a 3:8 ratio. For example, if 330px remain, the label gets 90px
        // and the field 240px.
        paramsNameTextView.weight = 3.0f;
        userNamellt.addView(userName, paramsNameTextView);
        EditText realName = new EditText(context, null);
        realName.setId(2131361829);
        realName.setImeOptions(EditorInfo.IME_ACTION_NEXT);// 设置回车键为下一项
        // Clearing the background removes EditText's default underline drawable, so the field
        // blends into the row's background colour.
        realName.setBackgroundDrawable(null);
        realName.setTextColor(ResLoader.getColor(R.id.split));
        realName.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        realName.setHint("请输入真实姓名");
        LinearLayout.LayoutParams paramsRealNameEdittext = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsRealNameEdittext.weight = 8.0f;
        userNamellt.addView(realName, paramsRealNameEdittext);

        ImageView realNameClearImgBtn = new ImageView(context, null);
        // INVISIBLE, unlike GONE, keeps the icon's 28dp slot in the layout, so the field's width
        // does not change when the icon is later made visible.
        realNameClearImgBtn.setVisibility(View.INVISIBLE);
        realNameClearImgBtn.setId(2131361830);
        realNameClearImgBtn.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));
        realNameClearImgBtn.setPadding(ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"));
        // A fixed 28dp square is measured before the weighted children, and the 4dp padding on
        // each side leaves 20dp for the image itself.
        LinearLayout.LayoutParams paramsRealNameClearImgBtn = new LinearLayout.LayoutParams(ResLoader.getDim(28, "dp"), ResLoader.getDim(28, "dp"));
        paramsRealNameClearImgBtn.gravity = Gravity.CENTER_VERTICAL;
        userNamellt.addView(realNameClearImgBtn, paramsRealNameClearImgBtn);

        // Each input row has the same fixed height from the size_avatar dimension, and its side
        // margins match those of the heading above it.
        LinearLayout.LayoutParams nameP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ResLoader.getDim(R.dimen.size_avatar)));
        nameP.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));
        _root.addView(userNamellt, nameP);
//分割线
        View splitLine1 = new View(context, null);
        splitLine1.setBackgroundColor(ResLoader.getColor(R.id.webview));
        LinearLayout.LayoutParams splitLine1P = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
        // The 1dp line is inset 32dp on each side, which is wider than the input rows' margins, so
        // it does not span the rows' full width.
        splitLine1P.setMargins(ResLoader.getDim(32, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(32, "dp"), ResLoader.getDim(0, "dp"));
        _root.addView(splitLine1, splitLine1P);
//身份证号码
        LinearLayout identityCardNo = new LinearLayout(context, null);
        identityCardNo.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
        TextView identityCardNoTXt = new TextView(context, null);
        identityCardNoTXt.setGravity(Gravity.CENTER_VERTICAL);
        identityCardNoTXt.setTextColor(ResLoader.getColor(R.id.about_version_code));
        identityCardNoTXt.setText("证件号码");
        identityCardNoTXt.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader
                .getDim(0, "dp"), ResLoader.getDim(0, "dp"));
        identityCardNoTXt.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        LinearLayout.LayoutParams identityCardNoTXtP = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.MATCH_PARENT);
        identityCardNoTXtP.weight = 3.0f;
        identityCardNo.addView(identityCardNoTXt, identityCardNoTXtP);
        EditText identityCardNoEd = new EditText(context, null);
        identityCardNoEd.setId(2131361831);
        // DONE rather than NEXT is set here because the only editable field after this one is
        // inside the card block, which starts GONE.
        identityCardNoEd.setImeOptions(EditorInfo.IME_ACTION_DONE);// 设置回车键为完成
        identityCardNoEd.setBackgroundDrawable(null);
        identityCardNoEd.setTextColor(ResLoader.getColor(R.id.split));
        identityCardNoEd.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        identityCardNoEd.setHint("请输入本人身份证号码");
        LinearLayout.LayoutParams identityCardNoEdP = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
        identityCardNoEdP.weight = 8.0f;
        identityCardNo.addView(identityCardNoEd, identityCardNoEdP);

        ImageView identityCardNoClearImgBtn = new ImageView(context, null);
        identityCardNoClearImgBtn.setVisibility(View.INVISIBLE);
        identityCardNoClearImgBtn.setId(2131361832);
        identityCardNoClearImgBtn.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));
        identityCardNoClearImgBtn.setPadding(ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"));
        LinearLayout.LayoutParams paramsIdentityCardNoClear = new LinearLayout.LayoutParams(ResLoader.getDim(28, "dp"), ResLoader.getDim(28, "dp"));
        paramsIdentityCardNoClear.gravity = Gravity.CENTER_VERTICAL;
        identityCardNo.addView(identityCardNoClearImgBtn, paramsIdentityCardNoClear);

        LinearLayout.LayoutParams identityCardNoIdP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ResLoader.getDim(R.dimen.size_avatar)));
        identityCardNoIdP.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));
        _root.addView(identityCardNo, identityCardNoIdP);

        /****************信用卡支付信息*****************/
        LinearLayout cardInfo = new LinearLayout(context, null);
        // GONE takes the whole card block out of measurement, so the confirm button sits directly
        // under the ID row until the block's visibility is changed.
        cardInfo.setVisibility(View.GONE);
        cardInfo.setId(2131361833);
        cardInfo.setOrientation(LinearLayout.VERTICAL);
        TextView cardInfoTxt = new TextView(context, null);
        cardInfoTxt.setTextColor(ResLoader.getColor(R.id.about_version_code));
        cardInfoTxt.setText("信用卡支付信息补全");
        LinearLayout.LayoutParams cardInfoTxtP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only top and bottom margins are set because the block's own side margins already inset
        // this caption.
        cardInfoTxtP.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height));
        cardInfo.addView(cardInfoTxt, cardInfoTxtP);
        View splitLine2 = new View(context, null);
        splitLine2.setBackgroundColor(ResLoader.getColor(R.id.webview));
        LinearLayout.LayoutParams splitLine2P = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
        // This divider sits inside cardInfo, so its 32dp side insets add to cardInfo's own side
        // margins set below.
        splitLine2P.setMargins(ResLoader.getDim(32, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(32, "dp"), ResLoader.getDim(0, "dp"));
        cardInfo.addView(splitLine2, splitLine2P);

        //有效期
        LinearLayout youxiaoqiLl = new LinearLayout(context, null);
        // Here the row's gravity does the vertical centring, because the label's height is
        // WRAP_CONTENT instead of MATCH_PARENT as in the name and ID rows.
        youxiaoqiLl.setGravity(Gravity.CENTER_VERTICAL);
        youxiaoqiLl.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
        youxiaoqiLl.setOrientation(LinearLayout.HORIZONTAL);
        TextView credita = new TextView(context, null);
        credita.setTextColor(ResLoader.getColor(R.id.about_version_code));
        credita.setText("有效期");
        credita.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader
                .getDim(0, "dp"), ResLoader.getDim(0, "dp"));
        credita.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        LinearLayout.LayoutParams paramsCreditaTxt = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsCreditaTxt.weight = 3.0f;
        youxiaoqiLl.addView(credita, paramsCreditaTxt);

        EditText youxiaoqi = new EditText(context, null);
        // A DigitsKeyListener over these ten characters accepts only digit input and also gives
        // the field a numeric input type, so the soft keyboard opens in number mode.
        youxiaoqi.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
        youxiaoqi.setId(2131361834);
        youxiaoqi.setImeOptions(EditorInfo.IME_ACTION_DONE);// 设置回车键为完成
        youxiaoqi.setBackgroundDrawable(null);
        youxiaoqi.setTextColor(ResLoader.getColor(R.id.manualOnly));
        youxiaoqi.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        // The hint asks for four digits with no separator: an expiry shown as 03/13 is typed as
        // 0313.
        youxiaoqi.setHint("有效期，如03/13就输入0313");
        LinearLayout.LayoutParams paramsYouxiaoqiEdittext = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsYouxiaoqiEdittext.weight = 8.0f;
        youxiaoqiLl.addView(youxiaoqi, paramsYouxiaoqiEdittext);

        ImageView youxiaoqiClearImgBtn = new ImageView(context, null);
        youxiaoqiClearImgBtn.setVisibility(View.INVISIBLE);
        youxiaoqiClearImgBtn.setId(2131361835);
        youxiaoqiClearImgBtn.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));
        LinearLayout.LayoutParams paramsYouxiaoqiClearImgBtn = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), LinearLayout.LayoutParams.MATCH_PARENT);
        paramsYouxiaoqiClearImgBtn.weight = 1.0f;
        // Unlike the fixed-size icons in the upper rows, this icon has zero width and weight 1, so
        // label, field and icon split the row 3:8:1. For a 360px row that is 90px, 240px and 30px,
        // and the icon's slot grows and shrinks with the screen.
        youxiaoqiLl.addView(youxiaoqiClearImgBtn, paramsYouxiaoqiClearImgBtn);
        LinearLayout.LayoutParams paramsYouxiaoqiLl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ResLoader.getDim(R.dimen.size_avatar)));
        cardInfo.addView(youxiaoqiLl, paramsYouxiaoqiLl);

        View splitLine3 = new View(context, null);
        splitLine3.setBackgroundColor(ResLoader.getColor(R.id.webview));
        LinearLayout.LayoutParams paramsSplitLine3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
        // This divider and the next one use the same dimension margin as the input rows, not the
        // 32dp inset used by the first two dividers.
        paramsSplitLine3.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));
        cardInfo.addView(splitLine3, paramsSplitLine3);

        //CVN2
        LinearLayout cvn2Ll = new LinearLayout(context, null);
        cvn2Ll.setGravity(Gravity.CENTER_VERTICAL);
        cvn2Ll.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
        cvn2Ll.setOrientation(LinearLayout.HORIZONTAL);
        TextView cvn2a = new TextView(context, null);
        cvn2a.setTextColor(ResLoader.getColor(R.id.about_version_code));
        cvn2a.setText("CVN2");
        cvn2a.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader
                .getDim(0, "dp"), ResLoader.getDim(0, "dp"));
        cvn2a.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        LinearLayout.LayoutParams paramsCvn2a = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsCvn2a.weight = 3.0f;
        cvn2Ll.addView(cvn2a, paramsCvn2a);

        EditText cvn2 = new EditText(context, null);
        // The same digits-only listener restricts the CVN2 field to numbers. The hint allows three
        // or four digits, and no length limit is set here.
        cvn2.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
        cvn2.setId(2131361836);
        cvn2.setImeOptions(EditorInfo.IME_ACTION_DONE);// 设置回车键为完成
        cvn2.setBackgroundDrawable(null);
        cvn2.setTextColor(ResLoader.getColor(R.id.manualOnly));
        cvn2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_little));
        cvn2.setHint("银行卡背面末三位或四位数字");
        LinearLayout.LayoutParams paramsCvn2 = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsCvn2.weight = 8.0f;
        cvn2Ll.addView(cvn2, paramsCvn2);

        ImageView cvn2ClearImgBtn = new ImageView(context, null);
        cvn2ClearImgBtn.setVisibility(View.INVISIBLE);
        cvn2ClearImgBtn.setId(2131361837);
        cvn2ClearImgBtn.setImageDrawable(ResLoader.getDrawable(R.drawable.alertdialog_right_selector));
        LinearLayout.LayoutParams paramsCvn2ClearImgBtn = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), LinearLayout.LayoutParams.MATCH_PARENT);
        paramsCvn2ClearImgBtn.weight = 1.0f;
        cvn2Ll.addView(cvn2ClearImgBtn, paramsCvn2ClearImgBtn);
        LinearLayout.LayoutParams paramCvn2l = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ResLoader.getDim(R.dimen.size_avatar)));
        cardInfo.addView(cvn2Ll, paramCvn2l);

        View splitLine4 = new View(context, null);
        splitLine4.setBackgroundColor(ResLoader.getColor(R.id.webview));
        LinearLayout.LayoutParams paramsSplitLine4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
        paramsSplitLine4.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));
        cardInfo.addView(splitLine4, paramsSplitLine4);

        // The block fills the width like the MATCH_PARENT rows above it and is sized to its content
        // in height.
        LinearLayout.LayoutParams cardInfoP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These side margins put the whole card block on the same left and right edges as the name
        // and ID rows above it.
        cardInfoP.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));
        _root.addView(cardInfo, cardInfoP);
//确定按钮
        Button confirm = new Button(context, null);
        confirm.setId(2131361838);
        // The button's text uses the same colour resource as the input rows' backgrounds, and its
        // fill uses a separate colour resource.
        confirm.setBackgroundColor(ResLoader.getColor(R.id.encode_succeeded));
        confirm.setTextColor(ResLoader.getColor(R.id.auto_focus));
        confirm.setText("确定");
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
        LinearLayout.LayoutParams confirmLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.dimen.header_button_back_width));
        // The 48dp top margin separates the button from the last visible row. While the card block
        // is GONE, that row is the ID row.
        confirmLayoutParams.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(48, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0, "dp"));
        _root.addView(confirm, confirmLayoutParams);

        ViewGroup.LayoutParams _rootParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The root is returned with no LayoutParams of its own set on it, so the container it is
        // added to decides its size.
        return _root;
    }
}
