/*
 * Builds the content of a loading dialog in code: a vertical, horizontally centred column with a
 * spinner on top and a text line below. The text has an ID, so its message can be replaced after
 * createView returns. Each call makes a new tree, and the class holds no state.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

public class sdk_customprogressdialog {


    public View createView(Context context) {

        LinearLayout linearLayout = new LinearLayout(context, null);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout.setBackgroundColor(ResLoader.getColor(R.id.pullDownFromTop));
        linearLayout.setOrientation(LinearLayout.VERTICAL);


        // With no attributes or style given, the ProgressBar takes the platform's default
        // indeterminate style, so it animates without any progress values.
        ProgressBar progressBar = new ProgressBar(context, null);
        LinearLayout.LayoutParams progressBarParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        progressBarParams.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(10, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
        linearLayout.addView(progressBar, progressBarParams);


        TextView textView = new TextView(context, null);
        textView.setId(R.id.enterprise_root);
        textView.setTextColor(ResLoader.getColor(R.id.auto_focus));
        textView.setText("请稍候");
        // getDim returns a value already scaled to pixels, so it is applied in px
        // units.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(20, "sp"));
        LinearLayout.LayoutParams textViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The margins (10dp at the sides and bottom, 15dp above) space the text from the spinner
        // and the edges. Because the text wraps its content, its length sets how wide the column
        // needs to be.
        textViewParams.setMargins(ResLoader.getDim(10, "dp"), ResLoader.getDim(15, "dp"), ResLoader.getDim(10, "dp"), ResLoader.getDim(10, "dp"));
        linearLayout.addView(textView, textViewParams);


        LinearLayout.LayoutParams systemLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The column itself is returned, and its size is decided by whichever dialog or parent
        // holds it.
        return linearLayout;
    }
}
