/*
 * Keeps a field's clear icon visible exactly while the field holds text.
 */
package com.dorrafen.micropay.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Shows the clear icon of a field only while the field has text.
 */
public class TextClearUtil implements TextWatcher {

	private final ImageView clearIcon;

	public TextClearUtil(EditText editText, ImageView clearIcon) {
		this.clearIcon = clearIcon;
		// The constructor does not register this watcher, so the caller must add it to the
		// EditText. This line sets the icon for text already present, before any change fires.
		clearIcon.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		clearIcon.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
	}
}
