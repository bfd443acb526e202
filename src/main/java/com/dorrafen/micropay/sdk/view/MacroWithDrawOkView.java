/*
 * Shows the outcome of a withdrawal request and then closes the screen. onCreateDone reads the
 * "WITHDRAW_RESULT" code and "WITHDRAW_MONEY" amount from the shared mYjApp tag store. From them
 * it fills the title and message texts and sets the activity result the caller receives. It then
 * closes the activity after five seconds, or sooner through back or the goback button. Both tags
 * must be stored before this view is created.
 */
package com.dorrafen.micropay.sdk.view;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.util.Constant;
import com.dorrafen.micropay.util.DialogUtils;
import com.dorrafen.micropay.view.BaseView;

@SuppressLint("ViewConstructor")
public class MacroWithDrawOkView extends BaseView {

	/**
	 * trip carries the main message in every branch, while trip2 gets the amount only in the
	 * success and processing branches.
	 */
	TextView trip,trip2;
	TextView msgtitle;
	View nextBtn;

	public MacroWithDrawOkView(BaseActivity context) {
		super(context);
	}

	@Override
	protected Object getContentViewID() {
		return ResLoader.getLayout(R.layout.activity_invoice);
	}
	@Override
	public void onBackPressed() {
	    mContext.finish();
	}
	
	@Override
	public void onClick(View v) {
		 
		switch (v.getId()) {
		case R.id.goback://结束界面
			mContext.finish();
			break;
			
		}
	}
	@Override
	protected void onCreateDone() {
		super.onCreateDone();
		
		nextBtn = findViewById(R.id.goback);
		nextBtn.setOnClickListener(this);
		trip = (TextView)findViewById(R.id.trip);
		trip2 = (TextView)findViewById(R.id.trip2);
		msgtitle = (TextView)findViewById(R.style.MyDialog);
		String result = (String)mYjApp.getTag("WITHDRAW_RESULT");
		// Concatenating with "" turns a null tag value into the text "null" instead of throwing.
		String money = ""+mYjApp.getTag("WITHDRAW_MONEY");
		
		// Each comparison puts the literal first, so a null result skips every branch and lands in
		// the final else.
		if("WITHDRAW_FAIL".equals(result)){
			msgtitle.setText("提现申请失败");
			msgtitle.setTextColor(0xffe84a49);
			trip.setText("尊敬的用户您好！抱歉，提现申请失败");
			mContext.setResult(Constant.WITHDRAW_FAILURE);
		}else if("WITHDRAW_SUCCESS".equals(result)){
			msgtitle.setText("提现申请成功");
			msgtitle.setTextColor(ResLoader.getColor(R.id.pullFromEnd));
			trip.setText("尊敬的用户您好！您已申请提现成功");
			trip2.setText(money+"元");
			mContext.setResult(Constant.WITHDRAW_SUCCESS);
		}else if("WITHDRAW_PROCESSING".equals(result)){
			msgtitle.setText("提现申请处理中");
			msgtitle.setTextColor(0xff1baccb);
			trip.setText("尊敬的用户您好！您已申请提现成功");
			trip2.setText(money+"元");
			mContext.setResult(Constant.WITHDRAW_PROCESSING);
		}else if("UN_CERTIFY".equals(result)){
			msgtitle.setText("实名认证");
			msgtitle.setTextColor(0xffe84a49);
			trip.setText("您还未上传身份证正反面照片进行强实名认证，暂不能提现，请尽快提交照片进行强实名认证！");
			mContext.setResult(Constant.UN_CERTFY);
		}else if("WRONG_PASSWORD".equals(result)){
			msgtitle.setText("密码错误");
			msgtitle.setTextColor(0xffe84a49);
			trip.setText("尊敬的用户您好！密码错误，请重新输入");
			// This branch and the next one pass the same Constant.UN_CERTFY code as the
			// certification branch, so the caller receives one value for all three cases.
			mContext.setResult(Constant.UN_CERTFY);
		}else if("THREE_TIMES_ERROR".equals(result)){
			msgtitle.setText("3次密码错误");
			msgtitle.setTextColor(0xffe84a49);
			trip.setText("尊敬的用户您好！您15分钟内支付密码输错超过3次，24小时以后才可以进行操作！");
			mContext.setResult(Constant.UN_CERTFY);
		}else if("USER_STATUS_ERROR".equals(result)){
			msgtitle.setText("账户异常");
			msgtitle.setTextColor(0xffe84a49);
			trip.setText("您的账户目前为冻结状态，暂不能提现，请联系易极付运营进行账户解冻！");
			mContext.setResult(Constant.RESULT_CANCEL);
		}else if("USER_WRONG".equals(result)){
			msgtitle.setText("未激活");
			msgtitle.setTextColor(0xffe84a49);
			trip.setText("您的账户还未激活，暂不能操作，请尽快激活！");
			mContext.setResult(Constant.RESULT_CANCEL);
		}else{
			msgtitle.setText("未知错误");
			msgtitle.setTextColor(0xffe84a49);
			trip.setText("尊敬的用户您好！抱歉，提现申请失败");
			mContext.setResult(Constant.RESULT_EXCEPTION);
		}
		
		DialogUtils.dismissProgressDialog();
		
		// Posting on nextBtn runs the close on the UI thread 5000 ms later, even if the user has
		// already left through goback.
		nextBtn.postDelayed(new Runnable() {
			@Override
			public void run() {
				mContext.finish();
			}
		}, 5000);
 
	}
}
