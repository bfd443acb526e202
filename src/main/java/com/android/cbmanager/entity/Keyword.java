/*
 * Read-only holder of three keyword slots, each paired by number with its id (keyword1 with
 * keywordid1, and so on); a slot that is never set stays null.
 */
package com.android.cbmanager.entity;

/**
 * 舆情监测的三个关键词及其 id。
 */
public class Keyword {
	private String keyword1;
	private String keyword2;
	private String keyword3;
	private String keywordid1;
	private String keywordid2;
	private String keywordid3;

	public String getKeyword1() {
		return keyword1;
	}

	public String getKeyword2() {
		return keyword2;
	}

	public String getKeyword3() {
		return keyword3;
	}

	public String getKeywordid1() {
		return keywordid1;
	}

	public String getKeywordid2() {
		return keywordid2;
	}

	public String getKeywordid3() {
		return keywordid3;
	}
}
