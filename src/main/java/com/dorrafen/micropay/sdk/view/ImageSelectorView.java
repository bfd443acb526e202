/*
 * Callback that ImageSelector calls with the cache file it copied from a gallery pick.
 */
package com.dorrafen.micropay.sdk.view;

import java.io.File;

/** 相册选图结果 */
public interface ImageSelectorView {
	void onSelected(File file);
}
