/*
 * Stand-in for the Easemob demo's voice player used by the app's own screens: a click plays the
 * recorded file through MediaPlayer, a second click on the same control stops it, and starting
 * one stops any other.
 */
package com.easemob.chatuidemo.adapter;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

public class VoicePlaynewClickListener implements View.OnClickListener {

	public static boolean isPlaying = false;
	public static VoicePlaynewClickListener currentPlayListener = null;

	private final String filePath;
	private final Activity activity;
	private MediaPlayer mediaPlayer;

	public VoicePlaynewClickListener(String filePath, Activity activity) {
		this.filePath = filePath;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (isPlaying) {
			boolean same = currentPlayListener == this;
			currentPlayListener.stopPlayVoiceNew();
			if (same) {
				return;
			}
		}
		playVoice();
	}

	private void playVoice() {
		mediaPlayer = new MediaPlayer();
		try {
			mediaPlayer.setDataSource(filePath);
			mediaPlayer.prepare();
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					stopPlayVoiceNew();
				}
			});
			isPlaying = true;
			currentPlayListener = this;
			mediaPlayer.start();
		} catch (Exception e) {
			mediaPlayer.release();
			mediaPlayer = null;
			Toast.makeText(activity, "无法播放录音", Toast.LENGTH_SHORT).show();
		}
	}

	public void stopPlayVoiceNew() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		isPlaying = false;
		currentPlayListener = null;
	}
}
