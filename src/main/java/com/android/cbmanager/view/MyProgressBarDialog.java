/*
 * A centered progress dialog whose back key can be blocked: setOnBackClickEable(false) makes the
 * key listener consume back presses, and setOnBackClickEable(true) restores normal handling.
 */
package com.android.cbmanager.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.android.cbmanager.R;

public class MyProgressBarDialog extends Dialog
{
	private LayoutInflater inflater;
	private boolean eable = true;
	
	@SuppressLint("InflateParams")
	public MyProgressBarDialog(Context context)
	{
		super(context, R.style.MyDialog);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.layout_my_dialog, null);
		this.setContentView(layout);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.gravity = Gravity.CENTER;
		// Gives no dimming behind the dialog and a fully opaque window.
		params.dimAmount = 0;
		params.alpha = 1.0f;
		getWindow().setAttributes(params);
		// This only stops outside touches; the back key is governed by eable.
		this.setCanceledOnTouchOutside(false);
		
		this.setOnKeyListener(new OnKeyListener()
		{
			
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
			{
				// swallow the back key while back is disabled
				if(keyCode == KeyEvent.KEYCODE_BACK && !eable)
				{
					return true;
				}
				// Returning false lets the dialog handle the key as usual, so back can still
				// cancel it while eable is true.
				return false;
			}
		});
	}
	
	public void setOnBackClickEable(boolean eable)
	{
		this.eable = eable;
	}
	
}
