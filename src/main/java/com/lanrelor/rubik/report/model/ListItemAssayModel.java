/*
 * Holds one row of the assay list: the JSON constructor copies five string fields from snake_case
 * keys, and the no-argument constructor leaves every field null.
 */
package com.lanrelor.rubik.report.model;

import org.json.JSONObject;

/**
 * 化验主列表Model
 */
public class ListItemAssayModel {
	// 申请单内部标示
	public String examineOrderId;
	// 申请单号
	public String examineOrder;
	// 录单时间
	public String orderTime;
	// 执行时间
	public String examTime;
	// 申请类型
	public String examineType;

	public ListItemAssayModel() {

	}

	public ListItemAssayModel(JSONObject object) {
		// A null object leaves all fields null; otherwise optString gives an empty string for any
		// missing key.
		if (null != object) {
			this.examineOrderId = object.optString("examine_order_id");
			this.examineOrder = object.optString("examine_order");
			this.orderTime = object.optString("order_dt");
			this.examTime = object.optString("exam_dt");
			this.examineType = object.optString("examine_type");
		}
	}
}
