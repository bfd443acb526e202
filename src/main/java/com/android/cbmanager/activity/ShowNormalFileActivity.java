/*
 * Downloads the file attached to the chat file message passed in the intent as "msgbody" to that
 * message's local path, showing progress on a bar, then opens it with a viewer and closes. On
 * failure it deletes whatever was written, shows a toast with the error text and closes. The
 * download callbacks may run off the main thread, so each one posts its view work through
 * runOnUiThread.
 */
package com.android.cbmanager.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.FileMessageBody;
import com.easemob.util.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ShowNormalFileActivity extends BaseACT{
	/**
	 * Same local path the download writes to; success opens it and an error deletes it.
	 */
	private File file;
	private ProgressBar progressBar;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_file);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		FileMessageBody filemsgbody = getIntent().getParcelableExtra("msgbody");
		file = new File(filemsgbody.getLocalUrl());
			Map<String, String> maps=new HashMap<String, String>();
			// The "share-secret" header is sent only when the message carries a non-empty secret.
			if(!TextUtils.isEmpty(filemsgbody.getSecret())){
				maps.put("share-secret", filemsgbody.getSecret());
			}
			EMChatManager.getInstance().downloadFile(filemsgbody.getRemoteUrl(), filemsgbody.getLocalUrl(),maps, new EMCallBack() {
				@Override
				public void onSuccess() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							FileUtils.openFile(file,ShowNormalFileActivity.this);
							ShowNormalFileActivity.this.finish();
						}
					});
				}

				@Override
				public void onProgress(final int progress, String status) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							progressBar.setProgress(progress);
						}
					});
				}

				@Override
				public void onError(int error, final String msg) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Removes a partly written file so a truncated copy is not left at the
							// local path.
							if (file != null && file.exists() && file.isFile()) {
								file.delete();
							}

							String st1 = getResources().getString(R.string.Failed_to_download_file);
							Toast.makeText(ShowNormalFileActivity.this, st1 + msg, Toast.LENGTH_SHORT).show();
							ShowNormalFileActivity.this.finish();
						}
					});

				}
			});
	}
}
