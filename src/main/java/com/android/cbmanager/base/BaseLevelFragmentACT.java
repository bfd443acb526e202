/*
 * Shows one AbstractLevelFragment at a time in a container view and registers each one in a
 * SparseArray by its root id. onCreate reads the container id and sets the subclass layout, which
 * runs initView. It then calls initFragment only if nothing is registered yet. add and replace
 * show a fragment, make it current, register it and call onChange. The back key shows the current
 * fragment's previous one, or finishes the activity.
 */
package com.android.cbmanager.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.View;

import com.easemob.applib.controller.HXSDKHelper;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseLevelFragmentACT extends FragmentActivity {
	/**
	 * 当前显示的fragment
	 */
	protected AbstractLevelFragment currentFragment;
	/**
	 * Holds one entry per root id, and registering another fragment with the same id overwrites
	 * the old one. replace(int) looks fragments up here.
	 */
	protected SparseArray<AbstractLevelFragment> states = new SparseArray<AbstractLevelFragment>();
	// 内容id,主要是让子类来初始化
	private int rootContentId;
	public void putFragment(AbstractLevelFragment  fragment)
	{
		states.put(fragment.getRootId(), fragment);
	}
	// 返回键逻辑
	@Override
	public void onBackPressed()
	{
		AbstractLevelFragment top = null;
		// 当前fragment的上一级
		if (currentFragment != null)
		{
			top = currentFragment.getPrevious();
		}
		if (top == null)
		{
			finishActivity();
		}
		else
		{
			replace(top);
		}
	}
	/**
	 * 
	 * 描述：外部finish
	 */
	protected void finishActivity()
	{
		finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Read before setContentView so that initView, which runs from it, and any add or replace
		// it makes already use the container id.
		rootContentId = getRootContentId();
		setContentView(preContentView());
		if (states.size() == 0)
		{
			initFragment();
		}
	}
	@Override
	public void setContentView(int layoutResID)
	{
		super.setContentView(layoutResID);
		initView();
	}
	/**
	 * 初始化fragment
	 */
	protected abstract void initFragment();
	/**
	 * 描述：初始化view
	 */
	protected abstract void initView();
	/**
	 * 
	 * 描述：获得放置fragment的容器id
	 */
	public abstract int getRootContentId();
	public abstract int preContentView();
	/**
	 * 
	 * 描述：添加fragment
	 * 
	 * @param newFragment
	 */
	public void add(AbstractLevelFragment newFragment)
	{
		FragmentManager fm = this.getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.add(rootContentId, newFragment);
		ft.commit();
		currentFragment = newFragment;
		states.put(newFragment.getRootId(), newFragment);
		onChange(newFragment.getRootId());
	}
	/**
	 * 
	 * 描述：替换
	 * 
	 * @param newFragment
	 */
	public void replace(AbstractLevelFragment newFragment)
	{
		FragmentManager fm = this.getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(rootContentId, newFragment);
		// Unlike add, this tolerates a commit after the activity state is saved, so a back press
		// in that window does not throw.
		ft.commitAllowingStateLoss();
		currentFragment = newFragment;		
		states.put(newFragment.getRootId(), newFragment);
		onChange(newFragment.getRootId());
	}
	/**
	 * 
	 * 描述：移除Fragment
	 * 
	 * @param rootId
	 */
	public void remove(int rootId)
	{
		if (states.get(rootId) != null)
		{
			FragmentManager fm = this.getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			// Only the transaction removes the fragment; it stays in states and may still be
			// currentFragment.
			ft.remove(states.get(rootId));
			ft.commit();
		}
	}
	/**
	 * 
	 * 描述：替换界面,已是当前界面时刷新
	 * 
	 * @param rootId
	 */
	public void replace(int rootId)
	{
		
			
			// The id must already be registered. When it is the current fragment's id, that
			// fragment is refreshed in place instead of being replaced.
			if (currentFragment != null && currentFragment.getRootId() == rootId)
			{
				currentFragment.onRefresh();
			}
			else
			{
				replace(states.get(rootId));
			}	
	}
	public void onChange(int rootId)
	{
		
	}
	public void appExit()
	{
		
	}
	@Override
	protected void onResume() {
		super.onResume();
		HXSDKHelper.getInstance().getNotifier().reset();
		MobclickAgent.onResume(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	/**
	 * Finishes at once, skipping the fragment chain that onBackPressed walks.
	 */
	public void back(View view) {
		finish();
	}
}
