package com.lanrelor.rubik.user.model;

import org.json.JSONObject;

/**
 * A picture verification code: the picture's address and the id the typed code is checked under.
 */
public class PicValidModel {
	public String id;
	public String url;

	public PicValidModel(JSONObject json) {
		id = json.optString("id");
		url = json.optString("url");
	}
}
