/*
 * Mutable holder that links a chat's imid to its shown name and related need id; each of the three
 * stays null until set.
 */
package com.android.cbmanager.entity;

/**
 * 聊天对象：imid 对应的显示名称和需求 id。
 */
public class ChatNameKey {
	private String imid;
	private String name;
	private String needid;

	public String getImid() {
		return imid;
	}

	public void setImid(String imid) {
		this.imid = imid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNeedid() {
		return needid;
	}

	public void setNeedid(String needid) {
		this.needid = needid;
	}
}
