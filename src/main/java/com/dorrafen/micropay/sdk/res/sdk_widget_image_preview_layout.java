/*
 * Builds an image preview screen: a vertical LinearLayout with a title bar on top and a single
 * ImageView filling the rest, inset 20dp on every side. This title bar differs from the other
 * layouts in this package: it uses a fixed-size ImageButton rather than a padded ImageView, and
 * the bar itself carries horizontal padding. The root has no background colour of its own. The
 * preview ImageView gets an id here but no drawable.
 */
package com.dorrafen.micropay.sdk.res;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

public class sdk_widget_image_preview_layout {
    public View createView(Context context) {
        LinearLayout root = new LinearLayout(context, null);
        root.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout titleBar = new RelativeLayout(context, null);
        titleBar.setBackgroundColor(ResLoader.getColor(R.id.disabled));
        // Horizontal padding moves the back button in from the left edge by main_top_title_height.
        // The padding is equal on both sides, so the centred title still sits at the middle of the
        // bar.
        titleBar.setPadding(ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0D, "dp"), ResLoader.getDim(R.dimen.main_top_title_height), ResLoader.getDim(0.0D, "dp"));
        ImageButton backButton = new ImageButton(context, null);
        backButton.setId(2131361840);
        // The drawable is set as the background, so it is stretched to the button's fixed size
        // rather than drawn as the button's image content.
        backButton.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.add_public_group));
        // Width and height come from the indicator_right_padding and indicator_corner_radius
        // dimensions, so the button does not size itself to its drawable.
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(ResLoader.getDim(R.dimen.indicator_right_padding), ResLoader.getDim(R.dimen.indicator_corner_radius));
        // Pins the fixed-size button to the left edge and centres it vertically.
        backParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        backParams.addRule(RelativeLayout.CENTER_VERTICAL);
        titleBar.addView(backButton, backParams);
        TextView titleText = new TextView(context, null);
        titleText.setTextColor(Color.WHITE);
        titleText.setText("收银台-易极付");
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(R.dimen.text_size_main_medium));
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleBar.addView(titleText, titleParams);
        LinearLayout.LayoutParams titleBarParams = new LinearLayout.LayoutParams(MATCH_PARENT, ResLoader.getDim(R.dimen.catelog_item_height));
        root.addView(titleBar, titleBarParams);
        ImageView previewImage = new ImageView(context, null);
        previewImage.setId(2131361945);
        LinearLayout.LayoutParams previewParams = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        // The margins are 20dp on every side. For example, on a 360px-wide layout at density 1,
        // the image is 320px wide.
        previewParams.setMargins(ResLoader.getDim(20.0D, "dp"), ResLoader.getDim(20.0D, "dp"), ResLoader.getDim(20.0D, "dp"), ResLoader.getDim(20.0D, "dp"));
        root.addView(previewImage, previewParams);

        new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        return root;
    }
}
