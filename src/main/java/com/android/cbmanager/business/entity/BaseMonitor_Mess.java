/*
 * Response extending BaseResponse that pairs a count, held as a String, with a list of MonitorNews
 * items.
 */
package com.android.cbmanager.business.entity;

import com.android.cbmanager.entity.MonitorNews;

import java.util.List;

/**
 * @explain 实时监控数据
 *
 */
public class BaseMonitor_Mess extends BaseResponse {
	/**
	 * Stored as text; no numeric conversion happens here.
	 */
	private String cnt;
	private List<MonitorNews> news;
	public String getCnt() {
		return cnt;
	}
	public void setCnt(String cnt) {
		this.cnt = cnt;
	}
	public List<MonitorNews> getNews() {
		return news;
	}
	public void setNews(List<MonitorNews> news) {
		this.news = news;
	}

}
