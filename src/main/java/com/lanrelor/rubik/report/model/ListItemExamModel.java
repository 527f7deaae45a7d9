/*
 * Holds one row of the exam list, filled from a JSON object whose keys map one by one onto ten
 * string fields; the no-argument constructor leaves them all null.
 */
package com.lanrelor.rubik.report.model;

import org.json.JSONObject;

/**
 * 检验主列表Model
 */
public class ListItemExamModel {
	// 检验标识
	public String inspectOrder;
	// 检验ID
	public String assayId;
	// 检验日期
	public String assayDate;
	// 检验时间
	public String inspectTime;
	// 检验报告时间
	public String reportTime;
	// 患者姓名
	public String patientName;
	// 审核日期
	public String reviewDate;
	// 审核医生
	public String reviewDoctor;
	// 检验类型
	public String type;
	// 检验名称
	public String itemName;

	public ListItemExamModel() {

	}

	public ListItemExamModel(JSONObject object) {
		if (null != object) {
			this.inspectOrder = object.optString("inspect_order");
			this.assayId = object.optString("jianyan_id");
			this.assayDate = object.optString("jianyan_rq");
			this.inspectTime = object.optString("inspect_dt");
			this.reportTime = object.optString("report_dt");
			this.patientName = object.optString("bingren_xm");
			// Every 月 character is stripped from the review date; since optString returns an empty
			// string for a missing key, replace is never called on null.
			this.reviewDate = object.optString("shenhe_rq").replace("月", "");
			this.reviewDoctor = object.optString("shenhe_ys");
			this.type = object.optString("type");
			this.itemName = object.optString("xiangmu_mc");
		}
	}
}
