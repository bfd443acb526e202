/*
 * Plain data holder for one trade record. Its public string fields carry identity, parties,
 * amounts, status and order details, and a double carries the rate. It adds no behaviour to
 * BaseBean.
 */
package com.dorrafen.micropay.sdk.bean;

/**
 * 交易详情
 * 
 */
public class TradeDetailInfo extends BaseBean {
    public String certNo;// 证件号
    public String realName;// 真实姓名
    public String tradeType;// 业务类型
    public String tradeName;
    public String tradeAmount;// 交易金额
    public String tradeStatus;// 交易状态
    public String buyerId;// 买家ID
    public String buyerRealName;// 买家姓名
    public String sellerRealName;
    public String sellerId;// 卖家ID
    public String tradeNo;
    public String outOrderNo;
    public String swapCurrency;
    public String orderType;// 订单类型
    public String swapAmount;
    /**
     * The only non-string field. It is a primitive double, so it reads 0.0 when never assigned
     * rather than null like the other fields.
     */
    public double rate;

}
