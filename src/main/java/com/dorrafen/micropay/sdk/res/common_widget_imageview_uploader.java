/*
 * Builds an image-upload widget in code as a RelativeLayout with three children. A full-size
 * ImageView fills the parent. A clickable ImageView is pinned to the right edge with 6dp padding.
 * A ProgressBar is centred over both. The last two start GONE and stay hidden until code elsewhere
 * changes their visibility. Each child gets an R.style value as its ID, so a caller can find them
 * with findViewById on the returned root.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.android.cbmanager.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

public class common_widget_imageview_uploader {
		   public View createView(Context context) {
			      RelativeLayout relativelayout_id0 = new RelativeLayout(context, null);
			      // R.style constants serve here only as numeric view IDs. They must stay distinct
			      // from one another within this tree for findViewById to return the right child.
			      relativelayout_id0.setId(R.style.AppTheme);
			      ImageView imageview_id1 = new ImageView(context, null);
			      imageview_id1.setId(R.style.AppBaseTheme);
			      // MATCH_PARENT both ways makes this image span the whole widget; the two later
			      // children draw above it because they are added after it.
			      RelativeLayout.LayoutParams imageview_id1_LayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			      relativelayout_id0.addView(imageview_id1,imageview_id1_LayoutParams);
			      ImageView imageview_id2 = new ImageView(context, null);
			      // GONE takes no layout space, so the right-edge button adds nothing to the
			      // widget's size while hidden.
			      imageview_id2.setVisibility(View.GONE);
			      imageview_id2.setId(R.style.dialog1);
			      imageview_id2.setImageDrawable(ResLoader.getDrawable(R.drawable.a));
			      imageview_id2.setClickable(true);
			      // Each side gets ResLoader's pixel value for 6dp. The padding enlarges the
			      // clickable area around the drawable without scaling the image itself.
			      imageview_id2.setPadding(ResLoader.getDim(6.0, "dp"), ResLoader.getDim(6.0, "dp"), ResLoader.getDim(6.0, "dp"), ResLoader.getDim(6.0, "dp"));
			      RelativeLayout.LayoutParams  imageview_id2_LayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			      // With no vertical rule, the button sits at the top-right corner.
			      imageview_id2_LayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			      relativelayout_id0.addView(imageview_id2,imageview_id2_LayoutParams);
			      ProgressBar progressbar_id3 = new ProgressBar(context, null);
			      progressbar_id3.setVisibility(View.GONE);
			      progressbar_id3.setId(R.style.AlertDialogStyle);
			      RelativeLayout.LayoutParams  progressbar_id3_LayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			      // The spinner is centred in the parent, so it overlays the middle of the
			      // full-size image.
			      progressbar_id3_LayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			      relativelayout_id0.addView(progressbar_id3,progressbar_id3_LayoutParams);
			      LinearLayout.LayoutParams  relativelayout_id0_LayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			      // The root is returned with no layout params of its own; the parent that adds it
			      // supplies them.
			      return relativelayout_id0;
		   }
}
