package com.android.cbmanager.entity;

/**  
 * 描述：  发现--住过的地方 Entity  
 */
public class SojournFoundBean {
	
	/**
	 * Both fields stay null until their setters run. No defaults are applied.
	 */
	private String dsid;
	
	private String service;
	
	/** Getter dsid*/
	public String getDsid() {
	
		return dsid;
	}
	
	/** Setter dsid*/
	public void setDsid(String dsid) {
	
	    this.dsid = dsid;
	}
	
	/** Getter service*/
	public String getService() {
	
		return service;
	}
	
	/** Setter service*/
	public void setService(String service) {
	
	    this.service = service;
	}

	
	

}
