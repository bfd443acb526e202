/*
 * Collects a phone number, plus expiry date and CVN2 when the card type needs them, to bind the
 * card held in the "bankBinInfo" tag to the user through an SMS-code flow. Tapping the code button
 * validates the fields, stores them, and sends an add-card request. A successful reply stores the
 * pact number and starts the countdown. Tapping next checks that the fields still match what was
 * stored, then confirms the bind with the SMS code. A bind-card query follows, and its result is
 * saved under the "bindBank" tag before view 11 is loaded. All responses come back through
 * handResponse, which tells them apart by the request name it receives in errorRemind.
 */
package com.dorrafen.micropay.sdk.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.wepayplugin.nfcstd.WepayPlugin;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.activity.SDKApplication;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;
import com.dorrafen.micropay.sdk.bean.CardBindInfo;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.util.Constant;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.micropay.util.SystemUtil;
import com.dorrafen.micropay.util.TextClearUtil;
import com.dorrafen.micropay.util.UiUtil;
import com.dorrafen.micropay.util.biz.CardTypeUtil;
import com.dorrafen.micropay.view.BaseView;
import com.dorrafen.micropay.view.BaseViewManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class MacroYijiInputMoreView extends BaseView {
    private EditText mobile, validDate, cvv;
    private ImageView mobile_clear, validDate_clear, cvv_clear;
    /**
     * Values stored by checkValid when the code is requested; isModifyInfo compares the current
     * fields against them so a code is only used for the data it was sent for.
     */
    private String mMobile;
    private String mValidate;
    private String mCvv;
    /**
     * Started once the add-card request succeeds and cancelled on back, which also resets the code
     * button.
     */
    private TimeCount time;
    /**
     * Set only after a successful add-card reply; isModifyInfo refuses to continue until it is
     * true.
     */
    private boolean isSendCode;
    private EditText mCaptchaEt;
    private String mCaptcha;
    View nextBtn;
    CardBinInfo bbi;
    TextView mCaptchaTv;
    TradeDetailInfo tradeInfo;
    /**
     * Fresh reads of the three fields, taken by isModifyInfo each time next is tapped.
     */
    private String _mValidate;
    private String _mCvv;
    private String _mMobile;
    /**
     * Pact number from the add-card reply; the confirm-bind request needs it together with the SMS
     * code.
     */
    private String pactNo;
    /**
     * True only while the latest add-card reply succeeded with a pact number; a failed reply
     * resets it.
     */
    private boolean couldBindCard = false;

    public MacroYijiInputMoreView(BaseActivity baseActivity) {
        super(baseActivity);
    }


    @Override
    protected void onCreateDone() {
        // The view lookups below need the layout from getContentViewID, so the super call has to
        // run first.
        super.onCreateDone();


        nextBtn = findViewById(R.id.neeid2);
        int solidColor = ResLoader.getColor(R.id.pullFromEnd);
        nextBtn.setBackgroundDrawable(UiUtil.createRoundShape(1,
                ResLoader.getDim(R.dimen.text_size_main_large), solidColor, solidColor, null));
        nextBtn.setOnClickListener(this);
        // bbi must be set before updateTrip, updateBank and any CardTypeUtil check below, because
        // they all read it.
        bbi = (CardBinInfo) mYjApp.getTag("bankBinInfo");
        mCaptchaTv = (TextView) findViewById(R.id.neeid4);
        mCaptchaTv.setOnClickListener(this);
        mCaptchaEt = (EditText) findViewById(R.id.neeid3);

        findViewById(R.id.neeidback).setOnClickListener(this);
        time = new TimeCount(this, 60000, 1000);

        // tradeInfo is only read from its tag in this branch. Both branches then show the expiry
        // row for cards that need a date and fill in the limits text.
        if (!mYjApp.getTag("1").equals("2")) {
            tradeInfo = (TradeDetailInfo) mYjApp.getTag("tradeDetailInfo");
            if (CardTypeUtil.isNeedValidDate(bbi)) {
                findViewById(R.id.neen5).setVisibility(View.VISIBLE);
            }
            updateTrip();
        } else {
            if (CardTypeUtil.isNeedValidDate(bbi)) {
                findViewById(R.id.neen5).setVisibility(View.VISIBLE);
            }
            updateTrip();
        }
        updateBank();

        mobile = (EditText) findViewById(R.id.neeid1);
        validDate = (EditText) findViewById(R.id.neetd);
        cvv = (EditText) findViewById(R.id.neeidj2);
        mobile_clear = (ImageView) findViewById(R.id.neeid6);
        validDate_clear = (ImageView) findViewById(R.id.neeid5);
        cvv_clear = (ImageView) findViewById(R.id.neeid7);

        // Each TextClearUtil ties a field to its clear icon; onClick handles the icon taps by
        // emptying the field and focusing it.
        mobile.addTextChangedListener(new TextClearUtil(mobile, mobile_clear));
        validDate.addTextChangedListener(new TextClearUtil(validDate, validDate_clear));
        cvv.addTextChangedListener(new TextClearUtil(cvv, cvv_clear));

        mobile_clear.setOnClickListener(this);
        validDate_clear.setOnClickListener(this);
        cvv_clear.setOnClickListener(this);
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, so only one toast shows.
     * Cards that need a date must have a 4-character expiry, a 3- or 4-character CVN2 and an
     * 11-character phone number. Other cards only need the phone number. Only lengths are checked.
     * Returns true when everything passes.
     */
    private boolean baseValid() {
        if (CardTypeUtil.isNeedValidDate(bbi)) {
            if (TextUtils.isEmpty(validDate.getText().toString())) {
                showToast("请输入有效期");
            } else if (validDate.getText().toString().length() != 4) {
                showToast("请输入4位有效期");
            } else if (TextUtils.isEmpty(cvv.getText().toString())) {
                showToast("请输入cvn2号");
            } else if (cvv.getText().toString().length() != 3 && cvv.getText().length() != 4) {
                showToast("请输入3位或4位cvn2号");
            } else if (TextUtils.isEmpty(mobile.getText().toString())) {
                showToast("请输入手机号");
            } else if (mobile.getText().toString().length() != 11) {
                showToast("手机号码不合法");
            } else {
                return true;
            }
        } else {
            if (TextUtils.isEmpty(mobile.getText().toString())) {
                showToast("请输入手机号");
            } else if (mobile.getText().toString().length() != 11) {
                showToast("手机号码不合法");
            } else {
                return true;
            }
        }
        return false;
    }

    // Stops the countdown and restores the captcha button
    private void cancelCountDownTimer() {
        if (time != null) {
            time.cancel();
            mCaptchaTv.setEnabled(true);
            mCaptchaTv.setText("获取验证码");
            mCaptchaTv.setBackgroundColor(-12474834);
        }
    }

    /**
     * Runs baseValid, then stores the values the code request will use. For cards without an
     * expiry date, mValidate and mCvv keep their earlier values, which are null at first.
     */
    private boolean checkValid() {
        if (!baseValid()) {
            return false;
        }
        if (CardTypeUtil.isNeedValidDate(bbi)) {
            mValidate = validDate.getText().toString();
            mCvv = cvv.getText().toString();
        }
        mMobile = mobile.getText().toString();
        return true;
    }


    @Override
    protected Object getContentViewID() {
        return ResLoader.getLayout(R.layout.activity_neeclassy);
    }

    private void updateBank() {

        // Shows the last four digits of the card number; for example, "6222001234" gives
        // "(尾号1234)". This needs cardNo to have at least four characters.
        TextView tx_more_binBankCardNoLeastv = (TextView) findViewById(R.style.mypopwindow_anim_style);
        tx_more_binBankCardNoLeastv.setText("(尾号" + bbi.cardNo.substring(bbi.cardNo.length() -4) + ")");
        //较验完银行卡给,类型和银行


        TextView tx_more_cardtype = (TextView) findViewById(R.style.refreshProgressBarStyleLarge);
        tx_more_cardtype.setText(SDKApplication.getCardType(bbi.cardType));
        //动态加载后的名字
        TextView tx_more_bankName = (TextView) findViewById(R.style.dialog);
        tx_more_bankName.setText(bbi.bankName);
    }


    private void updateTrip() {
        TextView couldPay = (TextView) findViewById(R.id.neeid_enpty);
        // Puts the card's single-payment and daily maximum amounts, in that order, into the format
        // string.
        couldPay.setText(String.format(ResLoader.getString(R.string.app_name),bbi.singleMaxAmount, bbi.dailyMaxAmount));

    }

    @Override
    public void handResponse(int statusCode, String errorRemind, JSONObject errorResponse, Throwable throwable) {
        // Nothing is handled unless the status is 200 and there is no throwable; the super call at
        // the end still runs in every case.
        if (statusCode == 200 && throwable == null) {
            if ("validateBankCard".equals(errorRemind)) {
                try {
                    if ("EXECUTE_SUCCESS".equals(errorResponse.get("resultCode"))) {

                        // On a successful card check, this asks for a new code for the phone
                        // number in the field and the current trade number.
                        send(SdkClient.requestResendCode(mobile.getText().toString(), tradeInfo.tradeNo));
                    } else {
                        showToast(errorResponse.get("resultMessage").toString());
                    }
                } catch (JSONException e) {
                    // A parse failure is passed to the super call through throwable.
                    throwable = e;
                    e.printStackTrace();
                }
            }
            if ("mobileAddBankCard".equals(errorRemind)) {
                String resultCode=null;
                String resultMessage=null;
                try {
                    resultCode = errorResponse.getString("resultCode");
                    resultMessage=errorResponse.getString("resultMessage");

                    // pactNo is saved before the result code is checked. The condition below only
                    // accepts it when the result is also EXECUTE_SUCCESS.
                    pactNo=errorResponse.getString("pactNo");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if("EXECUTE_SUCCESS".equals(resultCode)&&pactNo!=null) {
                    // The countdown starts and both flags are set only here, so the next button
                    // can confirm the bind.
                    time.start();
                    isSendCode = true;
                    couldBindCard=true;
                }else {
                    String msg=TextUtils.isEmpty(resultMessage)?"申请签约失败":resultMessage;
                    couldBindCard=false;
                    showToast(msg);
                }
            }else if("mobileConfirmBind".equals(errorRemind)){
                String resultCode=null;String resultMessage=null;
                try {
                    resultCode = errorResponse.getString("resultCode");
                    resultMessage=errorResponse.getString("resultMessage");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if(!"EXECUTE_SUCCESS".equals(resultCode)){
                    showToast(TextUtils.isEmpty(resultMessage)?"保存银行卡失败":resultMessage);
                }else {
                    showToast("保存银行卡成功");
                    // After a successful bind, the user's bound cards are queried again using the
                    // buyer and trade from tradeInfo.
                    send(SdkClient.requestQueryBindCardInfo(null,
                            SystemUtil.getIMEI(mContext), tradeInfo.buyerId, tradeInfo.tradeNo));
                }
            }else if("queryBindCard".equals(errorRemind)){
                try {
                    // The "bankCards" array is read before the result code. If it is missing, the
                    // JSONException path shows the failure toast and still loads view 11.
                    JSONArray cardBindInfosJson = errorResponse.getJSONArray("bankCards");
                    List<CardBindInfo> cardBindInfos = getGson().fromJson(cardBindInfosJson.toString(),
                            new TypeToken<List<CardBindInfo>>(){}.getType());
                    if("EXECUTE_SUCCESS".equals(errorResponse.getString("resultCode"))) {
                        mYjApp.setTag("bindBank",cardBindInfos);
                        // View 11 is loaded whether or not the query succeeded. Only on success is
                        // the new card list saved under "bindBank".
                        BaseViewManager.loadView(mContext, 11, 1);
                    }else {
                        showToast("保存银行卡失败");
                        BaseViewManager.loadView(mContext, 11, 1);
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("保存银行卡失败");
                    BaseViewManager.loadView(mContext, 11, 1);
                }
            }
        }
        super.handResponse(statusCode, errorRemind, errorResponse, throwable);

    }


    /**
     * Returns true when the bind must not go ahead: the fields are invalid, no code was sent, the
     * code field is empty, or a field differs from what checkValid stored. Returns false only
     * after saving the stored mobile under the "mobile" tag. For example, if the code was sent for
     * one phone number and the number is then edited, the edit-warning toast shows and true is
     * returned.
     */
    public boolean isModifyInfo() {

        _mCvv = ((EditText) findViewById(R.id.neeidj2)).getText().toString();
        _mValidate = ((EditText) findViewById(R.id.neetd)).getText().toString();
        _mMobile = ((EditText) findViewById(R.id.neeid1)).getText().toString();
        if (!baseValid()) {
            return true;
        }else if(!isSendCode){
            showToast("请先获取验证码");
            return true;
        } else if (TextUtils.isEmpty(mCaptchaEt.getText().toString())) {
            showToast("请输入验证码");
            return true;
        } else if (CardTypeUtil.isNeedValidDate(bbi)) {
            // For cards that need a date, the CVN2 and expiry are compared first, then the mobile
            // number; both failures show the same message.
            if (!TextUtils.equals(_mCvv, mCvv) | (!TextUtils.equals(_mValidate, mValidate))) {
                showToast("您已经修改了信息，请重新发送短信验证码");
                return true;
            } else if (!TextUtils.equals(_mMobile, mMobile)) {
                showToast("您已经修改了信息，请重新发送短信验证码");
                return true;
            } else {
                mYjApp.setTag("mobile", mMobile);
                return false;
            }
        } else {

            if (!TextUtils.equals(_mMobile, mMobile)) {
                showToast("您已经修改了信息，请重新发送短信验证码");
                return true;
            } else {
                mYjApp.setTag("mobile", mMobile);
                return false;
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the plugin's request code that carry data are read. The card number is
        // written into the field only when code is 0 and the result text matches the success
        // string.
        if (requestCode == WepayPlugin.reqCod && data != null) {
            Bundle bundle = data.getExtras();
            String errStr = bundle.getString("result");
            int errCode = bundle.getInt("code");
            String jsonData = bundle.getString("data");
            if (errCode == 0 && errStr.equals("认证成功")) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    String NO = jsonObject.getString("bankno");
                    jsonObject.getString("outOrderId");
                    EditText tx = (EditText) findViewById(R.style.mypopwindow_anim_style);
                    tx.setText(NO);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                showToast(("NFC获取信息失败"));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.neeid2) {
            // isModifyInfo returning false means the fields and code are ready to submit.
            if (!isModifyInfo()) {
                ((EditText) findViewById(R.id.neeid1)).getText().toString().trim();
                // Confirming also needs a pact number from a successful add-card reply. Without
                // one, the user is asked to check the input.
                if(pactNo!=null&&couldBindCard) {
                    String userId= (String) mYjApp.getTag(Constant.PARAM_USERID);
                    String partnerId= (String) mYjApp.getTag("kYjParamPartnerID");
                    send(SdkClient.mobileConfirmBind(pactNo,mCaptchaEt.getText().toString(),"",userId,partnerId));
                }else{
                    showToast("申请签约失败，请验证输入信息");
                }
            }
        } else if (v.getId() == R.id.neeidback) {
            // The countdown is cancelled before going back, so the timer stops when this view is
            // left.
            cancelCountDownTimer();
            onBackPressed();
        }else if(v.getId()==R.id.neeid6){
            mobile.setText("");
            mobile.requestFocus();
        }else if(v.getId()==R.id.neeid4){
            // checkValid must pass first, because it stores mValidate and mCvv for the request
            // built below.
            if(checkValid()){
                mCaptchaEt.setText("");
                String time="";
                if(!TextUtils.isEmpty(mValidate))
                    time                       //有效期YYMM
                        =mValidate.substring(2,4)+mValidate.substring(0,2);
                String mobileNo=((EditText) findViewById(R.id.neeid1)).getText().toString().trim();
                String partnerId=
                        (String) mYjApp.getTag("kYjParamPartnerID");
                String outerId=
                        tradeInfo.buyerId;
                String cardNo=
                        bbi.cardNo;
                // Cards that need a date send the CVN2 and the reordered expiry. Other cards send
                // empty strings for both.
                if(CardTypeUtil.isNeedValidDate(bbi)){
                    send(SdkClient.mobileAddBankCards(partnerId,outerId,cardNo,mobileNo,mCvv,time));
                }else{
                    //储蓄卡
                    send(SdkClient.mobileAddBankCards(partnerId,outerId,cardNo,mobileNo,"",""));
                }
            }

        }else if(v.getId()==R.id.neeid5){
            validDate.setText("");
            validDate.requestFocus();
        }else if(v.getId()==R.id.neeid7){
            cvv.setText("");
            cvv.requestFocus();
        }
    }


}
