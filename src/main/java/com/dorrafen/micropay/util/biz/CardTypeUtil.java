/*
 * Only a non-null bin info whose cardType is CREDIT_CARD needs an expiry date and CVN2.
 */
package com.dorrafen.micropay.util.biz;

import com.dorrafen.micropay.sdk.bean.CardBinInfo;

public class CardTypeUtil {

	/** 信用卡需要有效期和CVN2 */
	public static boolean isNeedValidDate(CardBinInfo info) {
		return info != null && "CREDIT_CARD".equals(info.cardType);
	}
}
