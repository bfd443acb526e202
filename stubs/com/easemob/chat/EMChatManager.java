/*
 * Stand-in for the Easemob IM SDK chat manager: an in-process sign-in service (login answers on
 * the main looper, like the SDK answering from its own thread after the round trip), the signed-in
 * user's conversations holding the messages sent, the chat options, and file download over HTTP.
 */
package com.easemob.chat;

import android.os.Handler;
import android.os.Looper;

import com.easemob.EMCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class EMChatManager {

	/** Error code sent when the user name or password is empty. */
	private static final int INVALID_USER_OR_PASSWORD = 202;
	/** Error code sent when a message is sent while signed out. */
	private static final int NOT_SIGNED_IN = 201;

	private static final EMChatManager instance = new EMChatManager();

	private EMChatOptions chatOptions = new EMChatOptions();
	private String currentUser;
	private final Map<String, EMConversation> conversations = new HashMap<String, EMConversation>();

	public static EMChatManager getInstance() {
		return instance;
	}

	public void login(final String username, final String password, final EMCallBack callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (username == null || username.length() == 0 || password == null
						|| password.length() == 0) {
					callback.onError(INVALID_USER_OR_PASSWORD, "invalid user or password");
					return;
				}
				currentUser = username;
				callback.onSuccess();
			}
		});
	}

	/** The conversations belong to the user signed in, so they go with the sign-out. */
	public void logout() {
		currentUser = null;
		conversations.clear();
	}

	/** The signed-in IM user, or null. */
	public String getCurrentUser() {
		return currentUser;
	}

	/** The conversation with the given user, started empty the first time it is asked for. */
	public EMConversation getConversation(String username) {
		EMConversation conversation = conversations.get(username);
		if (conversation == null) {
			conversation = new EMConversation();
			conversations.put(username, conversation);
		}
		return conversation;
	}

	/**
	 * Stores the message in the conversation with its receiver and answers on the main looper.
	 * Nothing can be sent while signed out.
	 */
	public void sendMessage(final EMMessage message, final EMCallBack callback) {
		final boolean signedIn = currentUser != null;
		if (signedIn) {
			getConversation(message.getTo()).getAllMessages().add(message);
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (signedIn) {
					callback.onSuccess();
				} else {
					callback.onError(NOT_SIGNED_IN, "not logged in");
				}
			}
		});
	}

	public EMChatOptions getChatOptions() {
		return chatOptions;
	}

	public void setChatOptions(EMChatOptions options) {
		this.chatOptions = options;
	}

	/** Fetches remoteUrl with the given headers into localPath on a worker thread. */
	public void downloadFile(final String remoteUrl, final String localPath,
			final Map<String, String> headers, final EMCallBack callback) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection conn = null;
				try {
					conn = (HttpURLConnection) new URL(remoteUrl).openConnection();
					if (headers != null) {
						for (Map.Entry<String, String> header : headers.entrySet()) {
							conn.setRequestProperty(header.getKey(), header.getValue());
						}
					}
					int code = conn.getResponseCode();
					if (code != HttpURLConnection.HTTP_OK) {
						callback.onError(code, "download failed: HTTP " + code);
						return;
					}
					long total = conn.getContentLength();
					File file = new File(localPath);
					if (file.getParentFile() != null) {
						file.getParentFile().mkdirs();
					}
					InputStream in = conn.getInputStream();
					OutputStream out = new FileOutputStream(file);
					try {
						byte[] buffer = new byte[8192];
						long done = 0;
						int n;
						while ((n = in.read(buffer)) != -1) {
							out.write(buffer, 0, n);
							done += n;
							if (total > 0) {
								callback.onProgress((int) (done * 100 / total), null);
							}
						}
					} finally {
						out.close();
						in.close();
					}
					callback.onSuccess();
				} catch (Exception e) {
					callback.onError(-1, String.valueOf(e.getMessage()));
				} finally {
					if (conn != null) {
						conn.disconnect();
					}
				}
			}
		}).start();
	}
}
