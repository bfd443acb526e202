/*
 * Response extending BaseResponse that carries one list of Collectentity items through a plain
 * getter and setter pair.
 */
package com.android.cbmanager.business.entity;

import com.android.cbmanager.entity.Collectentity;

import java.util.List;

public class BaseSonjournCollection extends BaseResponse {
	private List<Collectentity> collectentity;

	public List<Collectentity> getCollectentity() {
		return collectentity;
	}

	public void setCollectentity(List<Collectentity> collectentity) {
		this.collectentity = collectentity;
	}

}
