/*
 * Home screen holding one fragment per bottom tab, keyed by the tab view's id. initFragment reads
 * the role from shared preferences, builds the tab set for that role and shows the first tab. Tab
 * clicks switch fragments by id, and onChange marks the selected tab. onResume rebuilds the tabs
 * when the stored role has changed. The static current field lets the broadcast receiver send the
 * live screen to the found tab.
 */
package com.android.cbmanager.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.android.cbmanager.base.AbstractLevelFragment;
import com.android.cbmanager.base.BaseLevelFragmentACT;
import com.android.cbmanager.fragment.Foundfragment;
import com.android.cbmanager.fragment.Homefragment;
import com.android.cbmanager.fragment.MyInformationfragment;
import com.android.cbmanager.fragment.Newsfragment;
import com.android.cbmanager.fragment.SojournFoundfragment;
import com.android.cbmanager.fragment.SojournMyInformationfragment;

/**
 * 主界面
 * 
 * 按身份(role "1" 客官 / "2" 作客)放置选项卡, 每个选项卡的id即其fragment的rootId
 */
public class MainActivity extends BaseLevelFragmentACT implements
		Homefragment.GotoFoundFragment, View.OnClickListener {

	// MyBroadcastReceiver is created by other screens, so it reaches the open home screen here.
	private static MainActivity current;
	/**
	 * The role the current tabs were built for; onResume compares it with the stored role to spot
	 * a change.
	 */
	private String role;
	/**
	 * Order matters: index 0 is the home tab, which initFragment hides for role "2".
	 */
	private TextView[] tabs;

	@Override
	public int preContentView() {
		return R.layout.activity_main;
	}

	@Override
	public int getRootContentId() {
		return R.id.center_main;
	}

	@Override
	protected void initView() {
		current = this;
		tabs = new TextView[] { (TextView) findViewById(R.id.mtvhome),
				(TextView) findViewById(R.id.mtvfound),
				(TextView) findViewById(R.id.mtvnews),
				(TextView) findViewById(R.id.mtvmyinformation) };
		for (TextView tab : tabs) {
			tab.setOnClickListener(this);
		}
	}

	/**
	 * 按当前身份建立选项卡, 显示第一个
	 */
	@Override
	protected void initFragment() {
		role = getSharedPreferences("cbmanager", Context.MODE_APPEND).getString("role", "1");
		// Cleared first so that a rebuild after a role change drops the old role's fragments.
		states.clear();
		if ("2".equals(role)) {
			putTab(new SojournFoundfragment(), R.id.mtvfound);
			putTab(new SojournMyInformationfragment(), R.id.mtvmyinformation);
		} else {
			Homefragment home = new Homefragment();
			home.setGotoFoundFragmentListener(this);
			putTab(home, R.id.mtvhome);
			putTab(new Foundfragment(), R.id.mtvfound);
			putTab(new MyInformationfragment(), R.id.mtvmyinformation);
		}
		// Both roles get the news tab.
		putTab(new Newsfragment(), R.id.mtvnews);
		// 作客没有首页
		tabs[0].setVisibility("2".equals(role) ? View.GONE : View.VISIBLE);
		// Role "2" has no home fragment, so it starts on the found tab; every other value,
		// including the default "1", starts on home.
		replace(states.get("2".equals(role) ? R.id.mtvfound : R.id.mtvhome));
	}

	private void putTab(AbstractLevelFragment fragment, int tabId) {
		fragment.setRootId(tabId);
		putFragment(fragment);
	}

	@Override
	public void onClick(View v) {
		replace(v.getId());
	}

	@Override
	public void onChange(int rootId) {
		for (TextView tab : tabs) {
			// Exactly one tab is marked: the one whose id equals the root id of the fragment now
			// shown.
			tab.setSelected(tab.getId() == rootId);
		}
	}

	// 发布需求成功后去往发现页
	@Override
	public void gotoFragment() {
		replace(R.id.mtvfound);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Set again on resume, because a newer instance that took the field over may have been
		// destroyed and cleared it.
		current = this;
		// My_Changectivity and the login screens may have changed the role while this was hidden.
		if (!role.equals(getSharedPreferences("cbmanager", Context.MODE_APPEND).getString("role", "1"))) {
			initFragment();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the field only if no newer instance has taken it over.
		if (current == this) {
			current = null;
		}
	}

	/**
	 * 接收"back"广播, type为"need"时去往发现页
	 */
	public static class MyBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Ignored while no home screen is alive; other type values do nothing.
			if ("need".equals(intent.getStringExtra("type")) && current != null) {
				current.gotoFragment();
			}
		}
	}
}
