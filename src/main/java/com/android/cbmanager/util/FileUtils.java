package com.android.cbmanager.util;

import android.os.Environment;

/**
 * 文件工具：图片保存目录。
 */
public class FileUtils {

	/** 拍照/裁剪后的图片保存目录（SD 卡根目录） */
	public static String SDPATH = Environment.getExternalStorageDirectory() + "/";
}
