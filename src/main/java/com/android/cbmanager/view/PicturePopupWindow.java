package com.android.cbmanager.view;

import android.widget.PopupWindow;

/**
 * Picture popup; BaseInformationActivity only declares a field of this type and never builds one.
 */
public class PicturePopupWindow extends PopupWindow {
}
