/*
 * Builds a clickable image-upload tile: a RelativeLayout holding a centred progress bar, a centred
 * image and a small icon in the top-right corner. The progress bar and the corner icon both start
 * GONE, so at first only the image is shown. The progress bar and the image share the centre, and
 * the image is drawn over the bar because it is added after it.
 */
package com.dorrafen.micropay.sdk.res;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

public class sdk_widget_imageview_uploader {
    public View createView(Context context) {
        RelativeLayout root = new RelativeLayout(context, null);
        root.setId(2131361946);
        // The whole tile is clickable, so the root handles taps on any area not covered by a
        // clickable child.
        root.setClickable(true);
        ProgressBar progressBar = new ProgressBar(context, null);
        progressBar.setVisibility(View.GONE);
        progressBar.setId(2131361947);
        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        progressParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(progressBar, progressParams);
        ImageView uploadedImage = new ImageView(context, null);
        uploadedImage.setId(2131361948);
        // The image is non-clickable, so it does not consume a tap; the tap falls through to the
        // clickable root.
        uploadedImage.setClickable(false);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(uploadedImage, imageParams);
        ImageView cornerIcon = new ImageView(context, null);
        cornerIcon.setVisibility(View.GONE);
        cornerIcon.setId(2131361949);
        cornerIcon.setImageDrawable(ResLoader.getDrawable(R.drawable.barrightspot));
        // Unlike the image, the corner icon consumes its own taps, so tapping it does not trigger
        // the root's click. Its 6dp padding makes its touch area larger than the drawable.
        cornerIcon.setClickable(true);
        cornerIcon.setPadding(ResLoader.getDim(6.0D, "dp"), ResLoader.getDim(6.0D, "dp"), ResLoader.getDim(6.0D, "dp"), ResLoader.getDim(6.0D, "dp"));
        RelativeLayout.LayoutParams cornerIconParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        // With no vertical rule, the icon sits at the top-right corner.
        cornerIconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        root.addView(cornerIcon, cornerIconParams);

        new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        return root;
    }
}
