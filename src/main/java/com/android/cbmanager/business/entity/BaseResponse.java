/*
 * The common reply fields have getters only, with no setters here. A field that nothing sets keeps
 * its null default, so callers check result before reading the others.
 */
package com.android.cbmanager.business.entity;

/**
 * 服务器应答的公共部分：result 为 "0" 表示成功，否则 desc 为错误描述。
 * 其余字段只有个别接口返回（projectid/imid 来自发布项目与匹配顾问，余额字段与充值订单号、易极付参数来自支付接口）。
 */
public class BaseResponse {
	private String result;
	private String desc;
	/**
	 * Some replies report their outcome here instead: ResponseOrede treats code "0" as success.
	 */
	private String code;
	private String projectid;
	private String imid;
	private String remain;
	private String trust_money;
	private String withdraw_money;
	private String orderNo;
	private String partnerId;
	private String signKey;

	public String getResult() {
		return result;
	}

	public String getDesc() {
		return desc;
	}

	public String getCode() {
		return code;
	}

	public String getProjectid() {
		return projectid;
	}

	public String getImid() {
		return imid;
	}

	public String getRemain() {
		return remain;
	}

	public String getTrust_money() {
		return trust_money;
	}

	public String getWithdraw_money() {
		return withdraw_money;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getPartnerId() {
		return partnerId;
	}

	public String getSignKey() {
		return signKey;
	}
}
