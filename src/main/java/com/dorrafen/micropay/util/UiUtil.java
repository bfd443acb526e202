package com.dorrafen.micropay.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class UiUtil {

	/**
	 * A rounded rectangle with the given stroke width, corner radius and colours; radii, when given,
	 * sets each corner instead.
	 */
	public static Drawable createRoundShape(int strokeWidth, int radius, int fillColor, int strokeColor,
			float[] radii) {
		GradientDrawable shape = new GradientDrawable();
		shape.setColor(fillColor);
		shape.setStroke(strokeWidth, strokeColor);
		if (radii != null) {
			shape.setCornerRadii(radii);
		} else {
			shape.setCornerRadius(radius);
		}
		return shape;
	}
}
