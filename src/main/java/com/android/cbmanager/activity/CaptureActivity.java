package com.android.cbmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 扫一扫。The camera is a device and is not rebuilt here: this plain stand-in screen takes the
 * code's text typed into a field in place of the camera's decoding, and hands it on as a scan.
 */
public class CaptureActivity extends BaseACT {

	@ViewInject(R.id.title)
	private TextView mtitle;
	@ViewInject(R.id.edittxt_result)
	private EditText edittxt_result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mtitle.setText("扫一扫");
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_capture);
	}

	@OnClick(R.id.return_scan_result)
	private void scanOnClick(View v) {
		handleDecode(edittxt_result.getText().toString().trim());
	}

	/**
	 * 处理扫描结果：返回给调用者（"result"），并打开扫码页面提交
	 */
	private void handleDecode(String resultString) {
		if ("".equals(resultString)) {
			Toast.makeText(instance, "扫描失败", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent resultIntent = new Intent();
		resultIntent.putExtra("result", resultString);
		setResult(RESULT_OK, resultIntent);
		Intent intent = new Intent(instance, SweepActivity.class);
		intent.putExtra("result", resultString);
		startActivity(intent);
		finish();
	}

	@OnClick(R.id.top_back)
	private void back(View v) {
		finish();
	}
}
