/*
 * System notice with a title, an image address and a size flag; "small" marks the small image.
 */
package com.android.cbmanager.entity;

/**
 * 系统通知：标题、配图地址和配图尺寸（"small" 为小图）。
 */
public class Notify_Sys {
	private String title;
	private String info_img;
	private String img_size;

	public String getTitle() {
		return title;
	}

	public String getInfo_img() {
		return info_img;
	}

	public String getImg_size() {
		return img_size;
	}
}
