/*
 * Collects a bank card number and looks up which bank it belongs to. On creation it masks the
 * cardholder name taken from the "tradeDetailInfo" tag. When next is clicked it strips spaces from
 * the number, rejects cards already stored under "bindBank" and sends a bank lookup request.
 * handResponse handles the "querySupportBank" reply; on success it stores the first returned bank
 * entry, carrying the entered number, under "bankBinInfo" and loads view 13. mBankNum links the
 * two steps, because onClick sets it and handResponse copies it into the result.
 */
package com.dorrafen.micropay.sdk.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.google.gson.reflect.TypeToken;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;
import com.dorrafen.micropay.sdk.bean.CardBindInfo;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.util.BankNumberInputForater;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.micropay.util.UiUtil;
import com.dorrafen.micropay.view.BaseView;
import com.dorrafen.micropay.view.BaseViewManager;

import java.util.List;

import org.json.JSONObject;

/**
 * 输入银行卡号
 */
public class MacroYijiInputBankNumView extends BaseView {

    private EditText mBankNumEt;
    private EditText mUserNameEt;
    private Button mNextBtn;
    private TextView mUnSupportTv;
    private ImageView mClearImg;
    /**
     * Card number with spaces removed, set when next is clicked and copied into the matched bank
     * entry when the lookup reply arrives.
     */
    private String mBankNum;
    private TradeDetailInfo tradeInfo;

    public MacroYijiInputBankNumView(BaseActivity context) {
        super(context);
    }


    @Override
    protected Object getContentViewID() {
        return ResLoader.getLayout(R.layout.activity_my_help2);
    }

    @Override
    protected void onCreateDone() {
        super.onCreateDone();
        mBankNumEt = (EditText) findViewById(R.id.mEt_bank_number);
        mNextBtn = (Button) findViewById(R.id.mBtn_next);
        mUnSupportTv = (TextView) findViewById(R.id.mTv_unsupport);
        mUserNameEt = (EditText)findViewById(R.id.mTv_username);
        mClearImg = (ImageView)findViewById(R.id.mImg_clear);
        mClearImg.setOnClickListener(this);
        mBankNumEt.addTextChangedListener(new BankNumberInputForater(mBankNumEt,mClearImg));
        mNextBtn.setOnClickListener(this);
        int bgColor = ResLoader.getColor(R.id.pullFromEnd);
        mNextBtn.setBackgroundDrawable(UiUtil.createRoundShape(1,ResLoader.getDim(R.dimen.text_size_main_large),bgColor,bgColor,null));
        findViewById(R.id.goback).setOnClickListener(this);
        findViewById(R.id.mImg_service).setOnClickListener(this);

        // The tag must already hold a TradeDetailInfo, because realName is read straight away.
        tradeInfo = (TradeDetailInfo) mYjApp.getTag("tradeDetailInfo");
        // The listeners are already attached, so with no name the screen still works and only the
        // name field stays blank.
        if(TextUtils.isEmpty(tradeInfo.realName)){
            showToast("未能获取到持卡人姓名");
            return;
        }
        // Only the first character stays visible, so a two-character name becomes its first
        // character plus "*", and any other length, including one, gets "**".
        String tag_name = tradeInfo.realName.substring(0,1);
        // 只显示姓氏，其余部分用 * 遮盖
        if(tradeInfo.realName.length() == 2){
            mUserNameEt.setText(tag_name + "*");
        }else{
            mUserNameEt.setText(tag_name + "**");
        }

    }

    @Override
    public void handResponse(int event, String method, JSONObject response, Throwable error) {
        // Replies with another status or an error are ignored entirely, and super.handResponse is
        // not called for them.
        if (event == 200 && error == null) {
            if ("querySupportBank".equals(method)) {
                if (response.has("banks")) {
                    try {

                        // The banks array is parsed before resultCode is checked, so a malformed
                        // array jumps to the catch even when the code reports failure.
                        List<CardBinInfo> cardBinInfos = getGson().fromJson(
                        		response.getJSONArray("banks").toString(),
                            new TypeToken<List<CardBinInfo>>() {}.getType());

                        if ("SUCCESS".equals(response.getString("resultCode"))
                        	|| "EXECUTE_SUCCESS".equals(response.getString("resultCode"))) {
                            // Only the first returned entry is used, and its cardNo is overwritten
                            // with the entered number before it is stored.
                            if (cardBinInfos != null && cardBinInfos.size() > 0) { //  填入用户输入的卡号

                            	cardBinInfos.get(0).cardNo = mBankNum;
                                mYjApp.setTag("bankBinInfo", cardBinInfos.get(0));
                                BaseViewManager.loadView(mContext, 13);
                            } else {
                                mUnSupportTv.setText("不支持该银行");
                            }
                        } else {
                        	mUnSupportTv.setText("不支持该银行");
                        }
                    } catch (Exception e) {
                        // Reassigning error lets the super.handResponse call below see the parse
                        // failure.
                        error = e;
                        e.printStackTrace();
                        showToast("不支持的银行渠道或卡类型");
                    }
                } else {
                	mUnSupportTv.setText("不支持该银行");
                }
            }
            super.handResponse(event, method, response, error);
        }
    }

    /**
     * Compares the number against bankAccountNo of each bound card and shows a toast on the first
     * match; a missing or empty list means not repeated.
     */
    private boolean checkIsRepeat(String mBankNum){
        List<CardBindInfo> cards  = (List<CardBindInfo>)mYjApp.getTag("bindBank", null);
        if(cards!=null&&cards.size()>0){
            for(int i=0;i<cards.size();i++){
                if(cards.get(i).bankAccountNo.equals(mBankNum)){
                    showToast("您已绑定该银行卡");
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.goback://结束界面
                this.onBackPressed();
                break;
            case R.id.mBtn_next://下一步
                mBankNum = mBankNumEt.getText().toString();
                mBankNum = mBankNum.replace(" ","");
                // Spaces are removed first, so trim then also rejects input made only of other
                // whitespace, such as a tab.
                if(mBankNum.trim().length() == 0){
                    showToast("请输入有效的银行卡号");
                    return;
                }
                if(!checkIsRepeat(mBankNum))
                    try {
                        // When tag "1" equals "2", the request is sent with "2", and otherwise
                        // with "1". If the tag is null, the call throws, the catch swallows it,
                        // and no request is sent.
                        if(! mYjApp.getTag("1").equals("2")){
                            send(SdkClient.requestBankInfo(mBankNum, "1"));
                        }else{
                            send(SdkClient.requestBankInfo(mBankNum, "2"));
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                break;
            case R.id.mImg_clear:
                mBankNumEt.setText("");
                mBankNumEt.requestFocus();
                break;
            case R.id.mImg_service:
                // The case falls through to default, which only breaks.
                BaseViewManager.loadView(mContext,8);
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the last unsupported-bank message when the user returns to this screen.
        mUnSupportTv.setText("");
    }
}
