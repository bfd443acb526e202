/*
 * Gives views integer id constants so code can locate individual widgets by id. The 197 values all
 * carry the 0x7f0a prefix and lie between 0x7f0a0000 and 0x7f0a00c4, but unlike R$drawable they
 * are not numbered in name order. Names that share a screen prefix often sit in one run of values;
 * the nine sdk_payfail_layout_ ids, for instance, fill 0x7f0a006a to 0x7f0a0072.
 */
package com.dorrafen.micropay.sdk;

/**
 * All fields are compile-time constants, so code that reads them copies the value in when compiled
 * and must be rebuilt whenever a value here changes.
 */
public final class R$id {
    /**
     * accountName_et, account_clear_bt, password_et and login_pwd_clear_bt take the consecutive
     * values 0x7f0a0035 to 0x7f0a0038, even though their names are far apart alphabetically.
     */
    public static final int accountName_et=0x7f0a0035;
    public static final int accountType=0x7f0a0012;
    public static final int account_clear_bt=0x7f0a0036;
    public static final int addBank=0x7f0a001c;
    /**
     * amount (0x7f0a00a0) belongs to a run with balance 0x7f0a009e, limit_trip 0x7f0a009f, payPwd
     * 0x7f0a00a1, payPwd_clear 0x7f0a00a2 and errMsg 0x7f0a00a3.
     */
    public static final int amount=0x7f0a00a0;
    public static final int back=0x7f0a0030;
    public static final int balance=0x7f0a009e;
    public static final int bankList=0x7f0a001b;
    public static final int bankName=0x7f0a001d;
    public static final int bind_card_des_tv=0x7f0a005e;
    public static final int btnGetOrderId=0x7f0a0016;
    public static final int btnPay=0x7f0a0017;
    public static final int btn_tip=0x7f0a00b4;
    public static final int buyerUserId=0x7f0a0007;
    public static final int cardName=0x7f0a0090;
    public static final int cardNo=0x7f0a001f;
    public static final int cardType=0x7f0a001e;
    public static final int cdt_line=0x7f0a0096;
    public static final int cdt_no_data=0x7f0a0097;
    public static final int cdt_txt=0x7f0a0095;
    public static final int certNo=0x7f0a00a7;
    public static final int certNo_clear=0x7f0a00a8;
    public static final int check_paypwd_et=0x7f0a0065;
    /**
     * circle1 to circle4 are consecutive, 0x7f0a0059 to 0x7f0a005c, so their values rise with the
     * digit in the name.
     */
    public static final int circle1=0x7f0a0059;
    public static final int circle2=0x7f0a005a;
    public static final int circle3=0x7f0a005b;
    public static final int circle4=0x7f0a005c;
    /**
     * The four common_widget_imageview_uploader_ ids hold the lowest values, 0x7f0a0000 to
     * 0x7f0a0003 (container, img, clear, loading). The sdk_widget_imageview_uploader_ ids reuse
     * those suffixes at 0x7f0a009a to 0x7f0a009d but in another order (container, loading, img,
     * clear). Adding 0x9a to a common id therefore does not give the matching sdk id: img is
     * 0x7f0a0001, and 0x7f0a0001 plus 0x9a is the loading id 0x7f0a009b.
     */
    public static final int common_widget_imageview_uploader_clear_iv=0x7f0a0002;
    public static final int common_widget_imageview_uploader_container_rl=0x7f0a0000;
    public static final int common_widget_imageview_uploader_img_iv=0x7f0a0001;
    public static final int common_widget_imageview_uploader_loading_pb=0x7f0a0003;
    public static final int complete_bt=0x7f0a0066;
    public static final int confirmPwd=0x7f0a00ac;
    public static final int confirmPwd_clear=0x7f0a00ad;
    public static final int currency=0x7f0a0011;
    public static final int currencyVal=0x7f0a0010;
    /**
     * cvv (0x7f0a00bd) and cvv2 (0x7f0a002c) are unrelated values; cvv sits right after cvvpanel
     * at 0x7f0a00bc.
     */
    public static final int cvv=0x7f0a00bd;
    public static final int cvv2=0x7f0a002c;
    public static final int cvv2_clear=0x7f0a002d;
    public static final int cvvpanel=0x7f0a00bc;
    public static final int deb=0x7f0a0091;
    public static final int deb_line=0x7f0a0093;
    public static final int deb_txt=0x7f0a0092;
    public static final int enviroment=0x7f0a0013;
    public static final int errMsg=0x7f0a00a3;
    public static final int fenrun=0x7f0a000d;
    public static final int forgetPwd=0x7f0a004c;
    public static final int hlTxt=0x7f0a004f;
    public static final int id_tv_loadingmsg=0x7f0a0041;
    public static final int idcard=0x7f0a0085;
    public static final int identify_msg_et=0x7f0a0061;
    public static final int limit_trip=0x7f0a009f;
    public static final int llPaypwd=0x7f0a00c3;
    public static final int llcreditCard=0x7f0a0029;
    public static final int login_pwd_clear_bt=0x7f0a0038;
    public static final int mobile=0x7f0a0087;
    public static final int msgtitle=0x7f0a001a;
    public static final int nextStep=0x7f0a003b;
    public static final int nfc_firsttime_bind_card_ll=0x7f0a005f;
    public static final int nor=0x7f0a0094;
    public static final int notifyUrl=0x7f0a0015;
    public static final int orderType=0x7f0a0008;
    /**
     * partnerId starts a run whose numbering ignores name order: partnerId 0x7f0a0004, securityId
     * 0x7f0a0005, sellerUserId 0x7f0a0006, buyerUserId 0x7f0a0007, and so on through btnPay
     * 0x7f0a0017 and title 0x7f0a0018.
     */
    public static final int partnerId=0x7f0a0004;
    public static final int partnerUserId=0x7f0a000a;
    public static final int password_et=0x7f0a0037;
    /**
     * Java names are case-sensitive, so payPwd (0x7f0a00a1) and paypwd (0x7f0a004a) are two ids,
     * as are payPwd_clear (0x7f0a00a2) and paypwd_clear (0x7f0a004b).
     */
    public static final int payPwd=0x7f0a00a1;
    public static final int payPwd_clear=0x7f0a00a2;
    public static final int paypwd=0x7f0a004a;
    public static final int paypwd_clear=0x7f0a004b;
    public static final int phone_num_et=0x7f0a0060;
    public static final int rate=0x7f0a0050;
    public static final int ratePanel=0x7f0a004d;
    /**
     * A _clear id is not always next to its field: realName is 0x7f0a003d but realName_clear is
     * 0x7f0a00a6, whereas certNo and certNo_clear are 0x7f0a00a7 and 0x7f0a00a8.
     */
    public static final int realName=0x7f0a003d;
    public static final int realName_clear=0x7f0a00a6;
    /**
     * repwd_clear (0x7f0a00c4) is the highest value in the class, far from repwd at 0x7f0a008d.
     */
    public static final int repwd=0x7f0a008d;
    public static final int repwd_clear=0x7f0a00c4;
    public static final int resend=0x7f0a0044;
    public static final int saveCard=0x7f0a005d;
    public static final int savepanel=0x7f0a008b;
    public static final int sdk_banklist_view_layout_back_img=0x7f0a0019;
    public static final int sdk_bind_bank_item_layout2_card_type_tv=0x7f0a0020;
    public static final int sdk_bind_bank_item_layout2_selected_img=0x7f0a0021;
    /**
     * The sdk_certify_user_layout_ ids take 0x7f0a0022 to 0x7f0a0028, plus submit_btn at
     * 0x7f0a002e. The gap from 0x7f0a0029 to 0x7f0a002d belongs to llcreditCard, validDate,
     * validDate_clear, cvv2 and cvv2_clear.
     */
    public static final int sdk_certify_user_layout_back_img=0x7f0a0022;
    public static final int sdk_certify_user_layout_certno_clear_img=0x7f0a0028;
    public static final int sdk_certify_user_layout_certno_et=0x7f0a0027;
    public static final int sdk_certify_user_layout_realname_et=0x7f0a0025;
    public static final int sdk_certify_user_layout_showmsg_tv=0x7f0a0023;
    public static final int sdk_certify_user_layout_submit_btn=0x7f0a002e;
    public static final int sdk_certify_user_layout_username_clear_img=0x7f0a0026;
    public static final int sdk_certify_user_layout_username_tv=0x7f0a0024;
    /**
     * sdk_changeway_login_layout_id is 0x7f0a002f, while the checkbox and agreement ids are
     * 0x7f0a0039 and 0x7f0a003a. Between them sit back, trade_banner, sellerName, tradeNo,
     * tradeAmount and the account and password ids.
     */
    public static final int sdk_changeway_login_checkbox=0x7f0a0039;
    public static final int sdk_changeway_login_layout_agreement=0x7f0a003a;
    public static final int sdk_changeway_login_layout_id=0x7f0a002f;
    public static final int sdk_check_amount_layout_ok_btn=0x7f0a0040;
    public static final int sdk_check_amount_layout_state_img=0x7f0a003e;
    public static final int sdk_check_amount_layout_state_tv=0x7f0a003f;
    public static final int sdk_havepwd_changeway_tv=0x7f0a0053;
    public static final int sdk_havepwd_paycheck_view_confirm_et=0x7f0a0043;
    public static final int sdk_havepwd_paycheck_view_cvn_et=0x7f0a0048;
    public static final int sdk_havepwd_paycheck_view_layout_credit_ll=0x7f0a0045;
    public static final int sdk_havepwd_paycheck_view_layout_cvn_img=0x7f0a0049;
    public static final int sdk_havepwd_paycheck_view_layout_validtime_img=0x7f0a0047;
    public static final int sdk_havepwd_paycheck_view_validtime_et=0x7f0a0046;
    /**
     * The five sdk_large_amount_layout_ ids are consecutive, 0x7f0a0054 to 0x7f0a0058, running
     * from choosetime_tv to ok_btn.
     */
    public static final int sdk_large_amount_layout_back_img=0x7f0a0057;
    public static final int sdk_large_amount_layout_choosetime_tv=0x7f0a0054;
    public static final int sdk_large_amount_layout_front_img=0x7f0a0056;
    public static final int sdk_large_amount_layout_longtime_checkbox=0x7f0a0055;
    public static final int sdk_large_amount_layout_ok_btn=0x7f0a0058;
    public static final int sdk_nfc_input_more_confirm_btn=0x7f0a0069;
    public static final int sdk_nfc_input_more_cvn2_et=0x7f0a0068;
    public static final int sdk_nfc_input_more_validDate_et=0x7f0a0067;
    public static final int sdk_payfail_layout_amount_tv=0x7f0a006d;
    public static final int sdk_payfail_layout_back=0x7f0a006a;
    public static final int sdk_payfail_layout_complete_btn=0x7f0a0072;
    public static final int sdk_payfail_layout_detail=0x7f0a006f;
    public static final int sdk_payfail_layout_ordernum_tv=0x7f0a006b;
    public static final int sdk_payfail_layout_payfail_tv=0x7f0a006e;
    public static final int sdk_payfail_layout_reason_ll=0x7f0a0070;
    public static final int sdk_payfail_layout_reson_tv=0x7f0a0071;
    public static final int sdk_payfail_layout_seller_tv=0x7f0a006c;
    /**
     * sdk_paysuccess_layout_ ids fill 0x7f0a0075 to 0x7f0a0079, directly after trip (0x7f0a0073)
     * and trip2 (0x7f0a0074).
     */
    public static final int sdk_paysuccess_layout_amount_tv=0x7f0a0078;
    public static final int sdk_paysuccess_layout_back=0x7f0a0075;
    public static final int sdk_paysuccess_layout_complete_btn=0x7f0a0079;
    public static final int sdk_paysuccess_layout_ordernum_tv=0x7f0a0076;
    public static final int sdk_paysuccess_layout_seller_tv=0x7f0a0077;
    /**
     * sdk_step1_view_layout_info at 0x7f0a003c is far from the other step1 ids (0x7f0a007a and
     * 0x7f0a007d), so the prefix alone does not predict the value.
     */
    public static final int sdk_step1_view_layout_changeway_tv=0x7f0a007d;
    public static final int sdk_step1_view_layout_clear_btn=0x7f0a007a;
    public static final int sdk_step1_view_layout_info=0x7f0a003c;
    /**
     * The sdk_step2_view ids span 0x7f0a007e to 0x7f0a008a and share that range with idcard
     * (0x7f0a0085) and mobile (0x7f0a0087).
     */
    public static final int sdk_step2_view_cvn_et=0x7f0a0081;
    public static final int sdk_step2_view_layout_captcha_et=0x7f0a0089;
    public static final int sdk_step2_view_layout_clear_idcard_img=0x7f0a0086;
    public static final int sdk_step2_view_layout_clear_phoneno_btn=0x7f0a0088;
    public static final int sdk_step2_view_layout_credit_ll=0x7f0a007e;
    public static final int sdk_step2_view_layout_cvn_img=0x7f0a0082;
    public static final int sdk_step2_view_layout_nameclear_img=0x7f0a0084;
    public static final int sdk_step2_view_layout_validtime_img=0x7f0a0080;
    public static final int sdk_step2_view_layout_var_btn=0x7f0a008a;
    public static final int sdk_step2_view_realname_et=0x7f0a0083;
    public static final int sdk_step2_view_validtime_et=0x7f0a007f;
    /**
     * step3's inputpwd_img (0x7f0a008c) and confirmpwd_img (0x7f0a008e) bracket repwd
     * (0x7f0a008d), with savepanel just before them at 0x7f0a008b.
     */
    public static final int sdk_step3_view_layout_confirmpwd_img=0x7f0a008e;
    public static final int sdk_step3_view_layout_inputpwd_img=0x7f0a008c;
    public static final int sdk_supported_bank_item_img=0x7f0a008f;
    public static final int sdk_widget_image_preview_main_img_iv=0x7f0a0099;
    public static final int sdk_widget_imageview_uploader_clear_iv=0x7f0a009d;
    public static final int sdk_widget_imageview_uploader_container_rl=0x7f0a009a;
    public static final int sdk_widget_imageview_uploader_img_iv=0x7f0a009c;
    public static final int sdk_widget_imageview_uploader_loading_pb=0x7f0a009b;
    /**
     * The sdk_yiji_ ids lie between 0x7f0a00a9 and 0x7f0a00c2. They are interleaved with setPwd,
     * confirmPwd, their _clear ids, btn_tip, validDatePanel, cvvpanel and cvv.
     */
    public static final int sdk_yiji_fgtpwd_step3_view_layout_desc_tv=0x7f0a00a9;
    public static final int sdk_yiji_input_bank_number_layout_banknum_et=0x7f0a00af;
    public static final int sdk_yiji_input_bank_number_layout_banknum_img=0x7f0a00b0;
    public static final int sdk_yiji_input_bank_number_layout_next_btn=0x7f0a00b3;
    public static final int sdk_yiji_input_bank_number_layout_support_bank_ll=0x7f0a00b2;
    public static final int sdk_yiji_input_bank_number_layout_unsupport_tv=0x7f0a00b1;
    public static final int sdk_yiji_input_bank_number_layout_username_et=0x7f0a00ae;
    public static final int sdk_yiji_selectcard_view_choose_other_way_tv=0x7f0a00b5;
    public static final int sdk_yiji_step1_view_layout_addbank_ll=0x7f0a00b6;
    public static final int sdk_yiji_step1_view_layout_change_payway_tv=0x7f0a00b8;
    public static final int sdk_yiji_step1_view_layout_next_btn=0x7f0a00b7;
    public static final int sdk_yiji_step2_view_layout_captcha_et=0x7f0a00c0;
    public static final int sdk_yiji_step2_view_layout_cvn_clear_img=0x7f0a00be;
    public static final int sdk_yiji_step2_view_layout_mobile_clear_img=0x7f0a00bf;
    public static final int sdk_yiji_step2_view_layout_next_btn=0x7f0a00c2;
    public static final int sdk_yiji_step2_view_layout_show_creditcard_ll=0x7f0a00b9;
    public static final int sdk_yiji_step2_view_layout_validDate_clear_img=0x7f0a00bb;
    public static final int sdk_yiji_step2_view_layout_var_btn=0x7f0a00c1;
    public static final int securityId=0x7f0a0005;
    public static final int selectedBank=0x7f0a0051;
    public static final int sellerName=0x7f0a0032;
    public static final int sellerUserId=0x7f0a0006;
    public static final int send_msg_tv=0x7f0a0062;
    public static final int serverUrl=0x7f0a000f;
    public static final int setPwd=0x7f0a00aa;
    public static final int setPwd_clear=0x7f0a00ab;
    public static final int setPwd_ll=0x7f0a0063;
    public static final int set_paypwd_et=0x7f0a0064;
    public static final int smscode=0x7f0a00a5;
    public static final int smstrip=0x7f0a0042;
    public static final int supportBankList=0x7f0a007c;
    public static final int supportTxt=0x7f0a007b;
    public static final int swapAmount=0x7f0a004e;
    public static final int textOrderNo=0x7f0a0014;
    public static final int textOutBizNo=0x7f0a0009;
    public static final int textTradeAmount=0x7f0a000b;
    public static final int textTradeMemo=0x7f0a000e;
    public static final int title=0x7f0a0018;
    public static final int toppanel=0x7f0a00a4;
    public static final int tradeAmount=0x7f0a0034;
    public static final int tradeName=0x7f0a000c;
    public static final int tradeNo=0x7f0a0033;
    public static final int trade_banner=0x7f0a0031;
    public static final int trip=0x7f0a0073;
    public static final int trip2=0x7f0a0074;
    public static final int useOtherCards=0x7f0a0052;
    public static final int validDate=0x7f0a002a;
    public static final int validDatePanel=0x7f0a00ba;
    public static final int validDate_clear=0x7f0a002b;
    /**
     * webView is 0x7f0a0098, between cdt_no_data (0x7f0a0097) and
     * sdk_widget_image_preview_main_img_iv (0x7f0a0099).
     */
    public static final int webView=0x7f0a0098;
}
