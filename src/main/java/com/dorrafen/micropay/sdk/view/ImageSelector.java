/*
 * Starts a camera or gallery request. When the result is passed to onActivityResult, it writes the
 * image to a new file in the activity's cache folder. A photo then goes to captureView and a
 * picked image to selectorView. A read or write error goes to uploadView as a message instead.
 */
package com.dorrafen.micropay.sdk.view;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.dorrafen.micropay.activity.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo with the camera or picks one from the gallery, and hands it over as a file in the
 * cache folder. The picker is started from the capture view when it is a Fragment, so that the
 * result comes back to it.
 */
public class ImageSelector {

	/**
	 * These codes tell the two results apart in onActivityResult; the host's own result handler
	 * must forward to that method.
	 */
	private static final int REQUEST_CAPTURE = 0x101;
	private static final int REQUEST_SELECT = 0x102;

	private final ImageCaptureView captureView;
	private final ImageSelectorView selectorView;
	private final UploadFileView uploadView;
	private final BaseActivity activity;

	public ImageSelector(ImageCaptureView captureView, ImageSelectorView selectorView, UploadFileView uploadView,
			BaseActivity activity) {
		this.captureView = captureView;
		this.selectorView = selectorView;
		this.uploadView = uploadView;
		this.activity = activity;
	}

	/** 拍照 */
	public void open() {
		start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
	}

	/** 从相册选择 */
	public void openFileSelector() {
		start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_SELECT);
	}

	private void start(Intent intent, int requestCode) {
		// The component that starts the request gets the result, so that Fragment or activity is
		// the one that has to forward it.
		if (captureView instanceof Fragment) {
			((Fragment) captureView).startActivityForResult(intent, requestCode);
		} else {
			activity.startActivityForResult(intent, requestCode);
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled request or an empty result does nothing: no file is written and no callback
		// runs.
		if (resultCode != Activity.RESULT_OK || data == null) {
			return;
		}
		// Each result gets a file name from the current time in milliseconds.
		File file = new File(activity.getCacheDir(), "sdk_img_" + System.currentTimeMillis() + ".jpg");
		try {
			if (requestCode == REQUEST_CAPTURE) {
				// With no output URI given, the camera returns only a small Bitmap in the data
				// extra; it is saved as JPEG at quality 90.
				Bitmap photo = (Bitmap) data.getExtras().get("data");
				OutputStream out = new FileOutputStream(file);
				photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
				out.close();
				captureView.onCaptured(file);
			} else if (requestCode == REQUEST_SELECT) {
				InputStream in = activity.getContentResolver().openInputStream(data.getData());
				try {
					OutputStream out = new FileOutputStream(file);
					try {
						byte[] buffer = new byte[4096];
						// Copies the picked content in 4096-byte chunks until read returns -1; the
						// finally blocks close both streams even when the copy fails.
						for (int n; (n = in.read(buffer)) != -1;) {
							out.write(buffer, 0, n);
						}
					} finally {
						out.close();
					}
				} finally {
					in.close();
				}
				selectorView.onSelected(file);
			}
		} catch (IOException e) {
			// An IOException from either branch is shown as this message, and no result callback
			// runs.
			uploadView.showMsg("读取图片失败");
		}
	}
}
