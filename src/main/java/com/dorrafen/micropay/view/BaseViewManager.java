/*
 * Turns screen numbers into BaseView instances and keeps them on the activity's viewStack; the top
 * entry is the screen set as content and as mBaseView. loadView builds, stacks and shows a screen.
 * back and backToView pop entries and reshow the new top, finishing the activity once the stack
 * empties.
 */
package com.dorrafen.micropay.view;

import com.android.cbmanager.R;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.sdk.R$drawable;
import com.dorrafen.micropay.sdk.view.ImageUploadFragment;
import com.dorrafen.micropay.sdk.view.LauncherView;
import com.dorrafen.micropay.sdk.view.MacroCertifyUserView;
import com.dorrafen.micropay.sdk.view.MacroYijiInputBankNumView;
import com.dorrafen.micropay.sdk.view.MacroYijiInputCardView;
import com.dorrafen.micropay.sdk.view.MacroYijiInputMoreView;
import com.dorrafen.micropay.util.DialogUtils;

/**
 * Opens the SDK's screens by number and keeps the activity's view stack.
 */
public class BaseViewManager {

	/** 打开页面 n，替换当前页面 */
	public static void loadView(BaseActivity activity, int n) {
		loadView(activity, n, false);
	}

	public static void loadView(BaseActivity activity, int n, int keepCurrent) {
		// Any non-zero keepCurrent keeps the current screen.
		loadView(activity, n, keepCurrent != 0);
	}

	/**
	 * Opens screen n; with keepCurrent the current screen stays below it, so back returns to it.
	 */
	public static void loadView(BaseActivity activity, int n, boolean keepCurrent) {
		// An unknown number throws IllegalArgumentException here, before the stack is touched.
		BaseView view = createView(activity, n);
		// viewNum must be set before the push, since backToView matches screens by it.
		view.viewNum = n;
		view.createContent();
		// Example: stack [7, 12] and n = 14 gives [7, 14]; with keepCurrent it gives [7, 12, 14].
		if (!keepCurrent && !activity.viewStack.isEmpty()) {
			activity.viewStack.pop();
		}
		activity.viewStack.push(view);
		show(activity, view);
		// Runs after show(), so the content is attached when subclasses look up views or add
		// fragments.
		view.onCreateDone();
	}

	/** 回到页面 n，没有则关闭 */
	public static void backToView(BaseActivity activity, int n) {
		// Example: stack [7, 12, 14] and n = 12 pops 14 and reshows 12. Unlike back(), this does
		// not call onResume.
		while (!activity.viewStack.isEmpty() && activity.viewStack.peek().viewNum != n) {
			activity.viewStack.pop();
		}
		if (activity.viewStack.isEmpty()) {
			activity.finish();
		} else {
			show(activity, activity.viewStack.peek());
		}
	}

	/** 返回上一页面，没有则关闭 */
	static void back(BaseActivity activity) {
		if (!activity.viewStack.isEmpty()) {
			activity.viewStack.pop();
		}
		if (activity.viewStack.isEmpty()) {
			activity.finish();
		} else {
			show(activity, activity.viewStack.peek());
			// mBaseView was just set by show() to the new top.
			activity.mBaseView.onResume();
		}
	}

	private static void show(BaseActivity activity, BaseView view) {
		// Closes any progress dialog left from the previous screen's request on every switch.
		DialogUtils.dismissProgressDialog();
		activity.mBaseView = view;
		activity.setContentView(view);
	}

	private static BaseView createView(final BaseActivity activity, int n) {
		switch (n) {
			case 7:
				return new LauncherView(activity);
			case 12:
				return new MacroYijiInputCardView(activity);
			case 13:
				return new MacroYijiInputMoreView(activity);
			case 14:
				return new MacroYijiInputBankNumView(activity);
			case 23:
				return new MacroCertifyUserView(activity);
			case 28: // 上传身份证正反面
				return new LayoutView(activity, 0x7f03000b) {
					@Override
					protected void onCreateDone() {
						super.onCreateDone();
						// A missing tradeNo tag becomes the text "null" through String.valueOf.
						String orderNo = String.valueOf(mYjApp.getTag("tradeNo"));
						ImageUploadFragment front = ImageUploadFragment.newInstance(orderNo);
						ImageUploadFragment back = ImageUploadFragment.newInstance(orderNo);
						activity.getFragmentManager().beginTransaction().replace(R.id.sdk_webview, front)
								.replace(R.id.sdk_help_layout, back).commit();
						// Runs the transaction now, so both fragments exist before their example
						// images are set.
						activity.getFragmentManager().executePendingTransactions();
						front.setExampleImage(R$drawable.sdk_idcard_front);
						back.setExampleImage(R$drawable.sdk_idcard_back);
					}
				};
			default:
				return new LayoutView(activity, layoutOf(n));
		}
	}

	/** 没有页面类的编号所用的布局 */
	private static int layoutOf(int n) {
		switch (n) {
			case 1:
				return 0x7f030012; // sdk_step1_view_layout
			case 5:
				return 0x7f03000a; // sdk_havepwd_selectcard_view_layout
			case 8:
				return 0x7f030017; // sdk_supportedbank_view_layout
			case 11:
				return 0x7f030020; // sdk_yiji_selectcard_view_layout
			case 17:
				return 0x7f03001e; // sdk_yiji_fgtpwd_step3_view_layout
			case 22:
				return 0x7f03000e; // sdk_nfc_input_more
			case 24:
				return 0x7f030011; // sdk_paysuccess_layout
			case 25:
				return 0x7f03000f; // sdk_payfail_layout
			case 27:
				return 0x7f03000d; // sdk_nfc_bind_layout
			case 29:
				return 0x7f030019; // sdk_widget_image_preview_layout
			case 30:
				return 0x7f030007; // sdk_check_amount_layout
			default:
				// Numbers with neither a view class nor a layout are rejected.
				throw new IllegalArgumentException("no view " + n);
		}
	}
}
