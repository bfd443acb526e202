/*
 * Bottom dialog with two wheels. The left wheel offers three fixed lower bounds, and each choice
 * rebuilds the right wheel through showCities: "1000" after "500", a single blank row otherwise.
 * strProvince and strCity track what the wheels show. Sure passes them to the listener and closes,
 * and Cancel only closes. setAddress preselects a saved pair and falls back to the first bound.
 */
package com.android.cbmanager.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.android.cbmanager.R;

import java.util.Arrays;
import java.util.List;

/**
 * Bottom budget picker with two wheels: the lower bound (or an open range such as "500以下"), and
 * the upper bound that goes with it (blank for an open range). Sure hands both to the listener.
 */
public class ChangeMoneyDialog extends Dialog {

	/**
	 * Only "500" gets an upper bound; the other two are open ranges.
	 */
	private static final List<String> LOWS = Arrays.asList("500以下", "500", "1000以上");
	private WheelView wv_address_province;
	private WheelView wv_address_city;
	private String strProvince;
	private String strCity;
	private OnAddressCListener onAddressCListener;

	public interface OnAddressCListener {
		void onClick(String province, String city);
	}

	public ChangeMoneyDialog(Activity context) {
		super(context, R.style.dialog1);
		setContentView(R.layout.dialog_myinfo_changeaddress);
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		wv_address_province = (WheelView) findViewById(R.id.wv_address_province);
		wv_address_city = (WheelView) findViewById(R.id.wv_address_city);
		wv_address_province.setOffset(1);
		wv_address_province.setItems(LOWS);
		wv_address_province.setOnWheelViewListener(new WheelView.OnWheelViewListener() {

			@Override
			public void onSelected(int selectedIndex, String item) {
				// A new lower bound resets the upper bound to its first row.
				showCities(item, "");
			}
		});
		wv_address_city.setOffset(1);
		wv_address_city.setOnWheelViewListener(new WheelView.OnWheelViewListener() {

			@Override
			public void onSelected(int selectedIndex, String item) {
				// Stores the choice at once, so Sure can pass the fields without querying the
				// wheels.
				strCity = item;
			}
		});
		// Both fields are set from the start, so Sure tapped right away gives "500以下" with a blank
		// upper bound.
		showCities(LOWS.get(0), "");
		findViewById(R.id.btn_myinfo_sure).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (onAddressCListener != null) {
					onAddressCListener.onClick(strProvince, strCity);
				}
				dismiss();
			}
		});
		findViewById(R.id.btn_myinfo_cancel).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	/**
	 * Shows the given budget; a value that is not offered falls back to the first one.
	 */
	public void setAddress(String province, String city) {
		// indexOf gives -1 for an unknown value, which is clamped to 0, so "2000" shows "500以下".
		int index = Math.max(0, LOWS.indexOf(province));
		wv_address_province.setSeletion(index);
		showCities(LOWS.get(index), city);
	}

	private void showCities(String province, String city) {
		strProvince = province;
		// "500" gives ["1000"] and anything else gives [""], so the right wheel always has one
		// row.
		List<String> cities = Arrays.asList("500".equals(province) ? "1000" : "");
		// An upper bound that is not offered falls back to the only row.
		int index = Math.max(0, cities.indexOf(city));
		wv_address_city.setItems(cities);
		wv_address_city.setSeletion(index);
		// setSeletion reports no selection, so the stored value is set here to match the wheel.
		strCity = cities.get(index);
	}

	public void setAddresskListener(OnAddressCListener onAddressCListener) {
		this.onAddressCListener = onAddressCListener;
	}
}
