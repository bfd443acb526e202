/*
 * Stand-in for the Easemob demo's chat-list voice player state. The app has no chat list, so no
 * chat voice message is ever played: nothing sets these.
 */
package com.easemob.chatuidemo.adapter;

public class VoicePlayClickListener {

	public static boolean isPlaying = false;
	public static VoicePlayClickListener currentPlayListener = null;
}
