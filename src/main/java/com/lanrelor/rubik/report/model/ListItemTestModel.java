/*
 * Holds one row of the order list as twenty-six strings copied from a JSON object: three patient
 * identifiers, the order and patient details, then an ID, name and time for each step from
 * ordering through collection, reporting, verification and sign-off, plus the description and
 * result text. All values stay strings, age and times included, so any parsing or comparison is
 * left to callers.
 */
package com.lanrelor.rubik.report.model;

import org.json.JSONObject;

/**
 * 医嘱主列表Model
 */
public class ListItemTestModel {
	// 住院编号
	public String inPatientId;
	// 门诊编号
	public String outPatientId;
	// 病案号
	public String medicareId;
	// 检验医嘱内部标示
	public String inspectOrderId;
	// 检验医嘱
	public String inspectOrder;
	// 受检人姓名
	public String patientName;
	// 受检人生日
	public String birthday;
	// 受检人年龄
	public String age;
	// 受检人性别
	public String sex;
	// 检验申请医生ID
	public String orderDoctorId;
	// 检验申请医生名称
	public String orderDoctor;
	// 检验申请时间
	public String orderTime;
	// 采集医生ID
	public String inspectDoctorId;
	// 采集医生姓名
	public String inspectDoctor;
	// 采集时间
	public String inspectTime;
	// 检验医生ID
	public String reportDoctorId;
	// 检验医生名称
	public String reportDoctor;
	// 纳入系统时间
	public String reportTime;
	// 审核医生ID
	public String verifyDoctorId;
	// 审核医生名称
	public String verifyDoctor;
	// 审核时间
	public String verifyTime;
	// 签发医生ID
	public String reportConfirmDoctorId;
	// 签发医生名称
	public String reportConfirmDoctor;
	// 签发时间
	public String reportConfirmTime;
	// 检验医嘱描述
	public String studyResult;
	// 检验结果
	public String diagResult;

	public ListItemTestModel() {

	}

	public ListItemTestModel(JSONObject object) {
		if (null != object) {
			// Each key read below that is missing yields an empty string rather than null, so both
			// the inpatient and outpatient IDs are non-null once this block runs.
			this.inPatientId = object.optString("in_patient_id");
			this.outPatientId = object.optString("out_patient_id");
			this.medicareId = object.optString("medicare_id");

			this.inspectOrderId = object.optString("inspect_order_id");
			this.inspectOrder = object.optString("inspect_order");
			this.patientName = object.optString("name");
			this.birthday = object.optString("birthday");
			this.age = object.optString("age");
			this.sex = object.optString("sex");
			// The staff fields follow one pattern per step: the *_dr_id, *_dr and *_dt keys feed
			// the ID, name and time fields of that step.
			this.orderDoctorId = object.optString("order_dr_id");
			this.orderDoctor = object.optString("order_dr");
			this.orderTime = object.optString("order_dt");
			this.inspectDoctorId = object.optString("inspect_dr_id");
			this.inspectDoctor = object.optString("inspect_dr");
			this.inspectTime = object.optString("inspect_dt");
			this.reportDoctorId = object.optString("report_dr_id");
			this.reportDoctor = object.optString("report_dr");
			this.reportTime = object.optString("report_dt");
			this.verifyDoctorId = object.optString("verify_dr_id");
			this.verifyDoctor = object.optString("verify_dr");
			this.verifyTime = object.optString("verify_dt");
			this.reportConfirmDoctorId = object.optString("report_confirm_dr_id");
			this.reportConfirmDoctor = object.optString("report_confirm_dr");
			this.reportConfirmTime = object.optString("report_confirm_dt");
			// study_result fills studyResult, the order description, and diag_result fills
			// diagResult, the result text.
			this.studyResult = object.optString("study_result");
			this.diagResult = object.optString("diag_result");
		}
	}
}
