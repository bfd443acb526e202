/*
 * Stand-in for the Easemob SDK's VoiceRecorder (the microphone is a device): a recording lasts
 * from startRecording to stopRecoding and is written as an AMR-NB file of that length holding
 * silence, so the level sent to the handler stays 0.
 */
package com.easemob.util;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class VoiceRecorder {

	/** Returned by stopRecoding when the file could not be written. */
	private static final int FILE_INVALID = -1011;
	/** AMR-NB "no data" frame: one byte per 20 ms. */
	private static final byte NO_DATA_FRAME = 0x7C;

	private final Handler handler;
	private boolean recording;
	private long startTime;
	private File file;

	public VoiceRecorder(Handler micImageHandler) {
		this.handler = micImageHandler;
	}

	public void startRecording(String appKey, String toChatUsername, Context context) {
		if (recording) {
			discardRecording();
		}
		File dir = context.getExternalFilesDir(null);
		if (dir == null) {
			dir = context.getFilesDir();
		}
		dir = new File(dir, "voice");
		dir.mkdirs();
		file = new File(dir, toChatUsername + System.currentTimeMillis() + ".amr");
		startTime = SystemClock.uptimeMillis();
		recording = true;
		handler.sendEmptyMessage(0);
	}

	public boolean isRecording() {
		return recording;
	}

	public void discardRecording() {
		recording = false;
		if (file != null && file.exists()) {
			file.delete();
		}
	}

	/** Writes the file and returns its length in seconds. */
	public int stopRecoding() {
		if (!recording) {
			return 0;
		}
		recording = false;
		long millis = SystemClock.uptimeMillis() - startTime;
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				out.write("#!AMR\n".getBytes("US-ASCII"));
				byte[] frames = new byte[(int) (millis / 20)];
				Arrays.fill(frames, NO_DATA_FRAME);
				out.write(frames);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			return FILE_INVALID;
		}
		return (int) (millis / 1000);
	}

	public String getVoiceFilePath() {
		return file == null ? null : file.getAbsolutePath();
	}
}
