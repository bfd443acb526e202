/*
 * Resolves SDK resource ids to values built in code. A layout id indexes LAYOUTS to get a builder
 * class in com.dorrafen.micropay.sdk.res, which is loaded by name and asked for a view. A string
 * id is matched against the int fields of R$string, read from the same-named constant of
 * sdk_strings, and cached. Colours, dimensions and drawables come from switch tables whose default
 * branch covers every other id. init must run first, because getDim, and each drawable given a
 * size, read the stored context; clearUp empties the string cache.
 */
package com.dorrafen.micropay.payplugin.res;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;

import com.android.cbmanager.R;
import com.dorrafen.micropay.sdk.R$drawable;
import com.dorrafen.micropay.sdk.R$string;
import com.dorrafen.micropay.sdk.res.sdk_strings;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's resources as code. Keys are the SDK's resource ids: layouts are the builders in
 * sdk/res, strings the sdk_strings constants of the R$string name, and colours, dimens and drawables
 * plain placeholders.
 */
public class ResLoader {

	/** SDK 布局编号 0x7f03xxxx 的顺序（null：没有该布局） */
	private static final String[] LAYOUTS = { "common_widget_imageview_uploader", null, "sdk_banklist_view_layout",
			"sdk_bind_bank_item_layout", "sdk_bind_bank_item_layout2", "sdk_certify_user_layout",
			"sdk_changeway_login_layout", "sdk_check_amount_layout", "sdk_customprogressdialog",
			"sdk_havepwd_paycheck_view_layout", "sdk_havepwd_selectcard_view_layout", "sdk_large_amount_layout",
			"sdk_launcher_view_layout", "sdk_nfc_bind_layout", "sdk_nfc_input_more", "sdk_payfail_layout",
			"sdk_payok_view_layout", "sdk_paysuccess_layout", "sdk_step1_view_layout", "sdk_step2_view_layout",
			"sdk_step3_view_layout", "sdk_supported_bank_item_layout", null, "sdk_supportedbank_view_layout",
			"sdk_userprotocol_view_layout", "sdk_widget_image_preview_layout", "sdk_widget_imageview_uploader",
			"sdk_withdraw_main_view_layout", "sdk_yiji_fgtpwd_step1_view_layout", "sdk_yiji_fgtpwd_step2_view_layout",
			"sdk_yiji_fgtpwd_step3_view_layout", "sdk_yiji_input_bank_number_layout", "sdk_yiji_selectcard_view_layout",
			"sdk_yiji_step1_view_layout", "sdk_yiji_step2_view_layout", "sdk_yiji_step3_view_layout" };

	/**
	 * getDim dereferences this without a check, so dimension lookups and sized drawables fail
	 * until init has stored a context.
	 */
	private static Context mContext;
	/**
	 * Cache from string id to its resolved text, filled lazily by getString and emptied by
	 * clearUp.
	 */
	private static final Map<Integer, String> strings = new HashMap<Integer, String>();

	/**
	 * The context is kept statically, so every later view and size uses this one until init is
	 * called again.
	 */
	public static void init(Context context) {
		mContext = context;
	}

	/**
	 * Only the string cache is cleared; the stored context stays set.
	 */
	public static void clearUp() {
		strings.clear();
	}

	/**
	 * Builds a new view tree of the SDK layout.
	 */
	public static Object getLayout(int id) {
		try {
			// The offset from 0x7f030000 indexes LAYOUTS: 0x7f030008 gives index 8,
			// sdk_customprogressdialog, and 0x7f030021 gives index 33, sdk_yiji_step1_view_layout.
			// The builder class needs a public no-argument constructor.
			Object builder = Class.forName("com.dorrafen.micropay.sdk.res." + LAYOUTS[id - 0x7f030000]).newInstance();
			// createView is looked up by name with one Context parameter and called with the
			// stored context, so each call returns a new tree.
			return builder.getClass().getMethod("createView", Context.class).invoke(builder, mContext);
		} catch (Exception e) {
			// Every failure ends here, including runtime ones. An id outside the table throws
			// ArrayIndexOutOfBoundsException, and a null slot makes Class.forName look for a class
			// ending in null. An exception from the builder arrives wrapped in
			// InvocationTargetException. Each becomes an IllegalArgumentException with the id in
			// hex.
			throw new IllegalArgumentException("layout " + Integer.toHexString(id), e);
		}
	}

	public static String getString(int id) {
		String value = strings.get(id);
		// On a miss, R$string is scanned: each public field whose int value equals the id names
		// the sdk_strings constant to read, so both classes must declare the same field names.
		if (value == null) {
			try {
				for (Field f : R$string.class.getFields()) {
					// getInt(null) reads a static int field; a field of another type, or an
					// instance field, throws and is reported below.
					if (f.getInt(null) == id) {
						// If sdk_strings has no field of that name, the NoSuchFieldException is
						// wrapped below as well.
						value = (String) sdk_strings.class.getField(f.getName()).get(null);
					}
				}
			} catch (Exception e) {
				throw new IllegalArgumentException("string " + Integer.toHexString(id), e);
			}
			strings.put(id, value);
		}
		return value;
	}

