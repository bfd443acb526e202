/*
 * Settings screen that shows the stored role and the size of the app's external cache folder, and
 * sends taps on each row to another screen. initView runs from onCreate and again from every
 * onResume, so the role text and cache label are recomputed and the clear-cache dialog is rebuilt
 * whenever the screen comes back to the front. Confirming that dialog empties the folder chosen by
 * getDiskCacheDir through deleteFolderFile, then measures the external cache again and formats it
 * with getFormatSize. Logging out drops the in-memory user, deletes the stored user, logs out of
 * the chat service and opens the login screen.
 */
package com.android.cbmanager.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.db.UserOperation;
import com.android.cbmanager.entity.UserBean;
import com.android.cbmanager.util.DataCleanManager;
import com.android.cbmanager.util.IntentUtil;
import com.android.cbmanager.view.MyAlertDialog;
import com.easemob.chat.EMChatManager;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.File;
import java.math.BigDecimal;

/**
 * 
 * @Description:我的设置
 * @ClassName:SetUpActivity
 */
public class SetUpActivity extends BaseACT {

	@ViewInject(R.id.rl_set_about)
	private RelativeLayout rl_set_about;
	@ViewInject(R.id.rl_set_help)
	private RelativeLayout mrl_set_help;
	@ViewInject(R.id.top_back)
	private RelativeLayout mback;
	@ViewInject(R.id.title)
	private TextView mtitle;
	@ViewInject(R.id.rl_monitor_message)
	private RelativeLayout mrl_monitor_message;
	@ViewInject(R.id.rl_update_pwd)
	private RelativeLayout mrl_update_pwd;
	@ViewInject(R.id.ll_set_outlogin)
	private RelativeLayout mll_set_outlogin;
	@ViewInject(R.id.rl_chang_role)
	private RelativeLayout mrl_chang_role;
	@ViewInject(R.id.tv_role)
	private TextView mtv_role;
	@ViewInject(R.id.tv_version)
	private TextView mtv_version;
	@ViewInject(R.id.tv_cache)
	private TextView tv_cache;
	@ViewInject(R.id.rl_clear_cache)
	private RelativeLayout rl_clear_cache;
	@ViewInject(R.id.rl_update_version)
	private RelativeLayout rl_update_version;
	
