/*
 * Record for one demand entry. It holds the owner accid, tag, category and type ids, firm, voice
 * path, end date, description, picture and word-count requirements, price bounds, topic, comment,
 * and its closed, publish and shield flags. Every field is a String with plain accessors and no
 * checks, so flags and numbers must be parsed by callers. Collectentity holds one of these in its
 * demand slot.
 */
package com.android.cbmanager.entity;

/**
 * Not Serializable, so it cannot be written with Java serialization, unlike CollectBean.
 */
public class Domain {

	private String did; //需求参数
	private String accid;       //账号参数
	private String tag;        //标签
	private String shield_status;           //屏蔽标记
	private String firm;                    //供应商参数（用于指定供应商）
	private String category_tid;           //分类参数
	/**
	 * Only a path string; the audio file is not loaded or checked here.
	 */
	private String voice_location;         //语音路径
	private String type_tid;			  //类型参数
	/**
	 * Raw string; no date parsing or comparison is done, so an end date already past is not
	 * detected in this class.
	 */
	private String complete_date;        //需求结束日期
	private String indate;               //插入时间
	private String mod_date;            //修改时间
	private String description;         //需求描述
	private String need_pic;           //是否需要图片
	private String closed;             //需求关闭状态
	private String publish;            //是否发布
	private String comment;
	private String modify_time;
	private String word_num;
	/**
	 * Bounds stay text and nothing checks that lower_limit is at most upper_limit; as strings,
	 * "90" compares greater than "100".
	 */
	private String lower_limit;        //定量下限
	private String upper_limit;     //定量上限
	private String topic;
	/**
	 * A String field, while Collectentity's field of the same name holds a whole Domain; the two
	 * getDemand methods return different types.
	 */
	private String demand;

	

	public String getDemand() {
		return demand;
	}
	public void setDemand(String demand) {
		this.demand = demand;
	}
	public String getTopic() {
		return topic;
	}
	public void setTopic(String topic) {
		this.topic = topic;
	}
	public String getUpper_limit() {
		return upper_limit;
	}
	public void setUpper_limit(String upper_limit) {
		this.upper_limit = upper_limit;
	}
	public String getLower_limit() {
		return lower_limit;
	}
	public void setLower_limit(String lower_limit) {
		this.lower_limit = lower_limit;
	}
	public String getAccid() {
		return accid;
	}
	public void setAccid(String accid) {
		this.accid = accid;
	}
	
	public String getTag() {
		return tag;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getShield_status() {
		return shield_status;
	}
	public void setShield_status(String shield_status) {
		this.shield_status = shield_status;
	}
	public String getFirm() {
		return firm;
	}
	public void setFirm(String firm) {
		this.firm = firm;
	}
	public String getDid() {
		return did;
	}
	public void setDid(String did) {
		this.did = did;
	}
	public String getCategory_tid() {
		return category_tid;
	}
	public void setCategory_tid(String category_tid) {
		this.category_tid = category_tid;
	}
	public String getVoice_location() {
		return voice_location;
	}
	public void setVoice_location(String voice_location) {
		this.voice_location = voice_location;
	}
	public String getType_tid() {
		return type_tid;
	}
	public void setType_tid(String type_tid) {
		this.type_tid = type_tid;
	}
	public String getComplete_date() {
		return complete_date;
	}
	public void setComplete_date(String complete_date) {
		this.complete_date = complete_date;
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
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getNeed_pic() {
		return need_pic;
	}
	public void setNeed_pic(String need_pic) {
		this.need_pic = need_pic;
	}
	public String getClosed() {
		return closed;
	}
	public void setClosed(String closed) {
		this.closed = closed;
	}
	public String getPublish() {
		return publish;
	}
	public void setPublish(String publish) {
		this.publish = publish;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getModify_time() {
		return modify_time;
	}
	public void setModify_time(String modify_time) {
		this.modify_time = modify_time;
	}
	public String getWord_num() {
		return word_num;
	}
	public void setWord_num(String word_num) {
		this.word_num = word_num;
	}
	
}
