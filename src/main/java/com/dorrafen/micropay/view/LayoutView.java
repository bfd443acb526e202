package com.dorrafen.micropay.view;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.R$id;

/**
 * A screen that has a code-built layout but no view class: it shows the layout, and its back icon
 * goes back.
 */
public class LayoutView extends BaseView {

	private final int layoutId;

	public LayoutView(BaseActivity context, int layoutId) {
		super(context);
		this.layoutId = layoutId;
	}

	@Override
	protected Object getContentViewID() {
		return ResLoader.getLayout(layoutId);
	}

	@Override
	protected void onCreateDone() {
		if (findViewById(R$id.back) != null) {
			findViewById(R$id.back).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(android.view.View v) {
		if (v.getId() == R$id.back) {
			onBackPressed();
		}
	}
}
