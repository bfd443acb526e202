/* Stand-in for the Easemob IM SDK group manager. The app uses no chat groups, so there are none to load. */
package com.easemob.chat;

public class EMGroupManager {

	private static final EMGroupManager instance = new EMGroupManager();

	public static EMGroupManager getInstance() {
		return instance;
	}

	/** Nothing in the app creates or joins a group, so the stand-in has no groups to read. */
	public void loadAllGroups() {
	}
}
