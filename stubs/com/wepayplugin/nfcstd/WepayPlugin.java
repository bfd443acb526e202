/*
 * Stand-in for the WepayPlugin NFC card reader: opens the given reader screen for a result under
 * reqCod, passing the order JSON as extra "data".
 */
package com.wepayplugin.nfcstd;

import android.app.Activity;
import android.content.Intent;

public class WepayPlugin {

	public static final int reqCod = 1001;

	public static void genWepayPayRequestJar(Activity activity, Class<?> readerActivity, String json,
			boolean debug) {
		activity.startActivityForResult(new Intent(activity, readerActivity).putExtra("data", json), reqCod);
	}
}
