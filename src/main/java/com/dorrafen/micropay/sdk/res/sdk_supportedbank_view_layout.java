/*
 * Builds the supported-bank screen as a vertical LinearLayout whose children stack top to bottom:
 * a title bar, a two-tab bar, a 1dp divider, a bank list and a hidden empty-state message.
 * Colours, drawables and dimensions all come from ResLoader. The fixed ids set here let the tab
 * labels, indicators, list and empty text be found with findViewById. Each createView call builds
 * a new tree for the given Context and keeps nothing between calls.
 */
package com.dorrafen.micropay.sdk.res;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

/**
 * The class has no fields, so one instance can serve any number of createView calls.
 */
public class sdk_supportedbank_view_layout {
    /**
     * Returns the root of the new tree without attaching it to any parent.
     */
    public View createView(Context context) {
        LinearLayout root = new LinearLayout(context, null);
        root.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
        // Each addView below places its child under the previous one. Reordering the addView
        // calls reorders the screen.
        root.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout titleBar = new RelativeLayout(context, null);
        titleBar.setBackgroundColor(ResLoader.getColor(R.id.disabled));
        ImageView backImage = new ImageView(context, null);
        // The back image gets the same fixed id as the back control in the other title-bar layouts
        // of this package, so one lookup by that id works on each of these screens.
        backImage.setId(2131361840);
        backImage.setImageDrawable(ResLoader.getDrawable(R.drawable.add_public_group));
        // The image view spans the full bar height (MATCH_PARENT), and the drawable is inset 22dp
        // on every side inside it.
        backImage.setPadding(ResLoader.getDim(22.0D, "dp"), ResLoader.getDim(22.0D, "dp"), ResLoader.getDim(22.0D, "dp"), ResLoader.getDim(22.0D, "dp"));
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT);
        titleBar.addView(backImage, backParams);
        TextView titleText = new TextView(context, null);
        titleText.setTextColor(Color.WHITE);
        titleText.setText("收银台-易极付");
        // COMPLEX_UNIT_PX makes setTextSize read the value as raw pixels, so this relies on getDim
        // returning a pixel count; the same holds for the other text sizes below.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        // The title stays centred however wide the back icon is.
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleBar.addView(titleText, titleParams);
        // The bar's height is the catelog_item_height dimension, and both the full-height back
        // image and the centred title measure against it.
        LinearLayout.LayoutParams titleBarParams = new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(R.dimen.catelog_item_height));
        root.addView(titleBar, titleBarParams);
        LinearLayout tabBar = new LinearLayout(context, null);
        // The two tabs sit side by side.
        tabBar.setOrientation(LinearLayout.HORIZONTAL);
        // Padding is vertical only: the main_top_title_height dimension above and below the tabs,
        // and nothing at the sides.
        tabBar.setPadding(ResLoader.getDim(0.0D, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0D, "dp"), ResLoader.getDim(R.dimen.main_top_title_height));
        // Each tab has three levels: a weighted cell that centres its content, an 80dp-wide
        // vertical column inside it, and in that column the label above a 3dp indicator bar.
        LinearLayout debitTab = new LinearLayout(context, null);
        debitTab.setGravity(Gravity.CENTER);
        debitTab.setId(2131361937);
        LinearLayout debitTabContent = new LinearLayout(context, null);
        debitTabContent.setGravity(Gravity.CENTER);
        debitTabContent.setOrientation(LinearLayout.VERTICAL);
        TextView debitLabel = new TextView(context, null);
        debitLabel.setId(2131361938);
        debitLabel.setTextColor(ResLoader.getColor(R.id.split));
        debitLabel.setText("储蓄卡");
        debitLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(15.0D, "sp"));
        LinearLayout.LayoutParams debitLabelParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        debitTabContent.addView(debitLabel, debitLabelParams);
        View debitIndicator = new View(context, null);
        // INVISIBLE, not GONE. The indicator keeps its 3dp height plus 10dp top margin, so
        // showing it under the selected tab does not shift the label.
        debitIndicator.setVisibility(View.INVISIBLE);
        debitIndicator.setId(2131361939);
        debitIndicator.setBackgroundColor(ResLoader.getColor(R.id.search_book_contents_succeeded));
        // MATCH_PARENT here means the width of the 80dp column, so the indicator is 80dp wide
        // whatever the label's length.
        LinearLayout.LayoutParams debitIndicatorParams = new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(3.0D, "dp"));
        debitIndicatorParams.setMargins(ResLoader.getDim(0.0D, "dp"), ResLoader.getDim(10.0D, "dp"), ResLoader.getDim(0.0D, "dp"), ResLoader.getDim(0.0D, "dp"));
        debitTabContent.addView(debitIndicator, debitIndicatorParams);
        LinearLayout.LayoutParams debitTabContentParams = new LinearLayout.LayoutParams(ResLoader.getDim(80.0D, "dp"), MATCH_PARENT);
        debitTab.addView(debitTabContent, debitTabContentParams);
        // Zero width plus weight 1 on both tabs splits the bar's width evenly. For example, on a
        // 360px bar each tab cell gets 180px, and its 80dp column is centred within that.
        LinearLayout.LayoutParams debitTabParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0D, "dp"), WRAP_CONTENT);
        debitTabParams.weight = 1;
        tabBar.addView(debitTab, debitTabParams);
        // The credit tab repeats the debit tab's structure with its own ids. Keep the two in step
        // so both tabs stay the same size and their indicators line up.
        LinearLayout creditTab = new LinearLayout(context, null);
        creditTab.setGravity(Gravity.CENTER);
        creditTab.setId(2131361940);
        LinearLayout creditTabContent = new LinearLayout(context, null);
        creditTabContent.setGravity(Gravity.CENTER);
        creditTabContent.setOrientation(LinearLayout.VERTICAL);
        TextView creditLabel = new TextView(context, null);
        creditLabel.setId(2131361941);
        creditLabel.setTextColor(ResLoader.getColor(R.id.split));
        creditLabel.setText("信用卡");
        creditLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(15.0D, "sp"));
        LinearLayout.LayoutParams creditLabelParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        creditTabContent.addView(creditLabel, creditLabelParams);
        View creditIndicator = new View(context, null);
        creditIndicator.setVisibility(View.INVISIBLE);
        creditIndicator.setId(2131361942);
        creditIndicator.setBackgroundColor(ResLoader.getColor(R.id.search_book_contents_succeeded));
        LinearLayout.LayoutParams creditIndicatorParams = new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(3.0D, "dp"));
        creditIndicatorParams.setMargins(ResLoader.getDim(0.0D, "dp"), ResLoader.getDim(10.0D, "dp"), ResLoader.getDim(0.0D, "dp"), ResLoader.getDim(0.0D, "dp"));
        creditTabContent.addView(creditIndicator, creditIndicatorParams);
        LinearLayout.LayoutParams creditTabContentParams = new LinearLayout.LayoutParams(ResLoader.getDim(80.0D, "dp"), MATCH_PARENT);
        creditTab.addView(creditTabContent, creditTabContentParams);
        LinearLayout.LayoutParams creditTabParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0D, "dp"), WRAP_CONTENT);
        creditTabParams.weight = 1;
        tabBar.addView(creditTab, creditTabParams);
        LinearLayout.LayoutParams tabBarParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        root.addView(tabBar, tabBarParams);
        View divider = new View(context, null);
        divider.setBackgroundColor(ResLoader.getColor(R.id.webview));
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(1.0D, "dp"));
        // The divider is inset left and right by the same main_top_title_height dimension that
        // pads the tab bar above and below.
        dividerParams.setMargins(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0D, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0D, "dp"));
        root.addView(divider, dividerParams);
        ListView bankList = new ListView(context, null);
        bankList.setId(R.style.style_dialog_progessbar);
        // The list takes the height left below the divider.
        LinearLayout.LayoutParams bankListParams = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        root.addView(bankList, bankListParams);
        TextView emptyText = new TextView(context, null);
        emptyText.setGravity(Gravity.CENTER);
        // GONE, so the empty-state text takes no space until it is made visible.
        emptyText.setVisibility(View.GONE);
        emptyText.setId(2131361943);
        emptyText.setTextColor(-2030043136);
        emptyText.setText("暂无数据");
        emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(24.0D, "sp"));
        // Text gravity centres the message inside its own box. The layout gravity centres that box
        // horizontally, the only axis layout gravity affects in a vertical LinearLayout.
        LinearLayout.LayoutParams emptyTextParams = new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT);
        emptyTextParams.gravity = Gravity.CENTER;
        root.addView(emptyText, emptyTextParams);


        new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);

        return root;
    }
}
