/*
 * Plain hospital record, filled either from a name and hospital id or from a JSON object whose
 * keys match the field names. Every field starts at 0 or "", so a model from the empty or the
 * two-argument constructor has non-null strings. toString lists all fields in declaration order.
 */
package zj.health.patient.model;

import org.json.JSONObject;

public class HospitalModel {
	public long id = 0;
	public String name = "";
	public String city = "";
	public long hospital_id = 0;
	public String level = "";
	public String logo = "";
	public String main_logo = "";
	public String app_logo = "";
	public String main_content = "";
	public String app_size = "";
	/**
	 * The function_* values and app_theme are stored as the raw numbers from JSON; nothing here
	 * interprets them.
	 */
	public long function_introduce = 0;
	public long function_register = 0;
	public long function_report = 0;
	public long function_location = 0;
	public long function_doctor= 0;
	public long function_store = 0;
	public long app_theme = 0;

	public HospitalModel() {
	}
	
	/**
	 * Sets only name and hospital_id; id and the other fields keep their initial 0 or "".
	 */
	public HospitalModel(String name, long hospital_id) {
		super();
		this.name = name;
		this.hospital_id = hospital_id;
	}

	/**
	 * Unlike the other JSON models here, there is no null check, so a null argument throws on the
	 * first optLong. Missing keys give 0 or "".
	 */
	public HospitalModel(JSONObject json) {
		this.id = json.optLong("id");
		this.name = json.optString("name");
		this.city = json.optString("city");
		this.hospital_id = json.optLong("hospital_id");
		this.level = json.optString("level");
		this.logo = json.optString("logo");
		this.main_logo = json.optString("main_logo");
		this.app_logo = json.optString("app_logo");
		this.main_content = json.optString("main_content");
		this.app_size = json.optString("app_size");
		this.function_introduce = json.optLong("function_introduce");
		this.function_register = json.optLong("function_register");
		this.function_report = json.optLong("function_report");
		this.function_location = json.optLong("function_location");
		this.function_doctor = json.optLong("function_doctor");
		this.function_store = json.optLong("function_store");
		this.app_theme = json.optLong("app_theme");
	}

	

	@Override
	public String toString() {
		// Each field is appended as "name = value,", with no trailing comma after app_theme.
		String str = "HospitalModel:";
		str+="id = "+this.id+",";
		str+="name = "+this.name+",";
		str+="city = "+this.city+",";
		str+="hospital_id = "+this.hospital_id+",";
		str+="level = "+this.level+",";
		str+="logo = "+this.logo+",";
		str+="main_logo = "+this.main_logo+",";
		str+="app_logo = "+this.app_logo+",";
		str+="main_content = "+this.main_content+",";
		str+="app_size = "+this.app_size+",";
		str+="function_introduce = "+this.function_introduce+",";
		str+="function_register = "+this.function_register+",";
		str+="function_report = "+this.function_report+",";
		str+="function_location = "+this.function_location+",";
		str+="function_doctor = "+this.function_doctor+",";
		str+="function_store = "+this.function_store+",";
		str+="app_theme = "+this.app_theme;
		return str;
	}
}
