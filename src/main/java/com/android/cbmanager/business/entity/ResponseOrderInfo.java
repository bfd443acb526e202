package com.android.cbmanager.business.entity;

/**
 * 订单详情应答：只读取 result/desc。
 */
public class ResponseOrderInfo extends BaseResponse {
}
