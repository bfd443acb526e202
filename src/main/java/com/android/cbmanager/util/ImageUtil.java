/*
 * Scales a bitmap to a requested width and keeps its aspect ratio.
 */
package com.android.cbmanager.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * 图片工具。
 */
public class ImageUtil {

	/**
	 * 按宽度 newWidth 等比缩放图片
	 */
	public static Bitmap zoomImgForW(Bitmap bm, int newWidth) {
		int width = bm.getWidth();
		int height = bm.getHeight();
		// One factor serves both axes: 400x300 scaled to width 200 gives a factor of 0.5 and a
		// 200x150 result.
		float scale = ((float) newWidth) / width;
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);
		return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
	}
}
