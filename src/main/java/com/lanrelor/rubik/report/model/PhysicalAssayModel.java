/*
 * Holds the header of a typical assay report, eleven strings copied from a JSON object, together
 * with its item list, which ParseUtil.parseList builds from the object's list array with
 * PhysicalAssayItemMode as the element type.
 */
package com.lanrelor.rubik.report.model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.utils.ParseUtil;

/**
 * 典型化验Model
 */
public class PhysicalAssayModel {

	// 检验单详情
	public String assayDetails;
	// 申请单号
	public String examineOrder;
	// 申请单号内部ID
	public String examineOrderId;
	// 标本名称
	public String sampleName;
	// 患者姓名
	public String patientName;
	// 申请医生
	public String orderDoctor;
	// 申请日期
	public String orderTime;
	// 检验医生
	public String examineDoctor;
	// 检验时间
	public String examineTime;
	// 审核医生
	public String verifyDoctor;
	// 审核时间
	public String verifyTime;
	// 典型化验项目列表
	public ArrayList items;

	public PhysicalAssayModel() {

	}

	public PhysicalAssayModel(JSONObject object) {
		if (null != object) {
			this.assayDetails = object.optString("jianyan_mxts");
			this.examineOrder = object.optString("examine_order");
			this.examineOrderId = object.optString("examine_order_id");
			this.sampleName = object.optString("sample_name");
			this.patientName = object.optString("patient_name");
			this.orderDoctor = object.optString("order_dr");
			this.orderTime = object.optString("order_dt");
			this.examineDoctor = object.optString("examine_dr");
			this.examineTime = object.optString("examine_dt");
			this.verifyDoctor = object.optString("verify_dr");
			this.verifyTime = object.optString("verify_dt");
			// items is still null at this point, as no earlier line in the constructor sets it; it
			// is passed in with the list array, and the returned list replaces it.
			this.items = ParseUtil.parseList(this.items,
					object.optJSONArray("list"),
					PhysicalAssayItemMode.class);
		}
	}
}
