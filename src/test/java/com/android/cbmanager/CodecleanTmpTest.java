package com.android.cbmanager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.cbmanager.activity.*;
import com.android.cbmanager.entity.key;
import com.android.cbmanager.view.SelectDialogTwo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CodecleanTmpTest {
	private String[] page(Class<? extends Activity> c, String k1, String v1, String k2, String v2) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), c).putExtra(k1, v1);
		if (k2 != null) i.putExtra(k2, v2);
		Activity a = Robolectric.buildActivity(c, i).setup().get();
		String t = ((TextView) a.findViewById(R.id.title)).getText().toString();
		String u = shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl();
		a.findViewById(R.id.top_back).performClick();
		return new String[] { t, u, "" + a.isFinishing() };
	}

	@Test
	public void pages() {
		assertArrayEquals(new String[] { "用户案例", "http://x/1", "true" }, page(CaseInformationActivity.class, "url", "http://x/1", null, null));
		assertArrayEquals(new String[] { "传播管家", "http://x/2", "true" }, page(SojournFoundwebACT.class, "url", "http://x/2", null, null));
		assertArrayEquals(new String[] { "T", "http://x/3", "true" }, page(Banner_Activity.class, "link", "http://x/3", "title", "T"));
	}

	@Test
	public void dialogTwo() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		key k = new key();
		SelectDialogTwo d = new SelectDialogTwo(a, Arrays.asList(k));
		d.show();
		android.app.Dialog dlg = ShadowDialog.getLatestDialog();
		assertTrue(dlg.isShowing());
		dlg.findViewById(R.id.back).performClick();
		assertFalse(dlg.isShowing());
	}
}
