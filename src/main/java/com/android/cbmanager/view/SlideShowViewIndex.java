package com.android.cbmanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Slide-show area of the home page. Homefragment only holds it (nothing feeds it pictures), so it
 * is a plain container for whatever its layout puts in it.
 */
public class SlideShowViewIndex extends FrameLayout {

	public SlideShowViewIndex(Context context) {
		super(context);
	}

	public SlideShowViewIndex(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
