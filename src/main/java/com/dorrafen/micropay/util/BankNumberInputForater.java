package com.dorrafen.micropay.util;

import android.text.Editable;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Groups a bank card number in fours as it is typed ("6222 0200 ...") and shows the clear icon
 * while there is text.
 */
public class BankNumberInputForater extends TextClearUtil {

	private final EditText editText;

	public BankNumberInputForater(EditText editText, ImageView clearIcon) {
		super(editText, clearIcon);
		this.editText = editText;
	}

	@Override
	public void afterTextChanged(Editable s) {
		super.afterTextChanged(s);
		String digits = s.toString().replace(" ", "");
		StringBuilder formatted = new StringBuilder();
		for (int i = 0; i < digits.length(); i++) {
			if (i > 0 && i % 4 == 0) {
				formatted.append(' ');
			}
			formatted.append(digits.charAt(i));
		}
		if (!formatted.toString().equals(s.toString())) {
			editText.setText(formatted);
			editText.setSelection(formatted.length());
		}
	}
}
