package com.android.cbmanager.adapter;

import android.content.Context;

/**
 * 暂托中收支明细 rows: the same rows as the role-1 details (InOut_DetailAdapter).
 */
public class SojournInOut_DetailAdapter extends InOut_DetailAdapter {

	public SojournInOut_DetailAdapter(Context context) {
		super(context);
	}
}
