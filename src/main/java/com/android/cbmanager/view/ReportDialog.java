/*
 * Shows a bottom-anchored wheel of three report reasons and passes the chosen reason's text to a
 * callback. getDate fills list, and the constructor preselects a reason and seeds psotion. The
 * wheel's listener then updates psotion, and sure turns psotion back into a reason string before
 * closing. Back closes without a callback.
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

import java.util.ArrayList;
import java.util.List;

public class ReportDialog {

	Context context;
	Dialog dialog;
	TextView tv_title;
	ImageView sure;
	ImageView back;
	Dialogcallback dialogcallback;
	private List<String> list;
	/**
	 * Starts at the preselected reason until onSelected fires.
	 */
	private int psotion;
	
	public interface Dialogcallback {
		void dialogdo(String value);
	}
	
	public void setDialogCallback(Dialogcallback dialogcallback) {
		this.dialogcallback = dialogcallback;
	}

	public void setContent(String content) {
	}
	
	public void getDate(){
		list = new ArrayList<String>();
		// Each pass adds exactly one reason, giving three entries in branch order.
		for(int i=0;i<3;i++){
			if(i==0){
				list.add("广告");
			}
			if(i==1){
				list.add("色情");
			}
			if(i==2){
				list.add("违法-敏感内容");
			}
		}
	}
	
	public ReportDialog(Context con) {
		this.context = con;
		getDate();
		 View outerView = LayoutInflater.from(con).inflate(R.layout.dialog_report, null);  
         WheelView wv = (WheelView) outerView.findViewById(R.id.wheel_view_wv);  
         wv.setOffset(1);  
         wv.setItems(list);  
         wv.setSeletion(1);  
         // Assigned after setSeletion and before the listener is registered, so sure sees 2 unless
         // the wheel later reports another index. Tapping sure at once therefore sends the second
         // reason.
         psotion = 2;
         wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {  
                 
                 @Override  
                 public void onSelected(int selectedIndex, String item) {  
                	 psotion = selectedIndex;
                 }  
         });  
 
         WindowManager  wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
         dialog = new Dialog(context, R.style.dialog1);
         dialog.setContentView(outerView);
         dialog.getWindow().setGravity(Gravity.BOTTOM);
         dialog.getWindow().setLayout(wm.getDefaultDisplay().getWidth(),android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
         Animation anim = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_to_top);  
         outerView.setAnimation(anim);
		sure = (ImageView) dialog.findViewById(R.id.sure);
		back = (ImageView) dialog.findViewById(R.id.back);
		// dialogdo is called without a null check, so setDialogCallback must run before a matched
		// sure tap.
		sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Positions 1, 2, 3 map to the three reasons. Anything else does nothing,
				// so sure keeps the dialog open.
				if(psotion==1){
					// The strings sent here are literals, not read from list, so a change to a
					// reason in getDate must be repeated here.
					dialogcallback.dialogdo("广告");
					dismiss();
				}else if(psotion==2){
					dialogcallback.dialogdo("色情");
					dismiss();
				}else if(psotion==3){
					dialogcallback.dialogdo("违法-敏感内容");
					dismiss();
				}
			}

		});
		// Back closes without calling back, so a cancel gives the caller no notice.
		back.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				dismiss();
			}});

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
