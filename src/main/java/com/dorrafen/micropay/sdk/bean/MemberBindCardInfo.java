package com.dorrafen.micropay.sdk.bean;

/**
 * 会员已绑定的银行卡
 */
public class MemberBindCardInfo extends CardBindInfo {
}
