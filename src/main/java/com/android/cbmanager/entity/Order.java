/*
 * Serializable order record tying an order id to a need id, the full NeedInfo, a FirmEntity and a
 * Project, with money amounts, status, type and dates held as text. The accessors only read and
 * replace fields. Nested objects are stored by reference, so the same instance is shared with the
 * caller rather than copied.
 */
package com.android.cbmanager.entity;

import java.io.Serializable;

/**
 * 订单实体类
 * 
 *
 */
public class Order implements Serializable{

	private String oid;//订单id
	private String did;//需求ID
	private NeedInfo demand;
	private FirmEntity firm;
	/**
	 * The amounts are Strings, so arithmetic on trust_money or end_money needs parsing first, and
	 * nothing stops non-numeric text.
	 */
	private String trust_money;//	int	托管金额
	/**
	 * The status is text, so checks must compare strings, for example "2".equals(order_status).
	 * The setter also accepts values outside the listed codes.
	 */
	private String order_status;//	int	订单状态(0,1,2,3) 0 协商中 1 待支付  2 待验收  3 待开票  4 结单
	private String order_type;
	private String indate;//	timestamp	签单时间
	private String mod_date;//timestamp 最后修改时间 

	private String dfid;
	public String getOrder_type() {
		return order_type;
	}

	public void setOrder_type(String order_type) {
		this.order_type = order_type;
	}

	public Project getProject() {
		return project;
	}

	public void setProject(Project project) {
		this.project = project;
	}

	/**
	 * Serializing an Order with a non-null firm or project requires FirmEntity or Project to be
	 * Serializable; NeedInfo already is.
	 */
	private Project project;

	public FirmEntity getFirm() {
		return firm;
	}
	public void setFirm(FirmEntity firm) {
		this.firm = firm;
	}
	public NeedInfo getDemand() {
		return demand;
	}
	public void setDemand(NeedInfo demand) {
		this.demand = demand;
	}
	private String end_money;//	int	尾款(待定)
	
	
	
	public String getEnd_money() {
		return end_money;
	}
	public void setEnd_money(String end_money) {
		this.end_money = end_money;
	}
	public String getIndate() {
		return indate;
	}
	public void setIndate(String indate) {
		this.indate = indate;
	}
	public String getMod_date() {
		return mod_date;
	}
	public void setMod_date(String mod_date) {
		this.mod_date = mod_date;
	}
	
	public String getDfid() {
		return dfid;
	}
	public void setDfid(String dfid) {
		this.dfid = dfid;
	}
	public String getOid() {
		return oid;
	}
	public void setOid(String oid) {
		this.oid = oid;
	}
	public String getDid() {
		return did;
	}
	public void setDid(String did) {
		this.did = did;
	}
	public String getTrust_money() {
		return trust_money;
	}
	public void setTrust_money(String trust_money) {
		this.trust_money = trust_money;
	}
	public String getOrder_status() {
		return order_status;
	}
	public void setOrder_status(String order_status) {
		this.order_status = order_status;
	}
	
	
}