	/**
	 * Returns an ARGB colour for the R.id constants used as colour keys; ids that share a colour
	 * fall through to one return.
	 */
	public static int getColor(int id) {
		switch (id) {
			case R.id.disabled: // 标题栏
			case R.id.pullFromEnd: // 主色
			case R.id.encode_succeeded: // 按钮
			case R.id.launch_product_query:
				return 0xff1e88e5;
			case R.id.auto_focus: // 白色行背景、按钮文字
			case R.id.search_book_contents_failed:
				return 0xffffffff;
			case R.id.encode_failed: // 页面背景
				return 0xfff2f2f2;
			case R.id.pullDownFromTop: // 进度框
				// The top byte is alpha, and 0xcc makes this the only colour here that is partly
				// transparent; all the others use 0xff.
				return 0xcc333333;
			case R.id.about_version_code: // 正文
				return 0xff333333;
			case R.id.manualOnly:
			case R.id.scrollview:
			case R.id.both:
				return 0xff666666;
			case R.id.split:
			case R.id.gridview:
			case R.id.search_book_contents_succeeded:
				return 0xff888888;
			case R.id.flip: // 提示文字
				return 0xffe84a49;
			// Any id not listed gets this light grey, so a new key needs a case only if it wants a
			// different colour.
			default: // 分隔线
				return 0xffdddddd;
		}
	}

	/**
	 * Maps dimension ids to pixels through getDim(value, unit): text sizes use sp so they follow
	 * the font scale, other sizes use dp.
	 */
	public static int getDim(int id) {
		switch (id) {
			case R.dimen.text_size_main_large:
			case R.dimen.header_title_text_size:
				return getDim(18, "sp");
			case R.dimen.text_size_main_medium:
			case R.dimen.header_text_size:
				return getDim(16, "sp");
			case R.dimen.text_size_main_little:
			case R.dimen.field_textsize:
				return getDim(14, "sp");
			case R.dimen.text_size_main_small:
			case R.dimen.sidebar_text_size:
				return getDim(12, "sp");
			case R.dimen.catelog_item_height:
			case R.dimen.size_avatar:
			case R.dimen.top_title_height:
			case R.dimen.header_button_back_width:
				return getDim(48, "dp");
			case R.dimen.main_top_title_height:
				return getDim(12, "dp");
			case 2131165236: // 证件照框宽、高
				return getDim(140, "dp");
			case 2131165237:
				return getDim(96, "dp");
			// Every unlisted id, unknown ones included, becomes 8dp.
			default:
				return getDim(8, "dp");
		}
	}

	public static int getDim(double value, String unit) {
		// Any unit other than exactly "sp", including null or "px", is treated as dp.
		int type = "sp".equals(unit) ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_DIP;
		// applyDimension multiplies by the density for dp, or the scaled density for sp, and the
		// cast drops the fraction: 14dp at density 1.5 gives 21, while 12dp at 1.33 gives 15.96,
		// cut to 15.
		return (int) TypedValue.applyDimension(type, (float) value, mContext.getResources().getDisplayMetrics());
	}

	/**
	 * A new drawable is built on every call. Each is a flat colour shape, given a size in dp where
	 * one is set, and any other id gets a grey 16dp rectangle.
	 */
	public static Drawable getDrawable(int id) {
		switch (id) {
			case R$drawable.sdk_back_ico:
			case R$drawable.sdk_dialog_back_ico:
				return shape(0xffffffff, 20, false);
			case R$drawable.sdk_cancel:
			case R$drawable.common_widget_imageview_uploader_iconfont_cuowu:
			case R$drawable.sdk_widget_imageview_uploader_iconfont_cuowu:
				return shape(0xffbbbbbb, 18, true);
			case R$drawable.sdk_circle_1:
			case R$drawable.sdk_circle_2:
			case R$drawable.sdk_circle_3:
				return shape(0xff90caf9, 40, true);
			case R$drawable.sdk_start_bg:
				// Size 0 skips setSize, so this shape has no intrinsic size and is drawn at
				// whatever bounds its view gives it.
				return shape(0xffe3f2fd, 0, false);
			case R$drawable.sdk_start_logo_normal:
			case R$drawable.sdk_bank_pay_icon:
				return shape(0xff1e88e5, 48, false);
			case R$drawable.sdk_pay_success:
			case R$drawable.sdk_selected_icon:
				return shape(0xff43a047, 32, true);
			case R$drawable.sdk_pay_fail:
			case R$drawable.sdk_tip:
				return shape(0xffe84a49, 32, true);
			case R$drawable.sdk_checkbox_selectors:
			case R$drawable.sdk_confirm_selectors:
				// Selector for checkable views: green while checked, grey in every other state.
				StateListDrawable check = new StateListDrawable();
				check.addState(new int[] { android.R.attr.state_checked }, shape(0xff43a047, 20, false));
				// The empty state set matches every state. StateListDrawable uses the first entry
				// that matches, so this entry must come after the checked one; placed first, it
				// would hide the green shape.
				check.addState(new int[0], shape(0xffcccccc, 20, false));
				return check;
			case R.drawable.upload_picture_example: // 示例照片
			case R$drawable.sdk_idcard_front:
			case R$drawable.sdk_idcard_back:
				return shape(0xffe0e0e0, 96, false);
			default:
				return shape(0xff9e9e9e, 16, false);
		}
	}

	/**
	 * Square shape of one colour: sizeDp is turned into pixels for both width and height, so the
	 * ovals come out as circles.
	 */
	private static Drawable shape(int color, int sizeDp, boolean oval) {
		GradientDrawable d = new GradientDrawable();
		d.setShape(oval ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
		d.setColor(color);
		// A size of 0 or less leaves the size unset.
		if (sizeDp > 0) {
			d.setSize(getDim(sizeDp, "dp"), getDim(sizeDp, "dp"));
		}
		return d;
	}
}
