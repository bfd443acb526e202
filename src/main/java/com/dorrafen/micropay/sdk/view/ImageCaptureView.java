/*
 * Callback that ImageSelector calls with the JPEG file it wrote from a camera photo.
 */
package com.dorrafen.micropay.sdk.view;

import java.io.File;

/** 拍照结果 */
public interface ImageCaptureView {
	void onCaptured(File file);
}
