/*
 * Mutable record for one servant profile: identity numbers, names, job data, contact and messaging
 * ids, image references, bank details, reminder settings and a grade. Each value sits in a private
 * field and is reached only through its matching getter and setter. No method checks, converts or
 * derives anything, so whatever a caller sets is returned unchanged. Unset int fields read as 0
 * and unset String fields as null, so a caller cannot tell a never-set number from a real zero.
 * Several fields are declared below their accessors, which Java permits; field order changes
 * nothing.
 */
package com.android.cbmanager.entity;

public class ServantEntity {

	/**
	 * sid, accid and jobid are primitive ints, so a missing value reads as 0 rather than null.
	 */
	private int sid;
	private int accid;
	private String realname;
	private String pseudonym;
	private int jobid;
	/**
	 * Dates here, and indate and mod_date below, stay as raw strings; no format is enforced or
	 * parsed anywhere in this class.
	 */
	private String job_start_date;
	private String email;
	private String wechatid;
	private String description;
	private String show_img;
	private String head_img;
	private String indate;
	private String mod_date;
	private String jobname;
	/**
	 * The design field text and its ID are separate strings, and nothing keeps the two in step
	 * when only one is set.
	 */
	private String design_field;
	private String design_fieldID;
	private String identity_card;
	private String bank_name;
	private String bank_account_name;
	private String bank_account;
	/**
	 * The messaging credentials and push id are stored and returned exactly as given; no method
	 * encodes or clears them.
	 */
	private String impassword;
	private String imid;
	private String pushid;
	private String category;

	/**
	 * Backed by a field declared further down. All three remind_ values are Strings, not booleans,
	 * so how on or off is written is left to the callers.
	 */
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

	public String getImpassword() {
		return impassword;
	}

	public void setImpassword(String impassword) {
		this.impassword = impassword;
	}

	public String getImid() {
		return imid;
	}

	public void setImid(String imid) {
		this.imid = imid;
	}

	public String getPushid() {
		return pushid;
	}

	public void setPushid(String pushid) {
		this.pushid = pushid;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * Returns 0 until set, the same as an explicit 0, since the backing field is a primitive int.
	 */
	public int getShield_status() {
		return shield_status;
	}

	public void setShield_status(int shield_status) {
		this.shield_status = shield_status;
	}

	private  int shield_status;

	public String getBank_account() {
		return bank_account;
	}

	public void setBank_account(String bank_account) {
		this.bank_account = bank_account;
	}

	public String getBank_account_name() {
		return bank_account_name;
	}

	public void setBank_account_name(String bank_account_name) {
		this.bank_account_name = bank_account_name;
	}

	public String getBank_name() {
		return bank_name;
	}

	public void setBank_name(String bank_name) {
		this.bank_name = bank_name;
	}

	public String getIdentity_card() {
		return identity_card;
	}

	public void setIdentity_card(String identity_card) {
		this.identity_card = identity_card;
	}

	private String remind_im;
	private String remind_sys;
	private String remind_monitor;

	/**
	 * Like shield_status, an unset grade reads as 0.
	 */
	public int getGrade() {
		return grade;
	}

	public void setGrade(int grade) {
		this.grade = grade;
	}

	private int grade;

	public int getSid() {
		return sid;
	}

	public void setSid(int sid) {
		this.sid = sid;
	}

	public int getAccid() {
		return accid;
	}

	public void setAccid(int accid) {
		this.accid = accid;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getPseudonym() {
		return pseudonym;
	}

	public void setPseudonym(String pseudonym) {
		this.pseudonym = pseudonym;
	}

	public int getJobid() {
		return jobid;
	}

	public void setJobid(int jobid) {
		this.jobid = jobid;
	}

	public String getJob_start_date() {
		return job_start_date;
	}

	public void setJob_start_date(String job_start_date) {
		this.job_start_date = job_start_date;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getWechatid() {
		return wechatid;
	}

	public void setWechatid(String wechatid) {
		this.wechatid = wechatid;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getShow_img() {
		return show_img;
	}

	public void setShow_img(String show_img) {
		this.show_img = show_img;
	}

	public String getHead_img() {
		return head_img;
	}

	public void setHead_img(String head_img) {
		this.head_img = head_img;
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

	public String getJobname() {
		return jobname;
	}

	public void setJobname(String jobname) {
		this.jobname = jobname;
	}

	public String getDesign_field() {
		return design_field;
	}

	public void setDesign_field(String design_field) {
		this.design_field = design_field;
	}

	public String getDesign_fieldID() {
		return design_fieldID;
	}

	public void setDesign_fieldID(String design_fieldID) {
		this.design_fieldID = design_fieldID;
	}
	
	

}
