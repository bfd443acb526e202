/*
 * Lets the user tick cases from the account's list and returns the choice to the caller. initView
 * starts CaseBaseAsy with MHandle and shows a progress dialog. The handler closes the dialog,
 * fills RadioAdapter and ticks the rows whose cid appears in the comma-separated "csidnew" extra.
 * Pressing OK turns the ticked positions into a comma-joined id string and a list of case copies.
 * It sets them as the RESULT_OK data under "casesids" and "listcasenew", then finishes.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.adapter.RadioAdapter;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.CaseBaseAsy;
import com.android.cbmanager.business.entity.BaseCaseList;
import com.android.cbmanager.entity.CaseBean;
import com.android.cbmanager.util.CustomProgressDialog;
import com.android.cbmanager.util.IntentUtil;
import com.android.cbmanager.util.SafeHandler;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnswerCaseSelectActivity extends BaseACT {

	@ViewInject(R.id.answer_case_list_add)
	private ListView mlist;
	@ViewInject(R.id.title)
	private TextView mtitle;
	@ViewInject(R.id.top_back)
	private RelativeLayout mback;
	@ViewInject(R.id.iv_ok)
	private ImageView iv_ok;
	/**
	 * The loaded cases; row positions of mlist are used directly as indices into this list.
	 */
	private List<CaseBean> listcase;
	private List<CaseBean> listcasenew;
	private RadioAdapter madapter;
	/**
	 * Created on show and set back to null on dismiss, so each start builds a fresh dialog.
	 */
	private CustomProgressDialog progressDialog = null;
	private MHandle mHandle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	public void addCurrentLayout() {
		setContentView(R.layout.answer_case_list_select);

	}

	private void initView() {
		mtitle.setText(R.string.answer_case_title);
		if (mHandle == null) {
			mHandle = new MHandle(instance);
		}
		CaseBaseAsy asy = new CaseBaseAsy(instance, ApplicationCB.mApplication.userinfo.getAccount().getAccid()+ "");
		asy.execute(mHandle);
		startProgressDialog();
		madapter = new RadioAdapter(instance);
		mlist.setAdapter(madapter);
	}

	@OnClick(R.id.top_back)
	private void top_back(View v) {
		finish();
	}

	@OnClick(R.id.iv_ok)
	private void iv_ok(View v) {
		System.out.println("点击OK");
		listcasenew = new ArrayList<>();
		long[] caseIds = getListSelectededItemIds(mlist);
		// Each pass appends a comma and a cid, so cids 7 and 9 give ",7,9"; the leading comma is
		// cut below to give "7,9".
		String casesid = "";
		System.out.println("返回数据  caseIds " + caseIds.length);
		for (int i = 0; i < caseIds.length; i++) {
			// Each copy carries only the id, title and image of the ticked case.
			CaseBean casebean = new CaseBean();
			System.out.println("选中 的item caseIds[i]  " + caseIds[i]);
			casesid = casesid+","+listcase.get((int) caseIds[i]).getCid();
			casebean.setCid(listcase.get((int) caseIds[i]).getCid()+"");
			casebean.setCase_title(listcase.get((int) caseIds[i]).getCase_title());
			casebean.setCase_img(listcase.get((int) caseIds[i]).getCase_img());
			listcasenew.add(casebean);
		}
		// When nothing is ticked the string stays empty and the cut is skipped, so "casesids"
		// comes back as "".
		if(casesid!=null&&!"".equals(casesid)){
			if(casesid.length()>0){
				casesid= casesid.substring(1);
				System.out.println("选中案例的ID  casesid   "+casesid);
			}
		}
		
		Intent intent = new Intent(this,Server_Show_Activity.class);
		intent.putExtra("casesids", casesid);
		intent.putExtra("listcasenew", (Serializable) listcasenew);
		// The result goes to whichever activity started this one, which reads the two extras.
		setResult(RESULT_OK, intent);
		finish();
	}

	@OnClick(R.id.tv_answer_case_addcanswer)
	private void tv_answer_case_addcanswerOnClick(View v) {
		Intent intent = new Intent();
		intent.setClass(instance, CaptureActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 1:
			// Request code 1 reads a "result" string from the returned extras and only prints it.
			if (resultCode == this.RESULT_OK) {
				Bundle bundle = data.getExtras();
				String scanResult = bundle.getString("result");
				System.out.println(scanResult);

			}
			break;
		}
	}

	/**
	 * 
	 * 得到列表中所以选中的item的位置
	 * 
	 * @param listView
	 * @return
	 */
	public long[] getListSelectededItemIds(ListView listView) {
		// Sized for the case where every row is ticked; total counts the ticked positions written
		// at the front.
		long[] tmpIds = new long[listView.getCount()];
		int total = 0;

		for (int i = 0; i < listView.getCount(); i++) {
			if (listView.isItemChecked(i)) {
				tmpIds[total++] = (long) i;
			}
		}

		// With 5 rows and rows 1 and 3 ticked, tmpIds is [1,3,0,0,0] and total is 2, so a two-slot
		// array receives [1,3]. When every row is ticked, tmpIds is returned as it is.
		long[] ids = total < listView.getCount() ? new long[total] : tmpIds;

		if (total < listView.getCount()) {
			System.arraycopy(tmpIds, 0, ids, 0, total);
		}

		return ids;
	}

	@OnClick(R.id.tv_answer_case)
	private void tv_answer_case(View v) {
		// Opens CaptureActivity, as the add button does.
		IntentUtil.startIntent(this, CaptureActivity.class);
	}

	@SuppressLint("HandlerLeak")
	private class MHandle extends SafeHandler {
		public MHandle(Context context) {
			super(context);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int id = msg.what;
			// Any message, including 202, closes the dialog before it is handled.
			stopProgressDialog();
			switch (id) {
			case 1000030:
				BaseCaseList mBaseCaseList = (BaseCaseList) msg.obj;
				if (mBaseCaseList != null) {
					listcase = mBaseCaseList.getCaselist();
				}
				if (listcase != null) {
					madapter.setListCase(listcase);
					// The caller's earlier selection as comma-separated cids; when it is absent or
					// empty, nothing is pre-ticked.
					String	csidnew = getIntent().getStringExtra("csidnew");
					if(csidnew!=null&&!"".equals(csidnew)){
						String[] csidlist = csidnew.split(",");
						for(int i=0;i<listcase.size();i++){
							for(int j=0;j<csidlist.length;j++ ){
								// Every row is compared with every id and each match is ticked, so
								// a repeated id just ticks the same row again.
								if(csidlist[j].equals(listcase.get(i).getCid())){
									mlist.setItemChecked(i, true);
								}
							}
						}
					}
				}
				break;
			case 202:
				Toast.makeText(instance, "服务器异常", Toast.LENGTH_SHORT).show();
				break;
			}
		}
	}
	
	private void startProgressDialog(){
		if (progressDialog == null){
			progressDialog = CustomProgressDialog.createDialog(instance);

		}
		
		progressDialog.show();
	}
	
	private void stopProgressDialog(){
		if (progressDialog != null){
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
