/*
 * Reply to creating or changing an order; it carries the resulting Order.
 */
package com.android.cbmanager.business.entity;

import com.android.cbmanager.entity.Order;

/**
 * 创建/修改订单的应答，带订单 order。
 */
public class ResponseCreatOrede extends BaseResponse {
	private Order order;

	public Order getOrder() {
		return order;
	}
}
