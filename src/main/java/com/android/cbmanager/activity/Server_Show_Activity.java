/*
 * Edit form for an existing service, reusing the publish form. initView fills every field from
 * intent extras and switches the success code and text. save sends an update task keyed by dsid
 * instead of the type id.
 */
package com.android.cbmanager.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.cbmanager.business.BusinessMsg;
import com.android.cbmanager.business.asy.AnswerServerUpadteAsy;
import com.android.cbmanager.entity.Cases;

/**
 * 服务详情：显示并修改一项接单服务（价格、字数、完成天数、修改次数、是否要图片、案例）；表单同发布服务
 */
public class Server_Show_Activity extends AnswerServerWriteActivity {

	private String dsid;

	@Override
	protected void initView() {
		Intent intent = getIntent();
		mtitle.setText("服务详情");
		// Replaces the base defaults so that MHandle treats the update reply as success.
		savedWhat = BusinessMsg.MSG_UPDATE_SERVER;
		savedText = "修改成功";
		dsid = intent.getStringExtra("dsid");
		tv_answer_server_name.setText(intent.getStringExtra("tag"));
		et_lower_limit.setText(intent.getStringExtra("lower_limit"));
		et_upper_limit.setText(intent.getStringExtra("upper_limit"));
		et_word_num.setText(intent.getStringExtra("word_num"));
		et_complete_days.setText(intent.getStringExtra("complete_days"));
		et_modify_time.setText(intent.getStringExtra("modify_time"));
		cb_need_pic.setChecked("1".equals(intent.getStringExtra("need_pic")));
		Cases cases = (Cases) intent.getSerializableExtra("casesnew");
		// Passed cases are shown only when they belong to this dsid; otherwise cids keeps its
		// empty initial value and the label keeps the layout's text.
		if (cases != null && dsid != null && dsid.equals(cases.getDsid())) {
			showCases(cases.getClist());
		}
	}

	@Override
	protected AsyncTask<Handler, Object, Object> save(String accid, String complete_days, String lower_limit,
			String modify_time, String need_pic, String upper_limit, String word_num) {
		// Sends dsid where the base form sends tid, with the cids chosen most recently.
		return new AnswerServerUpadteAsy(instance, accid, complete_days, lower_limit, modify_time, need_pic, dsid,
				upper_limit, word_num, cids);
	}
}
