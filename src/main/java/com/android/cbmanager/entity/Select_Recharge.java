/*
 * Mutable recharge option: drawable and undrawable hold the ids of the selected and unselected
 * icons, and tag holds the shown name.
 */
package com.android.cbmanager.entity;

/**
 * 充值方式选项：选中/未选中的图标和名称。
 */
public class Select_Recharge {
	private int drawable;
	private int undrawable;
	private String tag;

	public int getDrawable() {
		return drawable;
	}

	public void setDrawable(int drawable) {
		this.drawable = drawable;
	}

	public int getUndrawable() {
		return undrawable;
	}

	public void setUndrawable(int undrawable) {
		this.undrawable = undrawable;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
}
