/*
 * Groups the CaseBean list for one service item dsid. The list is stored by reference as given and
 * stays null until set.
 */
package com.android.cbmanager.entity;

import java.io.Serializable;
import java.util.List;

public class Cases implements Serializable{
	private String dsid;
	private List<CaseBean> clist;
	
	public String getDsid() {
		return dsid;
	}
	public void setDsid(String dsid) {
		this.dsid = dsid;
	}
	public List<CaseBean> getClist() {
		return clist;
	}
	public void setClist(List<CaseBean> clist) {
		this.clist = clist;
	}
}
