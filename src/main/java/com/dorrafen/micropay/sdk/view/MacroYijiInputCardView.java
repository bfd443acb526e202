/*
 * Shows a payment screen and drives a card or NFC payment through server requests. onCreateDone
 * wires the buttons and fills the seller, amount, order and name fields from app tags. A
 * successful NFC read in onActivityResult stores the bank number and requests bank info.
 * handResponse routes each reply by its servlet name: the NFC bank check leads either to view 27
 * or to a pay request, and pay results start trade-status polling. Polling stops on a final status
 * or when the shared count is used up. tradeInfo and bank_num must be set before the requests that
 * read them.
 */
package com.dorrafen.micropay.sdk.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.cbmanager.R;
import com.wepayplugin.nfcstd.WepayPlugin;
import com.google.gson.reflect.TypeToken;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.util.DialogUtils;
import com.dorrafen.micropay.util.NFCUtil;
import com.dorrafen.micropay.util.PaywayDialogUtil;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.micropay.util.UiUtil;
import com.dorrafen.micropay.view.BaseView;
import com.dorrafen.micropay.view.BaseViewManager;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class MacroYijiInputCardView extends BaseView {
    private TextView realName;
    private EditText cardNo;

    View nextBtn;
    TextView supportTxt;

    /**
     * Set in onCreateDone only when tag "1" is not "2". Polling, gotoResultPage and the NFC pay
     * request read tradeNo or tradeAmount from it.
     */
    TradeDetailInfo tradeInfo;

    /**
     * Set to true only after a successful NFC read in onActivityResult. It sends the
     * querySupportBank reply to querySupportBank(JSONObject) instead of the card-bin branch.
     * Nothing in this class sets it back to false.
     */
    private boolean isUseNFC = false;

    public MacroYijiInputCardView(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected Object getContentViewID() {
        return ResLoader.getLayout(R.layout.activity_my_warm);
    }

    @Override
    protected void onCreateDone() {

        super.onCreateDone();
        //检查NFC
        if (checkNFC())
            findViewById(R.id.paywayNfcTxt).setVisibility(View.VISIBLE);

        nextBtn = findViewById(R.id.nextBtn);
        int corlor = ResLoader.getColor(R.id.pullFromEnd);
        nextBtn.setBackgroundDrawable(UiUtil.createRoundShape(1, ResLoader.getDim(R.dimen.text_size_main_large), corlor,
                corlor, null));
        nextBtn.setOnClickListener(this);
        findViewById(R.id.warmBackBtn).setOnClickListener(this);
        supportTxt = (TextView) findViewById(R.id.supportTxt);
        findViewById(R.id.show_bnak_list).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        findViewById(R.id.paywayNfcTxt).setOnClickListener(this);
        findViewById(R.id.dailyPayTxt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 添加银行卡：先输入卡号（14），查到卡bin后才进入 13
                BaseViewManager.loadView(mContext, 14, true);
            }
        });
        cardNo = (EditText) findViewById(R.style.mypopwindow_anim_style);

        // When tag "1" equals "2", the seller, amount and order ID are not filled and tradeInfo
        // stays null. getTag("1") must not be null here, because equals is called on its result.
        if (!mYjApp.getTag("1").equals("2")) {
            tradeInfo = (TradeDetailInfo) mYjApp.getTag("tradeDetailInfo");
            ((TextView) findViewById(R.id.tvSellerName)).setText(tradeInfo.sellerRealName);
            updateMoney();
            setOutOrderID();
        }
        updateCardInfo();
    }



    private void setOutOrderID() {
        TextView outOrderID = (TextView) findViewById(R.id.tvOutOrderID);
        outOrderID.setText((String) mYjApp.getTag("kYjParamOutOrderID"));
    }


    private void updateMoney() {
        TextView money = (TextView) findViewById(R.id.tvPayMoney);
        // The amount is joined to the currency sign as stored, with no formatting.
        money.setText("￥" + tradeInfo.tradeAmount);
    }

    private void updateCardInfo() {
        if (!mYjApp.getTag("1").equals("2")) {
            realName = (TextView) findViewById(R.id.tvRealName);
            // Masks the name to its first character followed by "**". A three-character name
            // becomes its first character plus two asterisks, and an empty name would make
            // substring throw.
            realName.setText(tradeInfo.realName.substring(0, 1) + "**");
        } else {
            realName = (TextView) findViewById(R.id.tvRealName);
            if (mYjApp.getTag("realName").toString() != null)
                realName.setText(mYjApp.getTag("realName").toString().substring(0, 1) + "**");
            ((TextView) findViewById(R.id.tvBalance)).setText(mYjApp.getTag("balance").toString());
        }
    }

    @Override
    public void onClick(View v) {
        // The next button only shows a toast asking the user to bind a card first. No payment
        // starts from here.
        if (v.getId() == R.id.nextBtn) {
            showToast("您未绑定银行卡，请先绑定银行卡");
        } else if (v.getId() == R.id.warmBackBtn) {
                    onBackPressed();
        } else if (v.getId() == R.id.accountTxt) {
            BaseViewManager.loadView(mContext, 8, true);
        } else if (v.getId() == R.id.paywayNfcTxt && checkNFC()) {
            PaywayDialogUtil.showPaywayDialog(mContext, "onley_nfc", true, this);
        }
    }


    //检查设备是否支持NFC，并记录NFC是否开启
    private boolean checkNFC() {
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(mContext);
        // A null adapter means the device has no NFC, and the tag is left as it was.
        if (null == nfcAdapter) {
            return false;
        } else if (!nfcAdapter.isEnabled()) {
            mYjApp.setTag("nfc_not_open", "true");
            return true;
        } else {
            mYjApp.setTag("nfc_not_open", "false");
            return true;
        }
    }

    boolean queryStart;
    /**
     * Retry budget shared by both polling methods and never reset. Because of the post-decrement
     * test, calls starting at 5 send five queries, and the sixth call gives up.
     */
    private int count = 5;
    /**
     * Delay in milliseconds before each delayed poll, so a full budget of delayed polls spans
     * about 5 × 2 s = 10 s.
     */
    private int interval = 2000;

    /**
     * Posts the query on nextBtn so it runs on the UI thread after interval. Once the budget is
     * spent, it records WAIT_BUYER_PAY and loads view 25, the same view gotoFailPage uses.
     */
    private void reQueryTrade() {
        if (count-- > 0) {
            nextBtn.postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryStart = true;
                    send(SdkClient.requestTradeInfo(tradeInfo.tradeNo), true);
                }
            }, interval);
        } else {
            mYjApp.setTag("PAY_RESULT", "WAIT_BUYER_PAY");
            DialogUtils.dismissProgressDialog();
            BaseViewManager.loadView(mContext, 25);
        }
    }

    /**
     * Same as reQueryTrade but sends at once. It is used after EXECUTE_SUCCESS, so the first
     * status check is not delayed.
     */
    private void reQueryTradeNoDelay() {
        if (count-- > 0) {
            queryStart = true;
            send(SdkClient.requestTradeInfo(tradeInfo.tradeNo), true);
        } else {
            mYjApp.setTag("PAY_RESULT", "WAIT_BUYER_PAY");
            DialogUtils.dismissProgressDialog();
            BaseViewManager.loadView(mContext, 25);
        }
    }


    @Override
    public void handResponse(int requestCode, String servletUrl, JSONObject resultJson, Throwable error) {

        // Only error-free 200 replies are dispatched here. Every reply still reaches
        // super.handResponse at the end, except on the two early returns below.
        if (requestCode == 200 && error == null) {
            if ("querySupportBank".equals(servletUrl)) {
                if (!isUseNFC) {
                    if (resultJson.has("banks")) {
                        try {
                            List<CardBinInfo> cardBinInfo = getGson().fromJson(resultJson.getJSONArray("banks").toString(), new TypeToken<List<CardBinInfo>>() {}.getType());

                            if ("SUCCESS".equals(resultJson.getString("resultCode")) || "EXECUTE_SUCCESS".equals(resultJson.getString("resultCode"))) {
                                if (cardBinInfo != null && cardBinInfo.size() > 0) {
                                    // The card number is read again from the input with spaces
                                    // removed, so "6222 0000 1111" becomes "622200001111". It is
                                    // stored in the first bin entry before that entry is saved as
                                    // bankBinInfo.
                                    String cardNumber = ((EditText) findViewById(R.style.mypopwindow_anim_style)).getText().toString().replace(" ", "");
                                    cardBinInfo.get(0).cardNo = cardNumber;
                                    mYjApp.setTag("bankBinInfo", cardBinInfo.get(0));
                                    if (!isUseNFC)
                                        BaseViewManager.loadView(mContext, 13, true);
                                    else
                                        BaseViewManager.loadView(mContext, 22, true);
                                } else {
                                    supportTxt.setText("不支持该银行");
                                }
                            } else {
                                supportTxt.setText("不支持该银行");
                            }
                        } catch (Exception e) {
                            // Passing the parse failure through error lets super.handResponse see
                            // it.
                            error = e;
                            e.printStackTrace();
                        }
                    } else {
                        supportTxt.setText("不支持该银行");
                    }
                } else {
                    querySupportBank(resultJson);
                }
            } else if ("mpayPFPay".equals(servletUrl)) {
                try {
                    String resoultCode = resultJson.getString("resultCode");
                    if ("EXECUTE_SUCCESS".equals(resoultCode)) {
                        reQueryTradeNoDelay();
                        return;
                    } else if ("NFC_VERIFY_FAIL".equals(resultJson.get("resultCode"))) {
                        DialogUtils.dismissProgressDialog();
                        showToast(resultJson.get("resultMessage").toString());
                    } else if ("VERIFY_CODE_VALIDATE_FAIL".equals(resoultCode)) {
                        DialogUtils.dismissProgressDialog();
                        showToast(resultJson.get("resultMessage").toString());
                        return;
                    } else if ("EXECUTE_PROCESSING".equals(resoultCode)) {
                        // A pending payment starts delayed polling of the trade status.
                        reQueryTrade();
                    } else if ("PAY_FAIL".equals(resoultCode) || "NO_MONEY".equals(resoultCode) || "DEDUCT_FAIL".equals(resoultCode)) {
                        gotoFailPage(resoultCode, resultJson.getString("resultMessage"));

                    } else {
                        // Codes not handled above go to the shared default handler, and then the
                        // dialog is closed.
                        defaultDealWith(servletUrl, resultJson);
                        DialogUtils.dismissProgressDialog();
                    }
                } catch (JSONException e) {
                    error = e;
                    e.printStackTrace();
                }

            } else if ("queryTradeInfo".equals(servletUrl)) {
                // The whole reply is read as a TradeDetailInfo. The five failure statuses pass an
                // empty message, so gotoFailPage uses its default text. Any other status polls
                // again and uses up one more of the count.
                TradeDetailInfo payInfo = getGson().fromJson(resultJson.toString(), TradeDetailInfo.class);
                if ("TRADE_FINISHED".equals(payInfo.tradeStatus)) {
                    gotoResultPage();
                    DialogUtils.dismissProgressDialog();
                } else if ("TRADE_FAIL".equals(payInfo.tradeStatus) || "DEDUCT_FAIL".equals(payInfo.tradeStatus) || "PAY_FAIL".equals(payInfo.tradeStatus) || "NO_MONEY".equals(payInfo.tradeStatus) || "TRADE_PAY_FAIL".equals(payInfo.tradeStatus)) {
                    gotoFailPage(payInfo.tradeStatus, "");
                } else {
                    reQueryTrade();
                }
            }
        }

        super.handResponse(requestCode, servletUrl, resultJson, error);
    }

    /**
     * Handles the bank check that follows an NFC read, so it depends on bank_num and tradeInfo
     * being set.
     */
    private void querySupportBank(JSONObject resultJson) {
        if (isSupportBank(resultJson)) {
            try {
                List<CardBinInfo> cardInfoList = getGson().fromJson(resultJson.getJSONArray("banks").toString(), new TypeToken<List<CardBinInfo>>() {}.getType());
                if ("SUCCESS".equals(resultJson.getString("resultCode")) || "EXECUTE_SUCCESS".equals(resultJson.getString("resultCode"))) {
                    if (cardInfoList != null && cardInfoList.size() > 0) {
                        CardBinInfo cardBinInfo = cardInfoList.get(0);
                        String bankCode = cardInfoList.get(0).bankCode;

                        // Only CMB debit cards store the bank code and go to view 27. Every other
                        // card type pays at once with the NFC bank number and empty strings for
                        // the remaining parameters.
                        if ("DEBIT_CARD".equals(cardInfoList.get(0).cardType) && "CMB".equalsIgnoreCase(bankCode)) {
                            mYjApp.setTag("is_menber_use_nfc", true);
                            mYjApp.setTag("NFC_BANK_NUM", bankCode);
                            BaseViewManager.loadView(mContext, 27);
                        } else
                            send(SdkClient.nfcPay(tradeInfo.tradeNo, bank_num, "", "", "", ""), true);

                    } else {
                        // An empty card list hides the progress view, dismisses the progress dialog and
                        // shows the no-support text instead of paying.
                        DialogUtils.dismissProgressDialog();
                        findViewById(R.style.style_dialog_progessbar).setVisibility(View.GONE);
                        findViewById(R.id.queryNoSupportTxt).setVisibility(View.VISIBLE);
                    }

                } else if ("BANK_NOT_SUPPORT".equals(resultJson.getString("resultCode"))) {
                    showToast("不支持的银行渠道或卡类型");
                    DialogUtils.dismissProgressDialog();
                }

            } catch (Exception e) {
                // Any parse or lookup failure ends the NFC attempt with the unsupported-bank toast
                // and closes the dialog.
                e.printStackTrace();
                showToast("不支持的银行渠道或卡类型");
                DialogUtils.dismissProgressDialog();

            }
        }
    }

    private boolean isSupportBank(JSONObject resultJson) {
        // Any result code other than SUCCESS or EXECUTE_SUCCESS shows the server's resultMessage
        // and closes the dialog, and querySupportBank then does nothing more.
        if (!resultJson.opt("resultCode").equals("SUCCESS") && !resultJson.opt("resultCode").equals("EXECUTE_SUCCESS")) {
            showToast(resultJson.optString("resultMessage"));
            DialogUtils.dismissProgressDialog();
            return false;
        }

        return true;
    }


    private String bank_num;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies from the WepayPlugin request are handled. A read is accepted only when code
        // is 0 and result matches the fixed success text.
        if (requestCode == WepayPlugin.reqCod) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                String result = bundle.getString("result");
                int code = bundle.getInt("code");
                String json = bundle.getString("data");
                if (code == 0 && result.equals("认证成功")) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        bank_num = jsonObject.getString("bankno");
                        String outOrderId = jsonObject.getString("outOrderId");
                        // Setting this before the bank-info request makes its querySupportBank
                        // reply take the NFC branch.
                        isUseNFC = true;
                        send(SdkClient.requestBankInfo(bank_num, "1.0"), true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast("NFC获取信息失败");
                }

            }
        }

    }

    @Override
    public void onResume() {
        // The is_use_nfc tag works once: NFC starts and the tag is cleared, so a later resume does
        // not start it again unless the tag is set anew.
        boolean flag = (Boolean) mYjApp.getTag("is_use_nfc", false);
        if (flag) {
            NFCUtil.startNFC(mContext);
            mYjApp.setTag("is_use_nfc", false);
        }
    }


    private void gotoResultPage() {
        mYjApp.setTag("PAY_MONEY", tradeInfo.tradeAmount);
        BaseViewManager.loadView(mContext, 24);
    }

    private void gotoFailPage(String tradeStatus, String msg) {
        mYjApp.setTag("PAY_RESULT", tradeStatus);
        // A null or empty message is replaced with the default failure text, so the fail page
        // always has a message.
        if (TextUtils.isEmpty(msg)) {
            mYjApp.setTag("PAY_RESULT_MSG", "交易处理失败");
        } else {
            mYjApp.setTag("PAY_RESULT_MSG", msg);
        }

        BaseViewManager.loadView(mContext, 25);
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void onBackPressed() {
        // With a nonzero viewFlag, a logged-in user goes back to view 21 and anyone else closes
        // the activity. A zero flag uses the default back handling.
        if (BaseActivity.viewFlag != 0) {
            if ((Boolean) mYjApp.getTag("is_login", false))
                BaseViewManager.backToView(mContext, 21);
            else {
                mContext.finish();
            }
        } else
            super.onBackPressed();

    }
}
