/*
 * Sums the byte lengths of all files in a directory tree.
 */
package com.android.cbmanager.util;

import java.io.File;

/**
 * 缓存管理：统计目录大小。
 */
public class DataCleanManager {

	/**
	 * 目录（含子目录）下所有文件的字节数；目录不存在时为 0
	 */
	public static long getFolderSize(File file) throws Exception {
		long size = 0;
		File[] files = file.listFiles();
		// A missing path and a plain file both give null here and count as 0.
		if (files == null) {
			return 0;
		}
		for (File f : files) {
			size += f.isDirectory() ? getFolderSize(f) : f.length();
		}
		return size;
	}
}
