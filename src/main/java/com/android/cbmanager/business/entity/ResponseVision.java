/*
 * Response extending BaseResponse that wraps one Vision in the field app. UpdateVisionAsy posts it
 * with code 1000060.
 */
package com.android.cbmanager.business.entity;

import com.android.cbmanager.entity.Vision;

public class ResponseVision extends BaseResponse {
	private Vision app;

	public Vision getApp() {
		return app;
	}

	public void setApp(Vision app) {
		this.app = app;
	}

}
