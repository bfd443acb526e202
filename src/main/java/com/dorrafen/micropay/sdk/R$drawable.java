/*
 * Holds the integer resource identifiers of drawable resources, one public static final int per
 * name, so code can look up images and shapes by constant. The 41 values run consecutively from
 * 0x7f020000 to 0x7f020028 and rise in the same order as the names sort, so sdk_add is 0x7f020001
 * and sdk_yjf_top_menu_bg is last.
 */
package com.dorrafen.micropay.sdk;

public final class R$drawable {
    /**
     * Shares its name suffix with sdk_widget_imageview_uploader_iconfont_cuowu but is a separate
     * constant: 0x7f020000 against 0x7f020027.
     */
    public static final int common_widget_imageview_uploader_iconfont_cuowu=0x7f020000;
    public static final int sdk_add=0x7f020001;
    public static final int sdk_addcard=0x7f020002;
    public static final int sdk_arrow0_down=0x7f020003;
    public static final int sdk_arrow1_down=0x7f020004;
    public static final int sdk_arrow1_up=0x7f020005;
    public static final int sdk_back_ico=0x7f020006;
    public static final int sdk_bank_pay_icon=0x7f020007;
    public static final int sdk_cancel=0x7f020008;
    public static final int sdk_check_2x=0x7f020009;
    /**
     * sdk_check_defeat and sdk_check_waiting also exist in R$string with other values (0x7f080010
     * and 0x7f08000f), so the same name means a different resource depending on which class it is
     * read from.
     */
    public static final int sdk_check_defeat=0x7f02000a;
    public static final int sdk_check_waiting=0x7f02000b;
    public static final int sdk_check_x=0x7f02000c;
    public static final int sdk_checkbox_selectors=0x7f02000d;
    public static final int sdk_circle_1=0x7f02000e;
    public static final int sdk_circle_2=0x7f02000f;
    public static final int sdk_circle_3=0x7f020010;
    public static final int sdk_confirm_false=0x7f020011;
    public static final int sdk_confirm_selectors=0x7f020012;
    public static final int sdk_confirm_true=0x7f020013;
    public static final int sdk_credit=0x7f020014;
    public static final int sdk_credit_card=0x7f020015;
    public static final int sdk_debit=0x7f020016;
    public static final int sdk_debit_card=0x7f020017;
    public static final int sdk_dialog_back_ico=0x7f020018;
    public static final int sdk_dialog_shape=0x7f020019;
    public static final int sdk_edittext_selectors=0x7f02001a;
    public static final int sdk_edittext_shape=0x7f02001b;
    public static final int sdk_ic_launcher=0x7f02001c;
    public static final int sdk_idcard_back=0x7f02001d;
    public static final int sdk_idcard_front=0x7f02001e;
    public static final int sdk_pay_fail=0x7f02001f;
    public static final int sdk_pay_success=0x7f020020;
    public static final int sdk_right_arrow=0x7f020021;
    public static final int sdk_select_bank=0x7f020022;
    public static final int sdk_selected_icon=0x7f020023;
    public static final int sdk_start_bg=0x7f020024;
    public static final int sdk_start_logo_normal=0x7f020025;
    public static final int sdk_tip=0x7f020026;
    public static final int sdk_widget_imageview_uploader_iconfont_cuowu=0x7f020027;
    public static final int sdk_yjf_top_menu_bg=0x7f020028;
}
