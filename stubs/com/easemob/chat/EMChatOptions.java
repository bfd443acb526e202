/* Stand-in for the Easemob IM SDK chat options: the settings the app changes on the IM stand-in. */
package com.easemob.chat;

public class EMChatOptions {

	private boolean notificationEnable = true;

	public void setNotificationEnable(boolean enable) {
		this.notificationEnable = enable;
	}
}
