package com.android.cbmanager.entity;

/**
 * 轮播图：img 图片地址，accid 点开的作客 id（"0" 不可点开）。
 */
public class Banner {
	private String accid;
	private String img;

	public String getAccid() {
		return accid;
	}

	public String getImg() {
		return img;
	}
}
