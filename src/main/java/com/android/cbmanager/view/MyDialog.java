/*
 * Offers four payment methods on a bottom-anchored wheel and reports a method number to a
 * callback. getDate fills list before the wheel is built, and the wheel's listener stores each
 * reported index in psotion. Sure maps that index to the number passed to dialogcallback and then
 * closes.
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
import com.android.cbmanager.entity.Select_Recharge;

import java.util.ArrayList;
import java.util.List;

public class MyDialog {

	Context context;
	Dialog dialog;
	TextView tv_title;
	ImageView sure;
	ImageView back;
	Dialogcallback dialogcallback;
	private List<Select_Recharge> list;
	/**
	 * Starts at 0 as an int field and changes only when the wheel's listener reports an index.
	 */
	private int psotion;
	
	public interface Dialogcallback {
		void dialogdo(int position);
	}
	
	public void setDialogCallback(Dialogcallback dialogcallback) {
		this.dialogcallback = dialogcallback;
	}

	public void setContent(String content) {
	}
	
	/**
	 * Each pass of the loop matches exactly one branch, so list ends with four entries in the
	 * order the branches appear. Calling it again replaces list with a new one.
	 */
	public void getDate(){
		list = new ArrayList<Select_Recharge>();
		for(int i=0;i<4;i++){
			Select_Recharge select = new Select_Recharge();
			if(i==0){
				select.setDrawable(R.drawable.zhifubaopic1);
				select.setUndrawable(R.drawable.zhifubaopic0);
				select.setTag("支付宝支付");
				list.add(select);
			}
			if(i==1){
				select.setDrawable(R.drawable.weixinpic1);
				select.setUndrawable(R.drawable.weixinpic0);
				select.setTag("微信支付");
				list.add(select);
			}
			if(i==2){
				select.setDrawable(R.drawable.yinlanpic1);
				select.setUndrawable(R.drawable.yinlanpic0);
				select.setTag("银联支付");
				list.add(select);
			}
			if(i==3){
				select.setDrawable(R.drawable.duigonzhuanzhang0);
				select.setUndrawable(R.drawable.duigonzhuanzhang1);
				select.setTag("对公转账");
				list.add(select);
			}
		}
	}
	
	public MyDialog(Context con) {
		this.context = con;
		getDate();
		 View outerView = LayoutInflater.from(con).inflate(R.layout.dialog_selector, null);  
         WheelViewnew wv = (WheelViewnew) outerView.findViewById(R.id.wheel_view_wv);  
         wv.setOffset(1);  
         wv.setItems(list);  
         wv.setSeletion(1);  
         wv.setOnWheelViewListener(new WheelViewnew.OnWheelViewListener() {  
                 
                 @Override  
                 public void onSelected(int selectedIndex, Select_Recharge item) {  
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
		sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Indexes 1 to 4 are passed through unchanged and 0 is sent as 2, so tapping sure
				// before any selection reports 2. Any other index matches no branch and leaves the
				// dialog open with no callback.
				if(psotion==1){
					// dialogdo is called without a null check, so setDialogCallback must run
					// before sure is tapped.
					dialogcallback.dialogdo(1);
					dismiss();
				}else if(psotion==2){
					dialogcallback.dialogdo(2);
					dismiss();
				}else if(psotion==3){
					dialogcallback.dialogdo(3);
					dismiss();
				}else if(psotion==4){
					dialogcallback.dialogdo(4);
					dismiss();
				}else if(psotion==0){
					dialogcallback.dialogdo(2);
					dismiss();
				}
			}

		});
		// Back closes without a callback, so the caller gets no notice of a cancel.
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
