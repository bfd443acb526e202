/*
 * Provides one process-wide loading dialog that each call toggles on or off, a formatter for byte
 * counts, and a global online flag.
 */
package com.android.cbmanager.util;

import android.app.Dialog;
import android.content.Context;

import com.android.cbmanager.R;

import java.text.DecimalFormat;

public class utiles {
	private static Dialog dialog;
	/**
	 * 切换加载框的显示；context为null时关闭加载框
	 */
	public static void toggleProgressDialog(Context context){
		if(context == null){
			if(dialog != null){
				dialog.dismiss();
				dialog = null;
			}
		}else{
			// A dialog that still exists but is no longer showing, for example after being
			// cancelled, is replaced by a new one bound to the current context.
			if(dialog == null || !dialog.isShowing()){
				dialog=new Dialog(context, R.style.dialog);
			}
			dialog.setContentView(R.layout.load_dialog);
			dialog.setCancelable(true);
			// Two calls in a row with a context show the dialog and then dismiss it; each
			// dismissal also clears the field, so the next call builds a new dialog.
			if(dialog.isShowing()){
				dialog.dismiss();
				dialog = null;
			}else{
				dialog.show();
			}
		}
	}
	
	public static String FormetFileSize(int fileSize){
		// The pattern #.00 always prints two decimals and drops a leading zero: 0 gives .00B, 512
		// gives 512.00B, 1536 gives 1.50K. The thresholds are 1024, 1024² and 1024³.
		DecimalFormat df = new DecimalFormat("#.00");   
        String fileSizeString = "";   
        if (fileSize < 1024) {   
            fileSizeString = df.format((double) fileSize) + "B";   
        } else if (fileSize < 1048576) {   
            fileSizeString = df.format((double) fileSize / 1024) + "K";   
        } else if (fileSize < 1073741824) {   
            fileSizeString = df.format((double) fileSize / 1048576) + "M";   
        } else {   
            fileSizeString = df.format((double) fileSize / 1073741824) + "G";   
        }
        return fileSizeString;
	}
	
	 /**
	  * A mutable static shared across the whole process, false until some code sets it.
	  */
	 public static boolean ONLINESTATUS=false;
	
}
