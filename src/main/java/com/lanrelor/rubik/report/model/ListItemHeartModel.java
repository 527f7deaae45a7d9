/*
 * Holds one row of the first-time cardiac ultrasound list, copying twelve string fields from a
 * JSON object, including the address of the HTML report page; with a null object or the
 * no-argument constructor every field stays null.
 */
package com.lanrelor.rubik.report.model;

import org.json.JSONObject;

/**
 * 心超初次列表Model
 */
public class ListItemHeartModel {
	// 患者Id
	public String patientId;
	// 住院号
	public String inpatientNo;
	// 门诊号
	public String outpatientNo;
	// 检测单号
	public String noteNo;
	// 病人来源
	public String source;
	// 结论
	public String conclusion;
	// 检查描述
	public String description;
	// 检查时间
	public String checkDate;
	// 报告日期
	public String reportDate;
	// 报告医生
	public String reportDoctor;
	// 申请医生
	public String referDoctor;
	// 报告详情h5url地址
	public String reportUrl;

	public ListItemHeartModel() {

	}

	public ListItemHeartModel(JSONObject object) {
		// Missing keys become empty strings through optString, so code reading a model built from
		// an object can tell absent data only by emptiness, not by null.
		if (null != object) {
			this.patientId = object.optString("patient_id");
			this.inpatientNo = object.optString("inpatient_no");
			this.outpatientNo = object.optString("outpatient_no");
			this.noteNo = object.optString("note_no");
			this.source = object.optString("laiyuan");
			this.conclusion = object.optString("conclusion");
			this.description = object.optString("describe");
			this.checkDate = object.optString("check_date");
			this.reportDate = object.optString("report_date");
			this.reportDoctor = object.optString("report_doctor");
			this.referDoctor = object.optString("refer_doctor");
			this.reportUrl = object.optString("report_url");
		}
	}
}
