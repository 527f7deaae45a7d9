package com.lanrelor.rubik.user.model;

import android.content.Context;

import com.lanrelor.resource.AppConfig;

import org.json.JSONObject;

public class UserModel {
	public int id;
	public String login_name;
	public String name;
	public String sex;
	public String id_card;
	public String treate_card;
	public String address;
	public String memberId;

	public UserModel() {
		super();
	}

	/**
	 * id is read from "user_id" and becomes 0 when that key is missing or not numeric. Missing
	 * string fields become "".
	 */
	public UserModel(JSONObject jsonObject) {
		super();
		this.id = jsonObject.optInt("user_id");
		this.login_name = jsonObject.optString("login_name");
		this.name = jsonObject.optString("name");
		this.sex = jsonObject.optString("sex");
		this.id_card = jsonObject.optString("id_card");
		this.treate_card = jsonObject.optString("treate_card");
		this.address = jsonObject.optString("address");
		this.memberId = jsonObject.optString("member_id");
	}

	/**
	 * Saves the fields to AppConfig. Every field except sex goes through storeEncrypt, and
	 * login_name is stored under the key "login_name" ("user_id" holds the numeric id).
	 */
	public void store(Context context) {
		AppConfig config = AppConfig.getInstance(context);
		config.storeEncrypt("login_name", login_name);
		config.storeEncrypt("real_name", name);
		config.set("user_sex", sex);
		config.storeEncrypt("id_card", id_card);
		config.storeEncrypt("treate_card", treate_card);
		config.storeEncrypt("addresss", address);
	}

}
