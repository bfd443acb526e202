package com.android.cbmanager.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lidroid.xutils.ViewUtils;

/**
 * A page shown by BaseLevelFragmentACT. The subclass builds its root view, which gets the
 * annotated views and click handlers bound, then sets it up.
 */
public abstract class AbstractLevelFragment extends Fragment {

	protected Context context;
	private View rootView;
	private int rootId;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		context = getActivity();
		rootView = initView(inflater);
		ViewUtils.inject(this, rootView);
		initView(rootView);
		initData(savedInstanceState);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		release();
		super.onDestroyView();
	}

	/**
	 * 描述：创建根布局
	 */
	protected abstract View initView(LayoutInflater inflater);

	/**
	 * 描述：初始化控件
	 */
	protected abstract void initView(View view);

	protected abstract void initData(Bundle savedInstanceState);

	/**
	 * 描述：释放资源
	 */
	protected abstract void release();

	public View findViewById(int id) {
		return rootView.findViewById(id);
	}

	/**
	 * 描述：在宿主中的标识, given by the host.
	 */
	public int getRootId() {
		return rootId;
	}

	public void setRootId(int rootId) {
		this.rootId = rootId;
	}

	/**
	 * 描述：返回键时回到的上一级. Every page is a top level, so Back leaves the host.
	 */
	public AbstractLevelFragment getPrevious() {
		return null;
	}

	/**
	 * 描述：已是当前界面时再次选中
	 */
	public void onRefresh() {
	}
}
