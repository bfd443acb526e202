package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.AnswerServerCommentAsy;
import com.android.cbmanager.entity.CaseBean;
import com.android.cbmanager.util.CustomProgressDialog;
import com.android.cbmanager.util.SafeHandler;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

/**
 * 发布服务："url" 带服务类型（tid）和名称（tagname），填写价格、字数、完成天数、修改次数、是否要图片、案例后提交
 */
public class AnswerServerWriteActivity extends BaseACT {

	@ViewInject(R.id.title)
	private TextView mtitle;
	@ViewInject(R.id.tv_answer_server_name)
	private TextView tv_answer_server_name;
	@ViewInject(R.id.answer_money)
	private EditText et_lower_limit;
	@ViewInject(R.id.select_money)
	private EditText et_upper_limit;
	@ViewInject(R.id.answer_num)
	private EditText et_word_num;
	@ViewInject(R.id.answer_time)
	private EditText et_complete_days;
	@ViewInject(R.id.answer_update_num)
	private EditText et_modify_time;
	@ViewInject(R.id.answer_img)
	private CheckBox cb_need_pic;
	@ViewInject(R.id.tv_case_title)
	private TextView tv_case_title;

	private String tid;
	/** 选中案例的id，逗号分隔 */
	private String cids = "";
	private CustomProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.answer_server_comment);
	}

	private void initView() {
		mtitle.setText(R.string.answer_server_write_title);
		Uri uri = Uri.parse(getIntent().getStringExtra("url"));
		tid = uri.getQueryParameter("tid");
		tv_answer_server_name.setText(uri.getQueryParameter("tagname"));
		showCases(null);
	}

	private void showCases(List<CaseBean> list) {
		String titles = "";
		cids = "";
		if (list != null) {
			for (CaseBean bean : list) {
				titles = titles + (titles.length() > 0 ? "、" : "") + bean.getCase_title();
				cids = cids + (cids.length() > 0 ? "," : "") + bean.getCid();
			}
		}
		tv_case_title.setText(titles.length() > 0 ? titles : "添加案例");
	}

	@OnClick(R.id.ll_add_case)
	private void addCaseOnClick(View v) {
		Intent intent = new Intent(instance, AnswerCaseSelectActivity.class);
		intent.putExtra("csidnew", cids);
		startActivityForResult(intent, 1);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
			showCases((List<CaseBean>) data.getSerializableExtra("listcasenew"));
		}
	}

	@OnClick(R.id.ll_save)
	private void saveOnClick(View v) {
		new AnswerServerCommentAsy(instance, ApplicationCB.mApplication.userinfo.getAccount().getAccid() + "",
				et_complete_days.getText().toString().trim(), et_lower_limit.getText().toString().trim(),
				et_modify_time.getText().toString().trim(), cb_need_pic.isChecked() ? "1" : "0", tid,
				et_upper_limit.getText().toString().trim(), et_word_num.getText().toString().trim(), cids)
				.execute(new MHandle(instance));
		progressDialog = CustomProgressDialog.createDialog(instance);
		progressDialog.show();
	}

	@OnClick(R.id.top_back)
	private void back(View v) {
		finish();
	}

	@SuppressLint("HandlerLeak")
	private class MHandle extends SafeHandler {

		public MHandle(Context context) {
			super(context);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			progressDialog.dismiss();
			switch (msg.what) {
			case 1000025:
				Toast.makeText(instance, "发布成功", Toast.LENGTH_SHORT).show();
				finish();
				break;
			case 104:
				Toast.makeText(instance, (String) msg.obj, Toast.LENGTH_SHORT).show();
				break;
			default:
				Toast.makeText(instance, "服务器异常", Toast.LENGTH_SHORT).show();
				break;
			}
		}
	}
}
