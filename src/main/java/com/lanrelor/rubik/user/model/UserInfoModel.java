/*
 * Holds a user's profile, copied key by key from a JSON object.
 */
package com.lanrelor.rubik.user.model;

import org.json.JSONObject;

public class UserInfoModel {

	public int id;
	public String login_name;
	public String real_name;
	public String mobile;
	public String sex;
	public String id_card;
	public String treate_card;
	public String address;
	public String email;
	public String qq;
	public String province;
	public String city;
	public String birthday;
	public String login_time;
	public String photo;
	public UserInfoModel() {
		super();
	}
	public UserInfoModel(JSONObject jobj) {
		super();
		// A null object leaves every field at its Java default: id 0 and all strings null.
		if (jobj != null) {
			// optInt gives 0 and optString an empty string when a key is missing, so absent keys
			// do not leave fields null here.
			this.id = jobj.optInt("id");
			this.login_name = jobj.optString("login_name");
			this.real_name = jobj.optString("real_name");
			this.mobile = jobj.optString("moblie");
			this.sex = jobj.optString("sex");
			this.id_card = jobj.optString("id_card");
			this.treate_card = jobj.optString("treate_card");
			this.address = jobj.optString("address");
			this.email = jobj.optString("email");
			this.qq = jobj.optString("qq");
			this.province = jobj.optString("province");
			this.city = jobj.optString("city");
			this.birthday = jobj.optString("birthday");
			this.login_time = jobj.optString("login_time");
			this.photo = jobj.optString("photo");
		}
	}
	
	

}
