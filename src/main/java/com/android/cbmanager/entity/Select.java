/*
 * Choice entry that pairs its id, tid, with its shown name, tag.
 */
package com.android.cbmanager.entity;

/**
 * 选择列表项（行业、融资阶段、职位等）：tid 编号，tag 名称。
 */
public class Select {
	private String tid;
	private String tag;

	public String getTid() {
		return tid;
	}

	public String getTag() {
		return tag;
	}
}
