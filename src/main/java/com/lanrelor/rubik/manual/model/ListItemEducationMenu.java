/*
 * Holds one menu entry of an education manual, read from JSON; missing keys become 0 or "".
 */
package com.lanrelor.rubik.manual.model;

import org.json.JSONObject;

public class ListItemEducationMenu {
	public ListItemEducationMenu(JSONObject json) {
		this.id = json.optLong("id");
		this.name = json.optString("name");
		this.seq = json.optString("seq");
		this.content = json.optString("content");
	}
	
	public long id;
	public String name;
	public String seq;
	public String content;
}
