/*
 * Form for publishing a service. initView reads the service type id and name from the query of the
 * "url" extra. The case picker fills cids through onActivityResult and showCases. The save button
 * builds a task from save() and runs it with an MHandle, which closes the progress dialog and
 * reacts to the reply. Subclasses reuse the form by overriding initView and save, and by setting
 * the savedWhat/savedText pair that tells the handler which reply means success.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.BusinessMsg;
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
	protected TextView mtitle;
	@ViewInject(R.id.tv_answer_server_name)
	protected TextView tv_answer_server_name;
	@ViewInject(R.id.answer_money)
	protected EditText et_lower_limit;
	@ViewInject(R.id.select_money)
	protected EditText et_upper_limit;
	@ViewInject(R.id.answer_num)
	protected EditText et_word_num;
	@ViewInject(R.id.answer_time)
	protected EditText et_complete_days;
	@ViewInject(R.id.answer_update_num)
	protected EditText et_modify_time;
	@ViewInject(R.id.answer_img)
	protected CheckBox cb_need_pic;
	@ViewInject(R.id.tv_case_title)
	private TextView tv_case_title;

	/**
	 * Taken from the "url" query; only this class's save() sends it, and the subclass sends its
	 * own service id instead.
	 */
	private String tid;
	/** 选中案例的id，逗号分隔 */
	protected String cids = "";
	private CustomProgressDialog progressDialog;
	/** 保存成功时任务发来的消息和提示（修改服务的子类另设） */
	protected int savedWhat = BusinessMsg.MSG_COMMENT_SERVER;
	protected String savedText = "发布成功";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.answer_server_comment);
	}

	protected void initView() {
		mtitle.setText(R.string.answer_server_write_title);
		// The screen expects a "url" extra whose query carries tid and tagname; a missing
		// parameter gives a null tid and an empty name label.
		Uri uri = Uri.parse(getIntent().getStringExtra("url"));
		tid = uri.getQueryParameter("tid");
		tv_answer_server_name.setText(uri.getQueryParameter("tagname"));
		// Starting with no list clears cids and shows the 添加案例 prompt.
		showCases(null);
	}

	/**
	 * Rebuilds both the label and cids from scratch, so a new pick replaces the earlier one rather
	 * than adding to it. A null or empty list leaves cids empty. Example: cases 3 titled A and 7
	 * titled B give the label "A、B" and cids "3,7".
	 */
	protected void showCases(List<CaseBean> list) {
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
		// Passes the current comma-separated ids to the picker; request code 1 is the one matched
		// in onActivityResult.
		intent.putExtra("csidnew", cids);
		startActivityForResult(intent, 1);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a confirmed pick that returns data changes the cases; backing out keeps the earlier
		// selection.
		if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
			showCases((List<CaseBean>) data.getSerializableExtra("listcasenew"));
		}
	}

	@OnClick(R.id.ll_save)
	private void saveOnClick(View v) {
		// Reads the account id directly, so a user must be logged in. Text fields are sent
		// trimmed, and the checkbox is sent as "1" or "0".
		save(ApplicationCB.mApplication.userinfo.getAccount().getAccid() + "",
				et_complete_days.getText().toString().trim(), et_lower_limit.getText().toString().trim(),
				et_modify_time.getText().toString().trim(), cb_need_pic.isChecked() ? "1" : "0",
				et_upper_limit.getText().toString().trim(), et_word_num.getText().toString().trim())
				.execute(new MHandle(instance));
		// Shown right after the task starts; the handler dismisses it on every reply.
		progressDialog = CustomProgressDialog.createDialog(instance);
		progressDialog.show();
	}

	/** 提交表单的任务 */
	protected AsyncTask<Handler, Object, Object> save(String accid, String complete_days, String lower_limit,
			String modify_time, String need_pic, String upper_limit, String word_num) {
		// tid and cids are read when save is called, so the most recently chosen cases are the
		// ones sent.
		return new AnswerServerCommentAsy(instance, accid, complete_days, lower_limit, modify_time, need_pic, tid,
				upper_limit, word_num, cids);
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
			// Success is judged by savedWhat, so a subclass with its own reply code still closes
			// the screen on success. Code 104 carries server text in obj, which is shown as is;
			// any other code shows a generic server error.
			if (msg.what == savedWhat) {
				Toast.makeText(instance, savedText, Toast.LENGTH_SHORT).show();
				finish();
			} else if (msg.what == 104) {
				Toast.makeText(instance, (String) msg.obj, Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(instance, "服务器异常", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
