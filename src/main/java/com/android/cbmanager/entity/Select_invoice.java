/*
 * Serializable value holder for three string properties, each stored and returned unchanged by a
 * plain getter and setter with no checks. All three start as null. Because it is Serializable, an
 * instance can be put into a Bundle or Intent as a whole.
 */
package com.android.cbmanager.entity;

import java.io.Serializable;

public class Select_invoice implements Serializable {
	
	private String id;
	
	private String frim;
	
	private String address;
	
	

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFrim() {
		return frim;
	}

	public void setFrim(String frim) {
		this.frim = frim;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
	
	
	
	
	

}
