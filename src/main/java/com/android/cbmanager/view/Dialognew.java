/*
 * Shows a bottom-anchored picker dialog that lists the given strings on a wheel and hands the
 * chosen one to a callback. The constructor builds everything. It inflates the selector layout and
 * fills the wheel, records each reported item in result, sizes the window to the full display
 * width and 460 pixels high, and wires the two buttons. Callers set the callback and then call
 * show. Sure reports result without closing, so the caller closes the dialog with dismiss, while
 * back only closes.
 */
package com.android.cbmanager.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.cbmanager.R;

import java.util.Arrays;

public class Dialognew {

	Context context;
	Dialog dialog;
	TextView tv_title;
	ImageView sure;
	ImageView back;
	Dialogcallback dialogcallback;
	private String desc = "支付描述（自定义）";
	private String ordno;
	
	public void setDialogCallback(Dialogcallback dialogcallback) {
		this.dialogcallback = dialogcallback;
	}

	public void setContent(String content) {
	}

	/**
	 * Stays empty until the wheel's listener reports an item, so tapping sure before any selection
	 * passes an empty string.
	 */
	String result = "";
	private int psotion;
	
	public Dialognew(Context con, final String[] PLANETS) {
		this.context = con;
		
		 View outerView = LayoutInflater.from(con).inflate(R.layout.dialog_selector, null);  
         WheelView wv = (WheelView) outerView.findViewById(R.id.wheel_view_wv);  
         wv.setOffset(1);  
         wv.setItems(Arrays.asList(PLANETS));  
         wv.setSeletion(1);  
         // Registered after setSeletion, so any report made during that call does not reach this
         // listener.
         wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {  
                 
                 @Override  
                 public void onSelected(int selectedIndex, String item) {  
                	 result= item;
                 }  
         });  
 
         WindowManager  wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
         dialog = new Dialog(context, R.style.dialog1);
         dialog.setContentView(outerView);
         dialog.getWindow().setGravity(Gravity.BOTTOM);
         dialog.getWindow().setLayout(wm.getDefaultDisplay().getWidth(), 460);
         Animation anim = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_to_top);  
         outerView.setAnimation(anim);
		sure = (ImageView) dialog.findViewById(R.id.sure);
		back = (ImageView) dialog.findViewById(R.id.back);
		// dialogdo is called with no null check, so setDialogCallback must run before sure can be
		// tapped.
		sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialogcallback.dialogdo(result);
			}

		});
		
		
		back.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				dismiss();
			}});

	}

	public interface Dialogcallback {
		void dialogdo(String desc);
	}
	

	public void show() {
		dialog.show();
	}

	public void hide() {
		dialog.hide();
	}

	public void dismiss() {
		dialog.dismiss();
	}

}
