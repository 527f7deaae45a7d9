/*
 * Holds one education manual built from a JSON object, including whether feedback applies to it
 * and the feedback text and url.
 */
package com.lanrelor.rubik.manual.model;

import org.json.JSONObject;

public class ListItemEducationBook {
	/**
	 * json must not be null. Missing numeric keys become 0 through optLong, and missing string
	 * keys become "" through optString.
	 */
	public ListItemEducationBook(JSONObject json) {
		this.notebook_id = json.optLong("notebook_id");
		this.number = json.optLong("number");
		this.name = json.optString("name");
		this.url = json.optString("url");
		this.is_feedback = json.optString("is_feedback");
		this.feedback_content = json.optString("feedback_content");
		this.feedback_url = json.optString("feedback_url");
	}
	
	public long notebook_id;
	public long number;
	public String name;
	public String url;
	public String is_feedback;
	public String feedback_content;
	public String feedback_url;
}
