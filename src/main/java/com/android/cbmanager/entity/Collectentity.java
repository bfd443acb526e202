/*
 * A collection entry joined with related objects. It holds the same accid, object_id,
 * collect_type, did, collid, tagname and dates as CollectBean, plus slots for one Domain and one
 * FirmEntity. Unlike CollectBean it is not Serializable, so it cannot be written with Java
 * serialization.
 */
package com.android.cbmanager.entity;

public class Collectentity {
	
	private String accid;
	private String object_id;   //收藏对象参数
	private String collect_type;// 收藏对象类型
	private String did;//分类参数
	private String collid; //收藏参数
	private String indate;
	private String mod_date;
	private String tagname;
	
	/**
	 * Both nested references are optional and set independently; nothing here keeps them
	 * consistent with object_id or collect_type.
	 */
	private Domain demand;
	private FirmEntity firmEntity;

	public FirmEntity getFirmEntity() {
		return firmEntity;
	}
	public void setFirmEntity(FirmEntity firmEntity) {
		this.firmEntity = firmEntity;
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
	public String getAccid() {
		return accid;
	}
	public void setAccid(String accid) {
		this.accid = accid;
	}
	public String getObject_id() {
		return object_id;
	}
	public void setObject_id(String object_id) {
		this.object_id = object_id;
	}
	public String getCollect_type() {
		return collect_type;
	}
	public void setCollect_type(String collect_type) {
		this.collect_type = collect_type;
	}
	public String getDid() {
		return did;
	}
	public void setDid(String did) {
		this.did = did;
	}
	public String getCollid() {
		return collid;
	}
	public void setCollid(String collid) {
		this.collid = collid;
	}
	
	/**
	 * Returns a Domain, whereas Domain's own getDemand returns a String field of that name.
	 */
	public Domain getDemand() {
		return demand;
	}
	public void setDemand(Domain demand) {
		this.demand = demand;
	}
	public String getTagname() {
		return tagname;
	}
	public void setTagname(String tagname) {
		this.tagname = tagname;
	}
}
