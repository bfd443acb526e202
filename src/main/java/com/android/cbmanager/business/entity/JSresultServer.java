/*
 * Plain holder of seven String fields: accid, imid, topic, did, tagname, tagid and logo. Each
 * field has a getter and setter that store and return the value unchanged. Unlike the response
 * types beside it, it does not extend BaseResponse.
 */
package com.android.cbmanager.business.entity;

public class JSresultServer {
	private String accid;
	private String imid;
	private String topic;
	private String did;
	private String tagname;
	private String tagid;
	private String logo;
	public String getAccid() {return accid;}
	public void setAccid(String accid) {this.accid = accid;}
	public String getImid() {return imid;}
	public void setImid(String imid) {this.imid = imid;}
	public String getTopic() {return topic;}
	public void setTopic(String topic) {this.topic = topic;}
	public String getDid() {return did;}
	public void setDid(String did) {this.did = did;}
	public String getTagname() {return tagname;}
	public void setTagname(String tagname) {this.tagname = tagname;}
	public String getTagid() {
		return tagid;
	}
	public void setTagid(String tagid) {
		this.tagid = tagid;
	}
	public String getLogo() {
		return logo;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}

}
