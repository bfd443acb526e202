/*
 * Stores a chat name and a needid for each imid in the default SharedPreferences, plus a single
 * IMID string in a separate private file named IMID. toChatNameSP keeps a static in-memory list,
 * accepts each imid only once per process, then rewrites a count and every listed entry. The
 * getters read the keys back using the prefix user or need plus the imid, and return an empty
 * string when the key is absent. Each call that assigns the static preferences and editor fields
 * overwrites them.
 */
package com.android.cbmanager.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.android.cbmanager.entity.ChatNameKey;

import java.util.ArrayList;
import java.util.List;

/**
 * SharePreference存储工具类
 */
public class SPUtil {

	public static SharedPreferences preferences;
	public static SharedPreferences.Editor editor;
	/**
	 * This list lives only in memory and starts empty, so after a restart the duplicate check sees
	 * none of the previously stored imids.
	 */
	static List<ChatNameKey> namekey = new ArrayList<ChatNameKey>();

	public static Boolean toChatNameSP(String imid, String name, String needid, Context context) {
		Boolean result = true;
		ChatNameKey entity;
		// This is a linear scan. An imid already in the list returns false with no write, even if
		// its name or needid differ; imid must not be null.
		for (int i = 0; i < namekey.size(); i++) {
			if (imid.equals(namekey.get(i).getImid())) {
				result = false;
				break;
			}
		}
		if (result) {
			entity = new ChatNameKey();
			// 设置键
			entity.setImid(imid);
			// 设置值
			entity.setName(name);
			entity.setNeedid(needid);
			// 体现到列表里
			namekey.add(entity);

			// This local variable shadows the static preferences field.
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(context);
			editor = preferences.edit();
			editor.putInt("Status_size", namekey.size());
			for (int i = 0; i < namekey.size(); i++) {
				// Removes the bare imid key, while the values themselves are written under the
				// user and need prefixed keys.
				editor.remove(namekey.get(i).getImid());
				editor.putString("user" + namekey.get(i).getImid(), namekey.get(i).getName());
				editor.putString("need" + namekey.get(i).getImid(), namekey.get(i).getNeedid());
			}
			// commit writes synchronously and returns whether the values were persisted.
			return editor.commit();
		}
		return false;
	}
	/**
	 * 从默认的SharePreference读取imid对应的聊天名称
	 */
	public static String getChatNameSP(String imid, Context context) {
		// 使用PreferenceManager工具类获取默认的SharePreference
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		return preferences.getString("user" + imid, "");
	}

	/**
	 * 从默认的SharePreference读取imid对应的needid
	 */
	public static String getChatNeedIDSP(String imid, Context context) {
		// 使用PreferenceManager工具类获取默认的SharePreference
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		return preferences.getString("need" + imid, "");
	}

	public static void SetGuWenImIdSP(String name, Context context) {
		// Uses a separate preferences file with a single key, independent of the default file used
		// above.
		preferences = context.getSharedPreferences("IMID", Context.MODE_PRIVATE);
		editor = preferences.edit();
		editor.putString("IMID", name);
		editor.commit();
	}

	public static String getGuWenImIdSP(Context context) {
		preferences = context.getSharedPreferences("IMID", Context.MODE_PRIVATE);
		return preferences.getString("IMID", "");
	}
}
