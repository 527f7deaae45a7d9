/*
 * Holds one article's detail fields read from a JSON object; optString gives an empty string for
 * any absent key, and the link comes from the source_url key.
 */
package com.lanrelor.rubik.medicine.model;

import org.json.JSONObject;

public class ArticleDetailModel {
	public String title;
	public String date;
	public String content;
	public String big_photo;
	public String source;
	public String sourceUrl;

	public ArticleDetailModel(JSONObject obj) {
		title = obj.optString("title");
		date = obj.optString("date");
		content = obj.optString("content");
		big_photo = obj.optString("big_photo");
		source = obj.optString("source");
		sourceUrl = obj.optString("source_url");

	}
}