	/**
	 * Byte count of the external cache folder; if measuring throws, it keeps its previous value (0
	 * before the first success), so the label shows the last good size.
	 */
	private long cacheSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_set_up);
	}

	/**
	 * Both are replaced on every initView call, so after a resume the clear-cache row shows the
	 * newest dialog instance.
	 */
	MyAlertDialog dialog;
	View dialogView;
	private void initView() {
		mtitle.setText(R.string.set_name);
		// The role defaults to "1" when nothing is stored under the "role" key.
		String role = getSharedPreferences("cbmanager", Context.MODE_APPEND).getString("role",
				"1");
		try {
			cacheSize = DataCleanManager.getFolderSize(instance.getExternalCacheDir());
		} catch (Exception e) {
			e.printStackTrace();
		}
		tv_cache.setText(getFormatSize(cacheSize));
		// Only "1" and "2" set a label; any other stored value leaves mtv_role showing whatever
		// text it already had.
		if ("1".equals(role)) {
			mtv_role.setText("客官");
		} else if ("2".equals(role)) {
			mtv_role.setText("作客");
		}
		
		
		dialogView = LayoutInflater.from(instance).inflate(R.layout.dialoview_phone, null);
		// 清除缓存确认对话框
		dialog = new MyAlertDialog(instance).builder()
		.setTitle("温馨提示")
		.setView(dialogView)
		.setNegativeButton("取消", new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
			}
		});
				
				// After a confirm, the size shown is always read from getExternalCacheDir,
				// whichever folder getDiskCacheDir chose to clear.
				dialog.setPositiveButton("确定", new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// getDiskCacheDir is evaluated again on each call here; a null or empty result
				// shows the R.string.about text instead of clearing anything.
				if(getDiskCacheDir(instance)!=null&&!"".equals(getDiskCacheDir(instance))){
					File file =new File(getDiskCacheDir(instance));
					// When the folder does not exist, nothing is deleted and no toast appears.
					if(file.exists()){
						deleteFolderFile(getDiskCacheDir(instance), true);
						Toast.makeText(instance, getString(R.string.set_clear_cache_tips), Toast.LENGTH_SHORT).show();
					}
				}else{
					Toast.makeText(instance, getString(R.string.about), Toast.LENGTH_LONG).show();
				}
				try {
					cacheSize = DataCleanManager.getFolderSize(instance.getExternalCacheDir());
				} catch (Exception e) {
					e.printStackTrace();
				}
				tv_cache.setText(getFormatSize(cacheSize));
			}
		});
		
	}

	@OnClick(R.id.top_back)
	private void back(View v) {
		finish();
	}

	@OnClick(R.id.rl_chang_role)
	private void rl_chang_roleOnClick(View v) {
		IntentUtil.startIntent(instance, My_Changectivity.class);
		// Finishing right after starting the role screen keeps this settings screen off the back
		// stack.
		finish();
	}

	@OnClick(R.id.rl_monitor_message)
	private void mrl_monitor_messageOnClick(View v) {
		IntentUtil.startIntent(instance, My_WarmActivity.class);
	}

	@OnClick(R.id.rl_update_pwd)
	private void rl_update_pwdOnClick(View v) {
		IntentUtil.startIntent(instance, My_Update_PwdActivity.class);
	}

	@OnClick(R.id.rl_set_help)
	private void rl_set_helpOnClick(View v) {
		IntentUtil.startIntent(instance, My_helpActivity.class);
	}

	@OnClick(R.id.rl_set_about)
	private void rl_set_aboutOnClick(View v) {
		IntentUtil.startIntent(instance, My_AboutActivity.class);

	}

	@OnClick(R.id.ll_set_outlogin)
	private void ll_set_outloginOnClick(View v) {
		// The in-memory user is cleared before the login screen starts, and this screen finishes
		// last, so back from login does not return to settings.
		ApplicationCB.mApplication.userinfo=null;
		IntentUtil.startIntent(instance, LoginActivity.class);
		UserOperation uo=new UserOperation(instance);
		uo.deleteUser();
		EMChatManager.getInstance().logout();
		finish();
	}
	
	@OnClick(R.id.rl_clear_cache)
	private void rl_clear_cache(View v){
		dialog.show();
	}
	
	@OnClick(R.id.rl_update_version)
	private void rl_update_version(View v){
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		initView();
	}

	/**
	 * Uses the external cache path when external storage is mounted or not removable, otherwise
	 * the internal cache path. Returns null when the external branch is taken but
	 * getExternalCacheDir is null or has an empty path, which the clear-cache confirm treats as no
	 * folder to clear.
	 */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public String getDiskCacheDir(Context context) {
		String cachePath = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
			if(context.getExternalCacheDir()!=null&&context.getExternalCacheDir().getPath()!=null&&!"".equals(context.getExternalCacheDir().getPath())){
				cachePath = context.getExternalCacheDir().getPath();
			}
			
		} else {
			cachePath = context.getCacheDir().getPath();
		}
		return cachePath;
	}
	/**
	 * Deletes depth first: every child is removed with deleteThisPath true, then the given path
	 * itself only when deleteThisPath is set and, for a folder, only if it is empty after its
	 * children were handled, so one undeletable child keeps all its parent folders. A null or
	 * empty path does nothing; an exception is printed and ends the work at that level, leaving
	 * later siblings in place.
	 */
	public  void deleteFolderFile(String filePath, boolean deleteThisPath) {
		if (!TextUtils.isEmpty(filePath)) {
			try {
				File file = new File(filePath);
				if (file.isDirectory()) {// 处理目录
					File files[] = file.listFiles();
					for (int i = 0; i < files.length; i++) {
						deleteFolderFile(files[i].getAbsolutePath(), true);
					}
				}
				if (deleteThisPath) {
					if (!file.isDirectory()) {// 如果是文件，删除
						file.delete();
					} else {// 目录
						if (file.listFiles().length == 0) {// 目录下没有文件或者目录，删除
							file.delete();
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/** 
     * 转换文件大小，保留两位小数 
     *  
     * @param size 字节数 
     * @return KB/MB/GB/TB，不足 1KB 时返回空串 
     */  
    public static String getFormatSize(double size) {  
        // Divides by 1024 per unit and formats the first unit below 1024 with two decimals,
        // rounded half up. Example: 1536 bytes gives 1.5 KB, shown as "1.50KB"; 5242880 bytes
        // gives 5120 KB, then 5 MB, shown as "5.00MB". Passing Double.toString to BigDecimal keeps
        // the decimal value the double prints rather than its exact binary expansion.
        double kiloByte = size / 1024;  
        if (kiloByte < 1) {  
            return "";  
        }  
        double megaByte = kiloByte / 1024;  
        if (megaByte < 1) {  
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));  
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";  
        }  
        double gigaByte = megaByte / 1024;  
        if (gigaByte < 1) {  
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));  
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";  
        }  
        double teraBytes = gigaByte / 1024;  
        if (teraBytes < 1) {  
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));  
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";  
        }  
        BigDecimal result4 = new BigDecimal(teraBytes);  
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";  
    } 
}
