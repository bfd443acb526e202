/*
 * Builds the user-protocol screen: a vertical LinearLayout holding the same title bar as the
 * supported-bank layout, with a WebView filling all the height below it. Only the view tree is
 * created here and nothing is loaded into the WebView. Each createView call returns a new tree
 * that is not attached to any parent.
 */
package com.dorrafen.micropay.sdk.res;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

public class sdk_userprotocol_view_layout {
    public View createView(Context context) {
        LinearLayout root = new LinearLayout(context, null);
        root.setBackgroundColor(ResLoader.getColor(R.id.auto_focus));
        root.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout titleBar = new RelativeLayout(context, null);
        titleBar.setBackgroundColor(ResLoader.getColor(R.id.disabled));
        ImageView backImage = new ImageView(context, null);
        // This is the same fixed id as the back image in the other title bars, so a lookup by that
        // id finds it on this screen too.
        backImage.setId(2131361840);
        backImage.setImageDrawable(ResLoader.getDrawable(R.drawable.add_public_group));
        backImage.setPadding(ResLoader.getDim(22.0D, "dp"), ResLoader.getDim(22.0D, "dp"), ResLoader.getDim(22.0D, "dp"), ResLoader.getDim(22.0D, "dp"));
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT);
        titleBar.addView(backImage, backParams);
        TextView titleText = new TextView(context, null);
        titleText.setTextColor(Color.WHITE);
        titleText.setText("收银台-易极付");
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleBar.addView(titleText, titleParams);
        LinearLayout.LayoutParams titleBarParams = new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(R.dimen.catelog_item_height));
        root.addView(titleBar, titleBarParams);
        // The WebView is the only content view besides the title bar, and its fixed id lets it be
        // found once createView has returned.
        WebView protocolWebView = new WebView(context, null);
        protocolWebView.setId(2131361944);
        // MATCH_PARENT height gives the WebView everything below the catelog_item_height title
        // bar.
        LinearLayout.LayoutParams webViewParams = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        root.addView(protocolWebView, webViewParams);

        new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        return root;
    }
}
