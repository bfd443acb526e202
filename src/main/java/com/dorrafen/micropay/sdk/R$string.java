/*
 * Integer identifiers for string resources: 17 constants from 0x7f080000 to 0x7f080010, listed by
 * name but numbered in another order, e.g. app_name 0x7f080000, exit_again 0x7f080001, copy_right
 * 0x7f080003.
 */
package com.dorrafen.micropay.sdk;

public final class R$string {
    public static final int app_name=0x7f080000;
    public static final int check_bind=0x7f08000b;
    public static final int copy_right=0x7f080003;
    public static final int exit_again=0x7f080001;
    public static final int input_card_trip=0x7f080002;
    public static final int input_password=0x7f08000a;
    public static final int input_phone_num=0x7f080009;
    public static final int largeamount_attention=0x7f08000d;
    /**
     * Has the same name as R$id.notifyUrl (0x7f0a0015) but a different resource type and value, so
     * the enclosing class decides which one is meant.
     */
    public static final int notifyUrl=0x7f080008;
    public static final int pay_limit_trip=0x7f080006;
    public static final int sdk_check_defeat=0x7f080010;
    public static final int sdk_check_waiting=0x7f08000f;
    public static final int sdk_user_certify_certFrontPath_notify_empty=0x7f08000e;
    public static final int sms_trip=0x7f080004;
    public static final int step3_tip2=0x7f080005;
    public static final int validDate_hint=0x7f08000c;
    public static final int withdraw_limit_trip=0x7f080007;
}
