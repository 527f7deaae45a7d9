/*
 * Holds a patient card's details as public strings, filled either by the caller after the
 * no-argument constructor or from a JSON object.
 */
package com.lanrelor.rubik.user.model;

import org.json.JSONObject;

public class CardModel {
	/** 患者主索引号 */
	public String patient_id;
	/** 性别 */
	public String sex;
	/** 证件编号 */
	public String id_card;
	/** 所属民族 */
	public String nation;
	/** 所属国家 */
	public String country_name;
	/** 出生日期 */
	public String date_of_birth;
	/** 通讯地址 */
	public String mailing_address;
	/** 家庭电话 */
	public String phone_number_home;

	public CardModel() {
	}

	/**
	 * optString gives an empty string for an absent key, so every field is non-null afterwards,
	 * whereas the no-argument constructor leaves them null.
	 */
	public CardModel(JSONObject obj) {
		patient_id = obj.optString("patient_id");
		sex = obj.optString("sex");
		id_card = obj.optString("id_card");
		nation = obj.optString("nation");
		country_name = obj.optString("country_name");
		date_of_birth = obj.optString("date_of_birth");
		mailing_address = obj.optString("mailing_address");
		phone_number_home = obj.optString("phone_number_home");
	}

}
