/*
 * Company profile plus per-account messaging state. accid, fid, industryid and financingid are
 * ints, while industry and financing hold text forms. The IM credentials, push id and three
 * reminder markers sit beside the contact details. It overlaps Account, but the logo field is
 * named logo rather than log and shield_status is a String, not an int, so copying between the two
 * needs explicit field mapping.
 */
package com.android.cbmanager.entity;

/**
 * Not Serializable, unlike Account, so it cannot be written with Java serialization.
 */
public class FirmEntity {
	/**
	 * As ints, accid and fid default to 0, so 0 cannot be told apart from an id that was never
	 * set.
	 */
	private int accid; //账号参数
	private int fid;	//企业参数
	private String firm_name; //企业名称
	/**
	 * industryid and industry are set separately; updating one never updates the other, so callers
	 * must keep them in step.
	 */
	private int industryid; 		  // 行业分类参数
	private int financingid; 		  // 融资阶段参数
	private String logo;				  // LOGO地址
	private String description;       // 公司详细描述
	private String contact_person;    // 联系人
	private String contact_email;     // 邮箱
	private String contact_wechatid;  // 微信
	private String shield_status;      //屏蔽
	private String industry;
	/**
	 * Set independently of financingid, the same way industry is set independently of industryid.
	 */
	private String financing;
	private String imid;                //IM参数
	/**
	 * Stored as plain text as given; no encoding or masking happens in this class.
	 */
	private String impassword;         //IM密码
	private String pushid;           //推送pushId
	private String remind_im;        //IM 红点提醒
	private String remind_sys;       //系统通知 红点提醒
	private String remind_monitor;   //监控通知 红点提醒

	
	public int getAccid() {
		return accid;
	}
	public void setAccid(int accid) {
		this.accid = accid;
	}
	public String getShield_status() {
		return shield_status;
	}
	public void setShield_status(String shield_status) {
		this.shield_status = shield_status;
	}
	public String getIndustry() {
		return industry;
	}
	public void setIndustry(String industry) {
		this.industry = industry;
	}
	public String getFinancing() {
		return financing;
	}
	public void setFinancing(String financing) {
		this.financing = financing;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getImid() {
		return imid;
	}
	public void setImid(String imid) {
		this.imid = imid;
	}
	public String getImpassword() {
		return impassword;
	}
	public void setImpassword(String impassword) {
		this.impassword = impassword;
	}
	public String getPushid() {
		return pushid;
	}
	public void setPushid(String pushid) {
		this.pushid = pushid;
	}
	public String getRemind_im() {
		return remind_im;
	}
	public void setRemind_im(String remind_im) {
		this.remind_im = remind_im;
	}
	public String getRemind_sys() {
		return remind_sys;
	}
	public void setRemind_sys(String remind_sys) {
		this.remind_sys = remind_sys;
	}
	public String getRemind_monitor() {
		return remind_monitor;
	}
	public void setRemind_monitor(String remind_monitor) {
		this.remind_monitor = remind_monitor;
	}
	public int getFid() {
		return fid;
	}
	public void setFid(int fid) {
		this.fid = fid;
	}
	public String getFirm_name() {
		return firm_name;
	}
	public void setFirm_name(String firm_name) {
		this.firm_name = firm_name;
	}
	public int getIndustryid() {
		return industryid;
	}
	public void setIndustryid(int industryid) {
		this.industryid = industryid;
	}
	public int getFinancingid() {
		return financingid;
	}
	public void setFinancingid(int financingid) {
		this.financingid = financingid;
	}
	public String getLogo() {
		return logo;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}
	public String getContact_person() {
		return contact_person;
	}
	public void setContact_person(String contact_person) {
		this.contact_person = contact_person;
	}
	public String getContact_email() {
		return contact_email;
	}
	public void setContact_email(String contact_email) {
		this.contact_email = contact_email;
	}
	public String getContact_wechatid() {
		return contact_wechatid;
	}
	public void setContact_wechatid(String contact_wechatid) {
		this.contact_wechatid = contact_wechatid;
	}
	
	
}
