/*
 * Reply that carries the home carousel's Banner list; each Banner gives an image and a target id.
 */
package com.android.cbmanager.business.entity;

import com.android.cbmanager.entity.Banner;

import java.util.List;

/**
 * 首页轮播图列表 banner。
 */
public class ResponseBanner extends BaseResponse {
	private List<Banner> banner;

	public List<Banner> getBanner() {
		return banner;
	}
}
