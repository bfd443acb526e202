package com.android.cbmanager.business.entity;

/**
 * 下单应答：以 code（"0" 成功）和 desc 判断结果。
 */
public class ResponseOrede extends BaseResponse {
}
