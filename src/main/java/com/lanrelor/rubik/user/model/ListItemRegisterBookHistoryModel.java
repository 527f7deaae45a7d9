/*
 * Reads one registration-history entry from a JSON object.
 */
package com.lanrelor.rubik.user.model;

import org.json.JSONObject;

/**
 * 挂号信息
 * */
public class ListItemRegisterBookHistoryModel {

	/** 预约日期 */
	public String pre_date;
	/** 医生姓名 */
	public String doct_name;
	/** 项目ID */
	public int id;
	/** 星期 */
	public String week_day;

	public ListItemRegisterBookHistoryModel(JSONObject obj) {

		pre_date = obj.optString("pre_date");
		doct_name = obj.optString("doct_name");
		// optInt yields 0 when id is absent or not numeric.
		id = obj.optInt("id");
		week_day = obj.optString("week_day");
	}
}
