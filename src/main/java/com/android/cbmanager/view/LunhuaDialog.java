/*
 * Shows a bottom-anchored picker of Select items and, on sure, notifies up to three callbacks
 * depending on type. The wheel's listener stores each reported item in str. None of the callback
 * methods take arguments, so callers read the item through getStr inside their callback. Each
 * callback is optional and checked for null, and only the one set by setDialogCallback has a
 * financing method. Back closes without any callback.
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
import com.android.cbmanager.entity.Select;

import java.util.List;

public class LunhuaDialog {

	Context context;
	Dialog dialog;
	TextView tv_title;
	ImageView sure;
	ImageView back;
	Dialogcallback dialogcallback;
	Dialogcallback2 dialogcallback2;
	Dialogcallback3 dialogcallback3;
	/**
	 * Null until the wheel reports an item or sure fills in the default; the value persists across
	 * show and dismiss on the same instance.
	 */
	private Select str;
	List<Select> SELECTLIST;
	
	public void setDialogCallback(Dialogcallback dialogcallback) {
		this.dialogcallback = dialogcallback;
	}

	public void setDialogCallback2(Dialogcallback2 dialogcallback2) {
		this.dialogcallback2 = dialogcallback2;
	}

	public void setDialogCallback3(Dialogcallback3 dialogcallback3) {
		this.dialogcallback3 = dialogcallback3;
	}
	
	public void setContent(String content) {
		
	}

	/**
	 * type selects the dispatch in sure; only "industry" and "financing" trigger callbacks.
	 */
	public LunhuaDialog(Context con, final List<Select> SELECTLIST, final String type) {
		this.context = con;
		this.SELECTLIST = SELECTLIST;
		 View outerView = LayoutInflater.from(con).inflate(R.layout.dialog_selector_select, null);  
         SelectWheelView wv = (SelectWheelView) outerView.findViewById(R.id.wheel_view_wv);  
         wv.setOffset(1);  
         wv.setItems(SELECTLIST);  
         wv.setSeletion(1);  
         wv.setOnWheelViewListener(new SelectWheelView.OnWheelViewListener() {  
                 
                 @Override  
                 public void onSelected(int selectedIndex, Select item) {  
                	 setStr(item);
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
				// With no reported item, sure falls back to the first list entry, so SELECTLIST
				// must be non-empty or get(0) throws.
				if(getStr()==null){
					setStr(SELECTLIST.get(0));
				}
				// For "industry", every callback that is set runs in the order 1, 2, 3. For
				// "financing", only the first one runs. Any other type calls nothing but still
				// closes.
				if("industry".equals(type)){
					if(dialogcallback!=null)
						dialogcallback.dialogdo_industry();
					if(dialogcallback2!=null)
						dialogcallback2.dialogdo_industry2();
					if(dialogcallback3!=null)
						dialogcallback3.dialogdo_industry3();
				}else if("financing".equals(type)){
					if(dialogcallback!=null)
						dialogcallback.dialogdo_financing();
				}
				// Sure closes the dialog once the callbacks return, whatever the type.
				dismiss();
			}
		});
		back.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				dismiss();
			}});

	}

	public interface Dialogcallback {
		void dialogdo_industry();
		void dialogdo_financing();
	}
	
	public interface Dialogcallback2 {
		void dialogdo_industry2();
	}
	
	public interface Dialogcallback3 {
		void dialogdo_industry3();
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

	public Select getStr() {
		return str;
	}

	public void setStr(Select str) {
		this.str = str;
	}

}
