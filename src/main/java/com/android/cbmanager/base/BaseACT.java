package com.android.cbmanager.base;

import android.app.Activity;
import android.os.Bundle;

import com.lidroid.xutils.ViewUtils;

/**
 * Base of the app's screens: the subclass sets its layout in addCurrentLayout(), after which the
 * annotated views and click handlers are bound, before the subclass's own onCreate code runs.
 */
public class BaseACT extends Activity {

	/** This screen, for the subclasses' handlers, adapters and tasks. */
	protected Activity instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		addCurrentLayout();
		ViewUtils.inject(this);
	}

	/**
	 * 设置布局。Screens that set their layout later themselves leave this empty.
	 */
	public void addCurrentLayout() {
	}
}
